/*
 * Continuation frame for a suspending call. Between suspensions its fields hold the call's locals:
 * a scope state, three ValueRefs and a CoroutineScope. On resume it stores the incoming result and
 * re-enters SuspendOps.run, passing this frame as the continuation.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation3 extends ContinuationImpl {
  public Object result;
  public int label;
  public ApiUrl scopeState;
  public ValueRef first;
  public ValueRef second;
  public ValueRef third;
  public CoroutineScope context;

  public ResumableContinuation3(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Mark the frame as resumed before re-entering the suspend function.
    this.label |= Integer.MIN_VALUE;
    return SuspendOps.run(null, null, null, null, this);
  }
}
