/*
 * Continuation frame for ConditionUtil.readRemainingBytes. On resume it stores the result and sets
 * the sign bit of label. It then re-enters that function with itself so the function continues
 * from its saved state; the sign bit is the Kotlin coroutine convention for "resuming" rather than
 * a fresh call.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResumeState extends ContinuationImpl {
    public Job owner;
    public ByteWriter source;
    public Object result;
    public int label;

    public SuspendResumeState(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ConditionUtil.readRemainingBytes(null, this);
    }
}
