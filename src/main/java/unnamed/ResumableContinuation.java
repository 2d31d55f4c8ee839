/*
 * Continuation for owner.execute: invokeSuspend stores the resumed result, sets the top bit of
 * label while keeping its lower bits, and calls execute again with this object as its only
 * non-null argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
      public Object result;
      public int label;
      public final ResumableOwner owner;

      public ResumableContinuation(ResumableOwner owner, ContinuationImpl completion) {
         super(completion);
         this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         this.label |= Integer.MIN_VALUE;
         return owner.execute(null, null, null, this);
      }
   }
