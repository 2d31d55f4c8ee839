/*
 * Builds and holds one androidx LocationRequestCompat from the quality and intervals it is given.
 */
package unnamed;

import androidx.core.location.LocationRequestCompat;

/** androidx LocationRequestCompat, built from (quality, interval, min update interval; -1 = implicit). */
public final class LocationRequestSpec {
    public final LocationRequestCompat real;

    public LocationRequestSpec(int quality, long intervalMillis, long minUpdateIntervalMillis) {
        LocationRequestCompat.Builder builder = new LocationRequestCompat.Builder(intervalMillis).setQuality(quality);
        // A negative minimum interval, such as -1, skips the setter, so the androidx builder keeps
        // its own default.
        if (minUpdateIntervalMillis >= 0) {
            builder.setMinUpdateIntervalMillis(minUpdateIntervalMillis);
        }
        this.real = builder.build();
    }
}
