package unnamed;

/**
 * The state an ObserverRegistry was last seen in.
 */
public final class RegistrySnapshot {
}
