package unnamed;

import java.util.Objects;

/**
 * A place picked for a condition or a card: its coordinates, its name (a search's place id on a card,
 * the place's name from PlacePicker; null for a point picked on the map), the label shown
 * for it (also read as description), its address and locality.
 */
public final class PlaceInfo {
    public final GeoPoint location;
    public final String name;
    public final String label;
    public final String description;
    public final String address;
    public final String locality;

    public PlaceInfo(GeoPoint location, String name, String label, String address) {
        this.location = location;
        this.name = name;
        this.label = label;
        this.description = label;
        this.address = address;
        this.locality = null;
    }

    /** The default-argument form: mask bit 2 leaves the place id out. */
    public PlaceInfo(GeoPoint location, String label, String address, int mask) {
        this(location, null, label, address);
    }

    public PlaceInfo(String name, String label, double latitude, double longitude, String address) {
        this(new GeoPoint(latitude, longitude), name, label, address);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaceInfo)) return false;
        PlaceInfo o = (PlaceInfo) other;
        return Objects.equals(location, o.location) && Objects.equals(name, o.name)
                && Objects.equals(label, o.label) && Objects.equals(address, o.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(location, name, label, address);
    }
}
