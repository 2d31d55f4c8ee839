package unnamed

import kotlinx.coroutines.launch

/**
 * ParkingWatcher's in-vehicle listener (ActivityMonitor calls it): getting into a vehicle cancels
 * any watch in progress and arms the watcher; getting out of one, once armed, starts one watch for
 * where the car was left. Repeated "out" calls start a single watch.
 */
class TimeoutHandler(private val watcher: ParkingWatcher, private val kind: Byte) : (Boolean) -> Unit {
    override fun invoke(inVehicle: Boolean) {
        synchronized(watcher) {
            if (inVehicle) {
                watcher.job?.cancel()
                watcher.job = null
                watcher.pending = true
            } else if (watcher.pending) {
                watcher.pending = false
                watcher.job?.cancel()
                watcher.job = watcher.scope.launch { watcher.watchParking() }
            }
        }
    }
}
