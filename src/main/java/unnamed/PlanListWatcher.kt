package unnamed

import android.util.Log
import com.example.plando.application.PlandoApplication
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every new plan list to the condition scheduler (moved here from LambdaCollector's case 11):
 * reconcile against the previous list, purge expired plans, then a tick on the application's
 * stateHolder. receiver holds the previous list.
 */
class PlanListWatcher(val receiver: StateBox, val delegate: PlandoApplication) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val newList = value as List<Any?>
        val capP = delegate as PlandoApplication
        val capHolder = receiver as StateBox
        val oldList = capHolder.value

        Log.d("PlandoApp", "emit: sameRef=${oldList === newList} equal=${(oldList == newList)}")
        try {
            // Reconcile gets the previous list, which is still in the holder. Each step
            // catches its own failure, so the holder update and trigger always run.
            capP.getConditionScheduler().onPlansChanged(capHolder.value as List<Plan>, newList as List<Plan>)
        } catch (e: Throwable) { Log.e("PlandoApp", "reconcile failed", e) }
        try {
            val now = System.currentTimeMillis()
            PlanRepository.purgeExpiredPlans(now)
        } catch (e: Throwable) { Log.e("PlandoApp", "retire failed", e) }

        capHolder.value = newList
        capP.stateHolder.trigger(Unit)
    }
}
