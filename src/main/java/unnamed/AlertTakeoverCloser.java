package unnamed;

import com.example.plando.application.AlertTakeoverActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** ResumableLambda's kind 4, moved: the takeover waits in the background until its playing alert stops, then closes. */
public final class AlertTakeoverCloser extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final AlertTakeoverActivity target;
    public final String argument;
    public boolean flag;

    public AlertTakeoverCloser(AlertTakeoverActivity target, String argument, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AlertTakeoverCloser(this.target, this.argument, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AlertTakeoverCloser) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.flag) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // A silent alert never plays, so nothing stops it: its takeover stays until its dismiss button.
            if (!((java.util.Set<?>) AlertPlayer.activeIds.getValue()).contains(this.argument)) return Unit.INSTANCE;
            // Dismissal work runs on the background dispatcher. The activity is finished
            // only after it returns.
            AlertDismissTask task = new AlertDismissTask(this.argument, null, (byte) 0);
            this.flag = true;
            if (BuildersKt.withContext(Dispatchers.getIO(), task, this) == suspended) {
                return suspended;
            }
        }
        this.target.finish();
        return Unit.INSTANCE;
    }
}
