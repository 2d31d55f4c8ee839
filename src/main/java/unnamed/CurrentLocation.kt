package unnamed

import android.content.Context
import com.example.plando.application.PlandoApplication
import kotlinx.coroutines.coroutineScope

/** One location fix within [timeoutMs] (GeofenceRegistrar.requestCurrentLocation, as CurrentLocationTask reads it); null without one. */
suspend fun fetchLocation(context: Context, timeoutMs: Long): GeoPoint? = coroutineScope {
    CurrentLocationTask(context.applicationContext as PlandoApplication, timeoutMs, null).invoke(this)
}
