/*
 * Dispatches on a kind byte to one of several one-argument callbacks, each casting the stored
 * target to its receiver type and map's argument to its input type. The only constructor fixes
 * kind 7 with a Mutex as target, so instances built through it always take the lock-release
 * branch. Most branches return UnitValue.INSTANCE; kind 6 returns a dismiss action, kind 28
 * returns a float, and a kind with no case returns null.
 */
package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.unit.Density;

import android.app.Dialog;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * MappingLambda's kinds that copy library internals, moved here verbatim (out of the build): 6 is compose-ui's Dialog
 * effect (shows the dialog window, disposes through DialogDismissAction), 7 with its constructor kotlinx.coroutines'
 * Mutex release on cancellation (LockOwner), 21 a touch event handed to TouchEventSource's target (TouchEventSource.java
 * is out), 22 kotlinx.serialization's polymorphic descriptor, 23 a ktor byte channel's close (ChannelState), 25 the
 * compose runtime's Recomposer shutdown (RecomposerEffect, EffectJob, RecomposerState) and 28 ScrollState's delta
 * consumer. Kinds 8, 12, 13, 20, 24, 26, 27 and the default went back to MappingLambda.
 */
final class LibraryMappingLambda {
    /**
     * Selects the branch in map; it is fixed at construction.
     */
    public final byte kind;
    /**
     * Receiver for the selected kind, cast to a different type in each branch, so a kind paired
     * with the wrong target fails with ClassCastException.
     */
    public final Object target;

    /**
     * Binds the instance to kind 7 with the mutex as receiver; the owner argument is not stored.
     */
    public LibraryMappingLambda(Mutex lock, LockOwner lockOwner) {
        this.kind = (byte) 7;
        this.target = lock;
    }

    public final Object map(Object obj) {
        Object receiver = this.target;
        switch (kind) {
            case 6:
                // The receiver must be a DialogWindow; the DialogResult cast only checks the
                // argument's type.
                Dialog dialog = (DialogWindow) receiver;
                DialogResult dialogResult = (DialogResult) obj;
                // The window is shown before the dismiss action is built, so the caller closes the
                // dialog through the returned action.
                dialog.show();
                return new DialogDismissAction(dialog, (byte) 10);
            case 7:
                Mutex lock = (Mutex) receiver;
                Throwable lockCause = (Throwable) obj;
                // The cause is ignored; unlock with a null owner releases the lock without an
                // owner check.
                lock.unlock(null);
                return UnitValue.INSTANCE;
            case 21:
                ((TouchReceiver) ((TouchEventSource) receiver).getTouchTarget()).onTouch((MotionEvent) obj);
                return UnitValue.INSTANCE;
            case 22:
                OpenPolymorphicSerializer polymorphicSerializer = (OpenPolymorphicSerializer) receiver;
                Bounds bounds = (Bounds) obj;
                bounds.getClass();
                bounds.element("type", StringTypeSerializer.descriptor);
                // The descriptor gets two elements: a string "type" and a "value" whose name wraps
                // the class's serial name, e.g. a class named Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                bounds.element("value", WidgetPickerKt.createSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.kClass.getSerialName() + ">", SerialKinds.POLYMORPHIC, new ClassDescriptor[0]));
                return UnitValue.INSTANCE;
            case 23:
                ChannelState channelState = (ChannelState) receiver;
                Throwable failure = (Throwable) obj;
                // A null cause means a normal completion, and nothing is closed.
                if (failure != null) {
                    CancellationException cancellationCause = null;
                    if (failure instanceof CancellationException) {
                        cancellationCause = (CancellationException) failure;
                    }
                    // A failure that is not already a CancellationException is wrapped, using its
                    // message or "Channel was cancelled" when the message is null.
                    if (cancellationCause == null) {
                        String message = failure.getMessage();
                        if (message == null) {
                            message = "Channel was cancelled";
                        }
                        cancellationCause = BinsIconSource.toCancellationException(message, failure);
                    }
                    // Only the first cause is kept, and the channel is closed only on that first
                    // call.
                    if (channelState.closeCause == null) {
                        channelState.closeCause = new ClosedException(cancellationCause);
                        channelState.channel.close();
                    }
                }
                return UnitValue.INSTANCE;
            case 25: {
                RecomposerEffect recomposerEffect = (RecomposerEffect) receiver;
                Throwable completionCause = (Throwable) obj;
                CancellationException effectCancellation = BinsIconSource.toCancellationException("Recomposer effect job completed", completionCause);
                // The job check and state changes happen under the effect's lock, so another
                // thread holding it never sees them half done.
                synchronized (recomposerEffect.lock) {
                    EffectJob job = recomposerEffect.job;
                    // With a live job the state becomes ShuttingDown, the job is cancelled and a
                    // completion action is attached; with no job the cause is stored and the state
                    // goes straight to ShutDown.
                    if (job != null) {
                        MutableStateFlow state = recomposerEffect.state;
                        RecomposerState recomposerState = RecomposerState.ShuttingDown;
                        state.getClass();
                        state.setValue(recomposerState);
                        job.cancel(effectCancellation);
                        recomposerEffect.pendingJob = null;
                        job.attach(new ActionLambda2(recomposerEffect, completionCause, (byte) 14));
                    } else {
                        recomposerEffect.shutdownCause = effectCancellation;
                        MutableStateFlow state = recomposerEffect.state;
                        RecomposerState recomposerState = RecomposerState.ShutDown;
                        state.getClass();
                        state.setValue(recomposerState);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                ScrollConsumer scrollConsumer = (ScrollConsumer) receiver;
                float floatValue = (Float) obj;
                MutableIntCell position = scrollConsumer.position;
                // Clamp the new position and carry the fractional rest to the next call
                float desired = position.get() + floatValue + scrollConsumer.remainder;
                float clamped = kotlin.ranges.RangesKt.coerceIn(desired, 0.0F, scrollConsumer.maxPosition.get());
                // Set to 1 when the target lies inside 0 to maxPosition.
                int unclamped = desired == clamped ? 1 : 0;
                float consumed = clamped - position.get();
                int round = Math.round(consumed);
                position.set(position.get() + round);
                // Position 10, delta 2.7, remainder 0.4, max 100: target 13.1, consumed 3.1,
                // position 13, remainder about 0.1, returns 2.7. With max 12 it moves to 12,
                // remainder 0 and returns 2.0.
                scrollConsumer.remainder = consumed - round;
                return unclamped == 0 ? consumed : floatValue;
            }
        }
        // Kinds with no case fall through to null.
        return null;
    }
}
