package unnamed;

public abstract class Base64Alphabets {
    public static final byte[] STANDARD_ALPHABET;

    static {
        Bytes bytes = Bytes.DEFAULT;
        // Holds the 64 ASCII bytes of the standard alphabet, where each byte's index is the 6-bit
        // value it encodes.
        STANDARD_ALPHABET = TypeKey.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        TypeKey.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
