/*
 * Immutable latitude and longitude pair with value equality.
 */
package unnamed;

/** Explicit coordinates. */
public final class FixedLatLon extends LocationBase {

    public final double lat;
    public final double lon;

    public FixedLatLon(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FixedLatLon)) {
            return false;
        } else {
            FixedLatLon other = (FixedLatLon)obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // Double.hashCode so equal objects hash alike.
            return Double.compare(this.lat, other.lat) == 0 && Double.compare(this.lon, other.lon) == 0;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the latitude hash plus the longitude hash.
        int h = Double.hashCode(this.lat) * 31;
        return Double.hashCode(this.lon) + h;
    }

    @Override
    public final String toString() {
        return "Fixed(lat=" + this.lat + ", lon=" + this.lon + ")";
    }
}
