package unnamed;

/** A place picked from a search (ProcessorCallback kind 2): its point, name, address and details line. */
public final class LocationResult {
    public final GeoPoint point;
    public final String name;
    public final String address;
    public final String details;

    public LocationResult(GeoPoint point, String name, String address, String details) {
        this.point = point;
        this.name = name;
        this.address = address;
        this.details = details;
    }
}
