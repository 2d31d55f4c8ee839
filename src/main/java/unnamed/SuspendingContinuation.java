/*
 * Resumption frame for TutorTools.requestDeck. invokeSuspend keeps the delivered result and sets
 * the sign bit of label. It then calls requestDeck again with null arguments and this
 * continuation, returning whatever that returns.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TutorTools delegate;
    public StringBuilder textBuffer;
    public SuspendingContinuation(TutorTools tutorTools, ContinuationImpl completion) {
        super(completion);
        this.delegate = tutorTools;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return delegate.requestDeck(null, null, this);
    }
}
