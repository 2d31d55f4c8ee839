package unnamed

import android.location.Location
import kotlin.coroutines.Continuation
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

    /** The forecast at the coordinates from the weather service (WeatherFetcher kind 0), for the planner's weather tool. */
    suspend fun forecast(latitude: Double, longitude: Double): ForecastData {
        val api = ForecastApi()
        check(api.baseUrl.isNotBlank()) { "no weather service configured" }
        val data = withContext(Dispatchers.IO) { WeatherFetcher(api, latitude, longitude, null, 0.toByte()).invokeSuspend(Unit) }
        return data as ForecastData? ?: throw IllegalStateException("no current weather in the response")
    }
}

// The weather tool's names for the forecast's readings.
val ForecastData.temperatureC: Double get() = currentTemp
val ForecastData.condition: WeatherCategory get() = currentCategory
val ForecastData.isDaytime: Boolean get() = isDay
val HourlyEntry.temperatureC: Double get() = temperature
val HourlyEntry.condition: WeatherCategory get() = category
val HourlyEntry.rainChancePercent: Int? get() = probability
val DailyForecast.condition: WeatherCategory get() = category
val DailyForecast.highC: Double? get() = maxTemp
val DailyForecast.lowC: Double? get() = minTemp
val DailyForecast.rainChancePercent: Int? get() = rainChance

/** Where the phone is now, for places without coordinates (kind 2). */
class LocationLookupLambda(private val owner: WeatherWatcher, completion: Continuation<*>?, private val kind: Byte) :
    suspend () -> Location? {
    override suspend fun invoke(): Location? = MotionSensorSource(owner.appContext, kind).currentFix()
}
