package unnamed;

/** A forecast kept for a place: the forecast, when it was read and the place it was read for. */
public final class WeatherEntry {
    public final ForecastData snapshot;
    public final long atMillis;
    public final GeoPoint origin;
    /** atMillis and origin under the names LocationDataCoroutine reads. */
    public final long timestamp;
    public final GeoPoint coordinates;

    public WeatherEntry(ForecastData snapshot, long atMillis, GeoPoint origin) {
        this.snapshot = snapshot;
        this.atMillis = atMillis;
        this.origin = origin;
        this.timestamp = atMillis;
        this.coordinates = origin;
    }
}
