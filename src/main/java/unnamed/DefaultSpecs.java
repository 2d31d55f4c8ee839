/*
 * Holds one shared default Codec, built once when the class loads.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final Codec DEFAULT = new Codec(new ByteFactory((byte) 14), (byte) 0);
}
