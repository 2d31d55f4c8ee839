/*
 * A continuation frame for SessionBundle.appendOps that keeps that method's locals across
 * suspensions; on resume it stores the result and calls appendOps again with itself.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public JsonObject payload;
    public l12 writer;
    public jz1 element;
    public ElementStateHolder current;
    public ElementStateHolder next;
    public Object result;
    public int label;
    public final SessionBundle owner;

    public SuspendContinuation12(SessionBundle owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the Integer.MIN_VALUE bit marks the frame as resumed while leaving the low label
        // bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.appendOps(null, this);
    }
}
