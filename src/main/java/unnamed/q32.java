package unnamed;

/** DefaultFactories.pipeline: a p32 stage followed by an r32 stage. */
public final class q32 {
    public final p32 first;
    public final r32 second;

    public q32(p32 first, r32 second) {
        this.first = first;
        this.second = second;
    }
}
