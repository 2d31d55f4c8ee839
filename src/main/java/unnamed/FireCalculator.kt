package unnamed

import java.time.Instant
import java.time.ZoneId

/** When a step's condition next turns on (the plan editor's "next" label). */
sealed class NextFire

/** On now. */
object DueNow : NextFire()

/** Turns on at time (epoch ms). */
data class FireAt(@JvmField val time: Long) : NextFire()

/** Waits for an event or a gate, not for a time. */
object WaitingGate : NextFire()

/** No condition: always on. */
object AlwaysOn : NextFire()

/** Will not turn on again. */
object Never : NextFire()

object FireCalculator {
    /**
     * The next fire of condition at now, with the scheduler's own windows: daily times, days of the
     * week, date rules, fixed ranges, the next alarm clock (nextAlarm) and gates; other leaves wait
     * for their event. bringsBack tells whether a card brings a ticked gate back.
     */
    @JvmStatic
    fun nextFire(condition: StyleNode, now: Long, nextAlarm: Long?, bringsBack: (String) -> Boolean): NextFire =
        when (condition) {
            is GroupNode -> {
                val time = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalTime()
                if (condition.isSatisfied(ReminderTime(time))) DueNow else FireAt(GroupNode.nextTriggerMs(condition.start, now))
            }
            is BadgeNode -> window(condition.windowAt(now), now)
            is DateRuleCondition -> window(condition.windowAt(now), now)
            is RowNode -> window(Pair(condition.startMs(), condition.endMs()), now)
            is InputNode -> if (nextAlarm == null) WaitingGate else window(condition.windowFor(nextAlarm), now)
            is WrapperNode -> gate(condition, now, nextAlarm, bringsBack)
            is NotNode -> {
                val gate = WrapperNode.gateOf(condition)
                if (gate != null) {
                    if (gateOpen(gate, now)) WaitingGate else DueNow
                } else when (nextFire(condition.child, now, nextAlarm, bringsBack)) {
                    DueNow -> WaitingGate
                    AlwaysOn -> Never
                    WaitingGate -> WaitingGate
                    else -> DueNow
                }
            }
            is AllOfNode -> {
                val fires = condition.children.map { nextFire(it as StyleNode, now, nextAlarm, bringsBack) }
                when {
                    fires.any { it == Never } -> Never
                    fires.all { it == DueNow || it == AlwaysOn } -> DueNow
                    fires.any { it == WaitingGate } -> WaitingGate
                    // Every timed part must be on: the latest start is the earliest they can all be.
                    else -> FireAt(fires.filterIsInstance<FireAt>().maxOf { it.time })
                }
            }
            is AnyOfNode -> {
                val fires = condition.children.map { nextFire(it as StyleNode, now, nextAlarm, bringsBack) }
                when {
                    fires.any { it == DueNow || it == AlwaysOn } -> DueNow
                    fires.any { it is FireAt } -> fires.filterIsInstance<FireAt>().minBy { it.time }
                    fires.any { it == WaitingGate } -> WaitingGate
                    else -> Never
                }
            }
            // Held for a while: on only after the child has stayed on, so it waits even when the child is on.
            is ContainsNode -> when (val fire = nextFire(condition.child, now, nextAlarm, bringsBack)) {
                DueNow -> WaitingGate
                is FireAt -> FireAt(fire.time + condition.durationMillis)
                else -> fire
            }
            is MatchNode -> nextFire(condition.child, now, nextAlarm, bringsBack)
            else -> WaitingGate
        }

    private fun window(window: Pair<Long, Long>?, now: Long): NextFire = when {
        window == null -> Never
        now < window.first -> FireAt(window.first)
        now < window.second -> DueNow
        else -> Never
    }

    /** WrapperNode.isActive at now. */
    private fun gateOpen(gate: WrapperNode, now: Long): Boolean {
        val ticked = gate.satisfiedAtMillis ?: return true
        return gate.backAfterMillis != null && now >= ticked + gate.backAfterMillis
    }

    /** An open gate is on; a ticked one comes back by time, by its condition or by a card, else never. */
    private fun gate(gate: WrapperNode, now: Long, nextAlarm: Long?, bringsBack: (String) -> Boolean): NextFire = when {
        gateOpen(gate, now) -> DueNow
        gate.timestamp != null -> FireAt(gate.timestamp!!)
        gate.child != null -> nextFire(gate.child, now, nextAlarm, bringsBack)
        bringsBack(gate.id) -> WaitingGate
        else -> Never
    }
}
