package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Notices the end of a drive: once the monitor has seen a vehicle (triggered) and the phone stays
 * out of it for PARK_DELAY_MS, where the phone is then is reported to onParked as
 * (latitude, longitude, time). The scheduler adds the listener while enabled.
 */
class SensorGate(
    val monitor: ActivityMonitor,
    val source: MotionSensorSource,
    val onParked: TriFunction,
) {
    var enabled = false
    var job: Job? = null
    var triggered = false
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val listener: (Boolean) -> Unit = { inVehicle -> onVehicleState(inVehicle) }

    @Synchronized
    fun onVehicleState(inVehicle: Boolean) {
        job?.cancel()
        job = null
        if (inVehicle) {
            triggered = true
            return
        }
        if (!triggered) return
        // A stop at a light ends before the delay does and cancels this job.
        job = scope.launch {
            delay(PARK_DELAY_MS)
            val fix = source.currentFix() ?: return@launch
            synchronized(this@SensorGate) { triggered = false }
            onParked.invoke(fix.latitude, fix.longitude, System.currentTimeMillis())
        }
    }

    companion object {
        const val PARK_DELAY_MS = 120_000L
    }
}
