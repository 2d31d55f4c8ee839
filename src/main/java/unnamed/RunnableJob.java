/*
 * Coroutine-context element contract for a cancellable job: start, join, cancel, query state,
 * attach children and register completion handlers, with flags choosing whether a handler fires on
 * cancelling and immediately.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.CancellationException;

public interface RunnableJob extends kotlin.coroutines.CoroutineContext.Element {
   ParentLink attachChild(kotlinx.coroutines.ChildJob child);

   boolean isCancelled();

   DisposableHandle onCompletion(ValueMapper handler);

   Object joinSuspend(Continuation continuation);

   boolean start();

   DisposableHandle addCompletionHandler(ValueMapper handler, boolean onCancelling, boolean invokeImmediately);

   CancellationException getCancellationException();

   boolean isActive();

   void cancel(CancellationException cause);
}
