@file:JvmName("NodeHelpers")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * An item card (ArgsInvoker kind 3 restarts it): the state's title and subtitle; a tap hands the state to onEvent.
 * onUiEvent (a source mapper) and the context are handed in by the call; the card's drawing uses neither.
 */
@Composable
fun renderItemCard(context: RenderContext, onEvent: EventSink, onUiEvent: Mapper, androidContext: Context, state: CardState) {
    Card({ onEvent.send(state) }, UiModifiers.unwrap(context).fillMaxWidth()) {
        Column(androidx.compose.ui.Modifier.padding(16.dp)) {
            Text(state.title, style = MaterialTheme.typography.titleMedium)
            state.subtitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant) }
        }
    }
}
