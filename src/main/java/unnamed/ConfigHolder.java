/*
 * Loads DefaultFactories.bufferPool once at class initialization and casts it to ConfigType.
 */
package unnamed;

public abstract class ConfigHolder {
   public static final ConfigType config;

   static {
      config = (ConfigType) DefaultFactories.bufferPool.getValue();
   }
}
