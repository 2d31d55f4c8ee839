package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * ResultsList's rows (the LazyColumn content it remembers): each row of [rows] (a SingleIndexEntry message, or a
 * Deletions run of suggestions), then the tool steps of the turn that runs and the answer as it streams (or "Thinking…").
 * A user's text stands on the right; the AI's answer offers its options (onAnswer) and the capabilities it needs
 * (onPermission); a proposed plan opens (onOpenPlan) or, while not saved, is edited (onEditPlan); a calendar event is added (onAcceptVerdict)
 * or not (onDismissSuggestion); the ticked suggested deletions are deleted (onDismissSuggestion).
 */
class ContentBlock(
    @JvmField val rows: List<*>, @JvmField val thinking: Boolean, @JvmField val onAnswer: ValueMapper, @JvmField val messages: List<*>,
    @JvmField val onPermission: ValueMapper, @JvmField val onPlanAction: ValueMapper, @JvmField val onSend: BiCallback,
    @JvmField val onOpenPlan: ValueMapper, @JvmField val onEditPlan: ValueMapper, @JvmField val onDismissSuggestion: ValueMapper,
    @JvmField val onAcceptVerdict: ValueMapper, @JvmField val streamingText: String?, @JvmField val plannerState: PlannerState,
) : ValueMapper {
    override fun map(value: Any?): Any {
        val scope = value as LazyListScope
        for (row in rows) {
            when (row) {
                is SingleIndexEntry -> scope.item(key = row.key) { entryRow(row.entry) }
                is Deletions -> scope.item(key = row.key) { suggestionsRow(row.proposals) }
            }
        }
        if (thinking) {
            plannerState.items.forEachIndexed { index, entry ->
                scope.item(key = "tool-$index") { toolRow(entry as ToolEntry) }
            }
            scope.item(key = "thinking") {
                val text = streamingText
                if (text.isNullOrEmpty()) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        CircularProgressIndicator(Modifier.padding(2.dp), strokeWidth = 2.dp)
                        Text(stringResource(R.string.planner_thinking), color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                } else {
                    Text(text, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
        return kotlin.Unit
    }

    @Composable
    private fun entryRow(entry: PlanBase) {
        when (entry) {
            is FromUser -> Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
                Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.primaryContainer) {
                    Text(entry.text, Modifier.padding(horizontal = 14.dp, vertical = 10.dp), style = MaterialTheme.typography.bodyLarge)
                }
                if (entry.images.isNotEmpty()) {
                    Text("${stringResource(R.string.planner_cd_attached_image)} × ${entry.images.size}", style = MaterialTheme.typography.labelSmall)
                }
            }
            is AiResponse -> Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(entry.text, style = MaterialTheme.typography.bodyLarge)
                for (option in entry.options) {
                    OutlinedButton(onClick = { onAnswer.map(option.toString()) }, enabled = !thinking) { Text(option.toString()) }
                }
                for (capability in entry.neededCapabilities) {
                    TextButton(onClick = { onPermission.map(capability) }) { Text(stringResource(R.string.planner_enable_capability, capability.toString())) }
                }
            }
            is FromError -> Text(entry.text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
            is PlanProposal -> Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(MaterialTheme.colorScheme.surfaceContainerLow)) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(stringResource(when {
                        entry.saved && entry.targetPlanId != null -> R.string.planner_saved_plan_updated
                        entry.saved -> R.string.planner_saved_plan
                        entry.targetPlanId != null -> R.string.planner_suggested_update
                        else -> R.string.planner_suggested_plan
                    }), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                    Text(entry.plan.planName ?: "", style = MaterialTheme.typography.titleMedium)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(onClick = { onOpenPlan.map(entry) }) { Icon(Icons.AutoMirrored.Filled.OpenInNew, stringResource(R.string.app_actions_open)) }
                        if (!entry.saved) TextButton(onClick = { onEditPlan.map(entry) }) { Icon(Icons.Filled.Edit, stringResource(R.string.action_edit)) }
                    }
                }
            }
            // The first commit's calendar card (PlannerCalendarLambda kind 0): the event, then its add and skip, or what was chosen.
            is CalendarEventProposal -> Card(Modifier.fillMaxWidth()) {
                ComposableHost.call(PlannerCalendarLambda(entry.draft, entry, ap1 { onAcceptVerdict.map(entry) },
                    ap1 { onDismissSuggestion.map(entry) }, 0.toByte()), currentComposer, 0)
            }
            // A single suggested deletion stands in a row of its own.
            is ResourceMessage -> suggestionsRow(listOf(entry))
            else -> {}
        }
    }

    /**
     * The planner's suggested deletions (StepCompletion): each plan with a tick, unticked ones are kept; a deleted one
     * reads "Deleted". The button deletes the ticked ones (onDismissSuggestion gets them); once none is left, "Deleted plan".
     */
    @Composable
    private fun suggestionsRow(suggestions: List<*>) {
        val excluded = remember { mutableStateOf(emptySet<String>()) }
        val items = suggestions.map { it as StepCompletion }
        val open = items.filter { !it.done }
        val selected = open.filter { it.stepId !in excluded.value }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(stringResource(R.string.planner_suggested_deletions), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                for (item in items) {
                    Row(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(enabled = !item.done) {
                        excluded.value = if (item.stepId in excluded.value) excluded.value - item.stepId else excluded.value + item.stepId
                    }, verticalAlignment = Alignment.CenterVertically) {
                        Text(item.label, Modifier.weight(1f), color = if (item.done) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface)
                        if (item.done) Icon(Icons.Filled.Done, stringResource(R.string.planner_deleted_short), tint = MaterialTheme.colorScheme.primary)
                        else Checkbox(item.stepId !in excluded.value, null)
                    }
                }
                if (open.isEmpty()) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Icon(Icons.Filled.Done, null, tint = MaterialTheme.colorScheme.primary)
                        Text(stringResource(R.string.planner_deleted_plan), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                } else {
                    Button(onClick = { onDismissSuggestion.map(selected) }, Modifier.fillMaxWidth(), enabled = selected.isNotEmpty()) {
                        Text(stringResource(R.string.action_remove))
                    }
                }
            }
        }
    }

    @Composable
    private fun toolRow(entry: ToolEntry) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (entry.active) CircularProgressIndicator(Modifier.padding(2.dp), strokeWidth = 2.dp)
            Text(if (entry.detail.isNullOrEmpty()) entry.label else "${entry.label}: ${entry.detail}", style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
