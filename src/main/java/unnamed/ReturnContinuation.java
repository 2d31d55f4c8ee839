/*
 * Continuation frame for ReturnOwner.execute. It stores the resumed result, sets the top bit of
 * label to mark the resume, and calls execute again with itself so the suspended call continues
 * where it stopped.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReturnContinuation extends ContinuationImpl {
    public int label;
    public final ReturnOwner owner;
    public Object result;

    public ReturnContinuation(ReturnOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
