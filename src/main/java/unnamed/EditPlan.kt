package unnamed

/** Replaces the plan [targetPlanId] with [plan]. */
data class EditPlan(val plan: Plan, val targetPlanId: String) : PlanOperation
