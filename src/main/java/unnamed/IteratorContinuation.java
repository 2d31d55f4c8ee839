package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public RegistrationRetry current;
    public Object result;
    public int label;
    public final ConditionScheduler owner;

    public IteratorContinuation(ConditionScheduler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label, then re-enters retryPendingRegistrations with
        // this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryPendingRegistrations(this);
    }
}
