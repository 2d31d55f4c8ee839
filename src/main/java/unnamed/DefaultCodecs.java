/*
 * Shared static instances created once at class load: a StoreHolder over a FunctionSwitch built
 * from byte 17, and an empty CodecRegistry.
 */
package unnamed;

public abstract class DefaultCodecs {
  public static final StoreHolder defaultCodec = new StoreHolder((new FunctionSwitch((byte)17)));
  public static final CodecRegistry defaultRegistry = new CodecRegistry();
}
