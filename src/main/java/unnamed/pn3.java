package unnamed;

/** An R8 kind class built for AppHelpers.COMBINED_HANDLER's second part (kind 25); its body stands in no file, and nothing reads the instance. */
public final class pn3 {
    public final byte kind;

    public pn3(byte kind) {
        this.kind = kind;
    }
}
