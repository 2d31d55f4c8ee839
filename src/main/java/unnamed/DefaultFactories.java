package unnamed;

/**
 * Shared static instances, built once when this class first loads.
 */
public abstract class DefaultFactories {
    public static final fo4 bufferPool = new fo4(new z02((byte) 16));
    public static final q32 pipeline = new q32(new p32(), new r32());
}
