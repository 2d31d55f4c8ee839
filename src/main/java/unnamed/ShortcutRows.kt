/*
 * Lays out one shortcut as a full-width row whose whole surface is a checkbox-role toggle, so a
 * tap anywhere runs onClick once.
 */
@file:JvmName("ShortcutRowsKt")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** One row of a shortcut pick list: the shortcut's icon and label, and whether it is picked; a tap calls onClick. */
@Composable
fun ShortcutRow(label: String, icon: IconResource, selected: Boolean, onClick: Action) {
    // onValueChange drops the proposed value. onClick decides the new state, and selected reflects
    // it only on the next composition.
    Row(
        Modifier.fillMaxWidth()
            .toggleable(value = selected, role = Role.Checkbox, onValueChange = { onClick.invoke() })
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon.real, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the label the leftover width, which pushes the checkbox to the row's
        // end.
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        // With onCheckedChange null, the checkbox takes no clicks of its own, so only the row's
        // toggleable handles a tap.
        Checkbox(checked = selected, onCheckedChange = null)
    }
}
