package unnamed

/** Adds [plan] as a new plan. */
data class AddPlan(val plan: Plan) : PlanOperation
