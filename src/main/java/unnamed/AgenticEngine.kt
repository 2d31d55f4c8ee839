package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The daily allowance of agentic checks (agentic_budget.json): source reads the stored count,
 * handler stores a new one, entries says where a day starts, and runner keeps each read and
 * update in one piece.
 */
class AgenticEngine {
    lateinit var source: suspend () -> AgenticBudget
    lateinit var handler: suspend (AgenticBudget) -> Unit
    var entries: SyncPolicy = SyncPolicy.DEFAULT
    var runner: Mutex = Mutex()

    /** Takes one check of today's allowance of max; false once today's are spent. */
    suspend fun retryWithBackoff(max: Int): Boolean = runner.withLock {
        val day = entries.dayStart(System.currentTimeMillis())
        val stored = source()
        val used = if (stored.dayStartMillis == day) stored.checksToday else 0
        if (used >= max) return@withLock false
        handler(AgenticBudget(day, used + 1))
        true
    }

    /** Milliseconds until the next day's allowance. */
    fun getRemainingTime(): Long {
        val now = System.currentTimeMillis()
        return entries.nextDayStart(now) - now
    }
}
