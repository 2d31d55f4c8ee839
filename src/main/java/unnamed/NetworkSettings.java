package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The user's network choice: whether it was made, whether the app stays local only, and the
 * services that are enabled.
 */
public final class NetworkSettings {
    public final boolean chosen;
    public final boolean localOnly;
    public final Set enabled;

    public NetworkSettings(boolean chosen, boolean localOnly, Set enabled) {
        this.chosen = chosen;
        this.localOnly = localOnly;
        this.enabled = enabled;
    }

    /**
     * The defaults, every service enabled and not local only. Bit 0 of defaults clear means
     * the choice counts as made.
     */
    public NetworkSettings(int defaults) {
        this((defaults & 1) == 0, false, new LinkedHashSet(NetworkService.ALL));
    }

    /** A copy with enabled replaced; bits 0 and 1 of mask keep chosen and localOnly of settings. */
    public static NetworkSettings copy(NetworkSettings settings, boolean localOnly, Set enabled, int mask) {
        return new NetworkSettings(settings.chosen, (mask & 2) != 0 ? settings.localOnly : localOnly,
                (mask & 4) != 0 ? settings.enabled : enabled);
    }

    public boolean isEnabled(NetworkService service) {
        return !localOnly && enabled.contains(service);
    }

    /** Whether the settings show a service's details (the AI's sharing choices, the account's sync): while it is on. */
    public boolean isVisible(NetworkService service) {
        return isEnabled(service);
    }
}
