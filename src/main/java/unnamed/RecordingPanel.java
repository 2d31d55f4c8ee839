/*
 * Composable content for the voice input area. When enabled is true and hasPermission holds false,
 * it shows PermissionPrompts.permissionPrompt with the start, stop and cancel actions. Otherwise
 * it reads the recording state, transcript, shared image URI, draft text and draft images, and
 * renders PlannerPanel.VoiceInputBar. Seven PlannerViewModel method references are kept in the
 * composer's remembered slots. Each is rebuilt only when the view model instance changes, so
 * recompositions reuse the same reference objects.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.net.Uri;

import java.util.List;

public final class RecordingPanel implements Function2 {
    public final boolean enabled;
    public final boolean expanded;
    public final Action onStart;
    public final Action onStop;
    public final Action onCancel;
    public final PlannerViewModel viewModel;
    public final MutableState2 hasPermission;
    public final ObservableValue recordingState;
    public final ObservableValue transcriptState;
    public final ObservableValue sharedImageUri;
    public final ObservableValue draftText;
    public final ObservableValue draftImages;

    public RecordingPanel(final boolean enabled, final boolean expanded, final Action onStart, final Action onStop, final Action onCancel, final PlannerViewModel viewModel, final MutableState2 hasPermission, final MutableState2 recordingState, final MutableState2 transcriptState, final MutableState2 sharedImageUri, final MutableState2 draftText, final MutableState2 draftImages) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onCancel = onCancel;
        this.viewModel = viewModel;
        this.hasPermission = hasPermission;
        this.recordingState = recordingState;
        this.transcriptState = transcriptState;
        this.sharedImageUri = sharedImageUri;
        this.draftText = draftText;
        this.draftImages = draftImages;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int intValue = (Integer) changedArg;
        // Only the low two bits of changedArg matter here. The value 2 lets the composer skip the
        // body; any other pattern asks it to run.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final boolean enabled = this.enabled;
            final ObservableValue hasPermission = this.hasPermission;
            // The prompt appears only when enabled is true. With enabled false, the bar is shown
            // even when permission is missing, and it gets hasPermission's false value as its
            // first argument.
            if (enabled && !((Boolean)hasPermission.getValue()).booleanValue()) {
                // The two branches use different group keys, so the remembered slots of one branch
                // are never read by the other.
                composer.startGroup(-865980413);
                PermissionPrompts.permissionPrompt(this.expanded, this.onStart, this.onStop, this.onCancel, null, composer, 0);
                composer.endGroup(false);
            }
            else {
                composer.startGroup(-865702653);
                final boolean booleanValue = (Boolean) hasPermission.getValue();
                final RecordingState recordingState = (RecordingState)this.recordingState.getValue();
                final String transcript = (String)this.transcriptState.getValue();
                final PlannerViewModel viewModel = this.viewModel;
                final ImageModel source = viewModel.controller; // store.source: the view model's voice controller
                final boolean changed = composer.changedInstance((Object)viewModel);
                final Object rememberedValue = composer.rememberedValue();
                Object startRef;
                // A reference is rebuilt when the view model instance differs from the last
                // composition, or when the slot is still EMPTY on first composition. The seven
                // remember calls must keep this order, since slots are read by position.
                if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                    // The first argument equals the parameter count of the named method: 0 for the
                    // no-argument methods, 2 for sendMessage and 1 for the two update methods.
                    startRef = new ActionLambda(0, viewModel, PlannerViewModel.class, "startRecording", "startRecording()V", 0, (byte)0);
                    composer.updateRememberedValue(startRef);
                }
                else {
                    startRef = rememberedValue;
                }
                final Action action = (Action) startRef; // ActionLambda is no FunctionReferenceAdapter in the build
                final boolean changed2 = composer.changedInstance((Object)viewModel);
                final Object rememberedValue2 = composer.rememberedValue();
                Object stopRef;
                if (changed2 || rememberedValue2 == ComposerDefaults.EMPTY) {
                    stopRef = new ActionLambda(0, viewModel, PlannerViewModel.class, "stopRecordingAndTranscribe", "stopRecordingAndTranscribe()V", 0, (byte)1);
                    composer.updateRememberedValue(stopRef);
                }
                else {
                    stopRef = rememberedValue2;
                }
                final Action action2 = (Action) stopRef;
                final boolean changed3 = composer.changedInstance((Object)viewModel);
                final Object rememberedValue3 = composer.rememberedValue();
                Object sendRef;
                if (changed3 || rememberedValue3 == ComposerDefaults.EMPTY) {
                    sendRef = new MessageLambda(2, viewModel, PlannerViewModel.class, "sendMessage", "sendMessage(Ljava/lang/String;Ljava/util/List;)V", 0, (byte)0);
                    composer.updateRememberedValue(sendRef);
                }
                else {
                    sendRef = rememberedValue3;
                }
                // sendMessage is the only two-argument reference; it is used as the Function2 that
                // sends the text and the image list.
                final Function2 function2 = (Function2)(FunctionReferenceAdapter)sendRef;
                final boolean changed4 = composer.changedInstance((Object)viewModel);
                final Object rememberedValue4 = composer.rememberedValue();
                Object cancelRef;
                if (changed4 || rememberedValue4 == ComposerDefaults.EMPTY) {
                    cancelRef = new ActionLambda(0, viewModel, PlannerViewModel.class, "cancelTurn", "cancelTurn()V", 0, (byte)2);
                    composer.updateRememberedValue(cancelRef);
                }
                else {
                    cancelRef = rememberedValue4;
                }
                final Action action3 = (Action) cancelRef;
                final Uri uri = (Uri)this.sharedImageUri.getValue();
                final boolean changed5 = composer.changedInstance((Object)viewModel);
                final Object rememberedValue5 = composer.rememberedValue();
                Object consumeRef;
                if (changed5 || rememberedValue5 == ComposerDefaults.EMPTY) {
                    consumeRef = new ActionLambda(0, viewModel, PlannerViewModel.class, "consumeSharedImage", "consumeSharedImage()V", 0, (byte)3);
                    composer.updateRememberedValue(consumeRef);
                }
                else {
                    consumeRef = rememberedValue5;
                }
                final Action action4 = (Action) consumeRef;
                final String draftTextValue = (String)this.draftText.getValue();
                final boolean changed6 = composer.changedInstance((Object)viewModel);
                final Object rememberedValue6 = composer.rememberedValue();
                Object textRef;
                if (changed6 || rememberedValue6 == ComposerDefaults.EMPTY) {
                    // The one-argument update references are used as ValueMappers, through which
                    // the bar writes draft text and draft image edits back to the view model.
                    textRef = new ActionDispatcher2(1, viewModel, PlannerViewModel.class, "updateDraftText", "updateDraftText(Ljava/lang/String;)V", 0, (byte)1);
                    composer.updateRememberedValue(textRef);
                }
                else {
                    textRef = rememberedValue6;
                }
                final ValueMapper valueMapper = (ValueMapper)(FunctionReferenceAdapter)textRef;
                final List list = (List)this.draftImages.getValue();
                final boolean changed7 = composer.changedInstance((Object)viewModel);
                final Object rememberedValue7 = composer.rememberedValue();
                Object imagesRef;
                if (changed7 || rememberedValue7 == ComposerDefaults.EMPTY) {
                    imagesRef = new ActionDispatcher2(1, viewModel, PlannerViewModel.class, "updateDraftImages", "updateDraftImages(Ljava/util/List;)V", 0, (byte)2);
                    composer.updateRememberedValue(imagesRef);
                }
                else {
                    imagesRef = rememberedValue7;
                }
                // Each X::invoke adapter is a new capturing object on every composition. Only the
                // underlying references come from the remembered slots.
                PlannerPanel.VoiceInputBar(booleanValue, recordingState, transcript, source, action::invoke, action2::invoke, function2::invoke, action3::invoke, uri, action4::invoke, draftTextValue, valueMapper, list, (ValueMapper)(FunctionReferenceAdapter)imagesRef, composer, 0); // PlannerPanel's bar takes ActionCallbacks and a BiCallback
                composer.endGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
