/*
 * Holds the standard Base64 alphabet, encoded as UTF-8 through okio, as a 64-byte array.
 */
package unnamed;

public abstract class Base64Alphabets {
    /**
     * Index i holds the character for the 6-bit value i.
     */
    public static final byte[] STANDARD_ALPHABET;

    static {
        okio.ByteString.Companion bytes = okio.ByteString.Companion;
        STANDARD_ALPHABET = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
