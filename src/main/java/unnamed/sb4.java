package unnamed;

/** An R8 kind class built for AppHelpers' five MARKER constants (kind 27); its body stands in no file, and nothing reads the instance. */
public final class sb4 {
    public final byte kind;

    public sb4(byte kind) {
        this.kind = kind;
    }
}
