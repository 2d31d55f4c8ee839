package unnamed;

import java.util.List;

/**
 * The AI planner's conversation screen (moved from PlannerComponents): a scaffold whose top bar,
 * bottom bar and body are SectionLambda kind 1, ZoneLambda and AdLambda.
 */
public abstract class PlannerPanel {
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
      int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onSubmit) ? 256 : 128) | (composer.changedInstance(onHistory) ? 2048 : 1024)
            | (composer.changedInstance(onSettings) ? 16384 : 8192) | (composer.changedInstance(onItemAction) ? 131072 : 65536) | (composer.changedInstance(onStopVoice) ? 67108864 : 33554432);
      boolean canUsePlanner = true;
      if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         boolean backChanged = (dirty & 0x70) == 32;
         Object backCallback = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         if (backChanged || backCallback == empty) {
            backCallback = new DelegatingAction(onBack, (byte) 2);
            composer.updateRememberedValue(backCallback);
         }

         Flows.backHandler(false, (ActionCallback) backCallback, composer, 0, 1);
         MutableState messages = HeaderSet.collectAsState(state.messages, composer);
         MutableState thinking = HeaderSet.collectAsState(state.thinking, composer);
         MutableState streamingText = HeaderSet.collectAsState(state.streamingText, composer);
         MutableState plannerState = HeaderSet.collectAsState(state.plannerState, composer);
         MutableState recordingState = HeaderSet.collectAsState(voice.recordingState, composer);
         MutableState transcript = HeaderSet.collectAsState(voice.transcript, composer);
         MutableState composerText = HeaderSet.collectAsState(state.composerText, composer);
         MutableState composerImages = HeaderSet.collectAsState(state.composerImages, composer);
         MutableState composerLinks = HeaderSet.collectAsState(state.composerLinks, composer);
         ObservableValue session = HeaderSet.collectAsState(SessionManager.INSTANCE.getAuthStateFlow(), composer);
         // Only a ConnectionLost status counts as offline.
         boolean offline = (ConnectionState) HeaderSet.collectAsState(NetworkMonitor.status, composer).getValue() instanceof ConnectionLost;
         // The planner is disabled when no user is signed in.
         if (!(session.getValue() instanceof AuthStateSignedIn)) {
            canUsePlanner = false;
         }

         MutableState planEvents = HeaderSet.collectAsState(state.planEvents, composer);
         ValueMapper openPlan = (ValueMapper) composer.consume(AppLocals.LOCAL_PLAN_HANDLER);
         Object pendingPlan = planEvents.getValue();
         boolean planInvalid = composer.changed(planEvents) | composer.changedInstance(state) | composer.changedBoolean(offline) | composer.changed(openPlan);
         Object planEffect = composer.rememberedValue();
         if (planInvalid || planEffect == empty) {
            planEffect = new StateEffect(planEvents, state, offline, openPlan, null);
            composer.updateRememberedValue(planEffect);
         }

         // Keyed on the current plan event, so the effect restarts each time a new event value
         // arrives.
         EffectsKt.launchedEffect((BiCallback) planEffect, composer, pendingPlan);
         androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
         androidx.compose.ui.focus.FocusManager focus = (androidx.compose.ui.focus.FocusManager) composer.consume(NavigatorLocal.LOCAL_FOCUS);
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            // Following the bottom is on at start.
            remembered = UiUtilKt.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(remembered);
         }

         MutableState followBottom = (MutableState) remembered;
         boolean listChanged = composer.changed(listState);
         Object scrollEffect = composer.rememberedValue();
         if (listChanged || scrollEffect == empty) {
            scrollEffect = new ScrollEffect(listState, followBottom, null, (byte) 2);
            composer.updateRememberedValue(scrollEffect);
         }

         EffectsKt.launchedEffect((BiCallback) scrollEffect, composer, listState);
         Integer messageCount = ((List) messages.getValue()).size();
         boolean countInvalid = composer.changed(messages) | composer.changed(thinking) | composer.changed(listState);
         Object countEffect = composer.rememberedValue();
         if (countInvalid || countEffect == empty) {
            countEffect = new EffectBlock(listState, messages, thinking, followBottom, null);
            composer.updateRememberedValue(countEffect);
         }

         // Restarts each time the number of messages changes.
         EffectsKt.launchedEffect((BiCallback) countEffect, composer, messageCount);
         Boolean isThinking = readFlag(thinking);
         String streamed = (String) streamingText.getValue();
         // The keys are the thinking flag, the streamed text length (null when nothing streams),
         // the entry count and the planner status. Any change restarts the effect, so it reruns as
         // streamed text grows, e.g. from length 2 to 5.
         Object[] keys = {isThinking, streamed != null ? Integer.valueOf(streamed.length()) : null, ((PlannerState) plannerState.getValue()).items.size(),
               ((PlannerState) plannerState.getValue()).flag};
         boolean keysInvalid = composer.changed(listState) | composer.changed(messages) | composer.changed(thinking);
         Object keysEffect = composer.rememberedValue();
         if (keysInvalid || keysEffect == empty) {
            keysEffect = new EffectBlock(listState, followBottom, messages, thinking, null, (byte) 2);
            composer.updateRememberedValue(keysEffect);
         }

         EffectsKt.launchedEffectKeys(keys, (BiCallback) keysEffect, composer);
         long background = ((DimensionsValues) composer.consume(ColorSchemeLocal.LOCAL)).background;
         androidx.compose.foundation.layout.WindowInsets insets = androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0);
         PlannerSlots.plannerScaffold(Flows.composableLambda(-924090018, new SectionLambda(onBack, onSubmit, onHistory, onSettings, (byte) 1), composer),
               Flows.composableLambda(360972511, new ZoneLambda(canUsePlanner, offline, onAttachImage, onStartVoice, onStopVoice, state, thinking, recordingState, transcript, composerText, composerImages, composerLinks), composer),
               background, insets, Flows.composableLambda(1609441449, new AdLambda(state, messages, thinking, listState, focus, onItemAction, onSubmit, streamingText, plannerState), composer), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposerPanelLambda2(state, onBack, onSubmit, onHistory, onSettings, onItemAction, onAttachImage, onStartVoice, onStopVoice, changed);
      }

   }

   /**
    * Unboxes the state's value, so a null value throws NullPointerException.
    */
   public static final boolean readFlag(ObservableValue state) {
      return (Boolean) state.getValue();
   }
}
