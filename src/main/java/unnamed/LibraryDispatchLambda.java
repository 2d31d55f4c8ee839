package unnamed;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.gestures.Orientation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.session.MediaController;
import android.net.Uri;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.maplibre.android.MapLibre;
import org.maplibre.android.maps.MapView;
import androidx.compose.ui.unit.LayoutDirection;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import com.example.plando.application.PlandoApplication;

/**
 * DispatchLambda's kinds that copy library internals, moved here verbatim (out of the build): map kinds 5 (ui's
 * AndroidViewHolder draw through AndroidComposeView's internal androidViewsHandler), 9 (foundation's internal
 * ScrollingLogic.performScroll, with its constructor), 11 (foundation's internal TextFieldDelegate.draw over
 * LegacyTextFieldState's highlight paint and ranges), 13 (the text context menu filling foundation's internal
 * ContextMenuScope, ContentBuilder), 16 (material3's private DraggableAnchorsNode placement), 17 (foundation's
 * internal DraggableNode.drag), 18 (ui's internal FocusOwnerImpl.focusSearch), 20 (lifecycle-runtime-compose's
 * private LifecycleStartEffectImpl), 23 (material3's ModalBottomSheet settle over SheetState's internal settle),
 * 28 (material3's internal
 * outlineCutout draw); mapCaptured 2 (the runtime's private DerivedSnapshotState read record) and 3 (foundation's
 * private HorizontalScrollLayoutModifier over the internal TextFieldScrollerPosition). Map kind 7 only builds an
 * R8 lambda (ScopedCallback kind 23, not the build's ScopedCallback) that no file holds, and map kind 24
 * reads ItemLookup.cache and CancellableCallback, which no file holds. Kind 12 and mapCaptured 1
 * are back in DispatchLambda.
 */
final class LibraryDispatchLambda {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public Object captured1;
    public Object captured2;
    public int intArg;
    public Object captured3;

    public LibraryDispatchLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    public LibraryDispatchLambda(Object captured1, Object captured2, Object captured3, int intArg, byte kind) {
        this.kind = kind;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.intArg = intArg;
    }

    private Object mapCaptured(Object input) {

        switch (this.kind) {
            case 2: {
                DerivedState derivedState = (DerivedState) this.captured1;
                IntRef depth = (IntRef) this.captured2;
                ObjectIntMap readLevels = (ObjectIntMap) this.captured3;
                Object result = null;
                // A derived state reading itself fails. Every other state record keeps the lowest
                // nesting level at which it was read.
                if(input != derivedState) {
                    if(input instanceof StateRecord) {
                        // The level is relative to the depth captured in intArg.
                        int level = depth.element - this.intArg;
                        int index = readLevels.findIndex(input);
                        readLevels.set(Math.min(level, index >= 0 ? readLevels.values[index] : Integer.MAX_VALUE), input);
                    }

                    result = Unit.INSTANCE;
                }
                else {
                    Check.fail("A derived state calculation cannot read itself");
                }

                return result;
            }
            case 3: {
                LayoutSource source = (LayoutSource) this.captured1;
                IntrinsicScope scope = (MeasureScope) this.captured2;
                Placeable placeable = (Placeable) this.captured3;
                Placer placer = (Placer) input;
                int cursorOffset = source.cursorOffset;
                ScopeProvider scroller = source.scroller;
                TransformedText transformedText = source.transformedText;
                TextLayoutData layout = null;
                TextLayoutResultProxy cursor = (TextLayoutResultProxy) source.layoutProvider.get();
                if(cursor != null) {
                    layout = cursor.layout;
                }

                IteratorHolder bounds = LineLayout.layoutLine(placer, cursorOffset, transformedText, layout, scope.getLayoutDirection() == LayoutDirection.Rtl, placeable.width);
                scroller.measure(Orientation.Horizontal, bounds, this.intArg, placeable.width);
                // The row is shifted left by the rounded scroll amount, so the cursor region stays
                // visible.
                Placer.placeRow(placer, placeable, Math.round(-scroller.measurer.getWidth()), 0);
                return Unit.INSTANCE;
            }
            default:
                // The other kinds are in DispatchLambda.
                throw new IllegalArgumentException(String.valueOf(this.kind));
        }
    }

