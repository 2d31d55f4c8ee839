package unnamed

import android.location.Location
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Forecast requests of the weather watcher: at fixed coordinates, or where the phone is now. No
 * request is made while the weather service address (ForecastApi.baseUrl) is blank.
 */
object WeatherApi {
    suspend fun forecastAt(latitude: Double, longitude: Double, fetch: suspend (Double, Double) -> Any?): Any? =
        fetch(latitude, longitude)

    suspend fun forecastForCurrentLocation(locate: suspend () -> Location?, fetch: suspend (Double, Double) -> Any?): Any? {
        val here = locate() ?: throw IllegalStateException("no current location")
        return fetch(here.latitude, here.longitude)
    }
}

/** Fetches a forecast through the watcher's ForecastApi (WeatherFetcher kind 0); kinds 0 and 1 differ only in who asks. */
class WeatherFetchLambda(private val owner: WeatherWatcher, completion: Continuation<*>?, private val kind: Byte) :
    suspend (Double, Double) -> Any? {
    override suspend fun invoke(latitude: Double, longitude: Double): Any? {
        check(owner.repository.baseUrl.isNotBlank()) { "no weather service configured" }
        @Suppress("UNCHECKED_CAST")
        val fetch = WeatherFetcher(owner.repository, latitude, longitude, null, 0.toByte()) as suspend CoroutineScope.() -> Any?
        return withContext(Dispatchers.IO, fetch)
    }
}

/** Where the phone is now, for places without coordinates (kind 2). */
class LocationLookupLambda(private val owner: WeatherWatcher, completion: Continuation<*>?, private val kind: Byte) :
    suspend () -> Location? {
    override suspend fun invoke(): Location? = MotionSensorSource(owner.appContext, kind).currentFix()
}
