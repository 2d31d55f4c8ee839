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
 * DispatchLambda's kinds whose pieces exist in no file, moved here verbatim with the two constructors only kinds 9 and 12 use
 * (out of the build); the README's line lists what each kind lacks. No file in the build creates them.
 */
final class AppDispatchLambda {
    /**
     * Always kind 12: the last value, the delta function and the velocity holder.
     */
    public DispatchLambda(MutableFloat value, DeltaFunction delta, MutableFloat other, MarkerTag marker) {
        this.kind = 12;
        this.primary = value;
        this.secondary = delta;
        this.tertiary = other;
    }

    public DispatchLambda(ScrollTarget target, AnimatedFloat animation, Job job, StateSnapshot snapshot) {
        this.kind = 9;
        this.primary = target;
        this.secondary = job;
        this.tertiary = snapshot;
    }

    public final Object map(Object obj) {

        switch (this.kind) {
            case 0: {
                LifecycleOwner owner = (LifecycleOwner) this.primary;
                Transformer onEvent = (Transformer) this.secondary;
                ActionCallback onDispose = (ActionCallback) this.tertiary;
                ObserverEvent event = (ObserverEvent) obj;
                MapLifecycleObserver observer = new MapLifecycleObserver(onEvent, (byte) 0);
                // The observer is added at once. The returned DisposeTask holds both the owner and
                // the observer.
                owner.getLifecycle().addObserver(observer);
                return new DisposeTask(onDispose, owner, observer, (byte) 0);
            }
            // Kind 1 (the device action form's picked contact) moved back to DispatchLambda.
            // Kind 2 (a card made into the step's home card) moved back to DispatchLambda.
            case 3: {
                Alignment current = (Alignment) this.primary;
                Transformer onResult = (Transformer) this.secondary;
                WrapperNode existing = (WrapperNode) this.tertiary;
                WrapperNode node = (WrapperNode) obj;
                node.getClass();
                String name = current != null ? current.getName() : null;
                // The current name is reused as the key only when both the name and the existing
                // node are non-null. Otherwise a random UUID is used.
                String key = (name != null && existing != null) ? name : FragmentStateUtil.randomUuid();
                onResult.map(new NotNode(node, key));
                return Unit.INSTANCE;
            }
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
            case 6: {
                List list = (List) this.primary;
                String key = (String) this.tertiary;
                Transformer onClick = (Transformer) this.secondary;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                scope.getClass();
                KeyFactory keyFactory = new KeyFactory((byte) 28);
                int size = list.size();
                ItemListBuilder itemKeys = new ItemListBuilder(keyFactory, list, (byte) 4);
                ListIndexFunction itemTypes = new ListIndexFunction(list, (byte) 3);
                ItemRenderer renderer = new ItemRenderer(list, key, onClick, (byte) 0);
                scope.items(size, itemKeys, itemTypes, new ComposableHost(802480018, true, renderer));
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
            // Kind 8 (the permission screen's resume observer) moved back to DispatchLambda.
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
            // Kind 10 (the planner history's conversation list) moved back to DispatchLambda.
            case 12: {
                MutableFloat lastValue = (MutableFloat) this.primary;
                DeltaFunction onDelta = (DeltaFunction) this.secondary;
                MutableFloat lastVelocity = (MutableFloat) this.tertiary;
                AnimationProgress progress = (AnimationProgress) obj;
                float delta = ((Number) progress.valueState.getValue()).floatValue() - lastValue.value;
                float scaled = onDelta.apply(delta);
                lastValue.value = ((Number) progress.valueState.getValue()).floatValue();
                lastVelocity.value = ((Number) progress.converter.fromVector.read(progress.velocityVector)).floatValue();
                // The result of onDelta is compared with the raw delta. A gap above 0.5, for
                // example delta 10 returning 9, triggers notifyChanged. lastValue is updated after
                // the call, so each delta is measured from the previous frame.
                if (Math.abs(delta - scaled) > 0.5f) {
                    progress.notifyChanged();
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
            // Kind 14 (the all-apps screen's pick: the keyboard hidden, the query emptied, the app opened) moved back to DispatchLambda.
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
            // Kind 19 (a gate's check box in the ticked-off-by picker) moved back to DispatchLambda.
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
            case 21: {
                ContentBase content = (ContentBase) this.primary;
                ActionCallback onDone = (ActionCallback) this.tertiary;
                Payload payload = (Payload) this.secondary;
                TimestampBox timestamp = (TimestampBox) obj;
                timestamp.getClass();
                KeyReference reference = content instanceof KeyReference ? (KeyReference) content : null;
                // The plan is mapped only for KeyReference content, stamped with the current
                // wall-clock time. onDone runs either way.
                if (reference != null) {
                    PlanRepository repository = PlanRepository.INSTANCE;
                    String planKey = payload.key;
                    String referenceKey = reference.key;
                    planKey.getClass();
                    referenceKey.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    repository.mapPlan(planKey, new PlanUpdate(referenceKey, timestamp, currentTimeMillis));
                }
                onDone.invoke();
                return Unit.INSTANCE;
            }
            // Kind 22 (the sign-up confirmation's code field) moved back to DispatchLambda.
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
            case 25: {
                MapHandles handles = (MapHandles) this.primary;
                String source = (String) this.secondary;
                MutableState2 mapState = (MutableState2) this.tertiary;
                Context context = (Context) obj;
                context.getClass();
                // MapLibre must be initialized before a MapView is constructed. The view is stored
                // in handles before the map is ready, and it is created with no saved state.
                MapLibre.getInstance((Context) context);
                MapView mapView = new MapView(context);
                handles.mapView = mapView;
                mapView.onCreate(null);
                mapView.getMapAsync(new MapReadyCallback(source, handles, mapView, mapState));
                return mapView;
            }
            case 26: {
                SessionTokens sessions = (SessionTokens) this.primary;
                MediaSessionBinding binding = (MediaSessionBinding) this.secondary;
                MutableState2 controllersState = (MutableState2) this.tertiary;
                ((ObserverEvent) obj).getClass();
                // Controllers are bound before the list is read, so the loop sees the updated
                // list. Each controller gets its own callback, and each pair is kept in the
                // result.
                MathUtil.bindControllers(sessions, binding, controllersState);
                Iterable value = (List) controllersState.getValue();
                ArrayList list = new ArrayList(CollectionUtils2.cappedSize(value, 10));
                for (MediaController controller : (Iterable<MediaController>) value) {
                    MediaSessionCallback callback = new MediaSessionCallback(sessions, binding, controllersState);
                    controller.registerCallback(callback);
                    list.add(new Pair(controller, callback));
                }
                return new ListResult(list, (byte) 11);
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
                    sessionBundle.getEncoder().restore();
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
            default: {
                HashMap map = (HashMap) this.primary;
                LinkedHashMap map2 = (LinkedHashMap) this.secondary;
                HashMap map3 = (HashMap) this.tertiary;
                Alignment item = (Alignment) obj;
                item.getClass();
                if (item instanceof WrapperNode) {
                    WrapperNode node = (WrapperNode) item;
                    // A known node supplies its key. The incoming timestamp wins unless it is
                    // null, in which case the known one is kept.
                    WrapperNode known = (WrapperNode) map.get(node.key);
                    if (known != null) {
                        String knownKey = known.key;
                        Long timestamp = node.timestamp;
                        return WrapperNode.copy(node, knownKey, null, null, timestamp == null ? known.timestamp : timestamp, 22);
                    }
                } else if (item instanceof ImageNode) {
                    ImageNode image = (ImageNode) item;
                    if (image.source == null) {
                        // Images without a source are matched by name, trimmed and lower-cased
                        // with Locale.ROOT so the match does not depend on the device locale.
                        String name = StringUtils.trimmedOf(image.name).toString().toLowerCase(Locale.ROOT);
                        name.getClass();
                        ImageNode known = (ImageNode) map2.get(name);
                        if (known != null) {
                            return ImageNode.copy(image, null, known.source, 3);
                        }
                    }
                } else if (item instanceof GateStateData) {
                    GateStateData gate = (GateStateData) item;
                    String gateName = gate.gateName;
                    // A gate name that is absent from map3 is kept as is.
                    String mapped = (String) map3.get(gateName);
                    if (mapped == null) {
                        mapped = gateName;
                    }
                    return GateStateData.copy(gate, null, mapped, 5);
                }
                // Anything not rewritten is returned unchanged.
                return item;
            }
        }
    }
}
