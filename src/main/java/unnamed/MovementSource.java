package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * The movement profile in use (LocationSourceDetector.policy). c holds the capabilities its
 * client needs besides activity recognition: the platform client reads location fixes for speed.
 */
public enum MovementSource {
    PRIMARY(Arrays.asList(CapabilityCheck.Location, CapabilityCheck.BackgroundLocation)),
    SECONDARY(Collections.emptyList());

    public static final MovementSource DEFAULT = PRIMARY;

    public final Collection c;

    MovementSource(Collection c) {
        this.c = c;
    }
}
