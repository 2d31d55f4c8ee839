package unnamed;

/** What the map-area lookup found near a point (WeatherFetcher kind 1, for FitnessSync's train/boat guess). */
public final class TransportStatus {
    public final boolean railway;
    public final boolean ferryRoute;
    public final boolean waterway;

    public TransportStatus(boolean railway, boolean ferryRoute, boolean waterway) {
        this.railway = railway;
        this.ferryRoute = ferryRoute;
        this.waterway = waterway;
    }
}
