package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalContext

/**
 * ConditionalLoadingContent's row (its items' body): the row of [rows] at the index, a SingleIndexEntry message or a
 * Deletions run of suggestions.
 * A user's text and images stand on the right (the first commit's PlannerComponents.ImageAttachments); the AI's answer
 * is PlannerComponents.PlannerSection (its options go to onAnswer, the capabilities it lacks to the request router); a proposed plan opens (onOpenPlan) or, while not saved, is edited (onEditPlan); a calendar event is added (onAcceptVerdict)
 * or not (onDismissSuggestion); the ticked suggested deletions are deleted (onDismissSuggestion).
 */
class SectionContentBuilder(
    @JvmField val rows: List<*>, @JvmField val onAnswer: ValueMapper, @JvmField val messages: List<*>, @JvmField val thinking: Boolean,
    @JvmField val onPermission: ValueMapper, @JvmField val onPlanAction: ValueMapper, @JvmField val onSend: kotlin.jvm.functions.Function2<*, *, *>,
    @JvmField val onOpenPlan: ValueMapper, @JvmField val onEditPlan: ValueMapper, @JvmField val onDismissSuggestion: ValueMapper,
    @JvmField val onAcceptVerdict: ValueMapper,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    private val body: @Composable LazyItemScope.(Int) -> Unit = { index ->
        when (val row = rows[index]) {
            is SingleIndexEntry -> entryRow(row.entry)
            is Deletions -> suggestionsRow(row.proposals)
        }
    }

    // The composable lambda is called as the ComposableLambda it is (a cast to Function4 fails Kotlin's arity check).
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (body as ComposableLambda).invoke(scope, index, composer as androidx.compose.runtime.Composer, changed as Int)

    @Composable
    private fun entryRow(entry: PlanBase) {
        when (entry) {
            is FromUser -> PlannerComponents.ImageAttachments(entry.text, entry.images.map { it.toString() }, Composer.of(currentComposer), 0)
            is AiResponse -> PlannerComponents.PlannerSection(entry.text, entry.options, entry.content, entry.citations, entry.activityTrace,
                entry.neededCapabilities, onAnswer, Composer.of(currentComposer), 0, 0)
            is FromError -> Text(entry.text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
            // The first commit's proposal card (PlannerComponents.SourcePicker): Open saves the plan (or, once saved, opens
            // it), Edit opens it in the editor while it isn't saved; its onPermissions, after the button's Turn on asked
            // for the first capability the plan lacks, queues the others it lacks with the request router.
            is PlanProposal -> {
                val context = LocalContext.current
                val request = PermissionScreen.LOCAL_REQUEST.current as ValueMapper
                PlannerComponents.SourcePicker(entry, action { onOpenPlan.map(entry) }, action { onEditPlan.map(entry) }, action { onOpenPlan.map(entry) },
                    action { PlanPermissions.missingPermissionsFor(context, entry.plan).forEach { request.map(it) } }, Composer.of(currentComposer), 0)
            }
            // The first commit's calendar card (PlannerComponents.BubbleContent over PlannerCalendarLambda kind 0): the event,
            // then its add and skip (DeferredCall kinds 4 and 5 hand on the event's id), or what was chosen.
            is CalendarEventProposal -> PlannerComponents.BubbleContent(entry, DeferredCall(onAcceptVerdict, entry, 4),
                DeferredCall(onDismissSuggestion, entry, 5), Composer.of(currentComposer), 0)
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
}
