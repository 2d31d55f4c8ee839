package unnamed;

/** An R8 kind class, l62's pick below SDK 26 (kind 3); its body stands in no file. */
public final class fx1 implements ae0 {
    public final byte kind;

    public fx1(byte kind) {
        this.kind = kind;
    }
}
