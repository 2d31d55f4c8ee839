/*
 * Schedules repeated background AI checks per target. enqueue records a PendingCheck keyed by
 * target id and then either starts one coroutine loop that keeps calling runChecks or wakes the
 * loop that is already running. Each pass pauses while the disclosure, feature, tier or budget
 * gate is closed; otherwise it runs every due check through checkOne. checkOne reuses a fresh
 * cached verdict or asks aiService for a new one, and applyResult and applyVerdict record that
 * verdict and set the next check time. wakeChannel is shared by enqueue, the idle loop and
 * pauseFor, so a new check ends the idle wait or the wait for the next due check.
 */
package unnamed

import android.util.Log
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class AgenticWatcher(
    val aiService: ChatSession,
    val budget: AgenticEngine,
    val verdictStore: TriFunction,
) {

    /**
     * Every interval is clamped between these two values: 30 minutes at least and 24 hours at
     * most.
     */
    val initialDelay: Duration = CHECK_INTERVAL
    val maxDelay: Duration = DAILY_WINDOW

    /**
     * Each read happens at the point of use, so the times taken within one pass can differ
     * slightly.
     */
    val clock: Action = CurrentTimeMillisFunction.CURRENT_TIME_MILLIS
    /**
     * These gates are re-read on every pass of runChecks, so a change takes effect after at most
     * one 30-minute pause.
     */
    val disclosureFlag: Action = Action { AiDisclosureStore.acknowledged }
    val switchFlag: Action = Action { FeatureFlags.isEnabled(Feature.Ai) }
    val proFlag: Action = Action { TierState.current() >= AccountTier.PRO }

    /**
     * enqueue writes this map and runChecks snapshots it, both under this object's lock. The
     * PendingCheck objects in it are changed by the loop without that lock.
     */
    val pending: MutableMap<String, PendingCheck> = mutableMapOf()

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The channel is conflated, so several signals collapse into one. A signal sent during a pass
     * stays buffered and ends the next wait at once.
     */
    val wakeChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * This stays null until the first enqueue. After that, enqueue only signals the loop and never
     * launches another.
     */
    var watchJob: Job? = null

    @Synchronized
    fun enqueue(target: CheckTarget, s: String) {

        // A target that is already pending is ignored, even when s differs, so its schedule is not
        // reset.
        if (target.id in pending) return
        // The suggested interval is clamped: 10 minutes becomes 30 minutes and 48 hours becomes 24
        // hours. With no verdict or no suggestion, the interval is 30 minutes.
        val interval: Duration = target.lastVerdict?.let { hint ->
            hint.intervalMs.takeIf { it != null }?.let {
                it.toDuration(DurationUnit.MILLISECONDS).coerceIn(initialDelay, maxDelay)
            }
        } ?: initialDelay
        // With no earlier verdict the check is due now. Otherwise it is due one interval after
        // that verdict was taken, which may already be in the past.
        val fireAt: Long = when (val hint = target.lastVerdict) {
            null -> (clock.get() as Number).toLong()
            else -> hint.checkedAt + interval.inWholeMilliseconds
        }
        pending[target.id] = PendingCheck(
            s,
            target,
            fireAt,
            interval,
            target.lastVerdict?.label,
            target.lastVerdict,
        )
        if (watchJob == null) {
            watchJob = scope.launch {
                // runChecks returns only when the scope is cancelled or nothing is pending. The
                // loop then suspends until enqueue sends a signal.
                while (true) {
                    runChecks()
                    wakeChannel.receive()
                }
            }
        } else {
            wakeChannel.trySend(Unit)
        }
    }

    // Waits for the given time, or less if a new check is enqueued meanwhile.
    suspend fun pauseFor(durationMs: Long) {
        // A timeout and a received signal both simply return, and the caller then retakes its
        // snapshot.
        withTimeoutOrNull(durationMs) { wakeChannel.receive() }
    }

    suspend fun runChecks() {
        while (true) {
            if (!scope.isActive) return
            // The snapshot is retaken on every loop, so checks enqueued meanwhile are seen.
            val snapshot: List<PendingCheck> = synchronized(this) { pending.values.toList() }
            if (snapshot.isEmpty()) return
            // The gates are checked in order: disclosure, feature switch, tier, then budget. Any
            // closed gate logs a message and sleeps a fixed 30 minutes, which a wake signal does
            // not shorten.
            if (!(disclosureFlag.get() as Boolean)) {
                Log.i("AgenticWatcher", "AI disclosure not accepted; agentic checks paused")
                delay(CHECK_INTERVAL.inWholeMilliseconds)
            } else if (!(switchFlag.get() as Boolean)) {
                Log.i("AgenticWatcher", "AI service switched off; agentic checks paused")
                delay(CHECK_INTERVAL.inWholeMilliseconds)
            } else if (!(proFlag.get() as Boolean)) {
                Log.i("AgenticWatcher", "subscription below Pro; agentic checks paused")
                delay(CHECK_INTERVAL.inWholeMilliseconds)
            } else {
                val snap: AgenticSettings = AiBudget.budgetState.value as AgenticSettings
                val per: Long = snap.backgroundLimit
                // A limit of zero or less means no limit. For example, bgLimit 5 with 5 used
                // pauses checks, while bgLimit 0 never does.
                val used = per > 0L && snap.backgroundUsed >= per
                val daily: Long = snap.dailyLimit
                val usedDaily = daily > 0L && snap.dailyUsed >= daily
                if (used || usedDaily) {
                    Log.i("AgenticWatcher", "background AI budget spent; agentic checks paused")
                    delay(CHECK_INTERVAL.inWholeMilliseconds)
                } else {
                    val due: MutableList<PendingCheck> = mutableListOf()
                    for (element in snapshot) {
                        if (element.nextCheckAt <= (clock.get() as Number).toLong()) {
                            due.add(element)
                        }
                    }
                    if (due.isEmpty()) {
                        // When nothing is due, the loop sleeps until the earliest nextCheckAt but
                        // for at least one second; a check due in 300 ms waits 1000 ms.
                        var nextDue: Long = snapshot.first().nextCheckAt
                        for (element2 in snapshot) {
                            if (nextDue > element2.nextCheckAt) {
                                nextDue = element2.nextCheckAt
                            }
                        }
                        val waitMs: Long = nextDue - (clock.get() as Number).toLong()
                        pauseFor(if (waitMs < 1000L) 1000L else waitMs)
                    } else {
                        for (element3 in due) {
                            if (!scope.isActive) return
                            // A failing check is retried after 30 minutes, and the other due
                            // checks in this pass still run.
                            try {
                                checkOne(element3)
                            } catch (e: Throwable) {
                                Log.w("AgenticWatcher", "check failed for " + element3.target.id, e)
                                element3.nextCheckAt = (clock.get() as Number).toLong() + initialDelay.inWholeMilliseconds
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * There are three outcomes: reuse a fresh cached verdict, make a service call when
     * budget.retryWithBackoff(20) returns true, or postpone the check.
     */
    suspend fun checkOne(check: PendingCheck) {
        // A recent cached verdict for the same target is reused without calling the service.
        val fresh: AgentVerdict? = VerdictCache.findFresh(initialDelay.inWholeMilliseconds, check.target.name)

        // A cached verdict equal to the one already held is not reused, so the check falls through
        // toward a service call.
        if (fresh != null && fresh != check.verdict) {
            Log.i("AgenticWatcher", "reusing a fresh verdict for '" + check.target.name + "' (no call made)")
            // changed is true when there is no previous verdict, or when its flagged or label
            // value differs.
            val changed = !(check.verdict?.let { it.flagged == fresh.flagged && it.label == fresh.label } ?: false)
            check.lastLabel = fresh.label
            // A cached verdict without an interval leaves check.interval as it was.
            fresh.intervalMs?.let {
                check.interval = it.toDuration(DurationUnit.MILLISECONDS).coerceIn(initialDelay, maxDelay)
            }
            applyVerdict(check, fresh, changed)
            return
        }
        if (budget.retryWithBackoff(20)) {
            val request = AgenticCheckRequest(
                check.target.name,
                deviceContext(),
                check.lastLabel,
            )
            val result: CheckResult = aiService.runCheck(request)
            applyResult(check, result)
            return
        }
        // With no allowance left, the check is postponed by getRemainingTime() but at least 30
        // minutes. For example, 10 minutes left gives 30 minutes, and 2 hours left gives 2 hours.
        val remaining: Long = budget.getRemainingTime()
        val clamped = maxOf(remaining, initialDelay.inWholeMilliseconds)
        Log.i("AgenticWatcher", "daily agentic allowance (20) spent; next window in ${clamped}ms")
        check.nextCheckAt = (clock.get() as Number).toLong() + clamped
    }

    private fun applyResult(check: PendingCheck, result: CheckResult) {
        val changed: Boolean = !(check.verdict?.let { it.flagged == result.flagged && it.label == result.label } ?: false)
        // An unchanged verdict doubles the previous interval.
        val next = if (changed) {
            // A changed verdict restarts from the service's clamped suggestion. Unchanged, 30
            // minutes backs off to 1 hour, and 16 hours backs off to 24 hours after clamping.
            result.interval.coerceIn(initialDelay, maxDelay)
        } else {
            (check.interval * 2).coerceIn(initialDelay, maxDelay)
        }
        check.interval = next
        // The cached verdict records the current time and the clamped interval, and checkOne later
        // reuses that interval for the same target name.
        val verdict = AgentVerdict(result.flagged, result.label, result.detail, (clock.get() as Number).toLong(), check.interval.inWholeMilliseconds)
        VerdictCache.store(check.target.name, verdict)
        check.lastLabel = result.label
        applyVerdict(check, verdict, changed)
    }

    fun applyVerdict(check: PendingCheck, verdict: AgentVerdict, changed: Boolean) {
        check.verdict = verdict
        val target = check.target
        verdictStore.invoke(target.id, verdict, check.actionType)

        // At high usage the interval is raised to at least the throttled interval.
        val threshold: Float? = (AiBudget.budgetState.value as AgenticSettings).usageRatio
        // For example, remainingFraction 0.15 gives usageRatio 0.85, which raises a 30-minute wait
        // to 4 hours. Only nextCheckAt is raised; check.interval keeps backing off from its
        // unthrottled value.
        val override: Duration? = threshold?.takeIf { it >= 0.8 }?.let { THROTTLED_INTERVAL }
        val baseline: Duration = (override ?: Duration.ZERO)
        val interval: Duration = maxOf(check.interval, baseline)
        check.nextCheckAt = (clock.get() as Number).toLong() + interval.inWholeMilliseconds

        if (!changed) {
            Log.d("AgenticWatcher", "verdict unchanged for '" + target.name + "'; next check in " + interval)
        }
    }

    /** The tracker under the names ConditionScheduler uses: pending checks, the loop's job, enqueue. */
    val watched: MutableMap<String, PendingCheck>
        get() = pending
    /**
     * Setting this to null makes the next enqueue launch a new loop.
     */
    var syncJob: Job?
        get() = watchJob
        set(value) { watchJob = value }

    /**
     * Same as enqueue, with planId passed as s.
     */
    fun watch(target: CheckTarget, planId: String) = enqueue(target, planId)

    companion object {

        // This is the shortest interval, and also the pause used whenever a gate is closed.
        public val CHECK_INTERVAL: Duration = 30.toDuration(DurationUnit.MINUTES)

        public val DAILY_WINDOW: Duration = 24.toDuration(DurationUnit.HOURS)

        /** A cached verdict older than the longest check interval counts as unknown. */
        public val STATE_MAX_AGE: Duration = DAILY_WINDOW

        /** The floor at high usage: AiBudget.REFRESH_INTERVAL (four hours, which Java holds packed). */
        public val THROTTLED_INTERVAL: Duration = 4.toDuration(DurationUnit.HOURS)
    }
}

/** The device's local date, time, weekday and time zone, as the planner gives them to the model. */
private fun deviceContext(): String {
    val now = java.time.ZonedDateTime.now()
    // The pattern gives local date and time with a ±HH:MM offset, followed by the weekday name and
    // the zone id.
    return now.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx")) + " (" + now.dayOfWeek + ") timezone: " + now.zone.id
}

// The verdict, target and budget fields under the names this watcher reads.
private val CheckTarget.lastVerdict: AgentVerdict? get() = lastResult
private val AgentVerdict.flagged: Boolean get() = satisfied
private val AgentVerdict.label: String? get() = summary
private val AgentVerdict.checkedAt: Long get() = checkedAtMillis
private val AgentVerdict.intervalMs: Long? get() = nextCheckIntervalMillis
private val AgenticSettings.backgroundLimit: Long get() = bgLimit
private val AgenticSettings.backgroundUsed: Long get() = bgUsed
private val AgenticSettings.dailyLimit: Long get() = limit
private val AgenticSettings.dailyUsed: Long get() = used
/** The share of today's allowance used, null without a limit. */
private val AgenticSettings.usageRatio: Float? get() = remainingFraction?.let { 1f - it }
