package unnamed

/** Progress of a planning turn: the tool [name] returned, [succeeded] false when it threw. */
data class ToolCallFinished(@JvmField val name: String, @JvmField val succeeded: Boolean) : PlannerEvent
