package unnamed;

/** Travel time to a destination, by a travel mode, from an origin (null origin: where the user is). */
public final class NavigationTimeContent extends ContentBase {
    public final DestinationInfo destination;
    public final TravelMode travelMode;
    public final DestinationInfo origin;

    /** destination under the name the content cards read. */
    public final DestinationInfo place;

    public NavigationTimeContent(DestinationInfo destination, TravelMode travelMode, DestinationInfo origin) {
        this.destination = destination;
        this.travelMode = travelMode;
        this.origin = origin;
        this.place = destination;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigationTimeContent)) return false;
        NavigationTimeContent o = (NavigationTimeContent) other;
        return java.util.Objects.equals(destination, o.destination)
                && java.util.Objects.equals(travelMode, o.travelMode)
                && java.util.Objects.equals(origin, o.origin);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(destination, travelMode, origin);
    }

    @Override
    public String toString() {
        return "NavigationTimeContent(" + "destination=" + destination + ", " + "travelMode=" + travelMode + ", " + "origin=" + origin + ")";
    }
}