    public LibraryDispatchLambda(ScrollTarget target, AnimatedFloat animation, Job job, StateSnapshot snapshot) {
        this.kind = 9;
        this.primary = target;
        this.secondary = job;
        this.tertiary = snapshot;
    }

    public final Object map(Object obj) {

        switch (this.kind) {
            case 5: {
                AndroidViewHost host = (AndroidViewHost) this.primary;
                ComposeDefaults node = (ComposeDefaults) this.secondary;
                View view = (View) this.tertiary;
                DrawingCanvas drawCanvas = ((DrawUtils) obj).getDrawContext().getCanvas();
                // 8 is View.GONE, and a gone view is not drawn. measuring is true only while the
                // draw runs.
                if (host.view.getVisibility() != 8) {
                    host.measuring = true;
                    LayoutRef owner = node.layoutRef;
                    // Drawing happens only when the node's layoutRef is a ModifierSource.
                    AndroidComposeView androidOwner = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                    if (androidOwner != null) {
                        Canvas canvas = CanvasAdapter.asAndroidCanvas(drawCanvas);
                        androidOwner.getAndroidViewsHandler$ui().getClass();
                        view.draw(canvas);
                    }
                    host.measuring = false;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String label = (String) this.primary;
                CoroutineScope scope = (CoroutineScope) this.secondary;
                SessionHandle session = (SessionHandle) this.tertiary;
                EventSink sink = (EventSink) obj;
                ScopedCallback callback = new ScopedCallback(scope, session, (byte) 23);
                EventType[] keys = EventConstants.KEYS;
                sink.subscribe(EventKeys.DEFAULT, new AccessibilityAction(label, callback));
                return Unit.INSTANCE;
            }
            case 9: {
                ScrollTarget target = (ScrollTarget) this.primary;
                Job job = (Job) this.secondary;
                StateSnapshot snapshot = (StateSnapshot) this.tertiary;
                float floatValue = ((Float) obj).floatValue();
                float delta = (target.reverse ? 1.0f : -1.0f) * floatValue;
                ScrollController controller = target.controller;
                long offset = controller.reverseOffset(controller.toOffset(delta));
                ScrollController state = snapshot.state;
                // The scroll uses the target's sign convention. The delta is negated unless
                // reverse is set, and the consumed amount is converted back with the same factor,
                // so it compares directly with floatValue.
                float consumed = controller.toFloat(controller.reverseOffset(state.performScroll(state.dragState, offset, 1))) * (target.reverse ? 1.0f : -1.0f);
                // A partly consumed step cancels the whole animation job. Asking for 10 and
                // consuming 4 cancels it, while consuming 10 lets it run on.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    job.cancel(BinsIconSource.cancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")", null));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ItemSet itemSet = (ItemSet) this.primary;
                Context context = (Context) this.secondary;
                RowRegistry registry = (RowRegistry) this.tertiary;
                ContentBuilder builder = (ContentBuilder) obj;
                List overlayInfos = itemSet.items;
                int size = overlayInfos.size();
                for (int i1 = 0; i1 < size; i1++) {
                    ListItem item = (ListItem) overlayInfos.get(i1);
                    if (item instanceof MenuEntry) {
                        MenuEntry entry = (MenuEntry) item;
                        TimeSelectAction selectAction = new TimeSelectAction(entry, (byte) 23);
                        // An iconRes of 0 gives a row with no icon.
                        ComposableHost icon = entry.iconRes != 0 ? new ComposableHost(-1930700965, true, new SwitchedLambda(entry, (byte) 0)) : null;
                        ContentBuilder.addRow(builder, selectAction, icon, new SwitchTask2(entry, registry, (byte) 2), 6);
                    } else if (item instanceof ClassifiedItem) {
                        ClassifiedItem classified = (ClassifiedItem) item;
                        // Classified items are skipped entirely when context is null.
                        if (context != null) {
                            int actionIndex = classified.actionIndex;
                            TextClassification classification = classified.classification;
                            Drawable drawable = classified.icon;
                            // A negative actionIndex builds the row from the classification
                            // itself. Otherwise the index must be within getActions(), or List.get
                            // throws IndexOutOfBoundsException.
                            if (actionIndex < 0) {
                                ActionSpec spec = new ActionSpec(classification, (byte) 27);
                                ComposableHost icon = drawable != null ? new ComposableHost(-1123224187, true, new IconEntry(drawable, (byte) 0)) : null;
                                ContentBuilder.addRow(builder, spec, icon, new ItemCallback(context, classification, (byte) 20), 6);
                            } else {
                                RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                ActionSpec spec = new ActionSpec(action, (byte) 28);
                                ComposableHost icon = drawable != null ? new ComposableHost(1106162332, true, new IconEntry(drawable, (byte) 1)) : null;
                                ContentBuilder.addRow(builder, spec, icon, new RunAction(action, (byte) 11), 6);
                            }
                        }
                    } else if (item instanceof MenuTitle) {
                        // A title adds an empty slot and no row. Other item types add nothing.
                        builder.slots.add(Util.EMPTY);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                MeasureState measureScope = (MeasureState) this.primary;
                PanelState panel = (PanelState) this.secondary;
                Measurable placeable = (Measurable) this.tertiary;
                ScrollDelta placement = (ScrollDelta) obj;
                // During lookahead, the offset comes from the target anchor value; otherwise the
                // fallback size is used. Only the axis matching the orientation gets the offset.
                float offset = measureScope.isLookingAhead() ? panel.anchorState.getTrackSpec().fractionOf(panel.anchorState.target.getValue()) : panel.anchorState.getFallbackSize();
                float x = panel.orientation == Orientation.Horizontal ? offset : 0.0f;
                float y = panel.orientation == Orientation.Vertical ? offset : 0.0f;
                // placed is true only while placeAt runs.
                placement.placed = true;
                ScrollDelta.placeAt(placement, placeable, DensityUtil.toDpFloat(x), DensityUtil.toDpFloat(y));
                placement.placed = false;
                return Unit.INSTANCE;
            }
            case 17: {
                CollectionState target = (CollectionState) this.primary;
                ScrollBehavior behavior = (ScrollBehavior) this.secondary;
                Orientation orientation = (Orientation) this.tertiary;
                long delta = ((DeltaHolder) obj).packedValue;
                long scaled = behavior.reversed ? PackedFloats.scale(-1.0f, delta) : PackedFloats.scale(1.0f, delta);
                Transform transform = Transforms.IDENTITY;
                // The delta packs x in the high 32 bits and y in the low 32 bits as float bits.
                // Vertical orientation takes y and any other orientation takes x. When reversed is
                // set, both signs are flipped first.
                long tmp = orientation == Orientation.Vertical ? scaled & 4294967295L : scaled >> 32;
                float intBitsToFloat = Float.intBitsToFloat((int) tmp);
                // Payload kind 0 is a slider whose offset is animated by the shifted amount. Every
                // other kind receives the raw amount through FloatCallback.
                switch (target.kind) {
                    case 0: {
                        SliderState state = (SliderState) target.payload;
                        Animations.animateTo(state.offsetState, state.shiftBy(intBitsToFloat));
                        break;
                    }
                    default: {
                        ((Function1) target.payload).invoke(intBitsToFloat);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                LifecycleOwner owner = (LifecycleOwner) this.primary;
                Dispatcher dispatcher = (Dispatcher) this.tertiary;
                Transformer onEvent = (Transformer) this.secondary;
                ObserverEvent event = (ObserverEvent) obj;
                StateBox box = new StateBox();
                ObserverLambda observer = new ObserverLambda(dispatcher, box, onEvent, (byte) 2);
                owner.getLifecycle().addObserver(observer);
                return new DisposeTask(owner, observer, box);
            }
            case 23: {
                CoroutineScope scope = (CoroutineScope) this.primary;
                VolumeState volume = (VolumeState) this.secondary;
                ActionCallback onDone = (ActionCallback) this.tertiary;
                float floatValue = ((Float) obj).floatValue();
                // The completion callback is attached to the launched job, so onDone follows the
                // volume change.
                Flows.launch(scope, null, null, new FloatAmountRunner(volume, floatValue, null, (byte) 2), 3).onCompletion(new CompletionCallback(volume, onDone, (byte) 1));
                return Unit.INSTANCE;
            }
            case 28: {
                ValueProperty sizeProperty = (ValueProperty) this.primary;
                BoxScope padding = (BoxScope) this.secondary;
                AlignmentStrategy alignment = (AlignmentStrategy) this.tertiary;
                DrawScope ve = (DrawScope) obj;
                long packedSize = ((SizeValue) sizeProperty.get()).packedValue;
                float width = Float.intBitsToFloat((int) (packedSize >> 32));
                // A width of zero or less draws the content with no clip.
                if (width > 0.0f) {
                    float gap = ve.toPx(4.0f);
                    DrawContext drawContext = DrawContext.of(ve);
                    float startPadding = ve.toPx(padding.startPadding(ve.getLayoutDirection()));
                    float endPadding = ve.toPx(padding.endPadding(ve.getLayoutDirection()));
                    // start is the position of the measured width after aligning it inside the
                    // draw width minus both paddings, shifted right by the start padding.
                    float start = alignment.align(DensityUtil.toDpFloat(width), DensityUtil.toDpFloat(Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - startPadding - endPadding), ve.getLayoutDirection()) + startPadding;
                    float halfWidth = width / 2.0f;
                    float center = start + halfWidth;
                    // The rectangle spans the measured width plus the gap on each side, clamped to
                    // [0, draw width]. Vertically it runs from -height/2 to height/2 around y = 0.
                    // With start 20, width 100 and a gap of 8 px, left is 12 and right is 128.
                    float leftEdge = center - halfWidth - gap;
                    float left = leftEdge < 0.0f ? 0.0f : leftEdge;
                    float rightEdge = center + halfWidth + gap;
                    float maxWidth = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                    float right = rightEdge > maxWidth ? maxWidth : rightEdge;
                    float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
                    float top = (-height) / 2.0f;
                    float bottom = height / 2.0f;
                    SessionBundle sessionBundle = drawContext.sessionBundle;
                    // The stamp taken here is restored in the finally block, so the clip is undone
                    // even when finish throws.
                    long stamp = sessionBundle.getStamp();
                    sessionBundle.getEncoder().save();
                    try {
                        // clip out the measured area, widened by the gap on each side, while the content draws
                        ((SessionBundle) ((CanvasHolder) sessionBundle.transform).owner).getEncoder().clipRect(left, top, right, bottom, 0);
                        ve.finish();
                    } finally {
                        CanvasUtils.restoreTo(sessionBundle, stamp);
                    }
                } else {
                    ve.finish();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SelectionLayout selectionLayout = (SelectionLayout) this.primary;
                TextFieldValue pending = (TextFieldValue) this.secondary;
                TextMeasurer offsetMapping = (TextMeasurer) this.tertiary;
                DrawUtils drawScope = (DrawUtils) obj;
                TextLayoutResultProxy layoutProxy = selectionLayout.getLayout();
                if (layoutProxy != null) {
                    DrawingCanvas canvas = drawScope.getDrawContext().getCanvas();
                    long selectionRange = ((SelectionState) selectionLayout.selectionRange.getValue()).packedValue;
                    long highlightRange = ((SelectionState) selectionLayout.highlightRange.getValue()).packedValue;
                    TextLayoutResult layoutResult = layoutProxy.getValue();
                    TextLayoutInput layoutInput = layoutResult.layoutInput;
                    TextPainter painter = layoutResult.painter;
                    DrawPaint paint = selectionLayout.highlightPaint;
                    long paintColor = selectionLayout.selectionBackgroundColor;
                    // Only one range is painted. A non-collapsed selection wins over the
                    // highlight, which wins over the pending range. Each range is mapped through
                    // offsetMapping, and a range that maps to equal offsets draws nothing.
                    if (!SelectionState.isCollapsed(selectionRange)) {
                        paint.setColor(paintColor);
                        int r = offsetMapping.offsetOf(SelectionState.getMin(selectionRange));
                        int r1 = offsetMapping.offsetOf(SelectionState.getMax(selectionRange));
                        if (r != r1) {
                            canvas.drawPath(layoutResult.getPathForRange(r, r1), paint);
                        }
                    } else if (!SelectionState.isCollapsed(highlightRange)) {
                        long textColor = layoutInput.style.getColor();
                        ColorValues colorValues = new ColorValues(textColor);
                        // A style color equal to 16 falls back to ColorValues.UNSPECIFIED, and any
                        // other color is used as is. Its alpha is then scaled by 0.2, so an opaque
                        // text color gives a highlight at alpha 0.2.
                        long fillColor = ((textColor > 16L ? 1 : (textColor == 16L ? 0 : -1)) == 0 ? null : colorValues) != null ? colorValues.value : ColorValues.UNSPECIFIED;
                        paint.setColor(ColorValues.copyWithAlpha(ColorValues.alphaOf(fillColor) * 0.2f, fillColor));
                        int r = offsetMapping.offsetOf(SelectionState.getMin(highlightRange));
                        int r1 = offsetMapping.offsetOf(SelectionState.getMax(highlightRange));
                        if (r != r1) {
                            canvas.drawPath(layoutResult.getPathForRange(r, r1), paint);
                        }
                    } else if (!SelectionState.isCollapsed(pending.value)) {
                        paint.setColor(paintColor);
                        long pendingRange = pending.value;
                        int r = offsetMapping.offsetOf(SelectionState.getMin(pendingRange));
                        int r1 = offsetMapping.offsetOf(SelectionState.getMax(pendingRange));
                        if (r != r1) {
                            canvas.drawPath(layoutResult.getPathForRange(r, r1), paint);
                        }
                    }
                    long layoutSize = layoutResult.size;
                    // clip to the layout size when the text overflows it, unless overflow mode 3 is set
                    boolean needsClip = (((int) (layoutSize >> 32)) < painter.width || painter.didExceedMaxLines || ((int) (layoutSize & 4294967295L)) < painter.height) && layoutInput.overflow != 3;
                    if (needsClip) {
                        // Width and height are the high and low 32 bits of layoutSize, read as
                        // ints. Each is widened to float and its bits are repacked the same way. A
                        // 300 by 120 layout gives the bits of 300.0f in the high half and 120.0f
                        // in the low half, with the rectangle starting at origin 0.
                        RectBounds clipBounds = PlanUiHelpers.rectFromPackedBounds(0L, ((long) Float.floatToRawIntBits((int) (layoutSize >> 32)) << 32) | (Float.floatToRawIntBits((int) (layoutSize & 4294967295L)) & 4294967295L));
                        // This save is paired with the restore in the finally block, and both run
                        // only when needsClip is true.
                        canvas.save();
                        DrawingCanvas.clipRoundRect(canvas, clipBounds);
                    }
                    MathStyle style = layoutInput.style.spanStyle;
                    TextDecorationSpec textDecoration = style.decoration;
                    FillStyle fillStyle = style.fill;
                    // Missing span attributes fall back to defaults, so the paint calls never
                    // receive null.
                    if (textDecoration == null) {
                        textDecoration = TextDecorationSpec.DEFAULT;
                    }
                    Shadow shadow = style.shadowField;
                    if (shadow == null) {
                        shadow = Shadow.NONE;
                    }
                    SpanStyleHolder fontHolder = style.fontHolder;
                    if (fontHolder == null) {
                        fontHolder = SpanDefaults.DEFAULT;
                    }
                    try {
                        Brush brush = fillStyle.getBrush();
                        if (brush != null) {
                            // A SOLID fill paints with alpha 1.0 or an unspecified color. Other
                            // fills supply their own alpha or color.
                            TextPainter.paintWithBrush(painter, canvas, brush, fillStyle != FillKind.SOLID ? fillStyle.getAlpha() : 1.0f, shadow, textDecoration, fontHolder);
                        } else {
                            TextPainter.paintWithColor(painter, canvas, fillStyle != FillKind.SOLID ? fillStyle.getColor() : ColorValues.UNSPECIFIED, shadow, textDecoration, fontHolder);
                        }
                    } finally {
                        if (needsClip) {
                            canvas.restore();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                FocusCandidate origin = (FocusCandidate) this.primary;
                FocusSearch search = (FocusSearch) this.tertiary;
                Transformer onFound = (Transformer) this.secondary;
                FocusCandidate candidate = (FocusCandidate) obj;
                // There are three results: FALSE when the candidate is the origin, null when it is
                // the search root, and otherwise the callback's answer. A null answer from onFound
                // throws on unboxing.
                if (FreezerIconSource.matches(candidate, origin)) {
                    return Boolean.FALSE;
                }
                if (FreezerIconSource.matches(candidate, search.root)) {
                    AppContext.warn("Focus search landed at the root.");
                    return null;
                }
                boolean found = (Boolean) onFound.map(candidate);
                return found;
            }
            case 24: {
                Set set = (Set) this.primary;
                ItemLookup itemLookup = (ItemLookup) this.secondary;
                StateBox collected = (StateBox) this.tertiary;
                // Only objects in the set are looked up. A cache entry is either a ScatterSet of
                // callbacks or a single callback.
                if (set.contains(obj)) {
                    Object lookup = itemLookup.cache.lookup(obj);
                    if (lookup != null) {
                        if (lookup instanceof ScatterSet) {
                            ScatterSet scatterSet = (ScatterSet) lookup;
                            Object[] values = scatterSet.values;
                            long[] keys = scatterSet.keys;
                            // The last metadata word is never scanned as a group of its own, and
                            // with fewer than two words nothing is read.
                            int lastGroup = keys.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = keys[group];
                                    // skip groups of eight slots that hold no entries
                                    if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Every group but the last scans all 8 slots. For the last
                                        // group (group == lastGroup) the shift yields 1, so only 7
                                        // are scanned. With keys.length 3, lastGroup is 1: group 0
                                        // scans 8 slots and group 1 scans 7.
                                        int count = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // Each byte of a metadata word describes one slot. A
                                            // byte below 128 (high bit clear) marks an occupied
                                            // slot, whose value sits at index group * 8 + slot.
                                            if ((255 & slots) < 128) {
                                                CancellableCallback callback = (CancellableCallback) values[(group << 3) + slot];
                                                Object list = collected.list;
                                                // The list is created on the first match only, so
                                                // collected.list stays null when nothing is found.
                                                if (list == null) {
                                                    list = new ArrayList();
                                                    collected.list = list;
                                                }
                                                ((List) list).add(callback);
                                            }
                                            slots >>= 8;
                                        }
                                        // Only the last group scans fewer than 8 slots, so a short
                                        // count ends the walk.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            CancellableCallback callback = (CancellableCallback) lookup;
                            Object list = collected.list;
                            if (list == null) {
                                list = new ArrayList();
                                collected.list = list;
                            }
                            ((List) list).add(callback);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // The other kinds are in DispatchLambda.
                throw new IllegalArgumentException(String.valueOf(this.kind));
        }
    }
}
