/*
 * Continuation for ValueProcessor.process that carries count, index, flow and values as fields. On
 * resume it stores the result, sets the sign bit of label and re-enters process with null and
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiValueStateMachine extends ContinuationImpl
{
  public int count;
  public int index;
  public IteratorHolder flow;
  public Object[] values;
  public Object result;
  public int label;
  public final ValueProcessor owner;

  public MultiValueStateMachine(ValueProcessor owner, ContinuationImpl op)
  {
    super(op);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    label |= -2147483648;
    return owner.process(null, this);
  }
}
