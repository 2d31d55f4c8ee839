package unnamed;

/** The value DefaultFactories.bufferPool makes once and ConfigHolder.config holds. */
public final class ConfigType {
}
