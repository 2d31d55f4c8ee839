package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

private const val PLANS_FILE = "plans_main.json"

@Suppress("UNCHECKED_CAST")
private suspend fun writePlans(plans: Any?) =
    RuleHelpers.guardedWrite(PlanRepository.plansFile as DataStoreHost<Any?>, PLANS_FILE, plans)

/** Kind 21: writes the given plan list to plans_main.json (init's timestamp repair). */
class ListTask(private val plans: List<*>, completion: Continuation<Any?>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        writePlans(plans)
    }
}

/** Kind 7: writes every later plan list PlanRepository publishes to plans_main.json, pruning the images it no longer holds (SyncOperation kind 4). */
class CountTask(private val arity: Int, completion: Continuation<Any?>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlanRepository.plansState.drop(1).collect(SyncOperation.SAVE_PLANS)
    }
}

/** Kind 7: runs init's onStarted callback once the plans are loaded. */
class CallbackTask(private val callback: () -> Any?, completion: Continuation<Any?>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback()
    }
}
