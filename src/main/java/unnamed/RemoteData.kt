package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The remote data that LocationDataCoroutine's kind 9 refreshes every two minutes: the route card's route (RouteRequest,
 * RouteSummary), asked of the route service (RoutingSupport.route) from where the device is at each refresh.
 */

typealias DataRequest = RouteRequest
typealias RemoteData = RouteSummary

/** The routes by request: the last one shown of each is kept, and a fetch asks the route service again. */
object RemoteDataRepository {
    @JvmField val cache: MutableMap<Any, RemoteData> = ConcurrentHashMap()

    @JvmStatic
    fun cacheKey(request: DataRequest): Any = listOf(request.origin, request.destination, request.travelMode)

    /**
     * The route of [request] from where the device is now; while nothing is shown ([current] null), the route kept for it
     * is shown at once through [onData]. Throws when the route can't be had; returns it, or suspends [completion].
     */
    @JvmStatic
    fun fetch(context: Context, request: DataRequest, current: RemoteData?, onData: ValueMapper, completion: Continuation<Any?>): Any? =
        (suspend {
            if (current == null) cache[cacheKey(request)]?.let { onData.map(it) }
            val here = Locations.lastKnown(context)?.let { GeoPoint(it.latitude, it.longitude) }
            withContext(Dispatchers.IO) { RoutingSupport.route(request, here) }
        }).startCoroutineUninterceptedOrReturn(completion)
}
