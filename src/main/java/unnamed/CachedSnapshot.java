/*
 * Immutable value pairing a ForecastData snapshot with a millisecond timestamp and an optional
 * GeoPoint origin. equals, hashCode and toString are all derived from those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CachedSnapshot {
    public final ForecastData snapshot;
    public final long atMillis;
    public final GeoPoint origin;

    public CachedSnapshot(ForecastData snapshot, long atMillis, GeoPoint origin) {
        // A null snapshot throws NullPointerException here. A null origin is accepted, and equals
        // and hashCode both handle it.
        snapshot.getClass();
        this.snapshot = snapshot;
        this.atMillis = atMillis;
        this.origin = origin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedSnapshot)) {
            return false;
        }
        CachedSnapshot data = (CachedSnapshot)other;
        if (!Intrinsics.areEqual(this.snapshot, data.snapshot)) {
            return false;
        }
        if (this.atMillis != data.atMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, data.origin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash chains a multiplier of 31 through the fields. The snapshot hash is multiplied
        // by 31, atMillis is mixed in by ComposeErrors.hashWithLong, and the origin hash is added
        // last, counting as 0 when origin is null.
        int result = this.snapshot.hashCode() * 31;
        int combined = ComposeErrors.hashWithLong(this.atMillis, result, 31);
        GeoPoint origin = this.origin;
        return combined + (origin == null ? 0 : origin.hashCode());
    }

    @Override
    public String toString() {
        return "Cached(snapshot=" + this.snapshot + ", atMillis=" + this.atMillis + ", origin=" + this.origin + ")";
    }
}
