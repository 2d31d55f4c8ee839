package unnamed;

import android.location.Location;

/**
 * One location fix for the movement tracker (the service's MovementFix): position, accuracy in
 * metres (Float.MAX_VALUE when unknown), reported speed and its accuracy (null when absent) and
 * its time on the elapsed-realtime clock in milliseconds.
 */
public final class LocationSample {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final Float speed;
    public final Float speedAccuracy;
    public final long time;

    public LocationSample(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.accuracy = location.hasAccuracy() ? location.getAccuracy() : Float.MAX_VALUE;
        this.speed = location.hasSpeed() ? location.getSpeed() : null;
        this.speedAccuracy = location.hasSpeedAccuracy() ? location.getSpeedAccuracyMetersPerSecond() : null;
        this.time = location.getElapsedRealtimeNanos() / 1_000_000L;
    }
}
