/*
 * Registers platform LocationManager proximity alerts for PlaceCircles. Each alert is keyed by a
 * broadcast PendingIntent whose data URI carries the circle id. After a successful registration or
 * removal, the circle map in PlaceTrackingService is updated and `application.updateTracking()`
 * runs. A separate API 31+ path gathers fused location fixes for a bounded time.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationRequest
import android.net.Uri
import android.os.Build
import com.example.plando.application.ConditionBroadcastReceiver
import com.example.plando.application.PlandoApplication
import com.example.plando.application.services.places.PlaceTrackingService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withTimeoutOrNull

class GeofenceRegistrar(private val application: PlandoApplication) : GeofenceBackend {

    override val id = "platform"

    override suspend fun addGeofences(list: List<PlaceCircle>, flag: Boolean) {
        val manager = application.getSystemService(LocationManager::class.java) ?: error("no LocationManager")
        // Fails before touching any alert, so a switched-off location setting leaves the existing
        // registrations unchanged.
        if (!manager.isLocationEnabled) throw LocationDisabledException("location is switched off")
        
        // Holds the ids registered so far, so that a failure partway through the list undoes only
        // those.
        val addedIds = mutableListOf<String>()
        try {
            for (circle in list) {
                val intent = circle.id.createGeofenceIntent()
                // Intents built for the same id compare equal, so removing first replaces an
                // earlier alert for that circle instead of duplicating it.
                manager.removeProximityAlert(intent)
                // An expiration of -1 keeps the alert until it is removed explicitly.
                manager.addProximityAlert(circle.latitude, circle.longitude, circle.radius.toFloat(), -1L, intent)
                addedIds.add(circle.id)
            }
        } catch (e: Exception) {
            // Rolls back the partial registration, then rethrows the original exception to the
            // caller.
            removeGeofences(addedIds)
            throw e
        }

        // The map is updated only once every alert is in place, so it never lists a circle whose
        // registration was rolled back.
        for (circle in list) {
            PlaceTrackingService.circles[circle.id] = circle
        }
        application.updateTracking()
    }

    override suspend fun removeGeofences(ids: Collection<String>) {
        val manager = application.getSystemService(LocationManager::class.java)
        if (manager == null) {
            error("no LocationManager")
        }
        
        for (id in ids) {
            val intent = id.createGeofenceIntent()
            // A failed removal is ignored, so the remaining ids are still cancelled and dropped
            // from the map.
            runCatching { manager.removeProximityAlert(intent) }
            intent.cancel()
        }
        
        for (id in ids) {
            PlaceTrackingService.circles.remove(id)
        }
        application.updateTracking()
    }

    // Collects fused location updates until the timeout and returns the last one received
    suspend fun requestCurrentLocation(timeoutMillis: Long): Any? {
        // LocationRequest.Builder and this requestLocationUpdates overload need API 31.
        if (Build.VERSION.SDK_INT < 31) return null
        val manager = application.getSystemService(LocationManager::class.java) ?: return null
        // An exception from the provider check counts as the provider being unavailable.
        val fusedAvailable = runCatching { manager.isProviderEnabled("fused") }.getOrDefault(false)
        if (!fusedAvailable) return null
        // Asks for a fix every 1000 ms at high-accuracy quality (100), with the request lasting no
        // longer than the timeout.
        val request = LocationRequest.Builder(1000L)
            .setQuality(100)
            .setDurationMillis(timeoutMillis)
            .build()
        val updates = callbackFlow {
            val listener = LocationListener { location -> trySend(location) }
            manager.requestLocationUpdates("fused", request, application.mainExecutor, listener)
            // Cancelling the collection at the timeout closes the flow, and this removes the
            // listener.
            awaitClose { manager.removeUpdates(listener) }
        }
        var latest: Location? = null
        // The timeout cancels `collect`. The result is `latest`, which is null if no fix arrived
        // in time.
        withTimeoutOrNull(timeoutMillis) {
            updates.collect { latest = it }
        }
        return latest
    }

    /**
     * The request code is the same for every id, so the data URI alone keeps each circle's
     * PendingIntent distinct. The intent is mutable so the platform can add its extras when the
     * alert fires.
     */
    fun String.createGeofenceIntent(): PendingIntent {
        val intent = Intent(application, ConditionBroadcastReceiver::class.java)
            .setAction("com.example.plando.GEOFENCE_PROXIMITY")
        val uri = Uri.fromParts("sepamo-fence", this, null)
        return PendingIntent.getBroadcast(
            application,
            28176,
            intent.setData(uri),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }
}
