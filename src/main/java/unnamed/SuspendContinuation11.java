/*
 * Continuation that resumes AnimationsKt.animateInternal. invokeSuspend stores the incoming
 * result, sets the sign bit of label and calls animateInternal again with null and zero arguments
 * and this object, whose fields it can read.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation11 extends ContinuationImpl {
    public Function2 scope;
    public LayoutScope mutatorState;
    public AnimationTarget target;
    public OrientedPackedPoint animatable;
    public Event spec;
    public float velocity;
    public Object result;
    public int label;

    public SuspendContinuation11(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= 0x80000000;
        return AnimationsKt.animateInternal(null, 0L, 0, null, this);
    }
}
