package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public final BillingManager owner;
    public Object result;

    /**
     * owner is the object whose redeem is re-entered when this continuation resumes.
     */
    public OwnerContinuation(BillingManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves the lower bits unchanged before calling redeem
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.redeem((String) null, this);
    }
}
