package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section's heading. */
class SectionConfig(@JvmField val title: String)

/** What a payload row's content comes from. */
class PayloadSource(@JvmField val content: Any?)

/** The kind of card a payload row stands for (its Payload.type). */
interface PayloadKind

/** Sections the restart blocks call under this name (ContentLambda7 kind 2). */
object SectionViews {
    /** [config]'s title over [content]; a tap on the section runs [onClick]. */
    @JvmStatic
    @Composable
    fun section(onClick: Action, modifier: Modifier?, config: SectionConfig, content: ComposableHost) {
        Column(UiModifiers.unwrap(modifier).fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 8.dp)) {
            Text(config.title, style = MaterialTheme.typography.titleMedium)
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        }
    }
}

/** One payload's row under [rowKey]: its content as the build's content row; a tap hands the payload to [onClick]. */
@Composable
fun payloadRow(item: Payload, onClick: Transformer, rowKey: String) {
    key(rowKey) {
        ContentRow(item.key as ContentBase, Modifier.clickable { onClick.map(item) })
    }
}
