package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Result.Failure;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.example.plando.MainActivity;
import com.example.plando.application.PlandoApplication;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;

/**
 * What first to fourth hold depends on kind. Each case in map casts the slots back, so every
 * constructor must put each argument in the slot that its case reads.
 */
public final class CapturingFunction implements ValueMapper {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CapturingFunction(MutableState2 writeState, MutableState2 currentState, MutableState2 updateState, MutableState2 callbackState) {
        this.kind = 1;
        this.third = writeState;
        this.fourth = currentState;
        this.first = updateState;
        this.second = callbackState;
    }

    public CapturingFunction(MutableState2 durationState, AnimationTimer animation, FrameClock clock, CoroutineScope scope) {
        this.kind = 7;
        this.third = durationState;
        this.first = animation;
        this.second = clock;
        this.fourth = scope;
    }

    /**
     * Used for kinds 3 and 4: owner is read as a LifecycleProvider for kind 3 and as a Context for
     * kind 4.
     */
    public CapturingFunction(Object owner, MutableState2 startState, MutableState2 stopState, TaskList tasks, byte kind) {
        this.kind = kind;
        this.first = owner;
        this.third = startState;
        this.fourth = stopState;
        this.second = tasks;
    }

    /**
     * Slots are stored exactly as given, so the caller must pass them in the order its kind's case
     * reads.
     */
    public CapturingFunction(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public CapturingFunction(String name, StyleNode replacement, SyncState state, StyleNode fallback) {
        this.kind = 14;
        this.first = name;
        this.third = replacement;
        this.second = state;
        this.fourth = fallback;
    }

    public CapturingFunction(ArrayList sizes, IntCounter counter, List items, int position, LayoutSpec spec) {
        this.kind = 8;
        this.first = sizes;
        this.second = counter;
        this.third = items;
        this.fourth = spec;
    }

    public CapturingFunction(IntCounter bytesRead, ChannelWrapper channel, ReadPolicy policy, CalendarWatcher watcher, CoroutineContext context) {
        this.kind = 13;
        this.first = bytesRead;
        this.second = channel;
        this.third = watcher;
        this.fourth = context;
    }

    @Override
    public final Object map(Object input) {
        byte kind = this.kind;
        // Kinds that only have side effects return the shared unit value.
        Object unit = UnitResult.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // each kind is a separate lambda body sharing the four captured values
        switch (kind) {
            case 0: {
                ComposableContent content = (ComposableContent) first;
                SyncState cachedState = (SyncState) second;
                MutableState2 actionState = (MutableState2) third;
                ObservableValue storageState = (MutableState2) fourth;
                StyleNode node = (StyleNode) input;
                // getClass() here only forces a NullPointerException on null input. The same
                // pattern recurs in the other kinds.
                node.getClass();
                // actionState is cleared before content runs, so content already sees it empty.
                actionState.setValue(null);
                content.invoke(cachedState, (StyleNode) storageState.getValue(), node);
                return unit;
            }
            case 1: {
                MutableState2 writeState = (MutableState2) third;
                MutableState2 currentState = (MutableState2) fourth;
                MutableState2 updateState = (MutableState2) first;
                MutableState2 callbackState = (MutableState2) second;
                StyleNode incoming = (StyleNode) input;
                incoming.getClass();
                // writeState is read before it is cleared below. When it is true, incoming
                // replaces the current node; otherwise the two are combined through select.
                currentState.setValue(!((Boolean) writeState.getValue()).booleanValue()
                        ? StateFlowFactory.select((StyleNode) currentState.getValue(), incoming) : incoming);
                updateState.setValue(UpdateMode.WHEN);
                Boolean off = Boolean.FALSE;
                callbackState.setValue(off);
                writeState.setValue(off);
                return unit;
            }
            case 2: {
                EventCollector boundEvent = (EventCollector) first;
                ListenerHolder valueHolder = (ListenerHolder) second;
                ValueMapper onComplete = (ValueMapper) third;
                FlagHolder updateHolder = (FlagHolder) fourth;
                TickHolder resetHolder = (TickHolder) input;
                HeaderSetter.bind(resetHolder, boundEvent.target);
                TickState state = resetHolder.tick;
                Object next = boundEvent.compute(state.getValue());
                // The target and value holder are written, the tick reset and the changed flag set
                // only when the computed value differs. onComplete runs in both cases.
                if (!Equality.areEqual(next, state.getValue())) {
                    boundEvent.target.output.setValue(next);
                    valueHolder.value.setValue(next);
                    if (onComplete != null) {
                        onComplete.map(boundEvent);
                    }
                    resetHolder.reset();
                    updateHolder.changed = true;
                } else if (onComplete != null) {
                    onComplete.map(boundEvent);
                }
                return unit;
            }
            case 3: {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) first;
                MutableState2 startCallback = (MutableState2) third;
                MutableState2 stopCallback = (MutableState2) fourth;
                TaskList taskList = (TaskList) second;
                ((CoroutineScope) input).getClass();
                ObserverAdapter observer = new ObserverAdapter(startCallback, stopCallback, taskList, (byte) 0);
                // The observer is added to the lifecycle before the handle is built, so the handle
                // always refers to a registered observer.
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new ObserverHandle(lifecycleOwner, observer, (byte) 0);
            }
            case 4: {
                // The context must be the MainActivity, or the casts at registration throw
                // ClassCastException.
                Context context = (Context) first;
                MutableState2 captureScreenState = (MutableState2) third;
                MutableState2 launcherState = (MutableState2) fourth;
                TaskList taskList = (TaskList) second;
                CoroutineScope scope = (CoroutineScope) input;
                scope.getClass();
                ScreenReceiver receiver = new ScreenReceiver(captureScreenState, launcherState, taskList);
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.SCREEN_ON");
                filter.addAction("android.intent.action.USER_PRESENT");
                // From API 33 the receiver is registered with flag 4,
                // Context.RECEIVER_NOT_EXPORTED, so only the system and this app can deliver to
                // it. SCREEN_ON and USER_PRESENT are system broadcasts and still arrive.
                if (Build.VERSION.SDK_INT >= 33) {
                    ((MainActivity) context).registerReceiver(receiver, filter, 4);
                } else {
                    ((MainActivity) context).registerReceiver(receiver, filter);
                }
                return new ObserverHandle(scope, context, receiver);
            }
            case 5: {
                ConnectionGate gate = (ConnectionGate) first;
                ChannelHolder channelHolder = (ChannelHolder) second;
                RequestData request = (RequestData) third;
                RetryPolicy retryPolicy = (RetryPolicy) fourth;
                // A request starts only while the gate is ready. The reset task is returned either
                // way.
                if (gate.isReady()) {
                    HandlerExecutor executor = gate.executor;
                    ResultSink successSink = gate.successSink;
                    ResultSink errorSink = gate.errorSink;
                    ObjectBox callbackRef = new ObjectBox();
                    ActionRunner responder = new ActionRunner(executor, successSink, callbackRef, (byte) 11);
                    CommandRunner runner = channelHolder.runner;
                    runner.run(request, retryPolicy, responder, errorSink);
                    Callback callback = new Callback(channelHolder, runner);
                    channelHolder.pending.set(callback);
                    // callbackRef is filled only after run returns, so the responder finds an
                    // empty box if it is called during run.
                    callbackRef.value = callback;
                    // The same callback is stored as pending on the holder and as the gate's
                    // current request.
                    gate.current = callback;
                }
                return new ResetTask((byte) 2);
            }
            case 7: {
                ObservableValue durationState = (MutableState2) third;
                AnimationTimer animation = (AnimationTimer) first;
                FrameClock clock = (FrameClock) second;
                CoroutineScope scope = (CoroutineScope) fourth;
                long frameValue = (Long) input;
                ObservableValue override = (ObservableValue) durationState.getValue();
                // A value in durationState replaces the frame time for play time. A restart still
                // records the raw frame time as startTime.
                long time = override != null ? ((Number) override.getValue()).longValue() : frameValue;
                long startTime = animation.startTime;
                SlotVector slots = animation.slots;
                // Timing restarts when the animation has never run (startTime is Long.MIN_VALUE)
                // or when the scale kept in clock no longer matches the one read from the scope.
                // Every slot is then flagged to take a new start offset.
                if (startTime == Long.MIN_VALUE || clock.frameTime != HeaderSetter.frameOf(scope.getCoroutineContext())) {
                    animation.startTime = frameValue;
                    Object[] items = slots.items;
                    int size = slots.size;
                    for (int index = 0; index < size; index++) {
                        ((AnimationSlot) items[index]).needsStart = true;
                    }
                    clock.frameTime = HeaderSetter.frameOf(scope.getCoroutineContext());
                }
                float scale = clock.frameTime;
                // A zero scale jumps every slot to its initial value instead of dividing by zero.
                // The running flag is left as it was.
                if (scale == 0.0F) {
                    Object[] items = slots.items;
                    int size = slots.size;
                    for (int index = 0; index < size; index++) {
                        AnimationSlot slot = (AnimationSlot) items[index];
                        Object initialValue = slot.spec.initialValue;
                        slot.state.setValue(initialValue);
                        slot.needsStart = true;
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, 1,000,000 since start
                    // with scale 2.0 gives 500,000, and with scale 0.5 gives 2,000,000.
                    long elapsed = (long) ((time - animation.startTime) / scale);
                    Object[] items = slots.items;
                    int size = slots.size;
                    boolean allFinished = true;
                    for (int index = 0; index < size; index++) {
                        AnimationSlot slot = (AnimationSlot) items[index];
                        boolean finished = slot.finished;
                        if (!finished) {
                            slot.visibility.flag.setValue(Boolean.FALSE);
                            if (slot.needsStart) {
                                slot.needsStart = false;
                                // A slot flagged for restart counts its play time from this frame,
                                // not from the animation start.
                                slot.startOffset = elapsed;
                            }
                            long playTime = elapsed - slot.startOffset;
                            Object value = slot.spec.valueAt(playTime);
                            slot.state.setValue(value);
                            finished = slot.spec.isFinishedAt(playTime);
                            slot.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // Running stays true while any slot is unfinished. Finished slots are skipped
                    // and keep their last value.
                    animation.running.setValue(!allFinished);
                }
                return unit;
            }
            case 8: {
                List sizes = (List) first;
                IntCounter counter = (IntCounter) second;
                List items = (List) third;
                LayoutSpec spec = (LayoutSpec) fourth;
                MeasureResult result = (MeasureResult) input;
                OffsetList offsets = result.offsets;
                int count = offsets != null ? offsets.count() : 0;
                int total = 0;
                // For example, a packed value of 0x00000064_000000C8 adds 200 for a vertical
                // layout and 100 otherwise. A null offset list adds nothing and leaves the total
                // at 0.
                for (int index = 0; index < count; index++) {
                    LayoutAxis axis = spec.orientation;
                    OffsetList current = result.offsets;
                    // low 32 bits for vertical, high 32 bits otherwise
                    total += (int) (axis == LayoutAxis.Vertical ? (current != null ? current.packedAt(index) : 0L) & 0xffffffffL
                            : (current != null ? current.packedAt(index) : 0L) >> 32);
                }
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // counter moves up by one per call until it reaches the item count, then stays
                // there.
                if (counter.count != items.size()) {
                    counter.count++;
                }
                return unit;
            }
            case 9: {
                HolderOwner holderOwner = (HolderOwner) first;
                IdProvider idGetter = (IdProvider) second;
                IndexProvider indexGetter = (IndexProvider) third;
                ValueProvider valueGetter = (ValueProvider) fourth;
                holderOwner.holder = new Holder(idGetter, indexGetter, valueGetter);
                return new HolderResult(holderOwner, (byte) 8);
            }
            case 10: {
                List contentItems = (List) first;
                List headerItems = (List) second;
                ValueMapper onItem = (ValueMapper) third;
                ListContext listContext = (ListContext) fourth;
                androidx.compose.foundation.lazy.LazyListScope lazyList = (androidx.compose.foundation.lazy.LazyListScope) input;
                lazyList.getClass();
                Scope.addNode(lazyList, null, AlertUiSupport.enterSpec, 3);
                Scope.addNode(lazyList, null, AlertUiSupport.exitSpec, 3);
                Scope.addNode(lazyList, null, AlertUiSupport.hoverSpec, 3);
                // With no content items, only the empty-state node follows the three fixed nodes.
                // Headers are then left out even when headerItems is not empty.
                if (contentItems.isEmpty()) {
                    Scope.addNode(lazyList, null, AlertUiSupport.pressSpec, 3);
                } else {
                    Scope.addNode(lazyList, null, AlertUiSupport.releaseSpec, 3);
                    CaseDispatchFunction headerKeys = new CaseDispatchFunction((byte) 14);
                    int headerCount = headerItems.size();
                    IndexedFunction headerKey = new IndexedFunction(headerKeys, headerItems, (byte) 14);
                    ListIndexFunction headerType = new ListIndexFunction(headerItems, (byte) 7);
                    ItemBuilder headerBuilder = new ItemBuilder(headerItems, onItem, (byte) 2);
                    // Headers, the section node and content items are added in that order, which
                    // is their order in the list.
                    lazyList.addItems(headerCount, headerKey, headerType, new ComposableHost(802480018, true, headerBuilder));
                    LazyListBuilder sectionBuilder = new LazyListBuilder(contentItems, (byte) 0);
                    Scope.addNode(lazyList, null, new ComposableHost(836847573, true, sectionBuilder), 3);
                    CaseDispatchFunction contentKeys = new CaseDispatchFunction((byte) 15);
                    int contentCount = contentItems.size();
                    IndexedFunction contentKey = new IndexedFunction(contentKeys, contentItems, (byte) 15);
                    ListIndexFunction contentType = new ListIndexFunction(contentItems, (byte) 8);
                    GroupedItemBuilder contentBuilder = new GroupedItemBuilder(contentItems, listContext, onItem, (byte) 2);
                    lazyList.addItems(contentCount, contentKey, contentType, new ComposableHost(802480018, true, contentBuilder));
                }
                return unit;
            }
            case 11: {
                MapState mapState = (MapState) first;
                GeoPoint point = (GeoPoint) second;
                GeoPoint center = (GeoPoint) third;
                Action onCentered = (Action) fourth;
                ((MapView) input).getClass();
                MapLibreMap map = mapState.map;
                // Nothing happens until the map is available. Once it is, the point is attached
                // even when there is no center.
                if (map != null) {
                    MapCamera.attachPoint(mapState, point);
                    if (center != null) {
                        CameraPosition.Builder builder = new CameraPosition.Builder();
                        double latitude = center.latitude;
                        double longitude = center.longitude;
                        // animateCamera only starts the 500 ms move to zoom 15, so onCentered runs
                        // before the camera arrives.
                        map.animateCamera(CameraUpdateFactory.newCameraPosition(builder.target(new LatLng(latitude, longitude))
                                .zoom(15.0).build()), 500);
                        onCentered.perform();
                    }
                }
                return unit;
            }
            case 12: {
                FrameClock consumed = (FrameClock) first;
                VoiceSession session = (VoiceSession) second;
                StateSnapshot snapshot = (StateSnapshot) third;
                Threshold threshold = (Threshold) fourth;
                TickHolder tickHolder = (TickHolder) input;
                // delta is the tick progress not yet handed to the session.
                float delta = ((Number) tickHolder.tick.getValue()).floatValue() - consumed.frameTime;
                if (!FloatChecks.isSmallOrNaN(delta)) {
                    // If the session leaves part of the delta unconsumed, the tick is reset and
                    // consumed is not advanced.
                    if (!FloatChecks.isSmallOrNaN(delta - session.computeStep(snapshot, delta))) {
                        tickHolder.reset();
                        return unit;
                    }
                    consumed.frameTime += delta;
                }
                // The threshold is checked against the total consumed so far, also when delta was
                // negligible.
                if ((Boolean) threshold.check(consumed.frameTime)) {
                    tickHolder.reset();
                }
                return unit;
            }
            case 13: {
                IntCounter bytesRead = (IntCounter) first;
                ReadableByteChannel channel = (ChannelWrapper) second;
                CalendarWatcher watcher = (CalendarWatcher) third;
                CoroutineContext context = (CoroutineContext) fourth;
                ByteBuffer buffer = (ByteBuffer) input;
                int read;
                try {
                    // read returns -1 at end of stream, and that value is stored as is.
                    read = channel.read(buffer);
                } catch (Throwable readError) {
                    Object cause;
                    try {
                        cause = kotlinx.coroutines.JobKt.getJob(context).getCancellationException();
                    } catch (Throwable jobError) {
                        cause = new Failure(jobError);
                    }
                    // the job's cause wins unless looking it up failed
                    Throwable error = (Throwable) (!(cause instanceof Failure) ? cause : readError);
                    // A socket timeout is translated through the watcher. Any other error is
                    // rethrown unchanged, without wrapping.
                    throw sneakyThrow(error instanceof SocketTimeoutException ? TimeoutMapper.mapTimeout(watcher, error) : error);
                }
                bytesRead.count = read;
                return unit;
            }
            case 14: {
                String name = (String) first;
                StyleNode replacement = (StyleNode) third;
                SyncState state = (SyncState) second;
                StyleNode fallback = (StyleNode) fourth;
                Line line = (Line) input;
                line.getClass();
                StyleNode node = line.node;
                StyleNode updated;
                if (node != null) {
                    // The replacement is applied first. Any step that yields null falls back to
                    // fallback.
                    if (replacement != null) {
                        node = node.replaceByName(name, new NameMatcher(replacement, (byte) 2));
                    }
                    if (node != null) {
                        // One random id per call ties the updater to the flattener that follows
                        // it.
                        String random = FragmentStateUtil.randomUuid();
                        updated = node.replaceByName(name, new StyleUpdater(state, random, fallback))
                                .transform(new Flattener(random, (byte) 2));
                        if (updated == null) {
                            updated = fallback;
                        }
                    } else {
                        updated = fallback;
                    }
                } else {
                    updated = fallback;
                }
                return Line.copyWith(line, null, null, updated, null, 11);
            }
            case 15: {
                String category = (String) first;
                String message = (String) second;
                String contactEmail = (String) third;
                String device = (String) fourth;
                JsonFieldBuilder builder = (JsonFieldBuilder) input;
                builder.getClass();
                JsonFields.put(builder, "category", category);
                JsonFields.put(builder, "message", message);
                // Blank values for contact_email and device are dropped, so those keys appear only
                // with content. category and message are always written.
                if (contactEmail != null) {
                    if (StringChecks.isBlank(contactEmail)) {
                        contactEmail = null;
                    }
                    if (contactEmail != null) {
                        JsonFields.put(builder, "contact_email", contactEmail);
                    }
                }
                if (StringChecks.isBlank(device)) {
                    device = null;
                }
                if (device != null) {
                    JsonFields.put(builder, "device", device);
                }
                return unit;
            }
            // Any kind without its own case, including unlisted values, runs this widget branch.
            default: {
                Context context = (Context) first;
                PlandoApplication application = (PlandoApplication) second;
                WidgetState widgetState = (WidgetState) third;
                AppWidgetProviderInfo appWidgetInfo = (AppWidgetProviderInfo) fourth;
                ((Context) input).getClass();
                int appWidgetId = widgetState.appWidgetId;
                HashMap wrappers = WidgetRegistry.wrappers;
                // Removing the holder from the registry means a cached view is reused at most once
                // for this widget id.
                WidgetViewHolder cached = (WidgetViewHolder) WidgetRegistry.widgets.remove(Integer.valueOf(appWidgetId));
                View widgetView;
                if (cached != null) {
                    MutableContextWrapper wrapper = cached.contextWrapper;
                    widgetView = cached.widgetView;
                    ViewParent parent = widgetView.getParent();
                    ViewGroup group;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    } else {
                        group = null;
                    }
                    // A view can have only one parent, so it is detached before a new host adds
                    // it.
                    if (group != null) {
                        group.removeView(widgetView);
                    }
                    // Pointing the existing wrapper at the new context moves the reused view over
                    // without inflating it again.
                    wrapper.setBaseContext(context);
                    wrappers.put(appWidgetId, wrapper);
                } else {
                    MutableContextWrapper wrapper = new MutableContextWrapper(context);
                    AppWidgetHostView hostView = application.getAppWidgetHost()
                            .createView(new InflaterContextWrapper(wrapper), appWidgetId, appWidgetInfo);
                    hostView.setAppWidget(appWidgetId, appWidgetInfo);
                    // Both branches register the wrapper under the widget id.
                    wrappers.put(appWidgetId, wrapper);
                    widgetView = hostView;
                }
                return widgetView;
            }
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked throwables leave map without being
        // declared. The RuntimeException return type only lets callers write throw before the
        // call; the method never returns.
        throw (T) thrown;
    }
}
