package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.Pair

// The condition model under the member names ConditionScheduler.kt reads (the classes are core's).

fun StyleNode.conditionId(): String = id

fun AllOfNode.copy(children: List<StyleNode>): AllOfNode = AllOfNode.copy(this, children)

fun AnyOfNode.copy(children: List<StyleNode>): AnyOfNode = AnyOfNode.copy(this, children)

fun NotNode.copy(child: StyleNode): NotNode = NotNode.copy(this, child)

fun ContainsNode.copy(child: StyleNode): ContainsNode = ContainsNode.copy(this, null, child, 5)

fun MatchNode.copy(child: StyleNode): MatchNode = MatchNode.copy(this, null, child, 13)

fun WrapperNode.copy(child: StyleNode?): WrapperNode = WrapperNode.copy(this, null, null, child, null, 27)

fun CheckTarget.copy(state: AgentVerdict?): CheckTarget = CheckTarget(id, query, state)

fun Line.copy(condition: StyleNode?): Line = Line.copy(this, null, null, condition, null, 11)

/** Every node of the step's tree, wrappers included. */
fun Line.allConditions(): List<StyleNode> = condition?.flatten()?.map { it as StyleNode } ?: emptyList()

/** Train and boat trips are told by FitnessSync (isTransportMode); the others by the activity monitor. */
fun ActivityType.usesFitness(): Boolean = this == ActivityType.ON_TRAIN || this == ActivityType.ON_BOAT

// Daily window.
val GroupNode.start: ReminderTime get() = startTime
val GroupNode.end: ReminderTime? get() = endTime

fun GroupNode.isActiveAt(time: kotlinx.datetime.LocalTime): Boolean =
    isSatisfied(ReminderTime(time.hour, time.minute, time.second, time.nanosecond))

// Days of the week.
fun BadgeNode.isActiveAt(nowMs: Long): Boolean = isSatisfied(nowMs)

/** The window (start, end) in epoch ms that holds nowMs, else the next one within a week. */
fun BadgeNode.windowAt(nowMs: Long): Pair<Long, Long>? {
    val zone = ZoneId.systemDefault()
    val today = Instant.ofEpochMilli(nowMs).atZone(zone).toLocalDate()
    for (d in -1..7) {
        val day: LocalDate = today.plusDays(d.toLong())
        if (days.none { (it as Enum<*>).ordinal == day.dayOfWeek.ordinal }) continue
        val start = startTime?.time
        val startMs = (if (start == null) day.atStartOfDay(zone) else day.atTime(start).atZone(zone)).toInstant().toEpochMilli()
        val endTime = if (start == null) null else (endTime?.time ?: start.plusMinutes(1))
        val endMs = if (endTime == null) day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        else (if (endTime.isAfter(start)) day else day.plusDays(1)).atTime(endTime).atZone(zone).toInstant().toEpochMilli()
        if (endMs > nowMs) return Pair(startMs, endMs)
    }
    return null
}

// Date rule.
@Suppress("UNCHECKED_CAST")
fun DateRuleCondition.windowAt(nowMs: Long): Pair<Long, Long>? = findWindow(nowMs) as Pair<Long, Long>?

fun DateRuleCondition.activeWindowAt(nowMs: Long): Long? = activeStartAt(nowMs)

// Date and time range.
fun RowNode.startMs(): Long = start
fun RowNode.endMs(): Long = end

// Places.
val OptionNode.radius: Double get() = radiusMeters

// Review due.
val LeafNode.dueAt: Long? get() = dueAtMillis

// Next alarm clock: active from leadMinutes before the alarm until it rings.
fun InputNode.windowFor(alarmMs: Long?): Pair<Long, Long>? =
    alarmMs?.let { Pair(it - leadMinutes * 60_000L, it) }

fun InputNode.isActiveAt(nowMs: Long, alarmMs: Long?): Boolean = isSatisfied(nowMs, alarmMs)

// Agentic check: its cached verdict.
val CheckTarget.state: AgentVerdict? get() = lastResult
val CheckTarget.budgetKey: String get() = id
val AgentVerdict.updatedAt: Long get() = checkedAtMillis
val AgentVerdict.exceeded: Boolean get() = satisfied

// Gate state.
val GateStateData.expected: GateTest get() = test
fun WrapperNode.isOpen(): Boolean = isActive()

// Unlocks.
val HeaderNode.nthUnlock: Int? get() = nthOfDay
val HeaderNode.delayMinutes: Int get() = holdMinutes

/** Active for delayMinutes from today's nth unlock (the latest when nthUnlock is null: each unlock restarts the hold). */
fun HeaderNode.isActiveAt(todayUnlocks: List<Long>, atMs: Long): Boolean {
    val n = nthUnlock
    val seed = (if (n == null) todayUnlocks.lastOrNull() else todayUnlocks.getOrNull(n - 1)) ?: return false
    return atMs >= seed && atMs < seed + delayMinutes * 60_000L
}
