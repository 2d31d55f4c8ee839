package unnamed

import kotlin.coroutines.Continuation

/** ConditionScheduler's suspend handlers. Kind 15: the agentic engine's handler, storing the day's new check count in the budget store. */
class SchedulerSuspendLambda(private val scheduler: ConditionScheduler, completion: Continuation<*>?, private val kind: Byte) :
    suspend (AgenticBudget) -> Unit {
    override suspend fun invoke(budget: AgenticBudget) {
        when (kind.toInt()) {
            15 -> scheduler.budgetStore.updateData { budget }
            else -> throw IllegalStateException("SchedulerSuspendLambda kind $kind")
        }
    }
}
