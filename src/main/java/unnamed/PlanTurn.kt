package unnamed

/**
 * The model proposes one plan: a new one, or a new version of [targetPlanId]. An [ephemeral] plan
 * is run once and not saved; [answer] is the text shown with it.
 */
data class PlanTurn(
    val plan: Plan,
    val targetPlanId: String?,
    val answer: String?,
    val ephemeral: Boolean,
    val neededCapabilities: List<Any?>,
) : PlanOutcome
