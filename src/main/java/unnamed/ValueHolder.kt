/*
 * Turns location data for the wrapped application into TimedPoint values, either from the latest
 * cached entry or from a fresh lookup on the IO dispatcher.
 */
package unnamed
import com.example.plando.application.PlandoApplication

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holder whose [tag] selects how the wrapped [value] is interpreted by each member.
 */
class ValueHolder(@JvmField var value: Any?, @JvmField val tag: Byte) {

    suspend fun cachedPoint(): TimedPoint? {
        // The cast throws if value is not a PlandoApplication.
        val app = value as PlandoApplication
        val entry = PointCache.latest(app)
        if (entry != null) {
            val point = entry.first
            // The cached pair's second element becomes the third field.
            return TimedPoint(point.latitude, point.longitude, entry.second)
        }
        return null
    }

    suspend fun freshPoint(): TimedPoint? {
        val app = value as PlandoApplication
        // Runs the blocking lookup off the caller's thread.
        val point = withContext(Dispatchers.IO) { fetchLocation(app, 30000L) }
        if (point != null) {
            // Fresh points always carry 0 as the third field.
            return TimedPoint(point.latitude, point.longitude, 0L)
        }
        return null
    }
}
