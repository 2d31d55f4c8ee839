package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Widgets that LambdaDispatcher's bodies call: the modifier materializing of a layout node and the search field. */
object Widgets {
    /** The composer's materialized modifier of a new layout node (see ComposeLayout.materialize). */
    @JvmStatic
    fun <T : Modifier> materialize(composer: Any?, modifier: Modifier): T = ComposeLayout.materialize(composer, modifier)

    /** material3 Button as the image card's form calls it (ComposeLayout.button: onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    @JvmStatic
    fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, contentPadding: Any?,
        content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ComposeLayout.button(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults)

    /** foundation's FlowRow as the calendar card's form calls it (ComposeLayout.flowRow: modifier, arrangements, alignment, limits, content). */
    @JvmStatic
    fun flowRow(modifier: Modifier?, horizontalArrangement: Any?, verticalArrangement: Any?, itemVerticalAlignment: Any?, maxItemsInEachRow: Int,
        maxLines: Int, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ComposeLayout.flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content,
            composer, changed, defaults)

    /** A one-line search field with a search icon: [value] shown, each edit to [onChange], [placeholder] while empty. */
    @JvmStatic
    @Composable
    fun searchField(value: String, onChange: Fn1, placeholder: String, modifier: Modifier) {
        OutlinedTextField(value = value, onValueChange = { onChange.invoke(it) }, modifier = modifier.fillMaxWidth(),
            placeholder = { Text(placeholder) }, leadingIcon = { Icon(Icons.Filled.Search, null) }, singleLine = true)
    }
}
