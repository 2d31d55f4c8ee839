package unnamed

import kotlin.coroutines.Continuation

/**
 * An onboarding item's starter turn (the merged SuspendBlock's kind 0): the item's text goes to the
 * planner in the planning session whose key it is handed, or in a new one. Gives back the session key
 * with the turn's outcome. [completion] and [kind] are the merged block's and are not used.
 */
class StarterTurnBlock(
    private val session: Session,
    private val item: ChatPayload,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (PlannerTextValue?) -> Any? {
    override suspend fun invoke(key: PlannerTextValue?): Any? {
        val service = session.repository
        // A turn without a session key (or with one the service no longer holds) runs in a new session.
        val (sessionKey, turn) = service.runPlanning(key?.value, item.text)
        return Pair(sessionKey.value, turn.outcome)
    }
}
