/*
 * Holds state between suspensions of SyncManager.syncNow. On resumption it stores the incoming
 * result and sets the sign bit of label to mark a resumed call. It then calls syncNow(false, this)
 * again, passing itself so the function finds its saved state.
 */
package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SyncManager manager;
    public boolean sawException;
    public Mutex frame;

    public SuspendContinuation2(SyncManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.syncNow(false, this);
    }
}
