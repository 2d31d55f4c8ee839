package unnamed

import kotlin.coroutines.Continuation

/** The registration retry of "activity-transitions": asks the activity monitor for transition updates again. */
class ActivityRetryTransformer(private val owner: ConditionScheduler, completion: Continuation<*>?, private val kind: Byte) :
    suspend () -> Unit {
    override suspend fun invoke() {
        owner.activityMonitor.register()
    }
}
