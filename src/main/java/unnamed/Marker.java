package unnamed;

/** The R8 type of AppUiHelpers.marker, a static nothing sets or reads, so no member of it is written (the excluded library copies give the name to other classes). */
public final class Marker {
}
