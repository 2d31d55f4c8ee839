/*
 * Waits until the alert actionId leaves AlertPlayer.activeIds. invoke runs a fresh copy made by
 * create. invokeSuspend awaits the flow's first set that lacks the id, and flag records that the
 * wait began, so the resumed call just returns Unit.
 */
package unnamed;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** Kind 0: suspends until AlertPlayer no longer plays the alert actionId (dismissed or timed out). */
public final class AlertDismissTask extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final String actionId;
    public final byte kind;
    public boolean flag;

    public AlertDismissTask(String actionId, Continuation completion, byte kind) {
        super(2, completion);
        this.actionId = actionId;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AlertDismissTask(this.actionId, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AlertDismissTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Example: activeIds {"a","b"} with actionId "a" suspends. When the set becomes {"b"}, the
        // call resumes with flag true and returns Unit. An id that is already absent returns at
        // once without suspending.
        if (!this.flag) {
            this.flag = true;
            Function2<Object, Object, Object> stopped = (ids, continuation) -> !((Set<?>) ids).contains(this.actionId);
            Object first = FlowKt.first(AlertPlayer.activeIds, stopped, this);
            if (first == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return first;
            }
        }
        return Unit.INSTANCE;
    }
}
