package unnamed;

/** An R8 kind class built for AppHelpers.SHARED_HANDLER (kind 15) and as l62's ae0 (kind 3); its body stands in no file, and nothing reads the instance. */
public final class vs1 implements ae0 {
    public final byte kind;

    public vs1(byte kind) {
        this.kind = kind;
    }
}
