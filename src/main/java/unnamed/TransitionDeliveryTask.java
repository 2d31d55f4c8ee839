package unnamed;

import android.content.Intent;

import com.example.plando.application.PlandoApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 14: hands the reading of an ACTIVITY_TRANSITION broadcast (extra "activity", an ActivityType
 * name, from a movement client that delivers by broadcast) to the scheduler's ActivityMonitor.
 * Gives true when it was delivered, false when the broadcast holds none or the monitor has stopped.
 */
public final class TransitionDeliveryTask extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final PlandoApplication application;
    public final Intent intent;
    public final byte kind;

    public TransitionDeliveryTask(PlandoApplication application, Intent intent, Continuation completion, byte kind) {
        super(2, completion);
        this.application = application;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TransitionDeliveryTask(this.application, this.intent, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TransitionDeliveryTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String name = this.intent == null ? null : this.intent.getStringExtra("activity");
        if (this.application == null || name == null) {
            return false;
        }
        ActivityMonitor monitor = this.application.getConditionScheduler().getActivityMonitor();
        // A broadcast that arrives after the client stopped would leave a stale current activity.
        synchronized (monitor) {
            if (!monitor.running) {
                return false;
            }
        }
        monitor.onActivity(ActivityType.valueOf(name));
        return true;
    }
}
