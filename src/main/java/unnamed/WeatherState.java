package unnamed;

/** The forecast a weather card shows: the forecast, the place it is for and when it was read. */
public final class WeatherState {
    public final ForecastData snapshot;
    public final GeoPoint location;
    public final Long atMillis;

    public WeatherState(ForecastData snapshot, GeoPoint location, Long atMillis) {
        this.snapshot = snapshot;
        this.location = location;
        this.atMillis = atMillis;
    }
}
