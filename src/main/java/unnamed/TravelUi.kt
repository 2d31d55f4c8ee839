@file:JvmName("TravelUi")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A navigation card (NavigationTimeContent): the first commit's route card (ComposeScreenContent kind 0: the destination
 * header, whose tap opens the route in the maps app and then runs onOpen, the route's distance and duration, and its map)
 * over the route from the card's origin, else where the device last was, asked once (SuspendBlock kind 10:
 * RoutingSupport.route); until it comes the card says it is calculating, and when it can't be had that it is unavailable.
 */
@Composable
fun travelContent(travel: NavigationTimeContent, onOpen: Action) {
    val context = LocalContext.current
    val here = remember(travel) { Locations.lastKnown(context)?.let { GeoPoint(it.latitude, it.longitude) } }
    val summary = remember(travel) { MutableState2.mutableStateOf(null) }
    val failed = remember(travel) { MutableState2.mutableStateOf(false) }
    LaunchedEffect(travel) {
        try {
            val request = RouteRequest(travel.origin, travel.destination, travel.travelMode)
            summary.value = withContext(Dispatchers.IO,
                SuspendBlock(request, here, null, 10.toByte()) as suspend CoroutineScope.() -> RouteSummary)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.w("TravelUi", "no route", e)
            failed.value = true
        }
    }
    Column(Modifier.fillMaxWidth()) {
        ComposableHost.call(ComposeScreenContent(context, travel, onOpen, summary, failed, here, 0.toByte()), this,
            currentComposer, 0)
    }
}
