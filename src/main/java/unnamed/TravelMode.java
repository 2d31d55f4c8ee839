package unnamed;

/** How the user travels to a place (routes' travel modes; SpotUiKt labels them by ordinal). */
public enum TravelMode {
    DRIVE, BICYCLE, WALK, TWO_WHEELER, TRANSIT
}
