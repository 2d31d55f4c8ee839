/*
 * Keeps the locals of SuspendOps.read across suspension. invokeSuspend records the resumed result,
 * sets the top bit of label, and calls read again with null and zero arguments and this object as
 * the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public ReadScope L$0;
    public ReadSource L$1;
    public ReadTarget L$2;
    public ReadBuffer L$3;
    public int I$0;
    public int I$1;
    public byte Z$0;
    public int I$2;
    public float F$0;
    public float F$1;
    public float F$2;
    public Object result;
    public int label;

    public ContinuationState(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR sets bit 31 and keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.read(null, 0, 0, 0, null, this);
    }
}
