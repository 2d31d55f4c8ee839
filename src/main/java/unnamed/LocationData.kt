package unnamed

import android.content.Context
import android.location.Location
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The weather data of a saved or the current location as LocationDataCoroutine (kind 12) reads it: the same forecast,
 * place and cache that the weather card (WeatherForecastUi) reads under its own names.
 */

/** A saved location: the weather card's place. */
typealias SavedLocation = DestinationInfo
typealias Coordinates = GeoPoint
typealias LocationData = ForecastData
/** The loaded data with where and when it was read (the weather card's state). */
typealias LocationDataResult = WeatherState
/** A cache entry: the forecast, when it was read and where (WeatherSnapshots). */
typealias CachedLocationData = WeatherEntry

/** The forecasts by place: read through a fetch, kept in the weather card's cache (WeatherSnapshots) with when and where. */
object LocationDataRepository {
    @JvmField val lock = Any()
    @JvmField val entries: Map<String, CachedLocationData> = WeatherSnapshots.entries

    @JvmStatic
    fun cacheKey(latitude: Double, longitude: Double): String = WeatherSnapshots.keyFor(latitude, longitude)

    @JvmStatic
    fun cachedEntry(key: String): CachedLocationData? = synchronized(lock) { WeatherSnapshots.lookup(key) }

    /** The data at the coordinates ([fetch]), kept under their key; returns it, or suspends [completion] (LocationFetches, through CoroutineContinuation). */
    @JvmStatic
    fun fetch(latitude: Double, longitude: Double, fetch: Any?, completion: Continuation<Any?>): Any? =
        LocationFetches.fetch(latitude, longitude, fetch, completion)

    /** The data where the device is ([locate], then [fetch]), kept under "current"; returns it, or suspends [completion] (LocationFetches, through SuspendContinuation7). */
    @JvmStatic
    fun fetchForCurrentLocation(locate: Any?, fetch: Any?, completion: Continuation<Any?>): Any? =
        LocationFetches.fetchForCurrentLocation(locate, fetch, completion)

    @JvmStatic
    fun keep(key: String, data: Any?, at: GeoPoint?): Any? {
        if (data is ForecastData) synchronized(lock) { WeatherSnapshots.store(key, WeatherEntry(data, System.currentTimeMillis(), at)) }
        return data
    }
}

/** Where the device last was (kind 4), also put in [ref] as coordinates. */
class CurrentLocationLambda(private val context: Context, private val ref: vw3, completion: Continuation<*>?, private val kind: Byte) :
    suspend () -> Location? {
    override suspend fun invoke(): Location? =
        Locations.lastKnown(context)?.also { ref.e = GeoPoint(it.latitude, it.longitude) }
}

/** The forecast at the coordinates (kinds 0 and 1: a saved place, where the device is), from the weather service. */
class FetchResultLambda(arity: Int, completion: Continuation<*>?, private val kind: Byte) : suspend (Double, Double) -> Any? {
    override suspend fun invoke(latitude: Double, longitude: Double): Any? =
        suspendCoroutineUninterceptedOrReturn { ForecastApi().handle(latitude, longitude, it) }
}
