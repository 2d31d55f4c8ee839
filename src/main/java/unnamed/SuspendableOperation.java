/*
 * Continuation for Machine.execute that re-enters it on resume, after saving the result and
 * setting the sign bit of label.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendableOperation extends ContinuationImpl
{
  public Object result;
  public int label;

  public SuspendableOperation(Machine machine, ContinuationImpl op)
  {
      super(op);
   owner = machine;
  }

  public final Machine owner;
    @Override
    public final Object invokeSuspend(Object result)
    {
      this.result = result;
      this.label |= -2147483648;
      Object outcome = Machine.execute(this.owner, this);
      // The suspension marker passes through unchanged, and any other outcome is wrapped in a new
      // Result.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED)
      {
        return outcome;
      } else {
          return new Result(outcome);
      }
  }
}
