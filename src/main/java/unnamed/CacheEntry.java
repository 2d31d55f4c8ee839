package unnamed;

/** A map-area answer TransportSource keeps for a point, with the time it was fetched (WeatherFetcher kind 1). */
public final class CacheEntry {
    public final long timestamp;
    public final TransportStatus status;

    public CacheEntry(long timestamp, TransportStatus status) {
        this.timestamp = timestamp;
        this.status = status;
    }
}
