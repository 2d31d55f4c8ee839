package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.util.Log;

import com.example.plando.application.PlandoApplication;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/**
 * SuspendLambdaTask's kind 9, moved: ConditionBroadcastReceiver's ACTIVITY_TRANSITION pass. Delivers
 * the broadcast's activity transition within 8000 ms, logs a failure, then finishes the pending result.
 */
public final class TransitionReceiverPass extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public Object subject;
    public final BroadcastReceiver.PendingResult target;
    public final PlandoApplication holder;
    public final Intent payload;
    public boolean flag;

    /** completion may be null: the receiver passes none, launch hands one to create. */
    public TransitionReceiverPass(BroadcastReceiver.PendingResult target, PlandoApplication holder, Intent payload,
            Continuation completion) {
        super(2, completion);
        this.target = target;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TransitionReceiverPass task = new TransitionReceiverPass(this.target, this.holder, this.payload, completion);
        task.subject = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TransitionReceiverPass) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean resumed = this.flag;
        Throwable failure = null;
        Object delivered = null;
        if (resumed) {
            try {
                ResultKt.throwOnFailure(result);
                delivered = result;
            } catch (Throwable e) {
                failure = e;
            }
        } else {
            ResultKt.throwOnFailure(result);
            PlandoApplication application = this.holder;
            Intent intent = this.payload;
            try {
                TransitionDeliveryTask task = new TransitionDeliveryTask(application, intent, null, (byte) 14);
                // The receiver value is not needed after this point, so it is dropped
                // before suspending.
                this.subject = null;
                this.flag = true;
                // The delivery gets at most 8000 ms. A timeout or any thrown error is
                // caught below rather than escaping the receiver.
                delivered = TimeoutKt.withTimeout(8000L, task, this);
                if (delivered == suspended) {
                    return suspended;
                }
            } catch (Throwable e) {
                failure = e;
            }
        }
        // A result that is not a Boolean is turned into a failure too, so it gets logged
        // the same way.
        Object outcome;
        if (failure == null) {
            try {
                outcome = ((Boolean) delivered).booleanValue();
            } catch (Throwable e) {
                outcome = new Failure(e);
            }
        } else {
            outcome = new Failure(failure);
        }
        Throwable error = outcome instanceof Failure ? ((Failure) outcome).exception : null;
        if (error != null) {
            Log.w("ActivityRec", "activity transition delivery failed", error);
        }
        this.target.finish();
        return Unit.INSTANCE;
    }
}
