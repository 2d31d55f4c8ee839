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
import kotlinx.coroutines.withContext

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

    suspend fun refresh() {
        val entries = synchronized(this) { watched.values.toList() }
        if (entries.isEmpty()) return
        for ((condition, planId) in entries) evaluate(condition, planId)
    }

    suspend fun pollContactEvents() {
        delay(500L)
        while (scope.isActive) {
            runCatching { refresh() }
            delay(POLL_MS)
        }
    }

    suspend fun evaluate(condition: ContactEventCondition, planId: String) {
        val today = LocalDate.now()
        onState.invoke(condition.id, eventsOn(condition, today).isNotEmpty(), planId)
        val tomorrow = today.plusDays(1)
        val midnight = tomorrow.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        scheduleFlip(condition.id, planId, midnight, eventsOn(condition, tomorrow).isNotEmpty(), flipRequestCode(condition.id))
    }

    /** ContentCoroutine kind 2: the condition's events on [date], read fresh; empty when reading or evaluating fails. */
    suspend fun eventsOn(condition: ContactEventCondition, date: LocalDate): List<*> =
        withContext(Dispatchers.IO, ContentCoroutine(condition, source.context, date, null, 2.toByte()) as suspend CoroutineScope.() -> List<*>)

    companion object {
        const val POLL_MS = 6 * 60 * 60_000L

        fun flipRequestCode(conditionId: String): Int = "${conditionId}_contact".hashCode()
    }
}
