package unnamed;

/**
 * Shared static instances, built once when this class first loads.
 */
public abstract class DefaultFactories {
    // The lazy's initializer makes the ConfigType that ConfigHolder reads.
    public static final kotlin.Lazy bufferPool = kotlin.LazyKt.lazy(ConfigType::new);
    public static final q32 pipeline = new q32(new p32(), new r32());
}
