/*
 * Holds all the state and callbacks of the planner input bar. Invoking it as a composable
 * Function2 hands the whole object to PlannerSlots.plannerInputContent, which reads these fields
 * itself. The caller's changed value is ignored and 0 is passed.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The planner input bar's surface content (PlannerPanel.VoiceInputBar): the draft's images, attach, the draft, the microphone and send. */
public final class ChoiceItemLambda2 implements Function2 {
    public final List images;
    public final ValueMapper onImagesChange;
    public final boolean photosAllowed;
    public final boolean busy;
    public final boolean recording;
    public final boolean transcribing;
    public final String shownText;
    public final ValueMapper onTextChange;
    public final boolean voiceAllowed;
    public final ActionCallback onMicClick;
    public final ActionCallback onPickImage;
    public final boolean canSend;
    public final BiCallback onSend;
    public final String text;
    public final MutableState attachMenuOpen;
    public final ResultCallback pickLauncher;
    public final ActionCallback onCapture;

    /**
     * Every value the content reads has to be supplied here, because invoke passes only this
     * object on and nothing can be set later.
     */
    public ChoiceItemLambda2(List images, ValueMapper onImagesChange, boolean photosAllowed, boolean busy, boolean recording, boolean transcribing, String shownText, ValueMapper onTextChange,
            boolean voiceAllowed, ActionCallback onMicClick, ActionCallback onPickImage, boolean canSend, BiCallback onSend, String text, MutableState attachMenuOpen, ResultCallback pickLauncher,
            ActionCallback onCapture) {
        this.images = images;
        this.onImagesChange = onImagesChange;
        this.photosAllowed = photosAllowed;
        this.busy = busy;
        this.recording = recording;
        this.transcribing = transcribing;
        this.shownText = shownText;
        this.onTextChange = onTextChange;
        this.voiceAllowed = voiceAllowed;
        this.onMicClick = onMicClick;
        this.onPickImage = onPickImage;
        this.canSend = canSend;
        this.onSend = onSend;
        this.text = text;
        this.attachMenuOpen = attachMenuOpen;
        this.pickLauncher = pickLauncher;
        this.onCapture = onCapture;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer argument must be a Composer, or the cast throws. The 0 flags mark every
        // input as not known to be unchanged.
        PlannerSlots.plannerInputContent(this, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
