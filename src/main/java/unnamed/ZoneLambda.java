/*
 * Draws the planner screen's voice input bar each time Compose invokes it, and reads the captured
 * mutable states on every call so the bar shows their current values. It folds the thinking flag,
 * planner availability and the offline flag into one busy flag, collects the shared-image flow as
 * state, and routes each bar event back into ComposerState: sending a draft, consuming the shared
 * image, and storing edited text or images.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The planner conversation screen's bottom bar, PlannerPanel.VoiceInputBar over the screen's state: busy while a turn runs,
 * and also while the planner can't be used (no signed-in user, usage limited) or the device is offline; the voice input
 * (start, stop), the draft's text and images, and an image shared to the app (handled once).
 */
public final class ZoneLambda implements Function2 {
    public final boolean canUsePlanner;
    public final boolean offline;
    public final ActionCallback onAttachImage;
    public final ActionCallback onStartVoice;
    public final ActionCallback onStopVoice;
    public final ComposerState state;
    public final MutableState thinking;
    public final MutableState recordingState;
    public final MutableState transcript;
    public final MutableState composerText;
    public final MutableState composerImages;
    public final MutableState composerLinks;

    public ZoneLambda(boolean canUsePlanner, boolean offline, ActionCallback onAttachImage, ActionCallback onStartVoice, ActionCallback onStopVoice, ComposerState state, MutableState thinking,
            MutableState recordingState, MutableState transcript, MutableState composerText, MutableState composerImages, MutableState composerLinks) {
        this.canUsePlanner = canUsePlanner;
        this.offline = offline;
        this.onAttachImage = onAttachImage;
        this.onStartVoice = onStartVoice;
        this.onStopVoice = onStopVoice;
        this.state = state;
        this.thinking = thinking;
        this.recordingState = recordingState;
        this.transcript = transcript;
        this.composerText = composerText;
        this.composerImages = composerImages;
        this.composerLinks = composerLinks;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Busy when any one holds; for example, thinking false, canUsePlanner true and offline
        // true still give busy true. The unboxing cast needs thinking to hold a non-null Boolean.
        boolean busy = (Boolean) thinking.getValue() || !canUsePlanner || offline;
        // Collected within this composition, so a new value on state.sharedImage redraws the bar.
        Uri sharedImage = (Uri) HeaderSet.collectAsState(state.sharedImage, c).getValue();
        PlannerPanel.VoiceInputBar(busy, (RecordingState) recordingState.getValue(), (String) transcript.getValue(), state.voice, onStartVoice, onStopVoice,
                (BiCallback) (text, images) -> {
                    state.send((String) text, (List) images);
                    return Unit.INSTANCE;
                }, onAttachImage, sharedImage, (ActionCallback) () -> {
                    // Called once the bar has used the shared image, so the view model marks it
                    // consumed and it is not offered again.
                    state.viewModel.consumeSharedImage();
                    return Unit.INSTANCE;
                }, (String) composerText.getValue(), (ValueMapper) text -> {
                    state.composerText.setValue(text);
                    return Unit.INSTANCE;
                }, (List) composerImages.getValue(), (ValueMapper) images -> {
                    state.composerImages.setValue(images);
                    // Passes 0 as the changed flags; the changed argument this invoke receives is
                    // not forwarded.
                    return Unit.INSTANCE;
                }, c, 0);
        return Unit.INSTANCE;
    }
}
