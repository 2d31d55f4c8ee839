package unnamed;

/** The weather card's saved place back as the picked place (the reverse of StateBuilder's PlaceInfo -> DestinationInfo). */
public final class PlaceLookup {
    private PlaceLookup() {
    }

    public static PlaceInfo fromLocation(DestinationInfo location) {
        return new PlaceInfo(location.latLng, location.placeId, location.label, location.address);
    }
}
