/*
 * Holds the suspended state of one vi1.h call: on resume it stores the result, sets label's sign
 * bit and calls owner.h again with itself, returning whatever that call returns.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
   public Object result;

   public int label;
   public Object spilledValue;
   public final vi1 owner;

   public ResumeContinuation2(vi1 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      label |= Integer.MIN_VALUE;
      return this.owner.h(null, this);
   }
}
