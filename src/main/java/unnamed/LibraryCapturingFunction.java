/*
 * Implements one mapping function whose behaviour is set by the integer kind fixed at
 * construction, with up to four captured objects kept in untyped slots and cast back inside map.
 * Each call handles one input: a tick holder to fold a new value into, a frame time that drives a
 * set of animation slots, a measure result whose packed sizes are totalled, or a buffer to fill
 * from a channel; one more case starts a request once a gate reports ready. Work is done by
 * mutating the captured objects, and every case except the request one returns unit.
 */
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
 * CapturingFunction's kinds over library internals, moved here verbatim with their constructors (out of the
 * build): 2 (animation-core's Animatable.runAnimation frame over its internal internalState and updateState and
 * private clampToBounds), 7 (InfiniteTransition's private onFrame over its private startTimeNanos and
 * _animations) and 13 (ktor-client-okhttp's private toChannel read and mapExceptions); 5, 8 and 12 call R8
 * methods whose work no file shows (ConnectionGate.isReady/CommandRunner.run, OffsetList.count/packedAt,
 * VoiceSession.computeStep/Threshold.check/TickHolder.reset, with a VoiceSession that is not the build's).
 * Kind 9 is back in CapturingFunction.
 */
final class LibraryCapturingFunction {
    /**
     * Picks the branch in map; it is final, so an instance always runs the same case.
     */
    private final int kind;
    /**
     * Which object sits in which slot depends on the kind, and each case casts the slots back in
     * its own order, so a constructor and its case must agree on the layout.
     */
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;

    /**
     * The duration state goes into third rather than first, matching the casts at the top of case
     * 7.
     */
    public LibraryCapturingFunction(MutableState2 durationState, AnimationTimer animation, FrameClock clock, CoroutineScope scope) {
        this.kind = 7;
        this.third = durationState;
        this.first = animation;
        this.second = clock;
        this.fourth = scope;
    }

    /**
     * The sizes list may be null; totals are then still computed but not recorded.
     */
    public LibraryCapturingFunction(ArrayList sizes, IntCounter counter, List items, int position, LayoutSpec spec) {
        this.kind = 8;
        this.first = sizes;
        this.second = counter;
        this.third = items;
        this.fourth = spec;
    }

    /**
     * The context is only consulted when a read fails.
     */
    public LibraryCapturingFunction(IntCounter bytesRead, ChannelWrapper channel, ReadPolicy policy, CalendarWatcher watcher, CoroutineContext context) {
        this.kind = 13;
        this.first = bytesRead;
        this.second = channel;
        this.third = watcher;
        this.fourth = context;
    }

    public final Object map(Object input) {
        switch (kind) {
            case 2: {
                EventCollector boundEvent = (EventCollector) first;
                ListenerHolder valueHolder = (ListenerHolder) second;
                ValueMapper onComplete = (ValueMapper) third;
                FlagHolder updateHolder = (FlagHolder) fourth;
                TickHolder resetHolder = (TickHolder) input;
                HeaderSetter.bind(resetHolder, boundEvent.target);
                TickState state = resetHolder.tick;
                // Only a real change by Equality.areEqual writes both outputs, resets the tick and
                // sets the changed flag; onComplete runs in either branch.
                Object next = boundEvent.compute(state.getValue());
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
            case 5: {
                ConnectionGate gate = (ConnectionGate) first;
                ChannelHolder channelHolder = (ChannelHolder) second;
                RequestData request = (RequestData) third;
                RetryPolicy retryPolicy = (RetryPolicy) fourth;
                // Nothing starts unless the gate is ready, but a new ResetTask is returned either
                // way.
                if (gate.isReady()) {
                    HandlerExecutor executor = gate.executor;
                    ResultSink successSink = gate.successSink;
                    ResultSink errorSink = gate.errorSink;
                    // callbackRef.value stays null while run executes and is filled only
                    // afterwards, with the same Callback stored as the holder's pending entry and
                    // the gate's current one.
                    ObjectBox callbackRef = new ObjectBox();
                    ActionRunner responder = new ActionRunner(executor, successSink, callbackRef, (byte) 11);
                    CommandRunner runner = channelHolder.runner;
                    runner.run(request, retryPolicy, responder, errorSink);
                    Callback callback = new Callback(channelHolder, runner);
                    channelHolder.pending.set(callback);
                    callbackRef.value = callback;
                    gate.current = callback;
                }
                return new ResetTask((byte) 2);
            }
            case 7: {
                ObservableValue durationState = (MutableState2) third;
                AnimationTimer animation = (AnimationTimer) first;
                FrameClock clock = (FrameClock) second;
                CoroutineScope scope = (CoroutineScope) fourth;
                // An override in the duration state replaces the frame value for elapsed-time
                // math, but startTime is still taken from the raw frame value.
                long frameValue = (Long) input;
                ObservableValue override = (ObservableValue) durationState.getValue();
                long time = override != null ? ((Number) override.getValue()).longValue() : frameValue;
                long startTime = animation.startTime;
                SlotVector slots = animation.slots;
                // Long.MIN_VALUE marks a never-started animation; that, or a changed scale from
                // the coroutine context, restarts the clock at this frame and flags every slot to
                // take a fresh start offset.
                if (startTime == Long.MIN_VALUE || clock.frameTime != HeaderSetter.frameOf(scope.getCoroutineContext())) {
                    animation.startTime = frameValue;
                    Object[] items = slots.items;
                    int size = slots.size;
                    for (int index = 0; index < size; index++) {
                        ((AnimationSlot) items[index]).needsStart = true;
                    }
                    clock.frameTime = HeaderSetter.frameOf(scope.getCoroutineContext());
                }
                // A zero scale would divide by zero below, so every slot instead jumps to its
                // initial value and stays flagged to restart.
                float scale = clock.frameTime;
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
                    // For example, time 3,000 with startTime 1,000 and scale 2 gives elapsed
                    // 1,000; the result is truncated to long.
                    long elapsed = (long) ((time - animation.startTime) / scale);
                    Object[] items = slots.items;
                    int size = slots.size;
                    boolean allFinished = true;
                    for (int index = 0; index < size; index++) {
                        AnimationSlot slot = (AnimationSlot) items[index];
                        boolean finished = slot.finished;
                        if (!finished) {
                            slot.visibility.flag.setValue(Boolean.FALSE);
                            // The first frame after a restart records the current elapsed value as
                            // the offset, so each slot's play time starts at 0.
                            if (slot.needsStart) {
                                slot.needsStart = false;
                                slot.startOffset = elapsed;
                            }
                            long playTime = elapsed - slot.startOffset;
                            Object value = slot.spec.valueAt(playTime);
                            slot.state.setValue(value);
                            finished = slot.spec.isFinishedAt(playTime);
                            slot.finished = finished;
                        }
                        // Finished slots keep their last value; running stays true while any slot
                        // is unfinished, and an empty slot list sets it to false.
                        if (!finished) {
                            allFinished = false;
                        }
                    }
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
                // Each entry packs two sizes in one long; 0x0000000A00000014 adds 20 on a vertical
                // axis and 10 otherwise.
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
                // The counter grows by one per call and stops once it equals the item count.
                if (counter.count != items.size()) {
                    counter.count++;
                }
                return unit;
            }
            case 12: {
                FrameClock consumed = (FrameClock) first;
                VoiceSession session = (VoiceSession) second;
                StateSnapshot snapshot = (StateSnapshot) third;
                Threshold threshold = (Threshold) fourth;
                TickHolder tickHolder = (TickHolder) input;
                float delta = ((Number) tickHolder.tick.getValue()).floatValue() - consumed.frameTime;
                if (!FloatChecks.isSmallOrNaN(delta)) {
                    // If the session's step leaves a non-small part of delta unused, the tick is
                    // reset and consumed.frameTime is not advanced; otherwise the whole delta is
                    // added.
                    if (!FloatChecks.isSmallOrNaN(delta - session.computeStep(snapshot, delta))) {
                        tickHolder.reset();
                        return unit;
                    }
                    consumed.frameTime += delta;
                }
                // This check runs even when delta was too small to consume, so an unchanged tick
                // can still be reset.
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
                    // On success the count, including -1 at end of stream, goes to bytesRead.
                    read = channel.read(buffer);
                } catch (Throwable readError) {
                    Object cause;
                    // getJob throws when the context holds no Job and getCancellationException
                    // throws for a still-active job; both become a Failure, so the read error is
                    // rethrown.
                    try {
                        cause = kotlinx.coroutines.JobKt.getJob(context).getCancellationException();
                    } catch (Throwable jobError) {
                        cause = new Failure(jobError);
                    }
                    // the job's cause wins unless looking it up failed
                    Throwable error = (Throwable) (!(cause instanceof Failure) ? cause : readError);
                    // Socket timeouts are translated through TimeoutMapper with the watcher; other
                    // errors are rethrown unchanged.
                    throw sneakyThrow(error instanceof SocketTimeoutException ? TimeoutMapper.mapTimeout(watcher, error) : error);
                }
                bytesRead.count = read;
                return unit;
            }
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
