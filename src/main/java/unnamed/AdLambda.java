package unnamed;

import java.util.ArrayList;

import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The planner conversation screen's body (the scaffold's content, given its padding): while the conversation is empty and
 * no turn runs, PlannerPanel.EmptyState (an example or the proposal goes to the draft); else PlannerPanel.ResultsList. Its
 * callbacks: an answer option is sent (onSubmit); a draft sent from a row is sent with the focus cleared; a proposed plan is
 * saved, a calendar event added or declined and suggested deletions carried out through the view model; a plan to open in the editor
 * (a PlanProposal) and a capability to turn on (a CapabilityCheck) go to onItemAction.
 */
public final class AdLambda implements Function3 {
    public final ComposerState state;
    public final MutableState messages;
    public final MutableState thinking;
    public final LazyListState listState;
    public final FocusManager focus;
    public final ValueMapper onItemAction;
    public final ValueMapper onSubmit;
    public final MutableState streamingText;
    public final MutableState plannerState;

    public AdLambda(ComposerState state, MutableState messages, MutableState thinking, LazyListState listState, FocusManager focus, ValueMapper onItemAction, ValueMapper onSubmit,
            MutableState streamingText, MutableState plannerState) {
        this.state = state;
        this.messages = messages;
        this.thinking = thinking;
        this.listState = listState;
        this.focus = focus;
        this.onItemAction = onItemAction;
        this.onSubmit = onSubmit;
        this.streamingText = streamingText;
        this.plannerState = plannerState;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Modifier body = UiModifiers.wrap(androidx.compose.foundation.layout.PaddingKt.padding(
                androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), (PaddingValues) padding));
        List list = (List) messages.getValue();
        boolean busy = (Boolean) thinking.getValue();
        if (list.isEmpty() && !busy) {
            c.startReplaceGroup(-1001);
            PlannerPanel.EmptyState(0, text -> {
                state.composerText.setValue(text);
                return Unit.INSTANCE;
            }, c, body);
            c.endGroup(false);
        } else {
            c.startReplaceGroup(-1002);
            BiCallback onSend = (text, images) -> {
                focus.clearFocus(false);
                state.send((String) text, (List) images);
                return Unit.INSTANCE;
            };
            PlannerViewModel model = state.viewModel;
            // Opening an unsaved proposal saves it; a saved plan opens in the editor (onItemAction). Editing saves the
            // proposal first, so the editor opens the saved plan; an ephemeral proposal runs instead and opens nothing.
            // The first commit's references to the proposal actions (ScreenRenderer builds the same four).
            PlannerActionRef runEphemeral = new PlannerActionRef(1, model, PlannerViewModel.class, "runEphemeral", "runEphemeral(Ljava/lang/String;)V", 0, (byte) 3);
            PlannerActionRef deletePlans = new PlannerActionRef(1, model, PlannerViewModel.class, "deletePlans", "deletePlans(Ljava/util/Collection;)V", 0, (byte) 4);
            PlannerActionRef saveCalendarEvent = new PlannerActionRef(1, model, PlannerViewModel.class, "saveCalendarEvent", "saveCalendarEvent(Ljava/lang/String;)V", 0, (byte) 5);
            PlannerActionRef dismissCalendarEvent = new PlannerActionRef(1, model, PlannerViewModel.class, "dismissCalendarEvent", "dismissCalendarEvent(Ljava/lang/String;)V", 0, (byte) 6);
            ValueMapper onOpenPlan = item -> {
                PlanProposal proposal = (PlanProposal) item;
                if (!proposal.saved && proposal.ephemeral) {
                    runEphemeral.f(proposal.id);
                } else if (!proposal.saved) {
                    model.savePlan(proposal.id);
                } else if (!proposal.ephemeral) {
                    onItemAction.map(proposal);
                }
                return Unit.INSTANCE;
            };
            ValueMapper onEditPlan = item -> {
                PlanProposal proposal = (PlanProposal) item;
                if (proposal.ephemeral) {
                    runEphemeral.f(proposal.id);
                } else {
                    model.savePlan(proposal.id);
                    onItemAction.map(proposal);
                }
                return Unit.INSTANCE;
            };
            ValueMapper onDismissSuggestion = item -> {
                if (item instanceof CalendarEventProposal) {
                    dismissCalendarEvent.f(((CalendarEventProposal) item).id);
                } else {
                    // The chosen suggested deletions are deleted.
                    ArrayList ids = new ArrayList();
                    for (Object suggestion : (List) item) {
                        ids.add(((StepCompletion) suggestion).stepId);
                    }
                    deletePlans.f(ids);
                }
                return Unit.INSTANCE;
            };
            ValueMapper onAcceptVerdict = item -> {
                saveCalendarEvent.f(((CalendarEventProposal) item).id);
                return Unit.INSTANCE;
            };
            PlannerPanel.ResultsList(list, busy, (String) streamingText.getValue(), (PlannerState) plannerState.getValue(), listState, onItemAction, onSend, onOpenPlan, onEditPlan,
                    onSubmit, onDismissSuggestion, onAcceptVerdict, onItemAction, body, c, 0);
            c.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
