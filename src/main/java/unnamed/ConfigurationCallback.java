package unnamed;

/** Called when the configuration changes. */
public interface ConfigurationCallback {
    void run();
}
