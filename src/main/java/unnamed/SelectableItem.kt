@file:JvmName("SelectableItem")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Badge
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment

/** A selectable item: its mark (selected, enabled), its content and its count as a badge (ParameterizedComposable restarts it). */
@Composable
@JvmName("render")
fun SelectableItemRow(count: Int, selected: Boolean, enabled: Boolean = true, content: ComposableHost) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, null, enabled = enabled)
        ComposableHost.call(content, currentComposer, 0)
        if (count > 0) Badge { Text(count.toString()) }
    }
}
