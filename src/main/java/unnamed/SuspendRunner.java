/*
 * Continuation state for a suspending copy. On resume it stores the result, sets the top bit of
 * label and calls copyToSuspending again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunner extends ContinuationImpl {
    public CopySource source;
    public CopyTarget target;
    public Throwable error;
    public long deadline;
    public long started;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // OR with 0x80000000 sets the top bit and leaves the lower bits of label unchanged.
        this.label = this.label | 0x80000000;
        return CoreHelpers.copyToSuspending(null, null, 0L, this);
    }

    public SuspendRunner(Continuation p1) {
        super(p1);
    }
}
