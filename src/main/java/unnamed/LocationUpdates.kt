package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationRequest
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope

/** The channel that SuspendLambdaTask kind 18 hands a LocationManager's updates to (a callbackFlow's producer). */
typealias LocationProducer = ProducerScope<Location>

/** Where SuspendLambdaTask kind 20 puts the coordinates it finds. */
typealias CoordinateState = MutableValue

/** Where kind 18's updates come from: the app's context, whose main executor delivers them. */
class LocationSource(@JvmField val appContext: Context)

/** Kind 18's listener: each update goes to the producer. */
class LocationForwarder(private val producer: LocationProducer?) : LocationListener {
    override fun onLocationChanged(location: Location) {
        producer?.trySend(location)
    }
}

/** Kind 18's cleanup once its producer closes: the listener's updates are removed. */
class RemoveUpdatesTask(private val manager: LocationManager?, private val listener: LocationForwarder, kind: Byte) : () -> Unit {
    override fun invoke() {
        manager?.removeUpdates(listener)
    }
}

object LocationCompat {
    /** Registers [listener] for [request]'s updates from the fused provider, or GPS where there is none; throws without a location permission. */
    @JvmStatic
    fun requestUpdates(manager: LocationManager?, request: LocationRequest?, executor: Executor, listener: LocationListener) {
        val provider = if (manager!!.hasProvider(LocationManager.FUSED_PROVIDER)) LocationManager.FUSED_PROVIDER else LocationManager.GPS_PROVIDER
        manager.requestLocationUpdates(provider, request!!, executor, listener)
    }
}

/** A spot's saved coordinates, either of which may be missing (SuspendLambdaTask kind 20). */
class SavedCoordinates(@JvmField val latitude: Double?, @JvmField val longitude: Double?)

/** A latitude and a longitude: the build's GeoPoint. */
typealias CoordinatePair = GeoPoint

object LocationLookup {
    /** Where the phone is now (currentLocation, waiting up to ten seconds for a fix), called from a coroutine body with its continuation. */
    @JvmStatic
    fun currentCoordinates(context: Context?, continuation: Continuation<Any?>): Any? =
        suspend { context?.let { currentLocation(it, 10_000L) }?.let { CoordinatePair(it.latitude, it.longitude) } }
            .startCoroutineUninterceptedOrReturn(continuation)
}
