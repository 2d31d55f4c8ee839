package unnamed

import com.example.plando.application.PlandoApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The application's two startup jobs. Kind 0 hands every new plan list to the condition scheduler
 * (PlanListWatcher: reconcile against the previous list, retire old plans, then a tick on
 * the application's stateHolder); the first list is reconciled against none, so every condition
 * gets registered. Kind 1 retries, after each tick, the schedules parked for missing permissions.
 */
class StartupJob(private val app: PlandoApplication, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            val previous = StateBox()
            previous.value = emptyList<Any?>()
            PlanRepository.plansFlow.collect(PlanListWatcher(previous, app))
        } else {
            app.stateHolder.collect { ScheduledItemManager.instance.restoreSchedules(app) }
        }
    }
}
