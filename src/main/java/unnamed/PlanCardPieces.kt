package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import java.util.concurrent.atomic.AtomicBoolean

/* A plan card of a lazy list and the groups it shows (PlanCardContent, ActionBarContent), written from their calls. */

/** The plan list's state: its lazy list; position is its first shown item (a card fades out only at the top). */
class PlanListState(@JvmField val list: LazyListState) {
    @JvmField
    val position = Position { list.firstVisibleItemIndex }

    fun interface Position {
        fun value(): Int
    }
}

/** Whether the list has been scrolled by the user (flag); a card composed before that shows at once, later ones animate. */
class ListScrollState(@JvmField val flag: AtomicBoolean)

/** A group of a plan card: its title, order, the ids it covers and its key. */
abstract class PlanGroup(private val title: String, private val ordinal: Int, private val ids: List<String>, private val key: String) : KeyedGroup {
    override fun getTitle() = title
    override fun getOrdinal() = ordinal
    override fun getIds() = ids
    override fun getKey() = key
}

/** A section's header row: a tap opens or closes it. */
class SectionGroup(title: String, ordinal: Int, ids: List<String>, key: String) : PlanGroup(title, ordinal, ids, key)

/** The section's items, one row each, shown while the section is open. */
class ItemsGroup(title: String, ordinal: Int, ids: List<String>, key: String) : PlanGroup(title, ordinal, ids, key)

/** A summary row: the title and how many items it covers. */
class SummaryGroup(title: String, ordinal: Int, ids: List<String>, key: String) : PlanGroup(title, ordinal, ids, key)

/** One item's editor, below a top padding. */
class EditorGroup(title: String, ordinal: Int, ids: List<String>, key: String, @JvmField val topPadding: Float, @JvmField val item: Any?) :
    PlanGroup(title, ordinal, ids, key)

/** PlanCardContent's body: the group in a card, dimmed while it covers none of the enabled ids. */
class PlanCardBody(
    private val group: KeyedGroup, private val shown: Boolean, private val enabled: Boolean, private val openIds: Set<*>,
    private val onAction: ActionDispatcher2, private val context: Context, private val renderer: ValueMapper, private val actions: StateStore,
    private val state: DispatchFunction2,
) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).alpha(if (enabled) 1f else 0.6f)) {
            ComposableHost.call(ActionBarContent(group, openIds, onAction, context, renderer, actions, state), currentComposer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** AppUiHelpersKt.renderSectionRow: the section's title; a tap hands its key to onAction (which opens or closes it). */
@Composable
fun SectionRow(group: SectionGroup, openIds: Set<*>, onAction: ActionDispatcher2) {
    Row(Modifier.fillMaxWidth().clickable { onAction.map(group.key) }.padding(12.dp)) {
        Text((if (openIds.contains(group.key)) "▾ " else "▸ ") + group.title, style = MaterialTheme.typography.titleMedium)
    }
}

/** AppUiHelpersKt.renderItemGroups: while the section is open, each item the renderer names, one row each; a tap hands its id on. */
@Composable
fun ItemRows(group: ItemsGroup, openIds: Set<*>, onAction: ActionDispatcher2, renderer: ValueMapper) {
    if (!openIds.contains(group.key)) return
    Column {
        for (id in group.ids) Text(renderer.map(id)?.toString() ?: id, Modifier.fillMaxWidth().clickable { onAction.map(id) }.padding(12.dp))
    }
}

/** AppUiHelpersKt.renderSummaryRow: the title and the count of items. */
@Composable
fun SummaryRow(group: SummaryGroup) {
    Text("${group.title} (${group.ids.size})", Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
}

/** AppUiHelpersKt.renderItemEditor: the item as the renderer names it. */
@Composable
fun ItemEditor(item: Any?, renderer: ValueMapper) {
    Text(renderer.map(item)?.toString() ?: item.toString(), Modifier.padding(12.dp))
}
