@file:JvmName("ContentCardViews")

package unnamed

import android.text.format.DateUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/*
 * The content cards' small views that ContentLambda7's restart blocks call back (kinds 5, 7, 10, 11):
 * each draws plainly what it is handed, and a tap hands on what was tapped.
 */

/** Up to [max] of [items], each labelled by [label]; a tap hands the item to [onClick]. */
@Composable
fun itemLabels(items: List<*>, label: Transformer, max: Int, onClick: Transformer, modifier: Modifier?) {
    Column(UiModifiers.unwrap(modifier)) {
        for (item in items.take(max)) {
            Text(label.map(item).toString(), Modifier.fillMaxWidth().clickable { onClick.map(item) }.padding(vertical = 8.dp))
        }
    }
}

/** One log entry: when, its text and its value in [unit]; a tap hands the entry to [onClick]. */
@Composable
fun logEntryItem(entry: LogEntry, onClick: Transformer, modifier: Modifier?, unit: String?) {
    Row(UiModifiers.unwrap(modifier).fillMaxWidth().clickable { onClick.map(entry) }.padding(vertical = 8.dp)) {
        entry.atMillis?.let { Text(DateUtils.getRelativeTimeSpanString(it).toString(), Modifier.padding(end = 12.dp)) }
        Column {
            entry.text?.let { Text(it) }
            entry.value?.let { Text(listOfNotNull(it.toString(), unit).joinToString(" ")) }
        }
    }
}

/** The lists the restart blocks call under this name. */
object ListViews {
    /** Every one of [items], the [selected] one in bold; a tap hands the item to [onClick]. */
    @JvmStatic
    @Composable
    fun itemList(items: List<*>, selected: Any?, onClick: Transformer, modifier: Modifier?) {
        Column(UiModifiers.unwrap(modifier)) {
            for (item in items) {
                Text(item.toString(), Modifier.fillMaxWidth().clickable { onClick.map(item) }.padding(vertical = 8.dp),
                    fontWeight = if (item == selected) FontWeight.Bold else null)
            }
        }
    }
}

/** The place cards the restart blocks call under this name. */
object PlaceViews {
    /** A place card: its label or name and address, with the straight-line distance from [here] when known. */
    @JvmStatic
    @Composable
    fun placeCard(place: PlaceInfo, here: GeoPoint?, onOpen: Action, onPick: Transformer) {
        val at = place.location
        val km = if (here != null && at != null) {
            val result = FloatArray(1)
            android.location.Location.distanceBetween(here.latitude, here.longitude, at.latitude, at.longitude, result)
            String.format("%.1f km", result[0] / 1000f)
        } else null
        Card(Modifier.fillMaxWidth().clickable { onOpen.invoke(); onPick.map(place) }) {
            Column(Modifier.padding(16.dp)) {
                Text(place.label ?: place.name ?: "", style = MaterialTheme.typography.titleMedium)
                place.address?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                km?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
