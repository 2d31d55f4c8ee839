package unnamed

import android.location.Location
import com.example.plando.application.PlandoApplication

// The location calls ParkingWatcher makes on its MotionSensorSource.

/** The application the source was made with (ConditionScheduler passes the app). */
val MotionSensorSource.application: PlandoApplication
    get() = context.applicationContext as PlandoApplication

/** A current fix: GeofenceRegistrar's fused request, 30 s at most; null without one. */
suspend fun MotionSensorSource.requestFix(): LocationFix? =
    (GeofenceRegistrar(application).requestCurrentLocation(30_000L) as Location?)?.toFix()

/** The newest last-known fix of any provider, with its age; null without one. */
fun MotionSensorSource.lastKnown(): LocationFix? = currentFix()?.toFix()

private fun Location.toFix() =
    LocationFix(latitude, longitude, if (hasAccuracy()) accuracy else Float.MAX_VALUE, elapsedRealtimeNanos / 1_000_000L)
