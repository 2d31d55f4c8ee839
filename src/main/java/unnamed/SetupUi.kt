@file:JvmName("SetupUi")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A setup page (ArgsInvoker's default restarts it): the state's title, the setup's name, the two values the call hands on
 * uncast (as text, when given) and the switches, shown as they stand (nothing in the call changes them).
 */
@Composable
fun setupContent(type: SetupType, state: SetupState, first: Any?, second: Any?, toggles: ToggleStates) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(state.title, style = MaterialTheme.typography.titleLarge)
        Text(type.name, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        listOfNotNull(first, second).forEach { Text(it.toString(), style = MaterialTheme.typography.bodyMedium) }
        toggles.labels.forEachIndexed { index, label ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.weight(1f))
                Switch(toggles.checked.getOrElse(index) { false }, null, enabled = false)
            }
        }
    }
}
