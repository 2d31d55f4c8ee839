package unnamed

/** Deletes the plan [planId]; [planName] is how the model named it. */
data class DeletePlan(val planId: String, val planName: String?) : PlanOperation
