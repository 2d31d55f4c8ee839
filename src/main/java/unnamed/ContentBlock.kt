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
 * Deletions run of suggestions), then the tool steps of the turn that runs and the answer as it streams (or the first
 * commit's ThinkingRow).
 * A user's text and images stand on the right (the first commit's PlannerComponents.ImageAttachments); the AI's answer
 * is PlannerComponents.PlannerSection (its options go to onAnswer, the capabilities it lacks to the request router); a proposed plan opens (onOpenPlan) or, while not saved, is edited (onEditPlan); a calendar event is added (onAcceptVerdict)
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
                    PlannerComponents.ThinkingRow(0, Composer.of(currentComposer))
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
            is FromUser -> PlannerComponents.ImageAttachments(entry.text, entry.images.map { it.toString() }, Composer.of(currentComposer), 0)
            is AiResponse -> PlannerComponents.PlannerSection(entry.text, entry.options, entry.content, entry.citations, entry.activityTrace,
                entry.neededCapabilities, onAnswer, Composer.of(currentComposer), 0, 0)
            is FromError -> Text(entry.text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
            // The first commit's proposal card (PlannerComponents.SourcePicker): Open saves the plan (or, once saved, opens
            // it), Edit opens it in the editor while it isn't saved.
            is PlanProposal -> PlannerComponents.SourcePicker(entry, action { onOpenPlan.map(entry) }, action { onEditPlan.map(entry) }, action { onOpenPlan.map(entry) }, action {},
                Composer.of(currentComposer), 0)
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
     * The planner's suggested deletions (StepCompletion) through the first commit's PlannerComponents.FilteredList: each plan
     * with a tick, unticked ones are kept; a deleted one reads "Deleted". Remove hands the ticked ones to onDismissSuggestion;
     * once none is left, "Deleted plan".
     */
    @Composable
    private fun suggestionsRow(suggestions: List<*>) {
        PlannerComponents.FilteredList(suggestions, onDismissSuggestion, Composer.of(currentComposer), 0)
    }

    /** A tool step of the running turn through the first commit's PlannerComponents.ItemLine (a spinner while it runs). */
    @Composable
    private fun toolRow(entry: ToolEntry) {
        PlannerComponents.ItemLine(entry, Composer.of(currentComposer), 0)
    }
}
