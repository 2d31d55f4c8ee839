/*
 * Holds one circular region as an immutable value: an id, a centre latitude and longitude, and a
 * radius in metres. The getters read the same final fields, and equality and hashing both use all
 * four.
 */
package unnamed;

import java.util.Objects;

/** A tracked place: key (the geofence id; "#outer" is the outer circle), centre and radius in metres. */
public final class PlaceCircle {
    public final String key;
    public final double lat;
    public final double lng;
    public final double radius;

    public PlaceCircle(String key, double lat, double lng, double radius) {
        this.key = key;
        this.lat = lat;
        this.lng = lng;
        this.radius = radius;
    }

    public String getId() {
        return key;
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lng;
    }

    public double getRadius() {
        return radius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlaceCircle)) return false;
        PlaceCircle o = (PlaceCircle) other;
        // Two circles match only when the key and all three numbers are exactly equal. hashCode
        // hashes the same four fields, so equal circles land in the same hash bucket.
        return key.equals(o.key) && lat == o.lat && lng == o.lng && radius == o.radius;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, lat, lng, radius);
    }
}
