/*
 * Creates one shared Codec from a CodecSupplier during static class initialization.
 */
package unnamed;

public abstract class SharedPoolHolder {
    public static final Codec pool;

    static {
        CodecSupplier supplier = new CodecSupplier((byte) 16);
        pool = new Codec(supplier, (byte) 1);
    }
}
