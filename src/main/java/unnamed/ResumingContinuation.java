/*
 * Continuation for AgenticWatcher.runChecks. Each resume stores the incoming result, sets the sign
 * bit of state and calls runChecks again with this object. This object carries the current check
 * and the iterator across suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ResumingContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final AgenticWatcher owner;
   public PendingCheck current;
   public Iterator iterator;

   public ResumingContinuation(AgenticWatcher owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.state |= Integer.MIN_VALUE;
      return this.owner.runChecks(this);
   }
}
