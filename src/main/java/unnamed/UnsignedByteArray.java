package unnamed;

/** An unsigned byte array value (kotlin.UByteArray's storage). */
public final class UnsignedByteArray {
    public final byte[] storage;

    public UnsignedByteArray(byte[] storage) {
        this.storage = storage;
    }
}
