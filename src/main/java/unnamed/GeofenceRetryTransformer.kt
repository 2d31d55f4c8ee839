package unnamed

import kotlin.coroutines.Continuation

/** The registration retry of "geofence-pool": registers the scheduler's geofence targets again. */
class GeofenceRetryTransformer(private val owner: ConditionScheduler, completion: Continuation<*>?, private val kind: Byte) :
    suspend () -> Unit {
    override suspend fun invoke() {
        owner.geofenceStore.register()
    }
}
