/*
 * Runs one of several small callbacks picked by a kind byte, each over the two values captured at
 * construction and the one value passed to map. Most kinds are draw, layout or placement steps:
 * they read the captured values, work on the incoming scope or event, write any result into a
 * captured state and return Unit. Kinds 22 and 24 instead return a new callback object. No state
 * is shared between calls beyond what the captured objects hold, so a call does not depend on any
 * earlier one. Any kind without its own case, for instance 13, 17 or 20, falls through to the dial
 * drawing in the default branch.
 */
package unnamed;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutInput;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * The library kinds of ActionLambda2 (moved here verbatim): copies of Compose internals with no
 * public way in (11 the pointer-interop filter's dispatch mode, 12 a drawn ring read through a
 * boxed Dp state, 14 the Recomposer's shutdown, 15 a layout node's intrinsics policy, 16 a
 * scrollable's drag, 18 and 28 placement with layers, 21 a state of a boxed Size, 22 and 23 a
 * cached outline drawn through CacheDrawScope's internal params, 24 a clickable's interaction
 * disposal, 25 the text context menu, 26 and 27 text annotations and selection paths, the dial
 * default material3's time picker), and 19 a billing screen's state that no file here holds.
 * Left out of the build; first and second are cast per kind as in ActionLambda2.
 */
public final class ComposeInternalsMapper implements ValueMapper {
    /**
     * Chooses the branch in map; it is fixed for the object's life, so one instance always runs
     * the same callback.
     */
    public final byte kind;
    /**
     * The first captured value, cast to a different type in each branch; a value of the wrong type
     * for the kind fails with ClassCastException in map.
     */
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order first, second, kind, while the fields are declared with kind
     * first.
     */
    public ComposeInternalsMapper(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object map(Object obj) {
        // Loop index used only by kind 28's second list; every other branch leaves it at zero.
        int i = 0;
        switch (this.kind) {
            case 11:
                SearchActionsController searchActionsController = (SearchActionsController) this.first;
                TouchEventSource touchEventSource = (TouchEventSource) this.second;
                MotionEvent motionEvent = (MotionEvent) obj;
                // A masked action of 0 is ACTION_DOWN, so the handler's answer to the first event
                // of a gesture sets the dispatch mode for the whole gesture. Later events still
                // reach the handler, but their results are ignored.
                if (motionEvent.getActionMasked() == 0) {
                    DispatchMode dispatchMode = ((Boolean) ((MotionHandler) touchEventSource.getHandler()).handle(motionEvent)).booleanValue() ? DispatchMode.Dispatching : DispatchMode.NotDispatching;
                    searchActionsController.state = dispatchMode;
                } else {
                    ((MotionHandler) touchEventSource.getHandler()).handle(motionEvent);
                }
                return Unit.INSTANCE;
            case 12:
                ObservableValue observableValue = (ObservableValue) this.first;
                ObservableValue observableValue2 = (ObservableValue) this.second;
                DrawUtils drawUtils = (DrawUtils) obj;
                // The ring's stroke is 2 dp in pixels. Subtracting half of it from the radius
                // keeps the stroke inside the icon's bounds: for a 24 dp icon the ring is drawn at
                // 12 dp minus 1 dp.
                float fZ = drawUtils.toPx(2.0f);
                float f = 2;
                DrawUtils.drawCircle(drawUtils, ((ColorValues) observableValue.getValue()).value, drawUtils.toPx((AlertUiSupport.iconSizeDp / f)) - (fZ / f), 0L, 0.0f, new StrokeStyle(fZ, 0.0f, 0, 0, 30), 0, 108);
                // The inner filled dot is drawn only when the boxed Dp state is above zero, so a
                // zero or negative size leaves only the ring.
                if (DpValue.compare(((DpValue) observableValue2.getValue()).value, 0.0f) > 0) {
                    DrawUtils.drawCircle(drawUtils, ((ColorValues) observableValue.getValue()).value, drawUtils.toPx(((DpValue) observableValue2.getValue()).value) - (fZ / f), 0L, 0.0f, FillStyle.INSTANCE, 0, 108);
                }
                return Unit.INSTANCE;
            case 14:
                ShutdownTracker shutdownTracker = (ShutdownTracker) this.first;
                Throwable th = (Throwable) this.second;
                Throwable th2 = (Throwable) obj;
                // Holding the tracker's lock makes recording the close cause and moving to
                // ShutDown happen as one step for other readers of the lock.
                synchronized (shutdownTracker.lock) {
                    if (th != null) {
                        if (th2 != null) {
                            // A cancellation is not treated as a failure: it is dropped, and only
                            // other throwables are added as suppressed to the captured cause.
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                StateFlowFactory.addSuppressed(th, th2);
                            }
                        }
                    } else {
                        // With no captured cause the close cause is recorded as null, whatever
                        // throwable came in.
                        th = null;
                    }
                    shutdownTracker.closeCause = th;
                    MutableState mutableState = shutdownTracker.stateFlow;
                    LifecycleState lifecycleState = LifecycleState.ShutDown;
                    mutableState.update(null, lifecycleState);
                }
                return Unit.INSTANCE;
            case 15:
                LazyDelegate2 lazyDelegate2 = (LazyDelegate2) this.first;
                IntrinsicSizeMeasurer intrinsicSizeMeasurer = (IntrinsicSizeMeasurer) this.second;
                IntrinsicSizeMeasurer intrinsicSizeMeasurer2 = (IntrinsicSizeMeasurer) obj;
                // The captured measurer is paired with the incoming one, and the pair replaces
                // whatever the delegate held before.
                MeasurerPair measurerPair = new MeasurerPair(intrinsicSizeMeasurer, intrinsicSizeMeasurer2);
                lazyDelegate2.delegate.setValue(measurerPair);
                return Unit.INSTANCE;
            case 16:
                StateSnapshot stateSnapshot = (StateSnapshot) this.first;
                ScrollController scrollController = (ScrollController) this.second;
                DragEvent dragEvent = (DragEvent) obj;
                // A reversed drag flips the sign of the whole delta before it is dispatched.
                float f2 = dragEvent.reversed ? -1.0f : 1.0f;
                long j = dragEvent.delta;
                // One component of the packed delta is kept according to the scroll orientation
                // before scaling, so the dispatched delta lies along a single axis.
                stateSnapshot.dispatch(PackedFloats.times(f2, scrollController.orientation == ScrollAxis.Horizontal ? PackedFloats.copy$default(j, 0.0f, 1) : PackedFloats.copy$default(j, 0.0f, 2)), 1);
                return Unit.INSTANCE;
            case 18:
                PlaceableItem placeableItem = (PlaceableItem) this.first;
                LayerHolder layerHolder = (LayerHolder) this.second;
                // The item is placed at offset zero, with the holder's layer block applied to it.
                PlacementHelper.placeWithLayer$default((PlacementHelper) obj, placeableItem, 0, 0, layerHolder.layerBlock, 4);
                return Unit.INSTANCE;
            case 19:
                BillingUiState billingUiState = (BillingUiState) this.first;
                MutableState2 mutableState2 = (MutableState2) this.second;
                String str7 = (String) obj;
                // The new text is stored first. The billing state is rewritten only while an
                // action is pending or a purchase is processing.
                mutableState2.setValue(str7);
                if (billingUiState.pendingAction != null || billingUiState.processing) {
                    MutableState mutableState3 = BillingManager.state;
                    Object value;
                    // retry until the copy is stored without a concurrent change
                    while (!mutableState3.compareAndSet(value = mutableState3.getValue(),
                            BillingUiState.copy$default((BillingUiState) value, false, null, false, false, null, null, false, false, false, null,
                            false, 16383))) {
                    }
                }
                return Unit.INSTANCE;
            case 21:
                ObservableValue observableValue3 = (ObservableValue) this.first;
                MutableState2 mutableState22 = (MutableState2) this.second;
                ImageSize imageSize = (ImageSize) obj;
                // The captured scale multiplies both halves of the packed size: the high 32 bits
                // hold the width's float bits and the low 32 bits the height's. For example, 100
                // by 50 at scale 2 gives 200 by 100.
                float fFloatValue = ((Number) observableValue3.getValue()).floatValue();
                float scaledWidth = Float.intBitsToFloat((int) (imageSize.packed >> 32)) * fFloatValue;
                float scaledHeight = Float.intBitsToFloat((int) (imageSize.packed & 4294967295L)) * fFloatValue;
                // The state is written only when a scaled dimension changed, so an unchanged size
                // triggers no state write and no recomposition of its readers.
                if (Float.intBitsToFloat((int) (((ImageSize) mutableState22.getValue()).packed >> 32)) != scaledWidth
                        || Float.intBitsToFloat((int) (((ImageSize) mutableState22.getValue()).packed & 4294967295L)) != scaledHeight) {
                    // The scaled width and height are packed back the same way, width bits high
                    // and height bits masked into the low half.
                    long jS = (long) Float.floatToRawIntBits(scaledWidth) << 32 | Float.floatToRawIntBits(scaledHeight) & 4294967295L;
                    mutableState22.setValue(new ImageSize(jS));
                }
                return Unit.INSTANCE;
            case 22:
                ShapeProvider shapeProvider = (ShapeProvider) this.first;
                IdentityHolder identityHolder = (IdentityHolder) this.second;
                DrawCacheScope drawCacheScope = (DrawCacheScope) obj;
                // The outline is created from the cache scope's current size and layout direction
                // and is captured in the draw callback, so it is built again only when the cache
                // is rebuilt.
                return drawCacheScope.onDrawWithContent(new ContentDrawLambda(new ActionLambda2(shapeProvider.createOutline(drawCacheScope.params.getSize(), drawCacheScope.params.getLayoutDirection(), drawCacheScope), identityHolder, (byte) 23), (byte) 15));
            case 23:
                PlanUiHelpers planUiHelpers = (PlanUiHelpers) this.first;
                IdentityHolder identityHolder2 = (IdentityHolder) this.second;
                DrawUtils drawUtils2 = (DrawUtils) obj;
                // The colour is read from the holder at draw time, so a change to it shows on the
                // next draw without rebuilding the outline.
                PlannerUtils.drawOutline(drawUtils2, planUiHelpers, ((ColorValues) identityHolder2.owner.get()).value);
                return Unit.INSTANCE;
            case 24:
                MutableState2 mutableState23 = (MutableState2) this.first;
                TextAlignSpec textAlignSpec = (TextAlignSpec) this.second;
                // Nothing is run here: the two captured values are handed to a new layout callback
                // of kind 11, which is returned.
                return new LayoutLambda(mutableState23, textAlignSpec, (byte) 11);
            case 25:
                Action action = (Action) this.first;
                Action action2 = (Action) this.second;
                CloseableScope closeableScope = (CloseableScope) obj;
                // The first action always runs. The scope is then closed unless the second action
                // returns false, and a null second action counts as true.
                action.invoke();
                if (action2 == null ? true : ((Boolean) action2.invoke()).booleanValue()) {
                    closeableScope.close();
                }
                return Unit.INSTANCE;
            case 26:
                AnnotatedString.Range range = (AnnotatedString.Range) this.first;
                ClockSource clockSource = ((ClockHolder) this.second).clock;
                IntegrityScope integrityScope = (IntegrityScope) obj;
                ValueSource3 valueSource3 = (ValueSource3) range.source;
                QuadKey quadKey = valueSource3.getFirstValue();
                SpanStyle firstStyle = quadKey != null ? quadKey.first : null;
                SpanStyle secondStyle;
                QuadKey quadKey2;
                // Each flag bit adds one more style from the range's source: bit 1 the second, bit
                // 2 the third, bit 4 the fourth. Each style is merged onto the result so far. With
                // flags 5, the first style is merged with the fourth, and the second and third are
                // skipped.
                if ((clockSource.getFlags() & 1) != 0 && (quadKey2 = valueSource3.getFirstValue()) != null) {
                    secondStyle = quadKey2.second;
                } else {
                    secondStyle = null;
                }
                if (firstStyle != null) {
                    secondStyle = firstStyle.merge(secondStyle);
                }
                SpanStyle thirdStyle;
                QuadKey quadKey3;
                if ((clockSource.getFlags() & 2) != 0 && (quadKey3 = valueSource3.getFirstValue()) != null) {
                    thirdStyle = quadKey3.third;
                } else {
                    thirdStyle = null;
                }
                if (secondStyle != null) {
                    thirdStyle = secondStyle.merge(thirdStyle);
                }
                SpanStyle fourthStyle = null;
                if ((clockSource.getFlags() & 4) != 0) {
                    QuadKey quadKey4 = valueSource3.getFirstValue();
                    if (quadKey4 != null) {
                        fourthStyle = quadKey4.fourth;
                    }
                }
                // When every earlier style is null, the result is just the fourth style, which may
                // also be null.
                Object objC = thirdStyle != null ? thirdStyle.merge(fourthStyle) : fourthStyle;
                Holder holder = new Holder();
                // The merged style and the range are registered through a new callback, and the
                // registry's handle is stored on the scope for later use.
                integrityScope.handle = integrityScope.registry.register(new CallbackLambda(holder, range, objC, (byte) 10));
                return Unit.INSTANCE;
            case 27:
                SelectionDelegate selectionDelegate = (SelectionDelegate) this.first;
                AnnotatedString.Range range3 = (AnnotatedString.Range) this.second;
                Marker marker = (Marker) obj;
                AnnotatedText annotatedText = selectionDelegate.text;
                StateHolder stateHolder = selectionDelegate.layoutState;
                androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) stateHolder.getValue();
                AnnotatedText currentText;
                TextLayoutInput layoutInput;
                if (layoutResult != null && (layoutInput = layoutResult.input) != null) {
                    currentText = layoutInput.text;
                } else {
                    currentText = null;
                }
                PathShape pathShape = null;
                // A path is built only when the delegate's text equals the text of the current
                // layout result, so a stale layout leaves the marker as it was.
                if (Intrinsics.areEqual(annotatedText, currentText)) {
                    androidx.compose.ui.text.TextLayoutResult layoutResult2 = (androidx.compose.ui.text.TextLayoutResult) stateHolder.getValue();
                    if (layoutResult2 != null) {
                        MultiLine multiLine = layoutResult2.multiLine;
                        AnnotatedString.Range selected = SelectionDelegate.rangeFor(range3, layoutResult2);
                        if (selected != null) {
                            int end = selected.end;
                            int start = selected.start;
                            pathShape = layoutResult2.getPath(start, end);
                            BoxRect startBox = layoutResult2.boundingBoxAt(start);
                            int lastIndex = end - 1;
                            BoxRect endBox = layoutResult2.boundingBoxAt(lastIndex);
                            // When the first and last selected characters are on one line, the
                            // left edge is the smaller of their boxes' left edges. When the
                            // selection spans lines, the path starts from the layout's left edge,
                            // 0.
                            float left = multiLine.lineForOffset(start) == multiLine.lineForOffset(lastIndex) ? Math.min(endBox.left, startBox.left) : 0.0f;
                            float top = startBox.top;
                            // shift the path by the negated start offset
                            pathShape.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 4294967295L) ^ 0x8000000080000000L);
                        }
                    }
                }
                PathHolder pathHolder = pathShape != null ? new PathHolder(pathShape) : null;
                // The marker is set and made visible only when a path was built; otherwise it is
                // left untouched, not hidden.
                if (pathHolder != null) {
                    marker.setPath(pathHolder);
                    marker.setVisible(true);
                }
                return Unit.INSTANCE;
            case 28:
                List list4 = (List) this.first;
                List list5 = (List) this.second;
                PlacementHelper placementHelper = (PlacementHelper) obj;
                // The first list pairs each item with a fixed packed offset. The second pairs each
                // item with an action that computes its offset at placement time, and a null
                // action places the item at offset zero. Either list may be null.
                if (list4 != null) {
                    int size = list4.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Pair pair = (Pair) list4.get(i2);
                        PlacementHelper.place(placementHelper, (PlaceableItem) pair.getFirst(), ((PackedOffset) pair.getSecond()).packed);
                    }
                }
                if (list5 != null) {
                    int size2 = list5.size();
                    while (i < size2) {
                        Pair pair2 = (Pair) list5.get(i);
                        PlaceableItem placeableItem2 = (PlaceableItem) pair2.getFirst();
                        Action action3 = (Action) pair2.getSecond();
                        PlacementHelper.place(placementHelper, placeableItem2, action3 != null ? ((PackedOffset) action3.invoke()).packed : 0L);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            default:
                DialState dialState = (DialState) this.first;
                ColorScheme2 colorScheme2 = (ColorScheme2) this.second;
                DialDrawScope drawScope = (DialDrawScope) obj;
                // The dial's centre packs the pixel width of the state's size into the high bits
                // and the pixel height into the low bits.
                float fZ2 = drawScope.toPx(Float.intBitsToFloat((int) (SizeUtils.sizeOf(dialState) >> 32)));
                float fZ3 = drawScope.toPx(Float.intBitsToFloat((int) (SizeUtils.sizeOf(dialState) & 4294967295L)));
                long jS2 = (long) Float.floatToRawIntBits(fZ2) << 32 | Float.floatToRawIntBits(fZ3) & 4294967295L;
                float fZ4 = drawScope.toPx(DialDefaults.dialSize) / 2.0f;
                float f3 = dialState.radiusScale();
                DrawContext drawContext = DrawContext.of(drawScope);
                // The radius is half the dial's size scaled by the ratio of the draw context's
                // scale of radiusScale to its scale of the reference radius, so the dial grows or
                // shrinks with radiusScale.
                float fS = fZ4 * drawContext.scale(f3) / drawContext.scale(DialDefaults.referenceRadius);
                long j4 = colorScheme2.onPrimary;
                DrawUtils.drawCircle(drawScope, ColorValues.BASE, fS, jS2, 0.0f, null, 0, 56);
                // The layer opened here means the next circle, drawn with its own blend setting,
                // combines with the base circle inside the layer.
                drawScope.startLayer();
                DrawUtils.drawCircle(drawScope, j4, fS, jS2, 0.0f, null, 11, 56);
                float fZ5 = drawScope.toPx(DialDefaults.handWidth);
                // The hand's end is the centre plus the radius times the cosine and sine of the
                // current angle. An angle of 0 puts it at the centre plus fS along the x axis.
                float handX = fS * (float) Math.cos(((Number) dialState.angle.current()).floatValue());
                float handY = (float) Math.sin(((Number) dialState.angle.current()).floatValue()) * fS;
                long handEnd = PackedFloats.plus(jS2, Float.floatToRawIntBits(handY) & 4294967295L | (long) Float.floatToRawIntBits(handX) << 32);
                // The hand runs from the centre of the draw context's size to its end point,
                // followed by a centre dot half the default dot size across.
                DrawUtils.drawLine(drawScope, j4, SizeMath.center(drawContext.getSize()), handEnd, fZ5, 0, 240);
                DrawUtils.drawCircle(drawScope, j4, drawScope.toPx(DialDefaults.centerDotSize) / 2.0f, SizeMath.center(drawContext.getSize()), 0.0f, null, 0, 120);
                DrawUtils.drawCircle(drawScope, colorScheme2.tertiary, fS, jS2, 0.0f, null, 4, 56);
                return Unit.INSTANCE;
        }
    }
}
