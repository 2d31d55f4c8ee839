package unnamed

/** Why a planning turn failed, as the planner screen tells it to the user. */
sealed class PlanningFailure {
    /** The backend refused a guest sign-in. */
    object GuestRefused : PlanningFailure()

    /** The account needs [required] (or a higher tier); [offer] is what the 403 answer offered. */
    data class SubscriptionRequired(@JvmField val required: AccountTier, @JvmField val offer: UpgradeOffer?) : PlanningFailure()

    /** The model answered too late (HTTP 504). */
    object TimedOut : PlanningFailure()

    /** The AI allowance is used up; it comes back in [resetsInSeconds]. */
    data class BudgetExhausted(@JvmField val resetsInSeconds: Long) : PlanningFailure()

    /** A failure worth trying again (no answer, rate limit, server error). */
    object TransientFailure : PlanningFailure()

    /** The request failed for good. */
    object NetworkFailure : PlanningFailure()

    /** The model's answer could not be used. */
    object GenericFailure : PlanningFailure()

    /** The model named a [kind] of thing by an [id] that resolves to nothing. */
    data class UnresolvedReference(@JvmField val kind: ReferenceKind, @JvmField val id: String) : PlanningFailure()
}
