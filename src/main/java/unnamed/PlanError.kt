package unnamed

/**
 * A planning turn that ended without a usable result: [message] says what went wrong (it is sent
 * back to the model on a retry, or logged), [reason] is the kind of failure the user is told about.
 */
class PlanError(
    @JvmField val message: String,
    @JvmField val reason: PlanningFailure = PlanningFailure.GenericFailure,
) : PlanOutcome {
    override fun toString(): String = "PlanError(message=$message, reason=$reason)"
}
