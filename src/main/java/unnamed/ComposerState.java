package unnamed;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the planner's conversation screen (PlannerPanel.ComposerPanel) shows and edits: the conversation
 * (PlanBase items), whether a turn runs and its streamed text, the planner's progress, the draft (text,
 * images, links), the voice input and the plan events for the app. The flows have the names and values of
 * PlannerViewModel's, which runs the turns once it is in the build.
 */
public final class ComposerState {
    public final ImageModel voice = new ImageModel();
    public final MutableStateFlow messages = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableStateFlow thinking = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow streamingText = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow plannerState = StateFlowKt.MutableStateFlow(PlannerState.EMPTY);
    public final MutableStateFlow composerText = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow composerImages = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableStateFlow composerLinks = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableStateFlow planEvents = StateFlowKt.MutableStateFlow(null);
    /** An image shared to the app, until the input bar has added it to the draft. */
    public final MutableStateFlow sharedImage = StateFlowKt.MutableStateFlow(null);

    /** The user's message joins the conversation and the draft empties (nothing is sent while a turn runs, or when both are empty). */
    public void send(String text, List images) {
        if ((Boolean) thinking.getValue() || (text.trim().isEmpty() && images.isEmpty())) {
            return;
        }
        messages.setValue(CollectionsKt.plus((List) messages.getValue(), new FromUser(UUID.randomUUID().toString(), text, images)));
        composerText.setValue("");
        composerImages.setValue(EmptyList.INSTANCE);
    }

    /** A new conversation: the messages and the planner's progress empty (PlannerViewModel.startNewConversation). */
    public void startNewConversation() {
        messages.setValue(EmptyList.INSTANCE);
        streamingText.setValue(null);
        plannerState.setValue(PlannerState.EMPTY);
    }
}
