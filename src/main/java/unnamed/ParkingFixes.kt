package unnamed

import android.content.Context
import android.location.Location

// The fixes ParkingWatcher reads through its ValueHolder (cachedPoint, freshPoint).

/** A fix as cachedPoint and freshPoint give it: position and elapsed-realtime millis (LocationFix). */
typealias TimedPoint = LocationFix

object PointCache {
    /** The newest last-known fix of any provider (Locations.lastKnown) with its elapsed-realtime millis; null without one. */
    @JvmStatic
    fun latest(context: Context): Pair<Location, Long>? =
        Locations.lastKnown(context)?.let { it to it.elapsedRealtimeNanos / 1_000_000L }
}
