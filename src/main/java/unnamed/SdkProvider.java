/*
 * Supplies a fixed version string plus a registry and a logger, both created once in the
 * constructor, so registry() and logger() return the same instances on every call.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SdkProvider implements SdkInfo {
    public final VariantRegistry registryImpl;
    public final FallbackScrollHelper loggerImpl;

    public SdkProvider() {
        this.registryImpl = new VariantRegistry((byte)8);
        new ConcurrentHashMap<>();
        this.loggerImpl = new FallbackScrollHelper((byte)8);
    }

    @Override
    public final String version() {
        return "2.0.99";
    }

    @Override
    public final LoggerSource logger() {
        return this.loggerImpl;
    }

    @Override
    public final RegistrySource registry() {
        return this.registryImpl;
    }
}
