/*
 * Holds one shared Codec, built at class load from a DefaultValueFactory.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final Codec instance;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 18);
        Codec codec = new Codec(factory, (byte) 1);
        instance = codec;
    }
}
