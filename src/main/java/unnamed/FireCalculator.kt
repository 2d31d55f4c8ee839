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
     * week, date rules, fixed ranges, the next alarm clock (nextAlarm), flashcards' due times and gates; other leaves wait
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
            // A flashcard is on from its due time (StepGraphController.applyNode), at once when it has none.
            is LeafNode -> condition.dueAtMillis?.takeIf { now < it }?.let { FireAt(it) } ?: DueNow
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
            // Latched: on at the child's edge. Falling, when the child ends; rising, when it next starts.
            is MatchNode -> if (condition.trigger == Trigger.FALLING) {
                ends(condition.child, now, nextAlarm, nextFire(condition.child, now, nextAlarm, bringsBack))
            } else rises(condition.child, now, nextAlarm, bringsBack)
            else -> WaitingGate
        }

    private fun window(window: Pair<Long, Long>?, now: Long): NextFire = when {
        window == null -> Never
        now < window.first -> FireAt(window.first)
        now < window.second -> DueNow
        else -> Never
    }

    /**
     * When child next turns on: a child on now has passed its edge, so its next window's start (the
     * alarm after the next one is not known yet).
     */
    private fun rises(child: StyleNode, now: Long, nextAlarm: Long?, bringsBack: (String) -> Boolean): NextFire {
        val fire = nextFire(child, now, nextAlarm, bringsBack)
        if (fire != DueNow) return fire
        return when (val end = ends(child, now, nextAlarm, fire)) {
            is FireAt -> if (child is InputNode) WaitingGate else nextFire(child, end.time, nextAlarm, bringsBack)
            else -> end
        }
    }

    /** When child, whose next fire is fire, next turns off: the end of its current or next window; other children wait for their event. */
    private fun ends(child: StyleNode, now: Long, nextAlarm: Long?, fire: NextFire): NextFire {
        val window = when (child) {
            is GroupNode -> {
                val start = if (fire == DueNow) now else GroupNode.nextTriggerMs(child.start, now)
                Pair(start, GroupNode.nextTriggerMs(child.end ?: ReminderTime(child.start.time.plusMinutes(1)), start))
            }
            is BadgeNode -> child.windowAt(now)
            is DateRuleCondition -> child.windowAt(now)
            is RowNode -> Pair(child.startMs(), child.endMs())
            is InputNode -> nextAlarm?.let { child.windowFor(it) } ?: return WaitingGate
            else -> return if (fire == Never) Never else WaitingGate
        }
        return if (window == null || now >= window.second) Never else FireAt(window.second)
    }

    /** WrapperNode.isActive at now. */
    private fun gateOpen(gate: WrapperNode, now: Long): Boolean {
        val ticked = gate.satisfiedAtMillis ?: return true
        return gate.backAfterMillis != null && now >= ticked + gate.backAfterMillis
    }

    /** An open gate is on; a ticked one comes back by time, when its condition next turns on (one on at the tick stays closed), or by a card, else never. */
    private fun gate(gate: WrapperNode, now: Long, nextAlarm: Long?, bringsBack: (String) -> Boolean): NextFire = when {
        gateOpen(gate, now) -> DueNow
        gate.timestamp != null -> FireAt(gate.timestamp!!)
        gate.child != null -> rises(gate.child, now, nextAlarm, bringsBack)
        bringsBack(gate.id) -> WaitingGate
        else -> Never
    }
}
