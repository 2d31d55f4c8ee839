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
 * The library functions R8 merged into DispatchFunction2, moved here verbatim from it (same kinds): 0
 * (kotlinx-coroutines-android's internal HandlerContext timeout disposal), 6 and 7 (foundation's internal
 * LazyGridSpanLayoutProvider and LazyGridMeasuredLineProvider), 9 and 10 (runtime-saveable's private
 * SaveableStateRegistryImpl), 12 (foundation's LinksTextMeasurePolicy placement over BasicText's private
 * measureWithTextRangeMeasureConstraints), 13 and 18 (lifecycle-runtime-compose's private
 * LifecycleStartEffectImpl and LifecycleResumeEffectImpl), 16 (material3's predictive-back scale over
 * SheetState's internal anchoredDraggableState), 20, 21 and 25 (foundation's private OffsetNode and
 * OffsetPxNode), 14 (kotlinx.serialization's internal MapEntrySerializer descriptor); 8 calls R8 methods
 * whose work no file shows (ProgressTracker.setProgress, the LayoutNodeHolder owner's requestRedraw). Kinds 4,
 * 15 and 17 are back in DispatchFunction2. first, second and input are cast per kind.
 */
public final class LibraryDispatchFunction implements Transformer {

    public final byte kind;
    public final Object first;
    public final Object second;

    public LibraryDispatchFunction(Object first, Object second, byte kind) {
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
            case 18:
                VisibilityObserver visibilityObserver = (VisibilityObserver) second;
                SessionContext visibilityContext = (SessionContext) first;
                ((DisposableScope) input).getClass();
                CallbackAdapter visibilityCallback = new CallbackAdapter(visibilityObserver, (byte) 2);
                // Same pattern as kind 13, but with adapter mode 2 and removal mode 4.
                visibilityContext.addListener(visibilityCallback);
                return new ListenerRemoval(visibilityContext, visibilityCallback, visibilityObserver, (byte) 4);
            case 14:
                ElementRegistry elementRegistry = (ElementRegistry) input;
                elementRegistry.getClass();
                elementRegistry.put("key", ((InspectableValue) first).snapshot());
                elementRegistry.put("value", ((InspectableValue) second).snapshot());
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
            case 25:
                ChildPlacer offsetPlacer = (ChildPlacer) input;
                OffsetNode offsetNode = (OffsetNode) first;
                if (offsetNode.rtlAware) {
                    ChildPlacer.placeRelative(offsetPlacer, (MeasuredItem) second, offsetPlacer.roundToPx(offsetNode.offsetX), offsetPlacer.roundToPx(offsetNode.offsetY));
                    return unit;
                }
                offsetPlacer.place((MeasuredItem) second, offsetPlacer.roundToPx(offsetNode.offsetX), offsetPlacer.roundToPx(offsetNode.offsetY), 0.0f);
                return unit;
            default:
                return unit;
        }
    }
}
