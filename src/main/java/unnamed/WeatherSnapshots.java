package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The forecasts read this run, by place (keyFor) or "current" for where the device is, so a redrawn card shows one at once. */
public final class WeatherSnapshots {
    public static final WeatherSnapshots INSTANCE = new WeatherSnapshots();
    private static final ConcurrentHashMap<String, WeatherEntry> ENTRIES = new ConcurrentHashMap<>();
    /** The entries by key (LocationDataRepository.entries). */
    public static final java.util.Map<String, WeatherEntry> entries = ENTRIES;

    private WeatherSnapshots() {
    }

    /** A place's key: its coordinates to about a kilometre. */
    public static String keyFor(double latitude, double longitude) {
        return String.format(java.util.Locale.ROOT, "%.2f,%.2f", latitude, longitude);
    }

    public static WeatherEntry lookup(String key) {
        return ENTRIES.get(key);
    }

    public static void store(String key, WeatherEntry entry) {
        ENTRIES.put(key, entry);
    }
}
