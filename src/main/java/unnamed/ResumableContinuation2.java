/*
 * Continuation frame that records each resumed value and then re-enters the suspending body with
 * itself as the argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stores the resumed result and hands control back to [body].
 */
public final class ResumableContinuation2 extends ContinuationImpl {
  public final SuspendingBody body;

  public Object result;

  public int state;

  public ResumableContinuation2(SuspendingBody body, ContinuationImpl completion) {
    super(completion);
    this.body = body;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of state while keeping the lower bits; for example, 1 becomes 0x80000001.
    this.state |= Integer.MIN_VALUE;
    return this.body.proceed(this);
  }
}
