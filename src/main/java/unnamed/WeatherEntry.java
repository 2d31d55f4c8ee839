package unnamed;

/** A forecast kept for a place: the forecast, when it was read and the place it was read for. */
public final class WeatherEntry {
    public final ForecastData snapshot;
    public final long atMillis;
    public final GeoPoint origin;

    public WeatherEntry(ForecastData snapshot, long atMillis, GeoPoint origin) {
        this.snapshot = snapshot;
        this.atMillis = atMillis;
        this.origin = origin;
    }
}
