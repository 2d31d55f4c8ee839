package unnamed;

public final class SuspendContinuation13 extends ContinuationFrame {
    public Object result;
    public int label;
    public Object spilled;
    public final SuspendingHandler owner;

    public SuspendContinuation13(SuspendingHandler handler, AppContinuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, so handle reuses this frame
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
