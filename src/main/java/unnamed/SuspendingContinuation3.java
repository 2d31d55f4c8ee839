package unnamed;

public final class SuspendingContinuation3 extends op0 {
    public int savedInt;
    public Object result;
    public int label;
    public final zu3 owner;

    public SuspendingContinuation3(zu3 owner, op0 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in label marks this call as resuming an existing continuation when
        // owner.i runs.
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(0, this);
    }
}
