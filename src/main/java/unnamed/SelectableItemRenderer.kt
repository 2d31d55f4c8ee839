package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * DispatchLambda kind 6's item content (the first commit's 4-argument ItemRenderer, another class than the
 * history's): the item at the index as a line, the one whose text is [selected] in bold; a tap hands the item to [onClick].
 */
class SelectableItemRenderer(private val items: List<*>, private val selected: String?, private val onClick: Transformer,
        @JvmField val kind: Byte) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        val content: @Composable () -> Unit = {
            Text(item.toString(), Modifier.fillMaxWidth().clickable { onClick.map(item) }.padding(vertical = 8.dp),
                fontWeight = if (item.toString() == selected) FontWeight.Bold else null)
        }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer as androidx.compose.runtime.Composer, 0)
        return kotlin.Unit
    }
}
