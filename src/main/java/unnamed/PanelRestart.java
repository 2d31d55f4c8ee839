package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PlannerPanel.VoiceInputBar with the same arguments and the caller's flags (its restart scope's block). */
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

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        PlannerPanel.VoiceInputBar(busy, recordingState, transcript, inputState, first, second, onSend, onPickImage, sharedImage, onSharedImageHandled, text, onTextChange, images, onImagesChange,
                (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
