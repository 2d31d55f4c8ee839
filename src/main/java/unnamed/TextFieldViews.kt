@file:JvmName("TextFieldViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The label over the value, then the trailing content; a tap runs onClick (NamedLambda kind 0 restarts it; what options sets is in no file). */
@Composable
fun labeledText(label: String, value: String, options: FieldOptions?, trailing: ComposableHost?, onClick: Action) {
    Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, style = MaterialTheme.typography.bodyLarge)
        }
        if (trailing != null) ComposableHost.call(trailing, currentComposer, 0)
    }
}
