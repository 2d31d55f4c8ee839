/*
 * Composable functions that draw the planner screen, its top bar, input bar, message list and
 * empty state. Screen data arrives in ComposerPanel as flows collected into State objects, which
 * it passes down to the top bar, bottom bar and body lambdas of a scaffold, and it launches the
 * effects that keep the list at its bottom, forward plan events and log an emptied conversation.
 * Each function opens a restart group, packs a three-bit changed slot per parameter into dirty
 * words, skips its body when bit 0 is clear and every slot reads unchanged, and ends by
 * registering a restart block built from its own arguments. Remembered values are read slot by
 * slot in call order, so each pass must make the same rememberedValue and changed calls in the
 * same order.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import com.sepamo.app.R;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Ref;
import java.util.List;
import java.util.Map;

/**
 * The AI planner's conversation screen (moved from PlannerComponents): a scaffold whose top bar,
 * bottom bar and body are SectionLambda kind 1, ZoneLambda and ScreenRenderer kind 0 (the first commit's body: the empty conversation, or the new-conversation button over the conversation).
 */
public abstract class PlannerPanel {
   /**
    * changed carries the caller's slot bits for the nine parameters before composer, with bit 0
    * forcing the body to run; the restart block passes it back unchanged on each rerun.
    */
   public static final void ComposerPanel(ComposerState state, ActionCallback onBack, ValueMapper onSubmit, ActionCallback onHistory, ActionCallback onSettings, ValueMapper onItemAction, ActionCallback onAttachImage, ActionCallback onStartVoice, ActionCallback onStopVoice, Composer composer,
         int changed) {
      // Null checks run before the restart group. state is checked before voice is read from it.
      state.getClass();
      ImageModel voice = state.voice;
      onBack.getClass();
      onSubmit.getClass();
      onHistory.getClass();
      onSettings.getClass();
      composer.startRestartGroup(-946649446);
      // Parameter i owns bits 3i+1 to 3i+3. A slot value of 2 means the argument differs from the
      // stored one and 1 means it is the same, so a new onBack adds 32 and the same onBack adds
      // 16. Bits the caller already set in changed are kept by the OR.
      int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onSubmit) ? 256 : 128) | (composer.changedInstance(onHistory) ? 2048 : 1024)
            | (composer.changedInstance(onSettings) ? 16384 : 8192) | (composer.changedInstance(onItemAction) ? 131072 : 65536) | (composer.changedInstance(onStopVoice) ? 67108864 : 33554432);
      boolean canUsePlanner = true;
      // 0x2492493 picks bit 0 plus the lowest bit of each of the nine slots. The result equals
      // 0x2492492 (38347922) only when nothing forces a run and every slot holds the same-value
      // mark, and only then is the body skipped.
      if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         // 0x70 is onBack's slot; reading 32 means onBack changed, so the DelegatingAction that
         // wraps it must be rebuilt.
         boolean backChanged = (dirty & 0x70) == 32;
         // rememberedValue returns ComposerEmpty.EMPTY for a slot never written, which is how
         // first composition is told apart from a later pass.
         Object backCallback = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         if (backChanged || backCallback == empty) {
            backCallback = new DelegatingAction(onBack, (byte) 2);
            composer.updateRememberedValue(backCallback);
         }

         Flows.backHandler(false, (ActionCallback) backCallback, composer, 0, 1);
         // These States are handed on as objects rather than values to the effects and lambdas
         // below, so those read the latest value when they run.
         MutableState messages = HeaderSet.collectAsState(state.messages, composer);
         MutableState thinking = HeaderSet.collectAsState(state.thinking, composer);
         MutableState streamingText = HeaderSet.collectAsState(state.streamingText, composer);
         MutableState plannerState = HeaderSet.collectAsState(state.plannerState, composer);
         // recordingState and transcript come from state.voice, read once above, not from state
         // itself.
         MutableState recordingState = HeaderSet.collectAsState(voice.recordingState, composer);
         MutableState transcript = HeaderSet.collectAsState(voice.transcript, composer);
         MutableState composerText = HeaderSet.collectAsState(state.composerText, composer);
         MutableState composerImages = HeaderSet.collectAsState(state.composerImages, composer);
         MutableState composerLinks = HeaderSet.collectAsState(state.composerLinks, composer);
         ObservableValue session = HeaderSet.collectAsState(SessionManager.INSTANCE.getAuthStateFlow(), composer);
         ObservableValue usage = HeaderSet.collectAsState(PlannerViewModel.usage, composer);
         // Only a ConnectionLost status counts as offline.
         boolean offline = (ConnectionState) HeaderSet.collectAsState(NetworkMonitor.status, composer).getValue() instanceof ConnectionLost;
         // The planner is disabled when the usage tier compares at or above LIMITED, or when no
         // user is signed in.
         if (((UsageInfo) usage.getValue()).tier.compareTo(Severity.LIMITED) >= 0 || !(session.getValue() instanceof AuthStateSignedIn)) {
            canUsePlanner = false;
         }

         // Its current value both keys the plan effect below and is what that effect hands to
         // openPlan.
         MutableState planEvents = HeaderSet.collectAsState(state.planEvents, composer);
         // openPlan is read from the LOCAL_PLAN_HANDLER composition local rather than passed in as
         // a parameter.
         ValueMapper openPlan = (ValueMapper) composer.consume(AppLocals.LOCAL_PLAN_HANDLER);
         Object pendingPlan = planEvents.getValue();
         // The four checks are joined with a plain | so every changed call runs and takes its slot
         // on every pass; a short-circuit || would skip slots and shift every later remembered
         // read.
         boolean planInvalid = composer.changed(planEvents) | composer.changedInstance(state) | composer.changedBoolean(offline) | composer.changed(openPlan);
         Object planEffect = composer.rememberedValue();
         if (planInvalid || planEffect == empty) {
            // When the event is non-null, the block passes it to openPlan and then sets
            // state.planEvents to null. That null becomes the new key, so the effect restarts once
            // more, finds no event and does nothing.
            planEffect = new StateEffect(planEvents, state, offline, openPlan, null);
            composer.updateRememberedValue(planEffect);
         }

         // Keyed on the current plan event, so the effect restarts each time a new event value
         // arrives.
         EffectsKt.launchedEffect((BiCallback) planEffect, composer, pendingPlan);
         // The list starts at the first item with no offset; the same state is shared by the
         // scroll effects and the body renderer.
         androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
         androidx.compose.ui.focus.FocusManager focus = (androidx.compose.ui.focus.FocusManager) composer.consume(NavigatorLocal.LOCAL_FOCUS);
         // followBottom is created once and never replaced, so the effects built below all capture
         // one shared flag.
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            // Following the bottom is on at start.
            remembered = UiUtilKt.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(remembered);
         }

         MutableState followBottom = (MutableState) remembered;
         // The scroll effect is rebuilt only for a new listState; followBottom needs no check
         // because it is the same object for as long as this panel stays composed.
         boolean listChanged = composer.changed(listState);
         Object scrollEffect = composer.rememberedValue();
         if (listChanged || scrollEffect == empty) {
            // Each time scrolling stops, including once at start, the flag is set to whether the
            // list is already at its end: scrolling up and letting go turns following off, and
            // scrolling back to the bottom turns it on.
            scrollEffect = new ScrollEffect(listState, followBottom, null, (byte) 2);
            composer.updateRememberedValue(scrollEffect);
         }

         EffectsKt.launchedEffect((BiCallback) scrollEffect, composer, listState);
         // messageCount is boxed to serve as the effect key; keys compare by value, so a list
         // replaced by one of the same length does not restart the effect.
         Integer messageCount = ((List) messages.getValue()).size();
         boolean countInvalid = composer.changed(messages) | composer.changed(thinking) | composer.changed(listState);
         Object countEffect = composer.rememberedValue();
         if (countInvalid || countEffect == empty) {
            countEffect = new SuspendLambdaTask(listState, messages, thinking, followBottom, null);
            composer.updateRememberedValue(countEffect);
         }

         // Restarts each time the number of messages changes.
         EffectsKt.launchedEffect((kotlin.jvm.functions.Function2) countEffect, composer, messageCount);
         // readFlag unboxes thinking, so its flow must never hold null.
         Boolean isThinking = readFlag(thinking);
         String streamed = (String) streamingText.getValue();
         // The keys are the thinking flag, the streamed text length (null when nothing streams),
         // the entry count and the planner status. Any change restarts the effect, so it reruns as
         // streamed text grows, e.g. from length 2 to 5.
         Object[] keys = {isThinking, streamed != null ? Integer.valueOf(streamed.length()) : null, ((PlannerState) plannerState.getValue()).items.size(),
               ((PlannerState) plannerState.getValue()).flag};
         // followBottom is again left out of the check since it never changes identity.
         boolean keysInvalid = composer.changed(listState) | composer.changed(messages) | composer.changed(thinking);
         Object keysEffect = composer.rememberedValue();
         if (keysInvalid || keysEffect == empty) {
            keysEffect = new SuspendLambdaTask(listState, followBottom, messages, thinking, null, (byte) 2);
            composer.updateRememberedValue(keysEffect);
         }

         EffectsKt.launchedEffectKeys(keys, (kotlin.jvm.functions.Function2) keysEffect, composer);
         Boolean isEmpty = ((List) messages.getValue()).isEmpty();
         boolean messagesChanged = composer.changed(messages);
         Object emptyEffect = composer.rememberedValue();
         if (messagesChanged || emptyEffect == empty) {
            // The block logs whether the message list is empty when it runs.
            emptyEffect = new SnackbarLambda(messages, null, (byte) 3);
            composer.updateRememberedValue(emptyEffect);
         }

         // Restarts only when the list switches between empty and non-empty, not on every message.
         EffectsKt.launchedEffect((BiCallback) emptyEffect, composer, isEmpty);
         long background = ((DimensionsValues) composer.consume(ColorSchemeLocal.LOCAL)).background;
         androidx.compose.foundation.layout.WindowInsets insets = androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0);
         // The three composableLambda keys are fixed numbers that give each lambda a stable
         // identity across passes. The top bar gets the navigation callbacks, the bottom bar gets
         // canUsePlanner, offline, the voice and image callbacks and the composer States, and the
         // body gets the view model, list state, focus manager and message States. The background
         // color and zero insets on all four sides are passed alongside.
         PlannerSlots.plannerScaffold(Flows.composableLambda(-924090018, new SectionLambda(onBack, onSubmit, onHistory, onSettings, (byte) 1), composer),
               Flows.composableLambda(360972511, new ZoneLambda(canUsePlanner, offline, onAttachImage, onStartVoice, onStopVoice, state, thinking, recordingState, transcript, composerText, composerImages, composerLinks), composer),
               background, insets, Flows.composableLambda(1609441449, new ScreenRenderer(state.viewModel, (MutableState2) messages, (MutableState2) thinking, listState, focus, onItemAction, onSubmit, (MutableState2) streamingText, (MutableState2) plannerState), composer), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      // When a restart scope comes back, its block is set to rerun ComposerPanel with the same
      // arguments.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The block receives changed, not dirty, so each rerun compares every argument again from
         // the caller's marks.
         scope.block = new ComposerPanelLambda2(state, onBack, onSubmit, onHistory, onSettings, onItemAction, onAttachImage, onStartVoice, onStopVoice, changed);
      }

   }

   /**
    * Top app bar for the planner: a styled title, a back icon calling onBack, and action buttons
    * for history, reset and settings.
    */
   public static final void OptionsMenu(ActionCallback onBack, ActionCallback onHistory, ActionCallback onReset, ActionCallback onSettings, Composer composer, int changed) {
      composer.startRestartGroup(1355475400);
      // Four slots: onBack, onHistory, onReset and onSettings at bits 1-3, 4-6, 7-9 and 10-12; a
      // changed onReset adds 256, an unchanged one 128.
      int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onHistory) ? 32 : 16) | (composer.changedInstance(onReset) ? 256 : 128) | (composer.changedInstance(onSettings) ? 2048 : 1024);
      // 0x493 picks bit 0 and the low bit of each slot, and 1170 (0x492) means all four read
      // unchanged, the only case that skips.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         TextStyle2 titleStyle = ((ThemeColors) composer.consume(TypographyLocal.LOCAL)).titleMedium;
         LambdaContent title = Flows.composableLambda(916761740, new TextContentLambda(titleStyle, (byte) 11), composer);
         LambdaContent navigationIcon = Flows.composableLambda(-871108082, new BackNavigationIcon(onBack), composer);
         LambdaContent actions = Flows.composableLambda(-705634697, new PlannerTopActions(onHistory, onReset, onSettings), composer);
         LocalKey colors = ColorSchemeLocal.LOCAL;
         // Both bar color arguments use the background color.
         MenuKt.topAppBar(title, null, navigationIcon, actions, 0.0F, null, MenuKt.topAppBarColors(((DimensionsValues) composer.consume(colors)).background, ((DimensionsValues) composer.consume(colors)).background, composer, 60), composer, 3462, 178);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block reruns OptionsMenu with the same four callbacks and the caller's
         // changed.
         scope.block = new ActionRowLambda3(onBack, onHistory, onReset, onSettings, changed, (byte) 0);
      }

   }

   /**
    * Draws the message input: a full-width box padded past the navigation bar and keyboard,
    * holding a surface with the field and its buttons. Around it sit the effects that add a shared
    * image, append finished voice transcripts to the draft, and restart whenever the resume count
    * changes.
    */
   public static final void VoiceInputBar(boolean busy, RecordingState recordingState, String transcript, InputState inputState, ActionCallback onStopRecording, ActionCallback onStartRecording, BiCallback onSend, ActionCallback onPickImage, Uri sharedImage, ActionCallback onSharedImageHandled,
         String text, ValueMapper onTextChange, List images, ValueMapper onImagesChange, Composer composer, int changed) {
      // shownText is what the field displays; it equals text unless a recording is running or
      // being transcribed.
      String shownText = text;
      composer.startRestartGroup(1957331693);
      // Fourteen parameters need more slots than one int holds. The first ten fill dirty up to bit
      // 30, and the last four go into dirty1 with slots starting again at bits 1-3.
      int dirty = changed | (composer.changedBoolean(busy) ? 4 : 2) | (composer.changedInt(recordingState.ordinal()) ? 32 : 16) | (composer.changed(transcript) ? 256 : 128)
            | (composer.changed(inputState) ? 2048 : 1024) | (composer.changedInstance(onStopRecording) ? 16384 : 8192) | (composer.changedInstance(onStartRecording) ? 131072 : 65536)
            | (composer.changedInstance(onSend) ? 1048576 : 524288) | (composer.changedInstance(onPickImage) ? 8388608 : 4194304) | (composer.changedInstance(sharedImage) ? 67108864 : 33554432)
            | (composer.changedInstance(onSharedImageHandled) ? 536870912 : 268435456);
      // dirty1 holds text, onTextChange, images and onImagesChange in slots 0-3 and does not take
      // the caller's changed, so these four are judged only by the comparisons made here.
      int dirty1 = (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onTextChange) ? 32 : 16) | (composer.changed(images) ? 256 : 128) | (composer.changedInstance(onImagesChange) ? 2048 : 1024);
      // The body runs if either word has a slot that does not read unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
         Context context = (Context) composer.consume(LocalContext.KEY);
         ObservableValue sharing = HeaderSet.collectAsState(SettingsMapHolder.aiSharing, composer);
         Object photosSetting = ((Map) sharing.getValue()).get(AiSharingKind.PHOTOS);
         Boolean disabled = Boolean.FALSE;
         // Only an explicit FALSE disables photos, so a missing entry counts as allowed. The voice
         // check works the same way.
         boolean photosAllowed = !PlannerComponentsHelper.areEqual(photosSetting, disabled);
         boolean voiceAllowed = !PlannerComponentsHelper.areEqual(((Map) sharing.getValue()).get(AiSharingKind.VOICE), disabled);
         // Both checks run (plain |) so each takes its changed slot on every pass.
         boolean sharedInvalid = composer.changedInstance(sharedImage) | composer.changedBoolean(photosAllowed);
         // Bits 10-12 of dirty1 are onImagesChange's slot and bits 7-9 are images'; 2048 and 256
         // are their changed marks, reused by the shared-image effect and both image callbacks
         // below.
         int imagesCallbackBits = dirty1 & 0x1c00;
         int imagesBits = dirty1 & 0x380;
         // Rebuilt when the slots for onImagesChange, images or onSharedImageHandled read changed,
         // or when sharedImage or photosAllowed differ.
         boolean sharedEffectInvalid = imagesCallbackBits == 2048 | sharedInvalid | imagesBits == 256 | (dirty & 0x70000000) == 536870912;
         Object sharedEffect = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         if (sharedEffectInvalid || sharedEffect == empty) {
            // With a non-null sharedImage the block appends it to images through onImagesChange
            // only when photos are allowed and it is not already there, then calls
            // onSharedImageHandled either way. For images [a] and shared b: allowed gives
            // onImagesChange([a, b]); not allowed leaves images alone, but b still counts as
            // handled.
            sharedEffect = new EffectBlock(sharedImage, photosAllowed, onImagesChange, images, onSharedImageHandled, null);
            composer.updateRememberedValue(sharedEffect);
         }

         // Keyed on sharedImage, so each new shared image starts the effect again.
         EffectsKt.launchedEffect((BiCallback) sharedEffect, composer, sharedImage);
         // recordingState is compared by identity with the enum constants; any other state leaves
         // both flags false.
         boolean recording = recordingState == RecordingState.Recording;
         boolean transcribing = recordingState == RecordingState.Transcribing;
         // While recording or transcribing, the field shows trimmed text and transcript joined by
         // a space, with empty parts dropped. " buy milk " and "at 5" give "buy milk at 5", and
         // empty text with "at 5" gives "at 5".
         if (recording || transcribing) {
            Iterable parts = ArrayUtil.listOf(new String[]{StringChecks.trim(text).toString(), StringChecks.trim(transcript).toString()});
            ArrayList nonEmpty = new ArrayList<>();
            for (Object part : parts) {
               if (((String) part).length() > 0) {
                  nonEmpty.add(part);
               }
            }

            // The parts are joined with a single space, so the two trimmed parts never run
            // together.
            shownText = CollectionUtil.joinToString(nonEmpty, " ", null, null, null, 62);
         }

         // latestText tracks text without being an effect key.
         MutableState latestText = UiUtilKt.rememberUpdatedState(text, composer);
         // (dirty & 0x1c00) == 2048 is inputState's slot reading changed, and (dirty1 & 0x70) ==
         // 32 is onTextChange's.
         boolean syncInvalid = (dirty & 0x1c00) == 2048 | (dirty1 & 0x70) == 32 | composer.changed(latestText);
         Object syncEffect = composer.rememberedValue();
         if (syncInvalid || syncEffect == empty) {
            // The block collects inputState.finished for as long as it runs and, for each
            // transcript, sends onTextChange the trimmed latest text and trimmed transcript joined
            // by a space. With latest text "buy bread" and transcript " tonight ", onTextChange
            // gets "buy bread tonight"; it reads latestText rather than a captured text because it
            // is never restarted.
            syncEffect = new StateEffect(inputState, onTextChange, latestText, null, (byte) 2);
            composer.updateRememberedValue(syncEffect);
         }

         // Keyed on a constant, so the effect starts once while this position stays in
         // composition. A rebuilt block does not restart it.
         EffectsKt.launchedEffect((BiCallback) syncEffect, composer, UnitValue.INSTANCE);
         Object menuRemembered = composer.rememberedValue();
         if (menuRemembered == empty) {
            // The attach menu starts closed; the surface content receives this State.
            menuRemembered = UiUtilKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(menuRemembered);
         }

         MutableState attachMenuOpen = (MutableState) menuRemembered;
         ResultContract pickContract = new ResultContract((byte) 2);
         // The pick and capture callbacks are rebuilt when the onImagesChange or images slots read
         // changed.
         boolean pickInvalid = imagesCallbackBits == 2048 | imagesBits == 256;
         Object pickCallback = composer.rememberedValue();
         if (pickInvalid || pickCallback == empty) {
            // The picked-image callback captures onImagesChange and images, so it is rebuilt
            // whenever either slot reads changed.
            pickCallback = new ResultCallbackHolder(onImagesChange, images, (byte) 1);
            composer.updateRememberedValue(pickCallback);
         }

         ResultCallback pickLauncher = LambdaHolder.rememberLauncher(pickContract, (ValueMapper) pickCallback, composer, 0);
         Object pendingRemembered = composer.rememberedValue();
         if (pendingRemembered == empty) {
            pendingRemembered = UiUtilKt.mutableStateOf(null);
            composer.updateRememberedValue(pendingRemembered);
         }

         // Shared by the capture launch action and the capture result callback.
         MutableState pendingCaptureUri = (MutableState) pendingRemembered;
         ResultContract captureContract = new ResultContract((byte) 7);
         boolean captureInvalid = imagesCallbackBits == 2048 | imagesBits == 256;
         Object captureCallback = composer.rememberedValue();
         if (captureInvalid || captureCallback == empty) {
            captureCallback = new CaptureResultLambda(onImagesChange, images, pendingCaptureUri, (byte) 4);
            composer.updateRememberedValue(captureCallback);
         }

         ResultCallback captureLauncher = LambdaHolder.rememberLauncher(captureContract, (ValueMapper) captureCallback, composer, 0);
         // The launch action is rebuilt when the context or the capture launcher instance changes;
         // both changed checks run on every pass.
         boolean launchInvalid = composer.changedInstance(context) | composer.changedInstance(captureLauncher);
         Object launchCapture = composer.rememberedValue();
         if (launchInvalid || launchCapture == empty) {
            // The action captures the context, the pending-capture State and the capture launcher.
            launchCapture = new ActionCoroutine(context, (MutableState2) pendingCaptureUri, captureLauncher, (byte) 14);
            composer.updateRememberedValue(launchCapture);
         }

         ActionCallback onCapture = (ActionCallback) launchCapture;
         ValueMapper navigate = (ValueMapper) composer.consume(AppLocals.LOCAL_NAVIGATOR);
         // resumeCount is an Int read from a composition local; only its changes matter here, as
         // the key of the effect below.
         int resumeCount = ((Number) composer.consume(AppLocals.LOCAL_RESUME_COUNT)).intValue();
         Object permissionRemembered = composer.rememberedValue();
         if (permissionRemembered == empty) {
            // awaitingPermission starts false and is captured by both the resume effect and the
            // microphone action, which share it.
            permissionRemembered = UiUtilKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(permissionRemembered);
         }

         MutableState awaitingPermission = (MutableState) permissionRemembered;
         // The effect reruns each time the resume count changes. Its block is rebuilt when
         // onStopRecording's slot reads changed or the context instance differs.
         Integer resumeKey = resumeCount;
         boolean contextChanged = composer.changedInstance(context);
         // Bits 13-15 are onStopRecording's slot; 16384 is its changed mark.
         int stopBits = dirty & 0xe000;
         boolean resumeInvalid = stopBits == 16384 | contextChanged;
         Object resumeEffect = composer.rememberedValue();
         if (resumeInvalid || resumeEffect == empty) {
            // The block captures the context, onStopRecording and the awaitingPermission flag.
            resumeEffect = new ToolCoroutine(context, onStopRecording, awaitingPermission, null, (byte) 2);
            composer.updateRememberedValue(resumeEffect);
         }

         EffectsKt.launchedEffect((kotlin.jvm.functions.Function2) resumeEffect, composer, resumeKey);
         // Rebuilt when recordingState, onStartRecording, onStopRecording, the context or navigate
         // change.
         boolean micInvalid = (dirty & 0x70) == 32 | (dirty & 0x70000) == 131072 | composer.changedInstance(context) | stopBits == 16384 | composer.changed(navigate);
         // In the check above, (dirty & 0x70) == 32 is recordingState's slot reading changed and
         // (dirty & 0x70000) == 131072 is onStartRecording's.
         Object micAction = composer.rememberedValue();
         if (micInvalid || micAction == empty) {
            ActionHolder holder = new ActionHolder(recordingState, onStartRecording, context, onStopRecording, navigate, awaitingPermission);
            composer.updateRememberedValue(holder);
            micAction = holder;
         }

         ActionCallback onMicClick = (ActionCallback) micAction;
         // Sending needs non-blank text or at least one image, and is blocked while busy,
         // recording or transcribing. It tests text, not shownText, so a transcript alone does not
         // enable sending.
         boolean canSend = (!StringChecks.isBlank(text) || !images.isEmpty()) && !busy && !recording && !transcribing;
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier fillWidth = ModifierWeight.fillMaxWidth(modifier, 1.0F);
         LocalKey colors = ColorSchemeLocal.LOCAL;
         Modifier withBackground = ComposeSupport.background(fillWidth, ((DimensionsValues) composer.consume(colors)).background, ShapeConstants.RECTANGLE);
         // The background is applied before the navigation bar and IME insets, so it also fills
         // the inset area. The symmetric 16 and 12 padding sits inside both.
         Modifier padded = ModifierExtensions.paddingSymmetric(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(UiModifiers.unwrap(withBackground), androidx.compose.foundation.layout.WindowInsets_androidKt.getNavigationBars(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 0)), androidx.compose.foundation.layout.WindowInsets_androidKt.getIme(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 0)), 16.0F, 12.0F);
         BoxMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(TextStyles.topStart, false);
         // The key hash, current locals and materialized modifier are gathered before the node is
         // opened and written into it just after.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         Modifier materialized = ComposeDefaults.materializeModifier(composer, padded);
         UiNodeFactory.INSTANCE.getClass();
         composer.startReusableNode();
         // On first composition the layout node is created; on later passes the existing node at
         // this position is reused.
         if (composer.inserting) {
            composer.createNode(NodeConstructors.layoutNode);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(ComposeSetters.setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(ComposeSetters.setCompoundKeyHash, composer, keyHashValue);
         // applyPending sits between the key hash and the modifier, as in EmptyState's outer
         // column.
         NodeUpdater.applyPending(composer);
         NodeUpdater.set(ComposeSetters.setModifier, composer, materialized);
         // The surface fills the width with the theme's extraLarge shape and surface color. Its
         // content receives shownText for display and text alongside, with canSend already
         // computed from text.
         ButtonHelper.surface(ModifierWeight.fillMaxWidth(modifier, 1.0F), ((Shapes) composer.consume(ShapeLocals.LOCAL)).extraLarge, ((DimensionsValues) composer.consume(colors)).surface, 0L, 0.0F, 0.0F, null,
               Flows.composableLambda(382811692, new ChoiceItemLambda2(images, onImagesChange, photosAllowed, busy, recording, transcribing, shownText, onTextChange, voiceAllowed, onMicClick, onPickImage, canSend, onSend, text, attachMenuOpen, pickLauncher, onCapture),
                     composer), composer, 12582918, 120);
         // endGroup(true) closes the box node opened by startReusableNode above.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block reruns VoiceInputBar with all fourteen arguments and the caller's
         // changed.
         scope.block = new SettingsContent(busy, recordingState, transcript, inputState, onStopRecording, onStartRecording, onSend, onPickImage, sharedImage, onSharedImageHandled, text, onTextChange, images, onImagesChange, changed);
      }

   }

   /**
    * Unboxes the state's value, so a null value throws NullPointerException.
    */
   public static final boolean readFlag(ObservableValue state) {
      return (Boolean) state.getValue();
   }

   // Moves the pending run of suggestion messages into the grouped rows and starts a new run.
   public static final void flushGroup(StateBox pending, ArrayList grouped, Ref.IntRef firstIndex) {
      int size = ((List) pending.value).size();
      // An empty run adds nothing, so flushing between two non-suggestion messages is harmless.
      if (size != 0) {
         // A run of one becomes a plain indexed row that keeps the message's position in the full
         // list. Two or more become one grouped row. For example, [A, S1, S2, B, S3] gives rows
         // (0, A), [S1, S2], (3, B), (4, S3).
         if (size != 1) {
            grouped.add(new Deletions((List) pending.value));
         } else {
            // firstIndex.element is the position in messages recorded when this one-message run
            // began.
            grouped.add(new SingleIndexEntry(firstIndex.element, (PlanBase) ((List) pending.value).get(0)));
         }
      }

      // pending gets a new list instead of being cleared, so a list handed to a grouped row is
      // never touched again.
      pending.value = new ArrayList<>();
   }

   /**
    * Lays out the conversation in a lazy column: messages are turned into rows, with runs of
    * suggestion messages grouped, and every row is drawn by one content block that also gets the
    * streaming text, planner state and all item callbacks.
    */
   public static final void ResultsList(List messages, boolean thinking, String streamingText, PlannerState plannerState, androidx.compose.foundation.lazy.LazyListState listState, ValueMapper onPlanAction, BiCallback onSend, ValueMapper onOpenPlan, ValueMapper onEditPlan,
         ValueMapper onAnswer, ValueMapper onDismissSuggestion, ValueMapper onAcceptVerdict, ValueMapper onPermission, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1334041736);
      // dirty has ten slots, messages through onAnswer, at bits 1-30; onAnswer's changed mark is
      // 536870912 (2 at bits 28-30).
      int dirty = changed | (composer.changed(messages) ? 4 : 2) | (composer.changedBoolean(thinking) ? 32 : 16) | (composer.changed(streamingText) ? 256 : 128) | (composer.changed(plannerState) ? 2048 : 1024)
            | (composer.changed(listState) ? 16384 : 8192) | (composer.changedInstance(onPlanAction) ? 131072 : 65536) | (composer.changedInstance(onSend) ? 1048576 : 524288)
            | (composer.changedInstance(onOpenPlan) ? 8388608 : 4194304) | (composer.changedInstance(onEditPlan) ? 67108864 : 33554432)
            | (composer.changedInstance(onAnswer) ? 536870912 : 268435456);
      // dirty1 holds the remaining four, onDismissSuggestion, onAcceptVerdict, onPermission and
      // modifier, in slots 0-3 without the caller's changed.
      int dirty1 = (composer.changedInstance(onDismissSuggestion) ? 4 : 2) | (composer.changedInstance(onAcceptVerdict) ? 32 : 16) | (composer.changedInstance(onPermission) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
      // Skipped only when bit 0 is clear, all ten slots of dirty read unchanged (0x12492492) and
      // all four of dirty1 do too (0x492).
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
         // messagesBits is slot 0 of dirty; 4 is its changed mark, used both for the grouping and
         // for the content block.
         int messagesBits = dirty & 0xe;
         boolean messagesChanged = messagesBits == 4;
         Object remembered = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         // Rows are rebuilt only when the messages slot reads changed. Otherwise the remembered
         // grouping is reused.
         if (messagesChanged || remembered == empty) {
            // Consecutive suggestion messages are grouped into one row.
            ArrayList grouped = new ArrayList<>();
            // remembered points at the new list before it is filled, so the list stored below is
            // the one filled in place.
            remembered = grouped;
            StateBox pending = new StateBox();
            pending.value = new ArrayList<>();
            Ref.IntRef firstIndex = new Ref.IntRef();
            // index counts every message, so a row's index is its position in messages, not in
            // rows. For [S1, A], S1 opens a run with firstIndex 0, then A flushes it as (0, S1)
            // and is added as (1, A).
            Iterator iterator = messages.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               // Throws once the index turns negative past Integer.MAX_VALUE items.
               if (index < 0) {
                  ArrayUtil.throwIndexOverflow();
                  throw null;
               }

               // Every element must be a PlanBase; anything else throws ClassCastException here.
               PlanBase item = (PlanBase) next;
               if (item instanceof ResourceMessage) {
                  // firstIndex is set only for the first message of a run, which gives the run its
                  // position in the full list.
                  if (((List) pending.value).isEmpty()) {
                     firstIndex.element = index;
                  }

                  ((Collection) pending.value).add(item);
               } else {
                  // A non-suggestion message closes the current run before it is added as its own
                  // row.
                  flushGroup(pending, grouped, firstIndex);
                  grouped.add(new SingleIndexEntry(index, item));
               }

               index = nextIndex;
            }

            // Flushes a run that reaches the end of the list.
            flushGroup(pending, grouped, firstIndex);
            composer.updateRememberedValue(remembered);
         }

         List rows = (List) remembered;
         // ContentPadding gets 20, 12, 20, 12, and the arrangement below spaces items 12 apart.
         ContentPadding padding = new ContentPadding(20.0F, 12.0F, 20.0F, 12.0F);
         SpacedArrangement spacing = new SpacedArrangement(12.0F, new AlignAction((byte) 2));
         // listState and modifier are not captured by the content block, so their slots are not
         // tested here.
         boolean contentInvalid = messagesBits == 4 | (composer.changedInstance(rows) | (0x70000000 & dirty) == 536870912) | (dirty & 0x70) == 32
               | (dirty1 & 0x380) == 256 | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576
               | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864 | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32
               | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
         Object content = composer.rememberedValue();
         if (contentInvalid || content == empty) {
            // The block captures both rows, for what to draw, and messages, together with every
            // callback and the streaming state.
            ConditionalLoadingContent block = new ConditionalLoadingContent(rows, thinking, onAnswer, messages, onPermission, onPlanAction, onSend, onOpenPlan, onEditPlan, onDismissSuggestion, onAcceptVerdict, streamingText, plannerState);
            composer.updateRememberedValue(block);
            content = block;
         }

         // dirty1 >> 9 & 0xe moves modifier's slot to slot 0, and dirty >> 9 & 0x70 moves
         // listState's slot to slot 1. These match lazyColumn's first two arguments.
         PlannerSlots.plannerLazyColumn(modifier, listState, padding, spacing, (ValueMapper) content, composer,
               dirty1 >> 9 & 0xe | dirty >> 9 & 0x70);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block reruns ResultsList with its fourteen arguments and the caller's
         // changed; SettingsContent has a constructor for this argument list as well as for
         // VoiceInputBar's.
         scope.block = new SettingsContent(messages, thinking, streamingText, plannerState, listState, onPlanAction, onSend, onOpenPlan, onEditPlan, onAnswer, onDismissSuggestion, onAcceptVerdict, onPermission, modifier, changed);
      }

   }

   /**
    * Draws the empty conversation as a scrollable centered column: an icon bubble, title and
    * subtitle, a proposal banner when one is pending, then a header with a shuffle button, the
    * example rows and a show-more button. Each example row's click action captures onPrompt, the
    * context and the example.
    */
   public static final void EmptyState(int changed, ValueMapper onPrompt, Composer composer, Modifier modifier) {
      composer.startRestartGroup(-1878892034);
      // Two slots: onPrompt at bits 1-3 and modifier at bits 4-6; 0x13 picks bit 0 and both low
      // bits, and 18 (0x12) means both read unchanged.
      int dirty = changed | (composer.changedInstance(onPrompt) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Context context = (Context) composer.consume(LocalContext.KEY);
         Object remembered = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         if (remembered == empty) {
            // showAll starts false, so three examples are picked at first; the show-more action
            // captures this State.
            remembered = UiUtilKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         MutableState showAll = (MutableState) remembered;
         Object seedRemembered = composer.rememberedValue();
         if (seedRemembered == empty) {
            // Its current value seeds ShortcutCatalog.pick, and the shuffle button's action holds
            // it.
            seedRemembered = new ScrollPositionHolder(0);
            composer.updateRememberedValue(seedRemembered);
         }

         ScrollPositionHolder shuffleSeed = (ScrollPositionHolder) seedRemembered;
         // proposal tracks ShortcutHolder.proposal; its pending entry decides whether the banner
         // shows.
         ObservableValue proposal = HeaderSet.collectAsState(ShortcutHolder.proposal, composer);
         // The caller's modifier is extended with vertical scrolling from a remembered scroll
         // state, so the column scrolls once its content outgrows the space.
         Modifier scrollable = ImageLambda2.verticalScroll(modifier, ImageLambda2.rememberScrollState(composer), true);
         // Children are centered vertically in the column and horizontally within it.
         ColumnMeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangement.center, TextStyles.centerHorizontally, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         Modifier materialized = ComposeDefaults.materializeModifier(composer, scrollable);
         UiNodeFactory.INSTANCE.getClass();
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor constructor = NodeConstructors.layoutNode;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocals = ComposeSetters.setLocals;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = ComposeSetters.setCompoundKeyHash;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         NodeUpdater.applyPending(composer);
         NodeSetter setModifier = ComposeSetters.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         EmptyModifier base = EmptyModifier.INSTANCE;
         // A 24 spacer opens the column, before the icon bubble.
         FrameSender.spacer(composer, ModifierWeight.height(base, 24.0F));
         // clip runs before background, so the 10% alpha primary fill is drawn inside the 56
         // circle rather than as a square.
         Modifier iconBubble = ComposeSupport.background(ClipModifiers.clip(ModifierWeight.size(base, 56.0F), CornerShapes.circle), ColorUtil.withAlpha(0.1F, ComposeSetters.colors(composer).primary), ShapeConstants.RECTANGLE);
         BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(TextStyles.center, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap boxLocals = composer.currentLocals();
         Modifier boxMaterialized = ComposeDefaults.materializeModifier(composer, iconBubble);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
         NodeUpdater.set(setLocals, composer, boxLocals);
         NodeUpdater.set(setKeyHash, composer, boxKeyHash);
         NodeUpdater.set(setModifier, composer, boxMaterialized);
         IconImage icon = IconSet.plannerIcon();
         long iconTint = ComposeSetters.colors(composer).primary;
         // The 24 icon is tinted primary and centered in the 56 bubble by the box's center policy.
         IconKt.icon(icon, null, ModifierWeight.size(base, 24.0F), iconTint, composer, 432, 0);
         // Closes the icon box node and adds a 16 spacer.
         LayoutHelpers.endNodeThenSpacer(composer, true, base, 16.0F, composer);
         // The title is headlineSmall in onBackground, and the subtitle below it bodyMedium in
         // onSurfaceVariant.
         String title = StringResources.stringResource(R.string.planner_empty_title, composer);
         TextStyle2 titleStyle = ComposeSetters.typography(composer).headlineSmall;
         TextKt.text(title, null, ComposeSetters.colors(composer).onBackground, null, 0L, null, null, 0L, null, new SpanHolder(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
               130042);
         // stringAfterSpacer adds a 6 spacer between title and subtitle before loading the
         // subtitle string.
         String subtitle = stringAfterSpacer(6.0F, R.string.planner_empty_subtitle, composer, composer, base);
         TextStyle2 subtitleStyle = ComposeSetters.typography(composer).bodyMedium;
         TextKt.text(subtitle, null, ComposeSetters.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, new SpanHolder(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
               130042);
         PendingProposal value = ((ProposalStore) proposal.getValue()).pending;
         if (value == null) {
            // Both branches open a replace group, keyed -2138117156 and -2138117155, so switching
            // between banner and no banner swaps that group rather than misaligning later slots.
            composer.startReplaceGroup(-2138117156);
            composer.endGroup(false);
         } else {
            // spacerInReplaceGroup leaves the banner's replace group open for the endGroup below.
            LayoutHelpers.spacerInReplaceGroup(28.0F, -2138117155, composer, composer, base);
            String proposalTitle = value.noticedLine;
            // (dirty & 0xe) == 4 is onPrompt's slot reading changed; only then is the open action
            // rebuilt.
            boolean callbackChanged = (dirty & 0xe) == 4;
            Object onOpen = composer.rememberedValue();
            if (callbackChanged || onOpen == empty) {
               onOpen = new SnackbarLambda2(onPrompt, (byte) 5);
               composer.updateRememberedValue(onOpen);
            }

            ActionCallback openAction = (ActionCallback) onOpen;
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
               // ShortcutHolder.dismiss is stored once and not rebuilt, since it does not depend
               // on any parameter.
               onDismiss = ShortcutHolder.dismiss;
               composer.updateRememberedValue(onDismiss);
            }

            LineKt.proposalBanner(proposalTitle, openAction, (ActionCallback) onDismiss, null, composer, 384);
            composer.endGroup(false);
         }

         // A 28 spacer separates the banner, or the subtitle when there is none, from the examples
         // header.
         FrameSender.spacer(composer, ModifierWeight.height(base, 28.0F));
         Modifier headerWidth = ModifierWeight.fillMaxWidth(base, 1.0F);
         VerticalAlignment centerVertically = TextStyles.centerVertically;
         // The header row lays its children from the start and centers them vertically.
         RowMeasurePolicy rowPolicy = ColumnLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap rowLocals = composer.currentLocals();
         Modifier rowMaterialized = ComposeDefaults.materializeModifier(composer, headerWidth);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeUpdater.set(setLocals, composer, rowLocals);
         NodeUpdater.set(setKeyHash, composer, rowKeyHash);
         NodeUpdater.set(setModifier, composer, rowMaterialized);
         String examplesLabel = StringResources.stringResource(R.string.planner_examples_label, composer);
         TextStyle2 labelStyle = ComposeSetters.typography(composer).labelLarge;
         long labelColor = ComposeSetters.colors(composer).onSurfaceVariant;
         TextKt.text(examplesLabel, new TextFieldConfig(1.0F, true), labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
               131064);
         // The shuffle button is hidden once all examples are shown.
         if (!(Boolean) showAll.getValue()) {
            // As with the banner, each branch opens its own replace group so the header keeps a
            // fixed group structure.
            composer.startReplaceGroup(-1530413391);
            Object onShuffle = composer.rememberedValue();
            if (onShuffle == empty) {
               // The shuffle action captures the seed holder, which never changes, so it is
               // remembered once.
               onShuffle = new ActionCallbackHolder(shuffleSeed, (byte) 2);
               composer.updateRememberedValue(onShuffle);
            }

            Arrangement.iconButton((ActionCallback) onShuffle, ModifierWeight.size(base, 32.0F), false, null, null, LambdaHolder.expandIcon, composer, 1572918, 60);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1529724354);
            composer.endGroup(false);
         }

         // Closes the header row node and adds an 8 spacer.
         LayoutHelpers.endNodeThenSpacer(composer, true, base, 8.0F, composer);
         // showingAll and seedValue are read into plain values so changedBoolean and changedInt
         // can compare them.
         boolean showingAll = (Boolean) showAll.getValue();
         int seedValue = shuffleSeed.current();
         // Examples are picked again only when showAll or the seed value changes.
         boolean examplesInvalid = composer.changedBoolean(showingAll) | composer.changedInt(seedValue);
         Object examplesRemembered = composer.rememberedValue();
         if (examplesInvalid || examplesRemembered == empty) {
            // With showAll true the full ShortcutHolder.examples list is used; otherwise pick(3,
            // seed) gives three examples for the current seed, e.g. seed 0 on first composition.
            examplesRemembered = ((Boolean) showAll.getValue()).booleanValue() ? ShortcutHolder.examples : ShortcutHolder.pick(3, shuffleSeed.current());
            composer.updateRememberedValue(examplesRemembered);
         }

         List examples = (List) examplesRemembered;
         Modifier listWidth = ModifierWeight.fillMaxWidth(base, 1.0F);
         ColumnMeasurePolicy listPolicy = ColumnPolicy.columnMeasurePolicy(new SpacedArrangement(8.0F, new AlignAction((byte) 2)), TextStyles.start, composer, 6);
         int listKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap listLocals = composer.currentLocals();
         Modifier listMaterialized = ComposeDefaults.materializeModifier(composer, listWidth);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, listPolicy);
         NodeUpdater.set(setLocals, composer, listLocals);
         NodeUpdater.set(setKeyHash, composer, listKeyHash);
         // iterateChildren sets the column's modifier, opens a group keyed 1757034971 for the
         // children and returns an iterator over examples.
         Iterator iterator = LayoutHelpers.iterateChildren(composer, listMaterialized, setModifier, 1757034971, examples);
         while (iterator.hasNext()) {
            Shortcut example = (Shortcut) iterator.next();
            // Each row's label is a string resource taken from the example, and its icon is the
            // example's icon.
            String label = StringResources.stringResource(example.labelRes, composer);
            IconImage exampleIcon = (IconImage) example.icon;
            boolean promptChanged = (dirty & 0xe) == 4;
            // The click handler is rebuilt when the context, onPrompt's slot or the example
            // instance changes.
            boolean invalid = composer.changedInstance(context) | promptChanged | composer.changedInstance(example);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
               // The click action captures onPrompt, the context and this example.
               onClick = new ActionCoroutine(onPrompt, context, example, (byte) 12);
               composer.updateRememberedValue(onClick);
            }

            // changed is 0, so the row compares label, icon and onClick itself instead of taking
            // slot marks from here.
            IconLabelRow(0, (ActionCallback) onClick, composer, exampleIcon, label);
         }

         // Closes the child group of iterateChildren, then the examples column node.
         composer.endGroup(false);
         composer.endGroup(true);
         // "Show more" appears only while not showing all and the catalog holds more than the 3
         // picked.
         if (!(Boolean) showAll.getValue() && ShortcutHolder.examples.size() > 3) {
            composer.startReplaceGroup(-2135254274);
            Object onShowAll = composer.rememberedValue();
            if (onShowAll == empty) {
               // The show-more action captures showAll; once showAll is true, this button and the
               // shuffle button both leave the screen.
               onShowAll = new ActionCallbackHolder(showAll, (byte) 6);
               composer.updateRememberedValue(onShowAll);
            }

            PlannerSlots.plannerTextButton((ActionCallback) onShowAll, LambdaHolder.showMoreLabel, composer, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-2135104358);
            composer.endGroup(false);
         }

         // Two spacers, 16 then 24, end the column.
         FrameSender.spacer(composer, ModifierWeight.height(base, 16.0F));
         FrameSender.spacer(composer, ModifierWeight.height(base, 24.0F));
         // endGroup(true) closes the outer column node opened at the top.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block reruns EmptyState with changed, onPrompt and modifier.
         scope.block = new RestartBlock(changed, onPrompt, modifier);
      }

   }

   /**
    * Draws one example as a clickable, outlined, full-width surface holding the icon and label.
    */
   public static final void IconLabelRow(int changed, ActionCallback onClick, Composer composer, IconImage icon, String label) {
      composer.startRestartGroup(1729620172);
      // Three slots: label at bits 1-3, icon at 4-6 and onClick at 7-9; 0x93 picks bit 0 and the
      // low bit of all three, and 146 (0x92) means all read unchanged.
      int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Modifier fillWidth = ModifierWeight.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
         // The surface uses the large shape, the surfaceContainerLow color and a 1-wide
         // outlineVariant border.
         RoundedCorners shape = ((Shapes) composer.consume(ShapeLocals.LOCAL)).large;
         LocalKey colors = ColorSchemeLocal.LOCAL;
         // dirty >> 6 & 0xe moves onClick's slot from bits 7-9 into slot 0, and 0x30 fills the
         // modifier slot.
         ButtonHelper.clickableSurface(onClick, fillWidth, false, shape, ((DimensionsValues) composer.consume(colors)).surfaceContainerLow, 0L, 0.0F, ProgressAnimation.border(1.0F, ((DimensionsValues) composer.consume(colors)).outlineVariant), null,
               Flows.composableLambda(-879723817, new IconLabelLambda(icon, label, (byte) 0), composer), composer, dirty >> 6 & 0xe | 0x30, 740);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block reruns IconLabelRow with label, icon, onClick and changed.
         scope.block = new IconLabelRowLambda(label, icon, onClick, changed, (byte) 0);
      }

   }

   // EmptyState's helper (was ComposeHelpers.stringAfterSpacer, in an excluded bag).
   // A spacer of the given height, then the string resource's text.
   static String stringAfterSpacer(float height, int res, Composer composer, Composer sameComposer, androidx.compose.ui.Modifier base) {
      // The spacer is emitted before the string is loaded, so it sits above the text in the
      // caller's layout.
      FrameSender.spacer(composer, ModifierWeight.height(base, height));
      return StringResources.stringResource(res, composer);
   }

}
