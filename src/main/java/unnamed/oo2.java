package unnamed;

import androidx.core.location.LocationRequestCompat;

/** androidx LocationRequestCompat.Builder under its R8 name: c = setQuality, d = min update interval, a = build. */
public final class oo2 {
    public final long intervalMillis;
    public int quality = LocationRequestCompat.QUALITY_BALANCED_POWER_ACCURACY;
    public long d = -1L;

    public oo2(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public final oo2 c(int quality) {
        this.quality = quality;
        return this;
    }

    public final LocationRequestSpec a() {
        return new LocationRequestSpec(quality, intervalMillis, d);
    }
}
