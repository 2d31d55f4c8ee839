/*
 * Asks a new GeofenceRegistrar for one current location within timeoutMillis and turns the
 * Location into a GeoPoint of its latitude and longitude. A null result stays null. The cast
 * requires the registrar's result to be a Location or null.
 */
package unnamed

import android.location.Location
import com.example.plando.application.PlandoApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** One current-location fix within timeoutMillis (GeofenceRegistrar.requestCurrentLocation), as a GeoPoint; null without one. */
class CurrentLocationTask(private val app: PlandoApplication, private val timeoutMillis: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> GeoPoint? {
    override suspend fun invoke(scope: CoroutineScope): GeoPoint? =
        (GeofenceRegistrar(app).requestCurrentLocation(timeoutMillis) as Location?)?.let { GeoPoint(it.latitude, it.longitude) }
}
