package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.unit.Density;

import android.app.Dialog;
import android.media.session.MediaController;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * One mapper class bundling many small bodies; the runtime type of target must match the cast made
 * by the chosen kind, or ClassCastException is thrown.
 */
public final class MappingLambda implements ValueMapper {
    // Selects which of the bundled lambda bodies map() runs
    public final byte kind;
    public final Object target;

    public MappingLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the kind 7 mapper that releases the given lock.
     */
    public MappingLambda(Mutex lock, LockOwner lockOwner) {
        this.kind = (byte) 7;
        this.target = lock;
    }

    @Override
    public final Object map(Object obj) {
        byte kind = this.kind;
        // defaultResult is the kind 27 answer when no filter is set; i is the loop index for kinds
        // 12 and 17 and the zero value in kind 28.
        boolean defaultResult = true;
        CancellationException cancellationCause = null;
        int i = 0;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                // obj must be an Integer.
                return ((IndexMapper) receiver).valueAt((Integer) obj);
            case 1:
                ImageRef imageRef = (ImageRef) receiver;
                JsonObjectWriter urlWriter = (JsonObjectWriter) obj;
                urlWriter.getClass();
                JsonFields.putField(urlWriter, "url", imageRef.url);
                return UnitValue.INSTANCE;
            case 2:
                SystemMessage systemMessage = (SystemMessage) receiver;
                JsonObjectWriter systemWriter = (JsonObjectWriter) obj;
                systemWriter.getClass();
                JsonFields.putField(systemWriter, "role", "system");
                JsonFields.putField(systemWriter, "content", systemMessage.content);
                return UnitValue.INSTANCE;
            case 3:
                AssistantMessage assistantMessage = (AssistantMessage) receiver;
                JsonObjectWriter assistantWriter = (JsonObjectWriter) obj;
                assistantWriter.getClass();
                JsonFields.putField(assistantWriter, "role", "assistant");
                String content = assistantMessage.content;
                // Content is written only when non-null and non-empty, so an empty reply leaves
                // out the content key.
                if (content != null && content.length() != 0) {
                    JsonFields.putField(assistantWriter, "content", content);
                }
                return UnitValue.INSTANCE;
            case 4:
                MistralChatClient mistralChatClient = (MistralChatClient) receiver;
                ConfigBuilder clientConfig = (ConfigBuilder) obj;
                clientConfig.getClass();
                ConfigApplier.apply(clientConfig, mistralChatClient.json);
                return UnitValue.INSTANCE;
            case 5:
                OcrSession ocrSession = (OcrSession) receiver;
                ConfigBuilder ocrConfig = (ConfigBuilder) obj;
                ocrConfig.getClass();
                ConfigApplier.apply(ocrConfig, (JsonFormat) ocrSession.queue);
                return UnitValue.INSTANCE;
            case 6:
                Dialog dialog = (DialogWindow) receiver;
                DialogResult dialogResult = (DialogResult) obj;
                // Shows the dialog and returns an action that dismisses it.
                dialog.show();
                return new DialogDismissAction(dialog, (byte) 10);
            case 7:
                Mutex lock = (Mutex) receiver;
                Throwable lockCause = (Throwable) obj;
                // Releases the lock whatever the cause, including a null cause.
                lock.unlock(null);
                return UnitValue.INSTANCE;
            case 8:
                ((Bucket) receiver).handle((BucketEvent) obj);
                // Always reports the event as handled.
                return Boolean.TRUE;
            // case 9 (the now-playing seek) is SeekAction.
            case 11:
                NetworkPreferences.setServiceEnabled((NetworkService) receiver, ((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 12:
                ArrayList listeners = ((ListenerHolder) receiver).listeners;
                // The size is read once, and listeners are dispatched in list order, each with its
                // own key.
                int size = listeners.size();
                while (i < size) {
                    Object entryObject = listeners.get(i);
                    i++;
                    ListenerEntry listenerEntry = (ListenerEntry) entryObject;
                    listenerEntry.listener.dispatch(obj, listenerEntry.key);
                }
                return UnitValue.INSTANCE;
            case 13:
                SizeProvider sizeProvider = (SizeProvider) receiver;
                ((Density) obj).getClass();
                // The rounded size goes into the upper 32 bits with the lower 32 bits zero; for
                // example, a size of 12.6 rounds to 13, giving 13L << 32. The density is only
                // null-checked.
                return new PackedIntOffset(((long) kotlin.math.MathKt.roundToInt(sizeProvider.size())) << 32);
            case 14:
                ParkingWatcher parkingWatcher = (ParkingWatcher) receiver;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Locked on the watcher so that job and pending change together.
                synchronized (parkingWatcher) {
                    // true cancels any running job and marks the watcher pending; false relaunches
                    // only if pending, so repeated false calls launch a single job.
                    if (booleanValue) {
                        Cancellable runningJob = parkingWatcher.job;
                        if (runningJob != null) {
                            runningJob.cancel(null);
                        }
                        parkingWatcher.job = null;
                        parkingWatcher.pending = true;
                    } else if (parkingWatcher.pending) {
                        parkingWatcher.pending = false;
                        Cancellable previousJob = parkingWatcher.job;
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        parkingWatcher.job = BuildersKt.launch(parkingWatcher.scope, null, null, new ParkingWatchLambda(parkingWatcher, null, (byte) 1), 3);
                    }
                }
                return UnitValue.INSTANCE;
            case 15:
                LinkedHashSet ids = (LinkedHashSet) receiver;
                ContentBase node = (ContentBase) obj;
                node.getClass();
                // Collects the ids of IdNode nodes; every node is returned unchanged.
                if (node instanceof IdNode) {
                    ids.add(((IdNode) node).id);
                }
                return node;
            case 16:
                // The index must be within steps, or the list lookup throws.
                return ((Line) ((Plan) receiver).steps.get(((Integer) obj).intValue())).value;
            case 17:
                ChildMarker childMarker = (ChildMarker) receiver;
                ContentBase listCandidate = (ContentBase) obj;
                listCandidate.getClass();
                if (listCandidate instanceof ListNode) {
                    ListNode listNode = (ListNode) listCandidate;
                    childMarker.getClass();
                    List children = listNode.children;
                    // Only the first occurrence is dropped, and a list without the marker is
                    // returned as is; for example, children [a, b, a] with marker a become [b, a].
                    int indexOf = children.indexOf(childMarker);
                    if (indexOf >= 0) {
                        ArrayList remaining = new ArrayList();
                        Iterator it = children.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = i + 1;
                            if (i < 0) {
                                GeofenceTransitions.checkIndex();
                                throw null;
                            }
                            ContentBase child = (ContentBase) next;
                            if (i != indexOf) {
                                remaining.add(next);
                            }
                            i = nextIndex;
                        }
                        listCandidate = ListNode.withChildren(listNode, remaining);
                    }
                }
                return listCandidate;
            case 18:
                Line line = (Line) receiver;
                Plan plan = (Plan) obj;
                plan.getClass();
                // Returns a copy of the plan with the line removed from its steps.
                return Plan.copy$default(plan, null, null, CollectionUtils.removeElement(plan.steps, line), 0L, 27);
            case 19:
                AgentVerdict agentVerdict = (AgentVerdict) receiver;
                StyleNode styleNode = (StyleNode) obj;
                styleNode.getClass();
                // Nodes other than CheckTarget pass through unchanged.
                if (!(styleNode instanceof CheckTarget)) {
                    return styleNode;
                }
                CheckTarget checkTarget = (CheckTarget) styleNode;
                return CheckTarget.withVerdict(checkTarget, null, agentVerdict, 3);
            case 20:
                ClassDescriptor classDescriptor = (ClassDescriptor) receiver;
                int intValue = ((Integer) obj).intValue();
                // Produces "key: title" for one child; for example, key "name" and title "Text"
                // give "name: Text".
                return classDescriptor.getKeyName(intValue) + ": " + classDescriptor.getChild(intValue).getTitle();
            case 21:
                ((TouchReceiver) ((TouchEventSource) receiver).getTouchTarget()).onTouch((MotionEvent) obj);
                return UnitValue.INSTANCE;
            case 22:
                OpenPolymorphicSerializer polymorphicSerializer = (OpenPolymorphicSerializer) receiver;
                Bounds bounds = (Bounds) obj;
                bounds.getClass();
                bounds.element("type", StringTypeSerializer.descriptor);
                // The polymorphic descriptor has two elements, "type" as a string and then
                // "value", whose serial name wraps the class serial name in Polymorphic<...>.
                bounds.element("value", WidgetPickerKt.createSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.kClass.getSerialName() + ">", SerialKinds.POLYMORPHIC, new ClassDescriptor[0]));
                return UnitValue.INSTANCE;
            case 23:
                ChannelState channelState = (ChannelState) receiver;
                Throwable failure = (Throwable) obj;
                // A null cause does nothing.
                if (failure != null) {
                    if (failure instanceof CancellationException) {
                        cancellationCause = (CancellationException) failure;
                    }
                    // Failures that are not cancellations are wrapped, using their message or a
                    // fallback text when the message is null.
                    if (cancellationCause == null) {
                        String message = failure.getMessage();
                        if (message == null) {
                            message = "Channel was cancelled";
                        }
                        cancellationCause = BinsIconSource.toCancellationException(message, failure);
                    }
                    // Only the first cause is recorded, and the channel is closed once.
                    if (channelState.closeCause == null) {
                        channelState.closeCause = new ClosedException(cancellationCause);
                        channelState.channel.close();
                    }
                }
                return UnitValue.INSTANCE;
            case 24:
                ((ConsumerHolder) receiver).accept(obj);
                return UnitValue.INSTANCE;
            case 25: {
                RecomposerEffect recomposerEffect = (RecomposerEffect) receiver;
                Throwable completionCause = (Throwable) obj;
                CancellationException effectCancellation = BinsIconSource.toCancellationException("Recomposer effect job completed", completionCause);
                // With a job, the state moves to ShuttingDown, the job is cancelled and a
                // completion action is attached; without one, the cause is recorded and the state
                // goes straight to ShutDown.
                synchronized (recomposerEffect.lock) {
                    EffectJob job = recomposerEffect.job;
                    if (job != null) {
                        MutableStateFlow state = recomposerEffect.state;
                        RecomposerState recomposerState = RecomposerState.ShuttingDown;
                        state.getClass();
                        state.compareAndSet(null, recomposerState);
                        job.cancel(effectCancellation);
                        // The pending job is cleared before the completion action is attached.
                        recomposerEffect.pendingJob = null;
                        job.attach(new ActionLambda2(recomposerEffect, completionCause, (byte) 14));
                    } else {
                        recomposerEffect.shutdownCause = effectCancellation;
                        MutableStateFlow state = recomposerEffect.state;
                        RecomposerState recomposerState = RecomposerState.ShutDown;
                        state.getClass();
                        state.compareAndSet(null, recomposerState);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 26:
                ((EventHandler) receiver).handle((HandledEvent) obj);
                return UnitValue.INSTANCE;
            case 27: {
                ItemFilter filter = ((FilterHolder) receiver).filter;
                // With no filter set, every item passes.
                return filter != null ? filter.test(obj) : defaultResult;
            }
            case 28: {
                ScrollConsumer scrollConsumer = (ScrollConsumer) receiver;
                float floatValue = (Float) obj;
                MutableIntCell position = scrollConsumer.position;
                // Clamp the new position and carry the fractional rest to the next call
                float desired = position.get() + floatValue + scrollConsumer.remainder;
                float clamped = kotlin.ranges.RangesKt.coerceIn(desired, 0.0F, scrollConsumer.maxPosition.get());
                // unclamped is 1 when the desired position already lay within 0 and the maximum.
                int unclamped = desired == clamped ? 1 : i;
                float consumed = clamped - position.get();
                int round = Math.round(consumed);
                position.set(position.get() + round);
                scrollConsumer.remainder = consumed - round;
                // If nothing was clamped, the whole input delta counts as consumed; otherwise only
                // what was applied. For example, position 10, maximum 12, remainder 0 and delta 5
                // give position 12, remainder 0, and a return of 2.0.
                return unclamped == 0 ? consumed : floatValue;
            }
            default: {
                OffsetTransformer transformer = (OffsetTransformer) receiver;
                PackedFloats offset = (PackedFloats) obj;
                // Any kind above 28 lands here.
                long transformed = transformer.transform(transformer.anchor, offset.packed, transformer.bounds);
                return new PackedFloats(transformed);
            }
        }
    }
}
