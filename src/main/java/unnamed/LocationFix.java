package unnamed;

import android.os.SystemClock;

/** One location fix: position, accuracy in metres and its time on the elapsed-realtime clock. */
public final class LocationFix {
    public final double lat;
    public final double lng;
    public final float accuracy;
    public final long elapsedMillis;

    public LocationFix(double lat, double lng, float accuracy, long elapsedMillis) {
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
        this.elapsedMillis = elapsedMillis;
    }

    /** A fix without an accuracy (ValueHolder's cachedPoint and freshPoint). */
    public LocationFix(double lat, double lng, long elapsedMillis) {
        this(lat, lng, Float.MAX_VALUE, elapsedMillis);
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lng;
    }

    public long getAgeMillis() {
        return SystemClock.elapsedRealtime() - elapsedMillis;
    }
}
