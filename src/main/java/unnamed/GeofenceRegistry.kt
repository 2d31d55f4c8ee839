package unnamed

import android.content.Context
import android.util.Log
import com.example.plando.application.PlandoApplication
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The places ConditionScheduler watches. sync registers the current targets' circles with the
 * backend (dropping ids no longer wanted) and reports the outcome to onRegistered (false arms a
 * registration retry). A proximity event updates state, reports the leaf's value through onState
 * (id, inside, planId) and, on entering, tells onVisited the place id.
 */
class GeofenceRegistry(
    val app: PlandoApplication,
    val client: GeofenceBackend,
    val scope: CoroutineScope,
    val onState: SchedulerLambda,
    val onVisited: Transformer,
    val onRegistered: Transformer,
) {
    /** Inside/outside per geofence id: the geofence pool's inside set, which outlives a plan edit and the process. */
    inner class State {
        fun isInside(id: String): Boolean = VisitLedger(app).isInside(id)
    }

    val state = State()

    @Volatile
    var targets: GeofenceTargets? = null

    private val registered = LinkedHashSet<String>()

    /** The nearby-category circles, fetched from the server's places route (blank while no server is set). */
    private val pool by lazy { GeofencePool(PlacesRepository(ApiConfig.at("/functions/v1/geo/places"), PlandoHttp.client)) }

    fun sync() {
        scope.launch { register() }
    }

    /** Registers the current targets now; also the rerun of a failed registration. */
    suspend fun register() {
        val wanted = targets?.geofences.orEmpty()
        try {
            val ids = wanted.map { it.placeId }.toSet()
            val stale = synchronized(registered) { registered - ids }
            if (stale.isNotEmpty()) client.removeGeofences(stale)
            if (wanted.isNotEmpty()) {
                client.addGeofences(wanted.map { PlaceCircle(it.placeId, it.latitude, it.longitude, it.radiusMeters) }, true)
            }
            // The categories' places around where the device last was.
            val here = Locations.lastKnown(app)
            val current = targets
            if (current != null && here != null && pool.places.baseUrl.isNotEmpty()) {
                pool.process(current, GeoPoint(here.latitude, here.longitude), client)
            }
            synchronized(registered) {
                registered.clear()
                registered.addAll(ids)
            }
            onRegistered.invoke(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Geofence", "registration with ${client.id} failed", e)
            onRegistered.invoke(false)
        }
    }

    /** A proximity alert for geofence id: entering or leaving. */
    fun onProximity(id: String, entering: Boolean) {
        // Leaving the nearby places' outer circle fetches the categories' places around the new spot.
        if (id == "#outer") { if (!entering) sync(); return }
        // A category's circle ("conditionId#placeId"): the condition is on while the device is inside any of its places.
        val near = targets?.places?.firstOrNull { it.condition.id == id.substringBefore('#') }
        if (near != null) {
            onState.invoke(near.condition.id, state.isInside(near.condition.id), near.planId)
            return
        }
        val target = targets?.geofences?.firstOrNull { it.placeId == id } ?: return
        onState.invoke(id, entering, target.planId)
        if (entering) onVisited.invoke(id)
    }

    companion object {
        /** The geofence id carried by a proximity alert (the data URI's scheme-specific part). */
        @JvmStatic
        fun fenceIdFrom(encoded: String): String = encoded

        /**
         * A proximity alert: acquire keeps the broadcast alive and returns its finisher, which runs
         * once the scheduler's registry has taken the event.
         */
        @JvmStatic
        fun handleProximity(context: Context, id: String, entering: Boolean, acquire: Function0<*>) {
            val finish = acquire.invoke() as? Function0<*>
            try {
                // The pool's inside set is what PlaceTrackingService compares each fix with.
                VisitLedger(context).updateInside(arrayListOf(id), entering)
                (context.applicationContext as PlandoApplication).getConditionScheduler().geofenceStore.onProximity(id, entering)
            } finally {
                finish?.invoke()
            }
        }
    }
}
