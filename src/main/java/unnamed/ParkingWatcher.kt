/*
 * The arrival time is read from clock before any location call, so both paths record that moment
 * rather than when a fix arrived. CancellationException is rethrown on both paths so that
 * coroutine cancellation still propagates. Any other location error counts as no location.
 */
package unnamed

import android.util.Log
import androidx.core.content.ContextCompat
import com.example.plando.application.PlandoApplication
import java.util.concurrent.CancellationException

// Records the parking spot from a current location fix, falling back to the last known location.
class ParkingWatcher (
    val host: ActivityMonitor,
    val locationClient: ValueHolder,
    val callback: ParkingRecorder,
) {

    @JvmField val scope: TaskScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Job() + DispatchersMain.main)
    val clock: () -> Long = CurrentTimeMillisFunction.CURRENT_TIME_MILLIS as () -> Long

    @JvmField var job: kotlinx.coroutines.Job? = null
    var running = false
    @JvmField var pending = false
    val timeoutHandler: TimeoutHandler = TimeoutHandler(this, 14)

    suspend fun watchParking() {
        val now = clock()
        // If freshPoint throws, the error is logged and treated like a null fix, which sends
        // control to the cached-location fallback.
        val last = try {
            locationClient.freshPoint() as LocationFix?
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            Log.w("ParkingWatcher", "location fix failed", t)
            null
        }

        if (last != null) {
            callback.record(last.latitude, last.longitude, now)
        } else {
            // No current fix; fall back to the last known location.
            recordParkingSpot(now)
        }
    }

    suspend fun recordParkingSpot(arrivedAtMillis: Long) {
        val last = try {
            locationClient.cachedPoint() as LocationFix?
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            null
        }
        // If there is no cached fix either, or the lookup threw, nothing is recorded.
        if (last == null) {
            Log.w("ParkingWatcher", "no location available; parking spot not recorded")
            return
        }

        // A cached fix is accepted up to 120000 ms old. For example, ageMillis 150000 logs "150s
        // old" and records nothing, while exactly 120000 is still recorded.
        val ageMillis = last.ageMillis
        val freshMillis = 120000L
        if (ageMillis > freshMillis) {
            // The message adds a note when checkSelfPermission for background location does not
            // return 0 (PERMISSION_GRANTED). It requires locationClient.value to be the
            // application class, or the cast throws.
            Log.w(
                "ParkingWatcher",
                "last known location is ${ageMillis / 1000}s old; parking spot not recorded" +
                    if (ContextCompat.checkSelfPermission(
                            locationClient.value as PlandoApplication,
                            "android.permission.ACCESS_BACKGROUND_LOCATION",
                        ) == 0
                    ) "" else " (background location not granted)",
            )
            return
        }

        callback.record(last.latitude, last.longitude, arrivedAtMillis)
    }
}
