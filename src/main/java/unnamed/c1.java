package unnamed;

/** An R8 kind class built for AppHelpers.DEFAULT_SELECTOR (kind 0); its body stands in no file, and nothing reads the instance. */
public final class c1 {
    public final byte kind;

    public c1(byte kind) {
        this.kind = kind;
    }
}
