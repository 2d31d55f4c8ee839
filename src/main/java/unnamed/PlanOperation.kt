package unnamed

/** One change of a batch of plan changes (PlanOperations). */
sealed interface PlanOperation
