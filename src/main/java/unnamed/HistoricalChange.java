/*
 * Immutable record of one timed change, holding an uptime stamp, a packed position, a scale
 * factor, a packed pan offset and a duration. toString decodes position and panOffset through
 * PackedFloats.formatPacked rather than printing the raw longs.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long durationMillis;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long durationMillis) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.durationMillis = durationMillis;
    }

    @Override
    public String toString() {
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + PackedFloats.formatPacked(this.position) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + PackedFloats.formatPacked(this.panOffset) + ")";
    }
}
