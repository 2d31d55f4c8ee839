/*
 * Collects a request's quality, interval and minimum update interval, and build passes them to
 * LocationRequestSpec. Quality starts as balanced power accuracy. The minimum interval starts at
 * -1, which LocationRequestSpec treats as unset. setQuality returns the builder for chaining.
 */
package unnamed;

import androidx.core.location.LocationRequestCompat;

/** androidx LocationRequestCompat.Builder: setQuality, the min update interval (-1 = implicit) and build. */
public final class LocationRequestBuilder {
    public final long intervalMillis;
    public int quality = LocationRequestCompat.QUALITY_BALANCED_POWER_ACCURACY;
    public long minUpdateIntervalMillis = -1L;

    public LocationRequestBuilder(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public final LocationRequestBuilder setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public final LocationRequestSpec build() {
        return new LocationRequestSpec(quality, intervalMillis, minUpdateIntervalMillis);
    }
}
