package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** KeyboardOptions(capitalization, keyboardType, imeAction) under the condition forms' short name (see TextPadding). */
class pc2(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int) : TextPadding(capitalization, keyboardType, imeAction, defaults)

/** A float range start..end (the distance slider's index range) under its short name (see FloatRange). */
class ne0(start: Float, end: Float) : FloatRange(start, end)

/** The condition forms' rows: a choice row (a radio button and its label) and a section title. */
object ToggleRowHolder {
    /** A row that runs onClick when tapped, with a radio button showing selected; description (when given) below the label. */
    @JvmStatic
    @Composable
    fun toggleRow(selected: Boolean, label: String, onClick: Function0<*>, modifier: Modifier? = null, description: String? = null,
        enabled: Boolean = true) {
        Row(
            UiModifiers.unwrap(modifier).fillMaxWidth().clickable(enabled = enabled) { onClick.invoke() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = { onClick.invoke() }, enabled = enabled)
            Column {
                Text(label, style = MaterialTheme.typography.bodyLarge)
                if (description != null) {
                    Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }

    /** A row with a label, a description (when given) below it and a switch showing checked; onChange gets the new value. */
    @JvmStatic
    @Composable
    fun switchRow(checked: Boolean, label: String, onChange: Function1<Any?, *>, modifier: Modifier?, description: String?) {
        Row(UiModifiers.unwrap(modifier).fillMaxWidth().toggleable(checked, role = Role.Switch) { onChange.invoke(it) },
            verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(label, style = MaterialTheme.typography.bodyLarge)
                if (description != null) {
                    Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            Switch(checked = checked, onCheckedChange = null)
        }
    }

    /** A form section's title. */
    @JvmStatic
    @Composable
    fun sectionTitle(text: String, modifier: Modifier?) {
        Text(text, UiModifiers.unwrap(modifier).padding(top = 8.dp), style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary)
    }
}

/**
 * foundation FlowRow(modifier, horizontalArrangement, verticalArrangement, content) for the Java callers (zg.j);
 * defaults use the real bits (1 modifier, 2 horizontal, 4 vertical). The content is a Java body (scope, composer, changed).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun uiFlowRow(modifier: Modifier?, horizontal: Any?, vertical: Any?, defaults: Int, content: Any?) {
    FlowRow(
        UiModifiers.unwrap(if (defaults and 1 != 0) null else modifier),
        horizontalArrangement = (if (defaults and 2 != 0) null else horizontal as? Arrangement.Horizontal) ?: Arrangement.Start,
        verticalArrangement = (if (defaults and 4 != 0) null else vertical as? Arrangement.Vertical) ?: Arrangement.Top,
    ) { ComposableHost.call(content, this, currentComposer, 0) }
}
