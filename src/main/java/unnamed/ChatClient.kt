package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The onboarding starter turn's request (StarterTurnBlock's variant 0 calls it with itself as [continuation]). */
object ChatClient {
    /**
     * Sends [text] to the planner in the planning session [key] names, or in a new one when there is
     * none (or the service no longer holds it). Gives back the session key the turn ran in with the
     * turn's outcome, or COROUTINE_SUSPENDED while the turn runs.
     */
    @JvmStatic
    fun request(client: PlanningService, key: String?, text: String, continuation: Continuation<Any?>): Any? =
        suspend {
            val (sessionKey, turn) = client.runPlanning(key, text)
            Pair(sessionKey.value, turn.outcome)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
