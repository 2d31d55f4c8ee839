package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.material3.SheetState;
import kotlin.text.MatchResult;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlin.Result.Failure;
import kotlin.Unit;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaSessionManager;
import android.util.Log;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Bundles many unrelated single-argument functions in one Transformer; kind picks the branch. The
 * types of first, second and input depend on kind, and a mismatch throws ClassCastException at the
 * casts.
 */
public final class DispatchFunction2 implements Transformer {

    // Selects which of the bundled functions map() runs.
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchFunction2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object map(Object input) {
        ConditionData conditionData = null;
        Unit unit = Unit.INSTANCE;
        Object listener = null;
        List list = null;
        Object first = this.first;
        Object second = this.second;
        // Kinds 0 to 28 have their own branches; every other value falls to the default branch.
        switch (this.kind) {
            case 0:
                ((CoroutineContext2) first).handler.removeCallbacks((ScheduledCallback) second);
                return unit;
            case 1:
                Ref.IntRef startHolder = (Ref.IntRef) first;
                Ref.IntRef endHolder = (Ref.IntRef) second;
                MatchResult matchResult = (MatchResult) input;
                // -1 means no match has been seen yet, so the start is taken from the first match
                // only. The end moves on every match and is exclusive: a match over 3..5 gives end
                // 6.
                if (startHolder.element == -1) {
                    startHolder.element = matchResult.getRange().getFirst();
                }
                endHolder.element = matchResult.getRange().getLast() + 1;
                // Each match maps to the empty string; the holders carry the result.
                return "";
            case 2:
                FlashcardDeck flashcardDeck = (FlashcardDeck) input;
                DeckViewModel deckViewModel = (DeckViewModel) first;
                // Calling getClass() on a null value throws NullPointerException, so these lines
                // fail fast on null input or captures.
                flashcardDeck.getClass();
                deckViewModel.getClass();
                // The current session and the selection are cleared before the new session starts,
                // and the callback runs only after startSession returns.
                deckViewModel.currentSession.update(null);
                deckViewModel.selectedCards.replace(null, EmptySet.INSTANCE);
                // Each new session gets a fresh random long from the shared generator.
                deckViewModel.startSession(new DeckSession(flashcardDeck.id, flashcardDeck.name, flashcardDeck.cards.size(), 0, 0, RandomBase.SHARED_RANDOM.nextLong()));
                ((ActionCallback) second).invoke();
                return unit;
            case 3:
                GraphicsLayerScope marker = (GraphicsLayerScope) input;
                ScaleAnimator scaleAnimator = (ScaleAnimator) first;
                marker.getClass();
                marker.setScaleX(scaleAnimator.getScale());
                marker.setScaleY(scaleAnimator.getScale());
                // The packed long holds X as float bits in the high 32 bits and Y in the low 32
                // bits.
                marker.setTranslationX(Float.intBitsToFloat((int) (((PackedFloats) ((AnimatedState) second).getValue()).packed >> 32)));
                marker.setTranslationY(Float.intBitsToFloat((int) (((PackedFloats) ((AnimatedState) second).getValue()).packed & 0xffffffffL)));
                return unit;
            case 4:
                CanvasScope canvasScope = (CanvasScope) input;
                DeviceListViewModel deviceListViewModel = (DeviceListViewModel) second;
                // The content is drawn first, so the outline is drawn over it.
                canvasScope.drawContent();
                DrawUtils.drawOutline(canvasScope, (OutlineShape) first, new Shape(((ColorValues) deviceListViewModel.tintColor.current()).value), 0.0f, null, 60);
                return unit;
            case 5:
                RegistrationHolder registrationHolder = (RegistrationHolder) first;
                Registration registration = (Registration) second;
                registrationHolder.registry.register(registration);
                // The flag is set only after register returns; if register throws, it stays
                // unchanged.
                registrationHolder.isRegistered.setValue(Boolean.TRUE);
                return new DisposableAction(registrationHolder, registration, (byte) 6);
            case 6:
                SpanLayoutProvider spanLayoutProvider = (SpanLayoutProvider) first;
                ConstraintsResolver constraintsResolver = (ConstraintsResolver) second;
                LineConfiguration lineConfiguration = spanLayoutProvider.lineConfiguration(((Integer) input).intValue());
                int itemIndex = lineConfiguration.firstItemIndex;
                List spans = (List) lineConfiguration.spans;
                ArrayList arrayList = new ArrayList(spans.size());
                int offset = 0;
                int size = spans.size();
                // Children sit side by side in the line. Each child gets constraints starting at
                // the sum of the spans before it. Spans [2, 1] give (offset 0, span 2) and (offset
                // 2, span 1), with item indexes counting up from firstItemIndex.
                for (int i = 0; i < size; i++) {
                    // The int cast keeps only the low 32 bits of packedValue as the span.
                    int span = (int) ((ItemSpan) spans.get(i)).packedValue;
                    arrayList.add(new Pair(Integer.valueOf(itemIndex), new ChildConstraints(constraintsResolver.childConstraints(offset, span))));
                    itemIndex++;
                    offset += span;
                }
                return arrayList;
            case 7:
                int intValue = ((Integer) input).intValue();
                ConstraintsResolver lineResolver = (ConstraintsResolver) first;
                LineMeasurer lineMeasurer = (LineMeasurer) second;
                SpanLayoutProvider lineSpans = lineResolver.spanProvider;
                int lineSpan = lineSpans.spanOf(intValue);
                // The line is measured from offset 0 across its whole span.
                return lineMeasurer.measure(intValue, 0, lineSpan, lineMeasurer.config, lineResolver.childConstraints(0, lineSpan));
            case 8:
                ProgressTracker progressTracker = (ProgressTracker) first;
                LayoutNodeHolder layoutNodeHolder = (LayoutNodeHolder) second;
                progressTracker.setProgress(((Number) ((androidx.compose.animation.core.Animatable) input).getValue()).floatValue());
                layoutNodeHolder.owner.requestRedraw();
                return unit;
            case 9:
                StateRegistryEntry registryEntry = (StateRegistryEntry) first;
                registryEntry.children.add(second);
                return new DisposableAction(registryEntry, second, (byte) 7);
            case 10:
                return new StateRegistryEntry((ParentRegistry) first, (Map) input, (SaveCheck) second);
            case 11:
                Alignment alignment = (Alignment) input;
                Long longValue = (Long) first;
                String fallbackName = (String) second;
                alignment.getClass();
                // Only ConditionData is rewritten; any other Alignment is returned unchanged.
                if (alignment instanceof ConditionData) {
                    conditionData = (ConditionData) alignment;
                }
                if (conditionData != null) {
                    String currentName = ((ConditionData) alignment).name;
                    // A blank current name is replaced by fallbackName, and longValue is stored in
                    // the copy.
                    alignment = ConditionData.copy(conditionData, null, StringChecks.isBlank(currentName) ? fallbackName : currentName, null, longValue, 21);
                }
                return alignment;
            case 12:
                ChildPlacer childPlacer = (ChildPlacer) input;
                PlacementRequest placementRequest = (PlacementRequest) second;
                ArrayList placements = StateFlowFactory.resolvePlaceables((List) first, (ActionCallback) placementRequest.callback);
                // A null placement list places nothing.
                if (placements != null) {
                    int placementCount = placements.size();
                    for (int i = 0; i < placementCount; i++) {
                        Pair matchPair = (Pair) placements.get(i);
                        ActionCallback offsetCallback = (ActionCallback) matchPair.getSecond();
                        // An item without an offset callback goes at packed offset 0, that is (0,
                        // 0).
                        ChildPlacer.placeAtOffset(childPlacer, (MeasuredItem) matchPair.getFirst(), offsetCallback != null ? ((IntOffset) offsetCallback.invoke()).packedValue : 0L);
                    }
                }
                return unit;
            case 13:
                ScreenObserver screenObserver = (ScreenObserver) second;
                SessionContext sessionContext = (SessionContext) first;
                ((DisposableScope) input).getClass();
                CallbackAdapter screenCallback = new CallbackAdapter(screenObserver, (byte) 1);
                sessionContext.addListener(screenCallback);
                // The removal keeps the context, the callback and the observer, so the same
                // callback instance can be reached later.
                return new ListenerRemoval(sessionContext, screenCallback, screenObserver, (byte) 3);
            case 14:
                ElementRegistry elementRegistry = (ElementRegistry) input;
                elementRegistry.getClass();
                elementRegistry.put("key", ((InspectableValue) first).snapshot());
                elementRegistry.put("value", ((InspectableValue) second).snapshot());
                return unit;
            case 15:
                SemanticsBuilder semanticsBuilder = (SemanticsBuilder) input;
                SemanticsHelpers.setTraversalOrder(semanticsBuilder, 1.0f);
                SemanticsHelpers.setDescription(semanticsBuilder, (String) first);
                semanticsBuilder.set(SemanticsKeys.ON_CLICK, new AccessibilityAction(null, new DelegatingAction((ActionCallback) second, (byte) 16)));
                return unit;
            case 16:
                SheetState sheetController = (SheetState) first;
                androidx.compose.animation.core.Animatable eventCollector = (androidx.compose.animation.core.Animatable) second;
                GraphicsLayerScope layerMarker = (GraphicsLayerScope) input;
                float currentOffset = sheetController.getAnchoredDraggableState$material3().getOffset();
                // The layer height is the low 32 bits of size, stored as float bits.
                float height = UiGraphicsKt.layerHeight(layerMarker);
                // Skips the pivot when the drag offset or the layer height is NaN, or the height
                // is zero, because the pivot divides by the height. With offset -50 and height
                // 200, the pivot Y is (-50 + 200) / 200 = 0.75.
                if (!Float.isNaN(currentOffset) && !Float.isNaN(height) && height != 0.0f) {
                    float floatValue = ((Number) eventCollector.getValue()).floatValue();
                    layerMarker.setScaleX(ScaleCalculator.horizontalScale(layerMarker, floatValue));
                    layerMarker.setScaleY(ScaleCalculator.verticalScale(layerMarker, floatValue));
                    layerMarker.setPivot(ZonedDateTimeFactory.pivotOf(0.5f, (currentOffset + height) / height));
                }
                return unit;
            case 17:
                EventBuffer eventBuffer = (EventBuffer) first;
                EventTarget eventTarget = (EventTarget) second;
                // The event is only queued here, paired with its target, not delivered.
                eventBuffer.pending.add(new PendingEvent(input, eventTarget));
                return unit;
            case 18:
                VisibilityObserver visibilityObserver = (VisibilityObserver) second;
                SessionContext visibilityContext = (SessionContext) first;
                ((DisposableScope) input).getClass();
                CallbackAdapter visibilityCallback = new CallbackAdapter(visibilityObserver, (byte) 2);
                // Same pattern as kind 13, but with adapter mode 2 and removal mode 4.
                visibilityContext.addListener(visibilityCallback);
                return new ListenerRemoval(visibilityContext, visibilityCallback, visibilityObserver, (byte) 4);
            case 19:
                MediaSessionReader mediaSessionReader = (MediaSessionReader) first;
                AnimatedState animatedState = (AnimatedState) second;
                ((DisposableScope) input).getClass();
                mediaSessionReader.getClass();
                ComponentName listenerComponent = mediaSessionReader.listenerComponent;
                MediaSessionManager sessionManager = mediaSessionReader.sessionManager;
                Object activeSessions;
                if (sessionManager != null) {
                    try {
                        // Any Throwable is caught here and wrapped in a Failure, so a failed read
                        // never escapes map(). It is logged, and the state falls back to an empty
                        // list.
                        activeSessions = sessionManager.getActiveSessions(listenerComponent);
                    } catch (Throwable readFailure) {
                        activeSessions = new Failure(readFailure);
                    }
                } else {
                    // Without a session manager, nothing is logged and the state gets an empty
                    // list.
                    activeSessions = null;
                }
                Throwable readError = ResultUtils.exceptionOrNull(activeSessions);
                if (readError != null) {
                    Log.w("MediaSessionReader", "failed to read active media sessions", readError);
                }
                if (!(activeSessions instanceof Failure)) {
                    list = (List) activeSessions;
                }
                // The state is set before the change listener is registered.
                animatedState.setValue(list == null ? EmptyList.INSTANCE : list);
                SessionsChangedListener changedListener = new SessionsChangedListener(animatedState, (byte) 1);
                Object registrationResult = changedListener;
                if (sessionManager != null) {
                    try {
                        sessionManager.addOnActiveSessionsChangedListener(changedListener, listenerComponent);
                    } catch (Throwable registerFailure) {
                        registrationResult = new Failure(registerFailure);
                    }
                }
                Throwable registerError = ResultUtils.exceptionOrNull(registrationResult);
                if (registerError != null) {
                    Log.w("MediaSessionReader", "failed to register media session listener", registerError);
                }
                if (!(registrationResult instanceof Failure)) {
                    // After a failed registration, listener stays null and the DisposableAction
                    // gets null.
                    listener = registrationResult;
                }
                return new DisposableAction((MediaSessionManager.OnActiveSessionsChangedListener) listener, mediaSessionReader, (byte) 10);
            case 20:
                MeasuredItem measuredItem = (MeasuredItem) second;
                ChildPlacer horizontalPlacer = (ChildPlacer) input;
                HorizontalOffsetNode horizontalOffsetNode = (HorizontalOffsetNode) first;
                // Only X comes from the node; Y is always rounded from 0.
                if (horizontalOffsetNode.rtlAware) {
                    ChildPlacer.placeRelative(horizontalPlacer, measuredItem, horizontalPlacer.roundToPx(horizontalOffsetNode.offsetX), horizontalPlacer.roundToPx(0.0f));
                    return unit;
                }
                horizontalPlacer.place(measuredItem, horizontalPlacer.roundToPx(horizontalOffsetNode.offsetX), horizontalPlacer.roundToPx(0.0f), 0.0f);
                return unit;
            case 21:
                ChildPlacer providedPlacer = (ChildPlacer) input;
                OffsetProviderNode offsetProviderNode = (OffsetProviderNode) first;
                // The offset provider is asked again on every placement. X is in the high 32 bits
                // and Y in the low 32 bits.
                long packedOffset = ((IntOffset) offsetProviderNode.offsetProvider.map(providedPlacer)).packedValue;
                if (offsetProviderNode.rtlAware) {
                    ChildPlacer.placeRelativeAt(providedPlacer, (MeasuredItem) second, (int) (packedOffset >> 32), (int) (packedOffset & 0xffffffffL));
                    return unit;
                }
                ChildPlacer.placeWithLayer(providedPlacer, (MeasuredItem) second, (int) (packedOffset >> 32), (int) (packedOffset & 0xffffffffL), null, 12);
                return unit;
            case 23:
                SettingsHelper.updateSetting((Context) first, (SettingKey) second, (Boolean) input);
                return unit;
            case 25:
                ChildPlacer offsetPlacer = (ChildPlacer) input;
                OffsetNode offsetNode = (OffsetNode) first;
                if (offsetNode.rtlAware) {
                    ChildPlacer.placeRelative(offsetPlacer, (MeasuredItem) second, offsetPlacer.roundToPx(offsetNode.offsetX), offsetPlacer.roundToPx(offsetNode.offsetY));
                    return unit;
                }
                offsetPlacer.place((MeasuredItem) second, offsetPlacer.roundToPx(offsetNode.offsetX), offsetPlacer.roundToPx(offsetNode.offsetY), 0.0f);
                return unit;
            case 27:
                ((ActionCallback) first).invoke();
                ((FocusControllerImpl) ((FocusController) second)).clearFocus(8, false, true);
                return unit;
            default:
                return unit;
        }
    }
}
