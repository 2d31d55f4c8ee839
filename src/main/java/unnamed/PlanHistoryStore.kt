package unnamed

import android.content.Context
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * What was taken out of plans, kept as plans (plans_history.json): each history plan carries the
 * id and name of its plan and the steps, with the actions, that were dropped or recorded from it.
 */
object PlanHistoryStore {
    private const val FILE = "plans_history.json"

    @JvmField
    val state = MutableStateFlow<List<Plan>>(emptyList())

    @JvmField
    val historyState = state

    @JvmField
    val historyFlow = state

    @JvmField
    @Volatile
    var dataStore: DataStoreHost<Any?>? = null

    @Volatile
    private var job: Job? = null

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** Loads the history, then keeps the file in step with [state] (SyncOperation kind 3). Later calls do nothing. */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (job != null) return
        val app = context.applicationContext ?: context
        @Suppress("UNCHECKED_CAST")
        val file = DataStoreHost.create<Any?>(StoreLocation(PlanDirectory.PLANS, FILE)) { app.dataStoreFile(FILE) } as DataStoreHost<Any?>
        dataStore = file
        @Suppress("UNCHECKED_CAST")
        state.value = RuleHelpers.guardedRead(file, FILE) as List<Plan>
        job = scope.launch { state.collect(SyncOperation.SAVE_PLAN_HISTORY) }
    }

    /** Records one action of a step: it joins the step of that id in the plan's history (created as needed). */
    @JvmStatic
    fun recordSpan(planId: String, planName: String, entry: Line, span: Span) {
        record(planId, planName, entry) { old -> (old?.spans ?: emptyList<Any?>()).filter { (it as Span).id() != span.id() } + span }
    }

    /** Records a whole step; it replaces the step of the same id in the plan's history. */
    @JvmStatic
    fun recordEntry(planId: String, planName: String, entry: Line) {
        record(planId, planName, entry) { entry.spans }
    }

    /** Forgets the history of a plan. */
    @JvmStatic
    fun removePlan(plan: Plan) {
        state.update { list -> list.filter { it.planId != plan.planId } }
    }

    private fun record(planId: String, planName: String, entry: Line, actions: (Line?) -> List<*>) {
        state.update { list ->
            val plan = list.firstOrNull { it.planId == planId } ?: Plan(planId, planName, emptyList<Line>(), System.currentTimeMillis(), false)
            @Suppress("UNCHECKED_CAST")
            val steps = plan.steps as List<Line>
            val old = steps.firstOrNull { it.id == entry.id }
            val step = Line(entry.id, entry.name, entry.condition, actions(old))
            val newSteps = steps.filter { it.id != entry.id } + step
            listOf(Plan.copy(plan, planId, planName, newSteps, 0L, 8)) + list.filter { it.planId != planId }
        }
    }
}
