package unnamed;

/**
 * Where activity readings come from (LocationSourceDetector.cachedSource; stored by name under
 * "forced" in the "movement_source" preferences): ordinal 0 is the platform's own sensors
 * (DefaultMovementClient), 1 the alternate client.
 */
public enum ForcedMovementSource {
    PLATFORM, ALTERNATE
}
