/*
 * Wraps a ResumeTarget as a continuation frame. Results are first unwrapped with
 * ConditionUtil.unwrapResult, then either dispatched through the intercepted continuation or
 * passed straight to resumeWith.
 */
package unnamed;

public class ResumeWrapper extends ContinuationBase implements CallerFrame {
    public final ResumeTarget continuation;

    public ResumeWrapper(ResumeTarget continuation, ExecutionContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public void dispatchResult(Object obj) {
        AppUiHelpers.resumeWithDispatch(ComposeHelpers2.interceptContinuation(this.continuation), ConditionUtil.unwrapResult(obj));
    }

    @Override
    public void completeWith(Object obj) {
        this.continuation.resumeWith(ConditionUtil.unwrapResult(obj));
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // The wrapped target serves as the caller frame only when it is itself a CallerFrame;
        // otherwise there is none.
        ResumeTarget continuation = this.continuation;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final boolean isResumable() {
        return true;
    }

    public void onCancelled() {
    }
}
