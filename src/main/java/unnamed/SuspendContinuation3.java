/*
 * Suspension frame for SearchActionsController.awaitAndEmit. It stores the resumed result and
 * calls that method again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int label;
    public final SearchActionsController owner;
    public Object result;

    public SuspendContinuation3(SearchActionsController searchActionsController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchActionsController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, leaving the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAndEmit(this);
    }
}
