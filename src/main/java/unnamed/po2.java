package unnamed;

import androidx.core.location.LocationRequestCompat;

/** androidx LocationRequestCompat under its R8 name: (quality, interval, min update interval; -1 = implicit). */
public final class po2 {
    public final LocationRequestCompat real;

    public po2(int quality, long intervalMillis, long minUpdateIntervalMillis) {
        LocationRequestCompat.Builder builder = new LocationRequestCompat.Builder(intervalMillis).setQuality(quality);
        if (minUpdateIntervalMillis >= 0) {
            builder.setMinUpdateIntervalMillis(minUpdateIntervalMillis);
        }
        this.real = builder.build();
    }
}
