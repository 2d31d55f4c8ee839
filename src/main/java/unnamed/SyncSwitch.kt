package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * SwitchingCallback kind 15's receiver (the first commit casts it to FitnessSync, whose own onVehicleState does that
 * job over other fields): a sync switched on and off, the job of its loop, its progress and its last result;
 * [onStopped] runs when it is switched off. Its loop ([SyncLoop]) calls [poll] every [intervalMillis] while it is on.
 */
class SyncSwitch(@JvmField val scope: CoroutineScope, private val poll: suspend () -> Any?, private val stopped: () -> Unit,
        @JvmField val intervalMillis: Long) {
    @JvmField var enabled = false
    @JvmField var job: Job? = null
    @JvmField val progress = SyncProgress()
    @JvmField var lastResult: Any? = null

    fun onStopped() = stopped()

    suspend fun poll(): Any? = poll.invoke()
}

/** SyncSwitch's state: none while it is off or just started. */
enum class State { NONE }

/** A sync's progress: its state, the one before, and how many polls its loop made since it started. */
class SyncProgress {
    @JvmField var previousState = State.NONE
    @JvmField var state = State.NONE
    @JvmField var count = 0
}

/** SyncSwitch's loop: while the sync is on, polls, keeps the result as its last one and counts the poll, then waits. */
class SyncLoop(private val sync: SyncSwitch, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && sync.enabled) {
            val result = sync.poll()
            synchronized(sync) {
                sync.lastResult = result
                sync.progress.count++
            }
            delay(sync.intervalMillis)
        }
    }
}
