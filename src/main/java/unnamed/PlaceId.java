package unnamed;

/** The kind of place a NearCategory condition looks for. */
public enum PlaceId {
    SHOP, PHARMACY, STATION
}
