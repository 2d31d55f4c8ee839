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

/**
 * A navigation card (NavigationTimeContent): the first commit's route card (ComposeScreenContent kind 0: the destination
 * header, whose tap opens the route in the maps app and then runs onOpen, the route's distance and duration, and its map)
 * over the route from the card's origin, else where the device is, asked again every two minutes (LocationDataCoroutine
 * kind 9 over RemoteDataRepository: RoutingSupport.route); until it comes the card says it is calculating (or shows the route
 * kept from its last showing), and when it can't be had that it is unavailable.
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
            (LocationDataCoroutine(context, request, summary, null, 9.toByte()) as suspend CoroutineScope.() -> Unit)(this)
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
