/*
 * Continuation used by ForwardOperations.forward. Its fields keep state across a suspension.
 * invokeSuspend stores the resumed result, sets the sign bit of label, and calls forward again
 * with null and zero arguments plus this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.coroutines.Continuation;

public final class ForwardContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LayoutScope stepA;
    public Orientation stepB;
    public LayoutScope stepC;
    public ValueMapper callback;
    public SourceHandle source;

    public ForwardContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ForwardOperations.forward(null, 0L, null, this);
    }
}
