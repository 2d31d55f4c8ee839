package unnamed;

/** A place the user picked (ActionTask kind 15): its position, label, address and details. */
public final class PlaceResult {
    public final GeoPoint location;
    public final String label;
    public final String address;
    public final String details;

    public PlaceResult(GeoPoint location, String label, String address, String details) {
        this.location = location;
        this.label = label;
        this.address = address;
        this.details = details;
    }
}
