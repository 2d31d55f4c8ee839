package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// ContentLambda7 kind 8 restarts ItemViews.itemRow; nothing builds that kind, and no file shows a member of its state or
// callbacks, so they hold none.

/** An item row's state (ContentLambda7 kind 8). */
class ItemState

/** An item row's callbacks (ContentLambda7 kind 8). */
class ItemCallbacks

object ItemViews {
    /** The row of the item at [index]: its number, then each of [items] as a line. */
    @JvmStatic
    @Composable
    fun itemRow(state: ItemState, index: Int, styles: List<*>, items: List<*>, callbacks: ItemCallbacks) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text("${index + 1}.", style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(8.dp))
            Column { for (item in items) Text(item.toString(), style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
