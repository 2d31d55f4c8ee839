package unnamed

/** Several plan changes at once, with the [summary] shown to the user. */
data class PlanOperations(
    val summary: String?,
    val operations: List<PlanOperation>,
    val notes: List<Any?>,
) : PlanOutcome
