package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The planner conversation screen's bottom bar: the draft (text and images), attach and send. */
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
        PlannerSlots.plannerInputBar(canUsePlanner && !offline, (Boolean) thinking.getValue(), (String) composerText.getValue(), (List) composerImages.getValue(), onAttachImage, state, c, 0);
        return Unit.INSTANCE;
    }
}
