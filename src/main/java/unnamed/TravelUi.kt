@file:JvmName("TravelUi")

package unnamed

import android.content.ActivityNotFoundException
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * A navigation card (NavigationTimeContent), the header of the route card: the destination's label (or
 * address, or "Destination"), the travel mode, and "Open in Maps"; a tap opens the route to the destination
 * in the maps app (DeviceActionLauncher.openNavigation; an address without coordinates as a geo query), then
 * runs onOpen. The route summary and map of the full route card need the routing service, which is not here.
 */
@Composable
fun travelContent(travel: NavigationTimeContent, onOpen: Action) {
    val context = LocalContext.current
    val destination = travel.destination
    val name = destination.label ?: destination.address ?: stringResource(R.string.nav_destination_cap)
    val mode = when (travel.travelMode) {
        TravelMode.WALK -> R.string.travel_walk
        TravelMode.TRANSIT -> R.string.travel_transit
        TravelMode.BICYCLE -> R.string.spot_mode_bike
        else -> R.string.travel_drive
    }
    val open = {
        val point = destination.latLng
        try {
            if (point != null) {
                DeviceActionLauncher.openNavigation(context, point.latitude, point.longitude, travelModeName(travel.travelMode))
            } else {
                val query = destination.address ?: destination.label
                if (query != null) context.startActivity(DeviceActionLauncher.buildViewIntent("geo:0,0?q=" + android.net.Uri.encode(query)))
            }
        } catch (e: ActivityNotFoundException) {
            android.util.Log.w("TravelUi", "no maps app", e)
        }
        onOpen.invoke()
        Unit
    }
    Row(Modifier.fillMaxWidth().clickable(onClick = open).padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Place, null, Modifier.size(22.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
            Text(name, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(stringResource(mode), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Icon(Icons.AutoMirrored.Filled.OpenInNew, stringResource(R.string.nav_open_in_maps), Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The maps travel mode for DeviceActionLauncher.openNavigation ("driving" for the modes maps has no own name for). */
private fun travelModeName(mode: TravelMode?): String = when (mode) {
    TravelMode.WALK -> "walking"
    TravelMode.BICYCLE -> "bicycling"
    TravelMode.TRANSIT -> "transit"
    else -> "driving"
}
