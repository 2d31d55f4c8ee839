@file:JvmName("ContentPickerUi")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * A list to pick from inside a step's dialog (ContentCards' type picker, target and card pickers): a back arrow when
 * onBack is given, the title and subtitle, then each group's title and its items (icon, title, subtitle); a tap runs
 * the item's action. An item that is not allowed shows its message and is dimmed, and a tap runs its action still (the
 * gate's own action, such as asking for a permission). Close runs onClose.
 */
@Composable
fun GroupedPicker(title: String, onClose: Function0<*>?, groups: List<*>, subtitle: String?, onBack: Function0<*>?) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (onBack != null) {
                IconButton(onClick = { onBack.invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
                }
                Spacer(Modifier.width(8.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
        for (group in groups) {
            group as PickerGroup
            if (group.title != null) {
                Text(group.title, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
            }
            for (item in group.items) {
                entry(item as PickerItem, false, item.action)
            }
        }
        if (onClose != null) {
            TextButton(onClick = { onClose.invoke() }, modifier = Modifier.align(Alignment.End)) { Text(stringResource(R.string.action_close)) }
        }
    }
}
