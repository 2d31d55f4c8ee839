/*
 * An immutable latitude and longitude pair in degrees, compared by value, with equals, hashCode
 * and toString shaped like a Kotlin data class.
 */
package unnamed;

/** A position: latitude and longitude in degrees. */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeoPoint)) return false;
        GeoPoint o = (GeoPoint) other;
        // Both coordinates must match exactly, with no tolerance, so 51.5 and 51.5000001 are
        // different points.
        return latitude == o.latitude
                && longitude == o.longitude;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(latitude, longitude);
    }

    @Override
    public String toString() {
        return "GeoPoint(" + "latitude=" + latitude + ", " + "longitude=" + longitude + ")";
    }
}
