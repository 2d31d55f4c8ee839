package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The condition forms' small pieces (LambdaDispatcher): a choice between a few options, a hint line, an add button. */
object FormWidgets {
    /** One segment per option (a Pair of its value and label); the selected value's segment is on, a tap picks its value. */
    @JvmStatic
    @Composable
    fun segmentedChoice(options: List<*>, selected: Any?, onSelect: Function1<Any?, *>, modifier: Modifier?) {
        SingleChoiceSegmentedButtonRow(UiModifiers.unwrap(modifier)) {
            options.forEachIndexed { index, option ->
                val (value, label) = option as Pair<*, *>
                SegmentedButton(selected = value == selected, onClick = { onSelect.invoke(value) },
                    shape = SegmentedButtonDefaults.itemShape(index, options.size)) { Text(label as String) }
            }
        }
    }

    @JvmStatic
    @Composable
    fun hint(text: String, modifier: Modifier?) {
        Text(text, UiModifiers.unwrap(modifier), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    @JvmStatic
    @Composable
    fun addButton(label: String, onClick: Function0<*>, modifier: Modifier?) {
        TextButton(onClick = { onClick.invoke() }, modifier = UiModifiers.unwrap(modifier)) {
            Row {
                Icon(Icons.Filled.Add, contentDescription = null)
                Text(label)
            }
        }
    }
}
