/*
 * Coroutine continuation frame for SessionBundle.queueLoop. It keeps the loop's locals and the
 * resume label across suspension points.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall2 extends ContinuationImpl {
    public long time;
    public boolean flag;
    public QueueState state;
    public QueueChannel channel;
    public QueueEntry entry;
    public QueueEntry nextEntry;
    public Object result;
    public int label;
    public final SessionBundle bundle;

    public ResumableCall2(SessionBundle sessionBundle, ContinuationImpl continuation) {
        super(continuation);
        this.bundle = sessionBundle;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // By Kotlin's continuation convention, the sign bit on label tells queueLoop that this
        // frame is being resumed, so it reuses the frame instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.bundle.queueLoop(0L, false, this);
    }
}
