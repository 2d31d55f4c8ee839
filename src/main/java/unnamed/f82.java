package unnamed;

/** The R8 kind class of AppHelpers.COMBINED_HANDLER, built over two parts (kind 18); its body stands in no file. */
public final class f82 {
    public final e12 first;
    public final pn3 second;
    public final byte kind;

    public f82(e12 first, pn3 second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
