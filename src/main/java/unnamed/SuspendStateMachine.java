/*
 * Continuation for persistStateWithRetry: it saves the resumed result and re-enters that function
 * with the sign bit set in label, which marks the call as a resumption.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
    public int label;
    public String name;
    public Object result;

    public SuspendStateMachine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RuleHelpers.persistStateWithRetry((PlaceCache)null, (String)null, (String)null, this);
    }
}
