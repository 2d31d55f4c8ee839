/*
 * Continuation frame for DataStoreHost.load. It keeps the resumed result, marks label with its top
 * bit, and calls load again with false and itself so the suspended load continues. The owner is
 * fixed at construction.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation9 extends ContinuationImpl {
    public boolean animating;
    public int label;
    public final DataStoreHost owner;
    public Object result;
    public SuspendState state;

    public SuspendContinuation9(DataStoreHost owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(false, this);
    }
}
