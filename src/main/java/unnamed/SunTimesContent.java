/*
 * Holds the place a sun times card asks about, as a value: contents with equal latitude, longitude
 * and label are equal and hash alike.
 */
package unnamed;

/** Sunrise and sunset at a place (null coordinates: where the user is). */
public final class SunTimesContent extends ContentBase {
    public final Double latitude;
    public final Double longitude;
    public final String label;

    public SunTimesContent(Double latitude, Double longitude, String label) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SunTimesContent)) return false;
        SunTimesContent o = (SunTimesContent) other;
        // Objects.equals counts two nulls as equal, so two contents without coordinates match when
        // their labels match.
        return java.util.Objects.equals(latitude, o.latitude)
                && java.util.Objects.equals(longitude, o.longitude)
                && java.util.Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal contents hash alike.
        return java.util.Objects.hash(latitude, longitude, label);
    }

    @Override
    public String toString() {
        return "SunTimesContent(" + "latitude=" + latitude + ", " + "longitude=" + longitude + ", " + "label=" + label + ")";
    }
}
