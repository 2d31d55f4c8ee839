package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ConditionScheduler's launched jobs. Kind 4: the calendar watcher's poll loop; 6: the retry of
 * pending registrations asked for by retryRegistrationsNow (retryQueued is cleared when it ends);
 * 7: the contact-event watcher's poll loop.
 */
class SchedulerTask(private val owner: Any, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            4 -> (owner as CalendarWatcher).pollCalendar()
            6 -> {
                val scheduler = owner as ConditionScheduler
                try {
                    scheduler.retryPendingRegistrations()
                } finally {
                    scheduler.retryQueued.set(false)
                }
            }
            7 -> (owner as ContactEventWatcher).pollContactEvents()
            else -> throw IllegalStateException("SchedulerTask kind $kind")
        }
    }
}
