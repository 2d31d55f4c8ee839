package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * App-usage conditions read from UsageStatsManager (source): AppUnused (ButtonNode) is true when
 * its app, category or the whole screen had no foreground time in the last unusedForHours hours;
 * AppUsage (DividerNode) compares foreground minutes, opens or unlocks in its window with its
 * threshold. Each state goes to handler; recompute runs on the heartbeat and when the app comes
 * to the foreground.
 */
class UsageWatcher {
    lateinit var source: UsageStatsReader
    lateinit var handler: TriFunction
    /** Condition id to (condition, plan id). */
    lateinit var entries: MutableMap<String, Pair<StyleNode, String>>
    lateinit var runner: CoroutineScope

    fun watchForeground(condition: ButtonNode, planId: String) = watch(condition.id, condition, planId)

    fun watchUsage(condition: DividerNode, planId: String) = watch(condition.id, condition, planId)

    private fun watch(id: String, condition: StyleNode, planId: String) {
        synchronized(this) { entries[id] = condition to planId }
        // Read once the caller has given the condition its first state (false until the watcher reports).
        Handler(Looper.getMainLooper()).post { runner.launch { evaluate(condition, planId) } }
    }

    @Synchronized
    fun unwatch(conditionId: String) {
        entries.remove(conditionId)
    }

    fun recompute() {
        val watched = synchronized(this) { entries.values.toList() }
        if (watched.isEmpty()) return
        runner.launch { for ((condition, planId) in watched) evaluate(condition, planId) }
    }

    /** Usage access may just have been granted: every state is read again. */
    fun onPermissionsChanged() = recompute()

    fun evaluate(condition: StyleNode, planId: String) {
        val now = (source.clock.invoke() as Number).toLong()
        when (condition) {
            is ButtonNode -> {
                val times = source.getForegroundTimeByPackage(now - condition.unusedForHours * 3_600_000L, now)
                val used = source.getUsageMinutes(times, condition.target, condition.packageName, condition.category)
                handler.invoke(condition.id, used == 0L, planId)
            }
            is DividerNode -> {
                val range = UsageStatsReader.getTimeRange(condition.window, condition.windowHours, now)
                val start = (range.start as Number).toLong()
                val end = (range.end as Number).toLong()
                val value = when (condition.metric) {
                    UsageMetric.FOREGROUND_MINUTES -> source.getUsageMinutes(
                        source.getForegroundTimeByPackage(start, end), condition.target, condition.packageName, condition.category,
                    ) / 60_000L
                    UsageMetric.OPEN_COUNT -> source.getUsageMinutes(
                        source.countLaunchesByPackage(start, end), condition.target, condition.packageName, condition.category,
                    )
                    else -> source.countEventsInRange(start, end).toLong()
                }
                val met = if (condition.comparison == UsageComparison.AT_MOST) value <= condition.threshold else value >= condition.threshold
                handler.invoke(condition.id, met, planId)
            }
            else -> {}
        }
    }
}
