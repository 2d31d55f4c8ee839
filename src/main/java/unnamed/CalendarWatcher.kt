package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Calendar conditions: each is true while now lies in the window of a matching event instance,
 * from leadMinutes before its start until its end (duringEvent) or its start. Every refresh sets
 * the state and arms exact flips for the next window edges (at most MAX_FLIPS per condition), so
 * the state turns on time between polls.
 */
class CalendarWatcher(
    val source: CalendarReader,
    val onState: TriFunction,
    val scheduleFlip: (String, String, Long, Boolean, Int) -> Unit,
    val cancelFlipAt: (Int) -> Unit,
) {
    /** Condition id to (condition, plan id). */
    val watched = LinkedHashMap<String, Pair<CalendarCondition, String>>()
    var pollJob: Job? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * As the weather watcher: the poll restarts and reports about half a second later, after the
     * caller has given the condition its first state (ConditionScheduler.activateCondition).
     */
    fun watch(condition: CalendarCondition, planId: String) {
        synchronized(this) {
            watched[condition.id] = condition to planId
            pollJob?.cancel()
            pollJob = scope.launch { pollCalendar() }
        }
    }

    fun cancelFlip(requestCode: Int) = cancelFlipAt(requestCode)

    fun refresh() {
        val now = System.currentTimeMillis()
        for ((condition, planId) in synchronized(this) { watched.values.toList() }) evaluate(condition, planId, now)
    }

    suspend fun pollCalendar() {
        delay(500L)
        while (scope.isActive) {
            runCatching { refresh() }
            delay(POLL_MS)
        }
    }

    fun evaluate(condition: CalendarCondition, planId: String, now: Long) {
        val windows = source.readInstances(now - DAY_MS, now + LOOKAHEAD_MS)
            .filterIsInstance<CalendarEvent>()
            .filter { matches(condition, it) }
            .map { windowOf(condition, it) }
        onState.invoke(condition.id, windows.any { now >= it.first && now < it.second }, planId)
        // The next edges, each flipping to the state just after it.
        val edges = windows.flatMap { listOf(it.first, it.second) }.filter { it > now }.distinct().sorted()
        for (slot in 0 until MAX_FLIPS) {
            val at = edges.getOrNull(slot)
            if (at == null) {
                cancelFlip(flipRequestCode(slot, condition.id))
            } else {
                val on = windows.any { at >= it.first && at < it.second }
                scheduleFlip(condition.id, planId, at, on, flipRequestCode(slot, condition.id))
            }
        }
    }

    companion object {
        const val MAX_FLIPS = 16
        const val POLL_MS = 15 * 60_000L
        const val DAY_MS = 24 * 60 * 60_000L
        const val LOOKAHEAD_MS = 2 * DAY_MS

        fun flipRequestCode(slot: Int, conditionId: String): Int = "${conditionId}_cal$slot".hashCode()

        @JvmStatic
        fun matches(condition: CalendarCondition, event: CalendarEvent): Boolean =
            (condition.calendarId == null || condition.calendarId == event.calendarId) &&
                (condition.titleKeyword.isNullOrBlank() || event.title.contains(condition.titleKeyword, ignoreCase = true)) &&
                (!condition.requireLocation || event.location != null) &&
                (!condition.onlyAccepted || event.selfAttending)

        /** [start, end) of the condition's window around one event; at least a minute long. */
        fun windowOf(condition: CalendarCondition, event: CalendarEvent): Pair<Long, Long> {
            val start = event.startMillis - condition.leadMinutes * 60_000L
            val end = if (condition.duringEvent) event.endMillis else event.startMillis
            return start to maxOf(end, start + 60_000L)
        }
    }
}
