package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job Session.launchJob starts for one onboarding item: runs [block] (the item's starter turn) with
 * the item's planning-session key, then shows the outcome on the item (Session.onResult). [block] gives
 * back the session key the turn ran in, with the outcome.
 */
class LaunchJobBlock(
    private val session: Session,
    private val id: String,
    private val block: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = (session.items.value as List<*>).firstOrNull { (it as ChatPayload).id == id } as ChatPayload? ?: return
        @Suppress("UNCHECKED_CAST")
        val turn = block as suspend (PlannerTextValue?) -> Any?
        val reply = turn(item.sessionKey?.let { PlannerTextValue(it) }) as Pair<*, *>
        session.onResult(id, reply.first as String, reply.second as PlanOutcome)
    }
}
