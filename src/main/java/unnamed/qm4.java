package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend lambda (kotlin SuspendLambda of the given arity). */
public abstract class qm4 extends ContinuationImpl2 {
    public qm4(int arity, Continuation completion) {
        super(arity, completion);
    }
}
