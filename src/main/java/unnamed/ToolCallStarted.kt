package unnamed

/** Progress of a planning turn: the tool [name] was called, [label] is a short subject (a query, a title) or null. */
data class ToolCallStarted(@JvmField val name: String, @JvmField val label: String?) : PlannerEvent
