package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Feature switches = the user's network settings (NetworkPreferences): flags is its settings flow. */
public final class FeatureFlags {
    @SuppressWarnings("unchecked")
    public static final StateFlow<NetworkSettings> flags = NetworkPreferences.settingsFlow;

    private FeatureFlags() {
    }

    public static boolean isEnabled(NetworkService feature) {
        return NetworkPreferences.isServiceEnabled(feature);
    }
}
