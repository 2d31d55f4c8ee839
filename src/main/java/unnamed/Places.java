package unnamed;

/** A card's place (DestinationInfo) as the forms edit it (PlaceInfo), and back. */
public final class Places {
    private Places() {
    }

    public static PlaceInfo resolve(DestinationInfo place) {
        return new PlaceInfo(place.latLng, place.placeId, place.label != null ? place.label : place.address, place.address);
    }

    public static DestinationInfo toDestination(PlaceInfo place) {
        return new DestinationInfo(place.location, place.name, place.address, place.label);
    }
}
