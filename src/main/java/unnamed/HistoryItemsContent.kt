package unnamed

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

/**
 * The plans' history list's items (LambdaDispatcher variant 0's list, kind 3; the conversations' list is DispatchLambda kind 10
 * with ItemRenderer, which draws the same [row]): one card an entry, its title and a line under it; a tap hands the entry to
 * [onOpen]. Entries are planner conversations (ConversationRecord) or history plans (Plan).
 */
class HistoryItemsContent(@JvmField val items: List<*>, @JvmField val onOpen: (Any?) -> Any?, @JvmField val kind: Byte) : Fn1 {
    override fun invoke(scope: Any?): Any {
        (scope as LazyListScope).items(items) { entry -> row(entry, onOpen, null) }
        return kotlin.Unit
    }

    companion object {
        /** One entry's card: a tap hands it to [onOpen]; a conversation's delete button hands it to [onDelete]. */
        @JvmStatic
        @Composable
        fun row(entry: Any?, onOpen: (Any?) -> Any?, onDelete: ((Any?) -> Any?)?) {
            Card(onClick = { onOpen.invoke(entry) }, modifier = Modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f).padding(16.dp)) {
                        Text(title(entry), style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(detail(entry), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                    if (onDelete != null && entry is ConversationRecord) {
                        IconButton(onClick = { onDelete.invoke(entry) }) { Icon(Icons.Filled.Delete, stringResource(R.string.action_remove)) }
                    }
                }
            }
        }

        /** A conversation's title (else its first message), a plan's name. */
        @JvmStatic
        fun title(entry: Any?): String = when (entry) {
            is ConversationRecord -> entry.title?.takeIf { it.isNotBlank() }
                ?: entry.messages.firstNotNullOfOrNull { (it as? UserTextMessage)?.text } ?: ""
            is Plan -> entry.name ?: ""
            else -> entry.toString()
        }

        /** When a conversation last changed; the steps kept in a history plan. */
        @JvmStatic
        fun detail(entry: Any?): String = when (entry) {
            is ConversationRecord -> DateUtils.getRelativeTimeSpanString(entry.updatedAtMillis).toString()
            is Plan -> entry.steps.joinToString(", ") { it.name ?: "" }
            else -> ""
        }
    }
}

/** The planner history's conversation rows (DispatchLambda kind 10's item content): the entry's card at the index. */
class ItemRenderer(private val items: List<*>, private val onOpen: cp1, private val onDelete: cp1?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val entry = items[(index as Number).toInt()]
        val content: @Composable () -> Unit = { HistoryItemsContent.row(entry, { onOpen.f(it) }, onDelete?.let { delete -> { delete.f(it) } }) }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer as androidx.compose.runtime.Composer, 0)
        return kotlin.Unit
    }
}
