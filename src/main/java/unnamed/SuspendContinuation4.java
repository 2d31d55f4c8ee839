/*
 * Suspension frame for AnimatedFloat.animateToZero: holder, spec, value and label persist across
 * suspension, and invokeSuspend stores the resumed result, sets label's top bit and re-enters
 * animateToZero with null arguments and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public kotlin.jvm.functions.Function1 holder;
    public kotlin.jvm.functions.Function0 spec;
    public float value;
    public Object result;
    public int label;
    public final AnimatedFloat animatedFloat;

    public SuspendContinuation4(AnimatedFloat animatedFloat, ContinuationImpl continuation) {
        super(continuation);
        this.animatedFloat = animatedFloat;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.animatedFloat.animateToZero(null, null, this);
    }
}
