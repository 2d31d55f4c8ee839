package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlannerPanel.VoiceInputBar, or (built with ResultsList's arguments, held in results) PlannerPanel.ResultsList, with
 * the same arguments and the caller's flags (its restart scope's block).
 */
public final class PanelRestart implements Function2 {
    public final boolean busy;
    public final RecordingState recordingState;
    public final String transcript;
    public final InputState inputState;
    public final ActionCallback first;
    public final ActionCallback second;
    public final BiCallback onSend;
    public final ActionCallback onPickImage;
    public final Uri sharedImage;
    public final ActionCallback onSharedImageHandled;
    public final String text;
    public final ValueMapper onTextChange;
    public final List images;
    public final ValueMapper onImagesChange;
    public final int changed;
    public Object[] results;

    public PanelRestart(boolean busy, RecordingState recordingState, String transcript, InputState inputState, ActionCallback first, ActionCallback second, BiCallback onSend, ActionCallback onPickImage,
            Uri sharedImage, ActionCallback onSharedImageHandled, String text, ValueMapper onTextChange, List images, ValueMapper onImagesChange, int changed) {
        this.busy = busy;
        this.recordingState = recordingState;
        this.transcript = transcript;
        this.inputState = inputState;
        this.first = first;
        this.second = second;
        this.onSend = onSend;
        this.onPickImage = onPickImage;
        this.sharedImage = sharedImage;
        this.onSharedImageHandled = onSharedImageHandled;
        this.text = text;
        this.onTextChange = onTextChange;
        this.images = images;
        this.onImagesChange = onImagesChange;
        this.changed = changed;
    }

    public PanelRestart(List messages, boolean thinking, String streamingText, PlannerState plannerState, androidx.compose.foundation.lazy.LazyListState listState, ValueMapper onPlanAction,
            BiCallback onSend, ValueMapper onOpenPlan, ValueMapper onEditPlan, ValueMapper onAnswer, ValueMapper onDismissSuggestion, ValueMapper onAcceptVerdict, ValueMapper onPermission,
            Modifier modifier, int changed) {
        this(thinking, null, null, null, null, null, onSend, null, null, null, streamingText, null, messages, null, changed);
        this.results = new Object[] {plannerState, listState, onPlanAction, onOpenPlan, onEditPlan, onAnswer, onDismissSuggestion, onAcceptVerdict, onPermission, modifier};
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        if (results != null) {
            PlannerPanel.ResultsList(images, busy, text, (PlannerState) results[0], (androidx.compose.foundation.lazy.LazyListState) results[1], (ValueMapper) results[2], onSend,
                    (ValueMapper) results[3], (ValueMapper) results[4], (ValueMapper) results[5], (ValueMapper) results[6], (ValueMapper) results[7], (ValueMapper) results[8],
                    (Modifier) results[9], (Composer) composer, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        PlannerPanel.VoiceInputBar(busy, recordingState, transcript, inputState, first, second, onSend, onPickImage, sharedImage, onSharedImageHandled, text, onTextChange, images, onImagesChange,
                (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
