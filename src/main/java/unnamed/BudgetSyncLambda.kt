package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/** Reads the stored agentic allowance (the scheduler's agentic_budget.json store) for AgenticEngine. */
class BudgetSyncLambda(private val owner: ConditionScheduler, completion: Continuation<*>?, private val kind: Byte) :
    suspend () -> AgenticBudget {
    override suspend fun invoke(): AgenticBudget = owner.budgetStore.data.first()
}
