package unnamed;

/** A background colour and the content colour drawn on it (packed colours). */
public final class DimenPair {
    public final long first;
    public final long second;

    public DimenPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
