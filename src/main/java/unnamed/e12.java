package unnamed;

/** An R8 kind class built for AppHelpers.COMBINED_HANDLER's first part (kind 20); its body stands in no file, and nothing reads the instance. */
public final class e12 {
    public final byte kind;

    public e12(byte kind) {
        this.kind = kind;
    }
}
