package unnamed;

/** A route to ask the route service for (RoutingSupport.route): from origin (null: where the phone is) to destination. */
public final class RouteRequest {
    public final DestinationInfo origin;
    public final DestinationInfo destination;
    public final TravelMode travelMode;

    public RouteRequest(DestinationInfo origin, DestinationInfo destination, TravelMode travelMode) {
        this.origin = origin;
        this.destination = destination;
        this.travelMode = travelMode;
    }
}
