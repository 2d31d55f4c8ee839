/*
 * Coroutine completion that wakes a thread blocked waiting for the result. When the result arrives
 * on another thread, it unparks the stored waiter thread.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.EventLoop;

import java.util.concurrent.locks.LockSupport;

public final class WakeOnResumeContinuation extends CoroutineBase {
  public final Thread waiter;
  public final EventLoop continuation;

  public WakeOnResumeContinuation(CoroutineContext context, Thread waiter, EventLoop continuation) {
    super(context, true);
    this.waiter = waiter;
    this.continuation = continuation;
  }

  @Override
  public void onResult(Object result) {
    Thread thread = Thread.currentThread();
    // An unpark on a thread that is not yet parked makes its next park return at once, so the
    // wake-up is not lost.
    if (!EqualityChecks.areEqual(thread, this.waiter)) {
      // Unpark the waiting thread unless it is the current one.
      LockSupport.unpark(this.waiter);
    }

  }
}
