package unnamed

import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Contact-event conditions (birthdays, anniversaries): each is true on the days its contact's
 * event counts to (ContactEventCondition.evaluate). Every refresh sets today's state and arms one
 * flip at the next midnight to tomorrow's.
 */
class ContactEventWatcher(
    val source: ContactEventSource,
    val onState: TriFunction,
    val scheduleFlip: (String, String, Long, Boolean, Int) -> Unit,
    val cancelFlipAt: (Int) -> Unit,
) {
    /** Condition id to (condition, plan id). */
    val watched = LinkedHashMap<String, Pair<ContactEventCondition, String>>()
    var pollJob: Job? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** As CalendarWatcher.watch: the poll restarts and reports about half a second later. */
    fun watch(condition: ContactEventCondition, planId: String) {
        synchronized(this) {
            watched[condition.id] = condition to planId
            pollJob?.cancel()
            pollJob = scope.launch { pollContactEvents() }
        }
    }

    fun cancelFlip(requestCode: Int) = cancelFlipAt(requestCode)

    fun refresh() {
        val entries = synchronized(this) { watched.values.toList() }
        if (entries.isEmpty()) return
        val events = source.getContactEvents()
        for ((condition, planId) in entries) evaluate(condition, planId, events)
    }

    suspend fun pollContactEvents() {
        delay(500L)
        while (scope.isActive) {
            runCatching { refresh() }
            delay(POLL_MS)
        }
    }

    fun evaluate(condition: ContactEventCondition, planId: String, events: List<ContactEvent>) {
        val today = LocalDate.now()
        onState.invoke(condition.id, condition.evaluate(events, today).isNotEmpty(), planId)
        val tomorrow = today.plusDays(1)
        val midnight = tomorrow.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        scheduleFlip(condition.id, planId, midnight, condition.evaluate(events, tomorrow).isNotEmpty(), flipRequestCode(condition.id))
    }

    companion object {
        const val POLL_MS = 6 * 60 * 60_000L

        fun flipRequestCode(conditionId: String): Int = "${conditionId}_contact".hashCode()
    }
}
