package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;

/**
 * The planner conversation's pieces that the screen's body (ScreenRenderer kind 0) lays out: the empty conversation, the
 * new-conversation button and the conversation itself (PlannerPanel's ResultsList, given the body's callbacks).
 */
public final class PlannerScreens {
    private PlannerScreens() {
    }

    /** The empty conversation's prompt, examples and proposal: what is tapped goes to onPrompt. */
    public static void emptyState(int changed, ValueMapper onPrompt, Composer composer, Modifier modifier) {
        PlannerPanel.EmptyState(changed, onPrompt, composer, modifier);
    }

    public static void newConversationButton(Action onClick, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        PlannerSlots.plannerNewConversationButton(onClick, modifier, composer, changed);
    }

    /**
     * The conversation: an answer's option goes to onAnswer; a proposed plan's Open and Edit go to onOpen (the plan, and
     * whether it is an edit), an ephemeral one runs (runEphemeral) instead; suggested deletions are carried out
     * (deletePlans, the chosen step ids), a calendar event is added or declined by its id.
     */
    public static void conversation(List messages, boolean loading, String streamingText, PlannerState plannerState, LazyListState listState,
            ValueMapper onAnswer, BiCallback onOpen, ValueMapper onAction, ValueMapper runEphemeral, ValueMapper deletePlans,
            ValueMapper saveCalendarEvent, ValueMapper dismissCalendarEvent, ValueMapper send, Modifier modifier, Composer composer, int changed) {
        ValueMapper onOpenPlan = item -> {
            PlanProposal proposal = (PlanProposal) item;
            if (!proposal.ephemeral) {
                onOpen.invoke(proposal, Boolean.FALSE);
            } else if (!proposal.saved) {
                runEphemeral.map(proposal.id);
            }
            return kotlin.Unit.INSTANCE;
        };
        ValueMapper onEditPlan = item -> {
            PlanProposal proposal = (PlanProposal) item;
            if (proposal.ephemeral) {
                runEphemeral.map(proposal.id);
            } else {
                onOpen.invoke(proposal, Boolean.TRUE);
            }
            return kotlin.Unit.INSTANCE;
        };
        ValueMapper onDismissSuggestion = item -> {
            if (item instanceof String) {
                // A calendar event's id (its card's DeferredCall kind 5).
                dismissCalendarEvent.map(item);
            } else {
                // The chosen suggested deletions are deleted.
                java.util.ArrayList ids = new java.util.ArrayList();
                for (Object suggestion : (List) item) {
                    ids.add(((StepCompletion) suggestion).stepId);
                }
                deletePlans.map(ids);
            }
            return kotlin.Unit.INSTANCE;
        };
        BiCallback onSend = (text, images) -> send.map(text);
        PlannerPanel.ResultsList(messages, loading, streamingText, plannerState, listState, onAction, onSend, onOpenPlan, onEditPlan,
                onAnswer, onDismissSuggestion, saveCalendarEvent, onAction, modifier, composer, changed);
    }
}
