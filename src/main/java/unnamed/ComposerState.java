package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the planner's conversation screen (PlannerPanel.ComposerPanel) shows and edits: the planner view model's
 * conversation (PlanBase items), whether a turn runs and its streamed text, the planner's progress and the draft
 * (text, images); beside them the draft's links, the voice input and the plan events for the app: the subscription tier a
 * turn was refused for (the view model's subscriptionRequired), which the screen hands to the upgrade router.
 */
public final class ComposerState {
    public final PlannerViewModel viewModel;
    public final ImageModel voice;
    public final MutableStateFlow messages;
    public final MutableStateFlow thinking;
    public final MutableStateFlow streamingText;
    public final MutableStateFlow plannerState;
    public final MutableStateFlow composerText;
    public final MutableStateFlow composerImages;
    public final MutableStateFlow composerLinks = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableStateFlow planEvents;
    /** An image shared to the app, until the input bar has added it to the draft. */
    public final MutableStateFlow sharedImage;

    public ComposerState(PlannerViewModel viewModel) {
        this.viewModel = viewModel;
        voice = viewModel.controller;
        sharedImage = viewModel.sharedImage;
        messages = viewModel.planItems;
        thinking = viewModel.thinking;
        streamingText = viewModel.streamingText;
        plannerState = viewModel.plannerState;
        composerText = viewModel.composerText;
        composerImages = viewModel.composerImages;
        planEvents = viewModel.subscriptionRequired;
    }

    /** The user's message goes to the planner, which answers in the conversation (or with an error). */
    public void send(String text, List images) {
        viewModel.sendMessage(text, images);
    }

    /** A new conversation: the planner drops the current one. */
    public void startNewConversation() {
        viewModel.startNewConversation();
    }
}
