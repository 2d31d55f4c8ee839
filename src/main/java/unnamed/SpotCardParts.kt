package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddLocationAlt
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/** What the saved spot's subtitle shows (SpotUiKt.SpotSubtitle); null while the distance is unknown. */
sealed class RouteState

typealias SpotSubtitleSource = RouteState

object SpotSource {
    /** The phone is at the spot (60 m or less from it). */
    object HERE : RouteState()

    /** The route service's route for [mode]: its time and length as shown. */
    class Saved(@JvmField val duration: String, @JvmField val distance: String, @JvmField val mode: TravelMode) : RouteState()

    /** The straight-line distance in meters for [mode], before or without a route. */
    class Travel(@JvmField val meters: Int, @JvmField val mode: TravelMode) : RouteState()
}

typealias SpotKind = AutoSaveMode
typealias TravelCard = RouteSummary
typealias RouteDestination = DestinationInfo

/** The location permissions the saved spot asks for: any location, then the precise one. */
enum class PermissionCheck(val permission: String) {
    Location(Manifest.permission.ACCESS_COARSE_LOCATION),
    PreciseLocation(Manifest.permission.ACCESS_FINE_LOCATION);

    /** Location also counts as granted with the precise permission alone. */
    fun isGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ||
            (this == Location && PreciseLocation.isGranted(context))
}

/** The saved spot card's permission request: asks the system for the permission, through the activity's result registry. */
object LocalSpotRoute {
    val current: (PermissionCheck) -> Unit
        @Composable get() {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
            return remember(launcher) { { check: PermissionCheck -> launcher.launch(check.permission) } }
        }
}

fun saveSpotIcon(): ImageVector = Icons.Filled.AddLocationAlt

/** One of the saved spot card's actions: its icon and its label. */
@Composable
fun SpotActionButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Icon(icon, contentDescription = null)
        Spacer(Modifier.width(6.dp))
        Text(label)
    }
}

/** The saved spot card's frame: a card the width of its place, its content in a padded column. */
@Composable
fun SpotCardFrame(modifier: Modifier, content: @Composable () -> Unit) {
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) { content() }
    }
}

/** Where the phone is: the newest known fix, else a fresh one if it comes within [timeoutMs]; null without either. */
suspend fun currentLocation(context: Context, timeoutMs: Long): Location? {
    Locations.lastKnown(context)?.let { return it }
    val manager = context.getSystemService(LocationManager::class.java) ?: return null
    val provider = manager.getProviders(true).firstOrNull() ?: return null
    return try {
        withTimeoutOrNull(timeoutMs) {
            suspendCancellableCoroutine { continuation ->
                val signal = CancellationSignal()
                continuation.invokeOnCancellation { signal.cancel() }
                LocationManagerCompat.getCurrentLocation(manager, provider, signal, ContextCompat.getMainExecutor(context)) {
                    continuation.resume(it)
                }
            }
        }
    } catch (e: SecurityException) {
        null
    } catch (e: android.os.OperationCanceledException) {
        // The caller left while the request started: the signal was already cancelled.
        null
    }
}

/** The route service as the saved spot asks it: routes from where the phone is now. */
class RoutesClient(private val context: Context) {
    /** The route to [destination] for [mode] (RoutingSupport.route); throws when it can't be had. */
    fun computeRoute(destination: RouteDestination, mode: TravelMode): TravelCard {
        val here = Locations.lastKnown(context)?.let { GeoPoint(it.latitude, it.longitude) }
        return RoutingSupport.route(RouteRequest(null, destination, mode), here)
    }
}

inline fun <T> withRoutesClient(context: Context, block: (RoutesClient) -> T): T = block(RoutesClient(context))
