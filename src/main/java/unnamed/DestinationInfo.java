package unnamed;

/** A place a card points at: coordinates, place id, address and label (any may be missing). */
public final class DestinationInfo {
    public final GeoPoint latLng;
    public final String placeId;
    public final String address;
    public final String label;

    /** latLng under the name the weather card reads. */
    public final GeoPoint location;
    /** address under the name the weather card reads. */
    public final String shortName;
    /** latLng under the name the route request reads. */
    public final GeoPoint point;
    /** latLng under the name a saved location's data load reads (LocationDataCoroutine). */
    public final GeoPoint coordinates;

    public DestinationInfo(GeoPoint latLng, String placeId, String address, String label) {
        this.latLng = latLng;
        this.placeId = placeId;
        this.address = address;
        this.label = label;
        this.location = latLng;
        this.shortName = address;
        this.point = latLng;
        this.coordinates = latLng;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DestinationInfo)) return false;
        DestinationInfo o = (DestinationInfo) other;
        return java.util.Objects.equals(latLng, o.latLng)
                && java.util.Objects.equals(placeId, o.placeId)
                && java.util.Objects.equals(address, o.address)
                && java.util.Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(latLng, placeId, address, label);
    }

    @Override
    public String toString() {
        return "DestinationInfo(" + "latLng=" + latLng + ", " + "placeId=" + placeId + ", " + "address=" + address + ", " + "label=" + label + ")";
    }
}
