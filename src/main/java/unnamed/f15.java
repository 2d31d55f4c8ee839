package unnamed;

/** An unsigned byte array value (kotlin.UByteArray's storage). */
public final class f15 {
    public final byte[] storage;

    public f15(byte[] storage) {
        this.storage = storage;
    }
}
