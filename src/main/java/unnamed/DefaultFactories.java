package unnamed;

/**
 * Shared static instances, built once when this class first loads.
 */
public abstract class DefaultFactories {
    // z02 is the build's layout-node factory; its kind 16 here is this lazy's initializer, which
    // makes the ConfigType that ConfigHolder reads.
    public static final kotlin.Lazy bufferPool = kotlin.LazyKt.lazy(ConfigType::new);
    public static final q32 pipeline = new q32(new p32(), new r32());
}
