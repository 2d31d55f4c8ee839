package unnamed

import kotlin.time.Duration

/**
 * One agentic check waiting in AgenticWatcher: its plan (actionType, handed back with each
 * verdict), its target, when it is due, the interval to the next one, the last label sent to the
 * service and the verdict applied last.
 */
class PendingCheck(
    val actionType: String,
    val target: CheckTarget,
    var nextCheckAt: Long,
    var interval: Duration,
    var lastLabel: String?,
    var verdict: AgentVerdict?,
)
