/*
 * Continuation object that, when resumed, hands control back to ProposalCoordinator.buildProposal.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState2 extends ContinuationImpl {
    public ProposalStore store;
    public final ProposalCoordinator owner;
    public int label;
    public Object value;
    public long offset;
    public HeavyAppEntry proposalContext;

    public ResumeState2(ProposalCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit is ORed in before re-entry, leaving the lower bits of label as they were;
        // buildProposal gets null and zero arguments with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildProposal(null, null, 0L, null, 0L, this);
    }
}
