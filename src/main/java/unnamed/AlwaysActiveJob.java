/*
 * Implements a job that is permanently active and can never be cancelled or completed. Handlers
 * passed to attach, launch and invokeOnCompletion are dropped and a shared no-op handle is
 * returned. The status queries report active and not cancelled.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.concurrent.CancellationException;

public final class AlwaysActiveJob extends AbstractKeyedElement implements RunnableJob {
  /**
   * Shared instance under the job key; the class holds no state of its own, so one instance serves
   * every caller.
   */
  public static final AlwaysActiveJob INSTANCE = new AlwaysActiveJob(ComposeSetters.JOB_KEY);

  @Override
  public final Disposable attach(ValueMapper handler) {
    return NoOpHandle.INSTANCE;
  }

  @Override
  public final CancellationException getCancellationException() {
    // Asking for a cancellation cause is an error because this job never enters a cancelled state.
    throw new IllegalStateException("This job is always active");
  }

  @Override
  public final Object await(ContinuationImpl continuation) {
    throw new UnsupportedOperationException("This job is always active");
  }

  @Override
  public final ChildLink invokeOnCompletion(ChildEntry handler) {
    return NoOpHandle.INSTANCE;
  }

  /**
   * Cancellation requests are ignored, so isCancelled keeps returning false afterwards.
   */
  @Override
  public final void cancelWith(CancellationException cause) {
  }

  public AlwaysActiveJob(CoroutineContext.Key key) {
    super(key);
  }

  @Override
  public final boolean isCancelled() {
    return false;
  }

  @Override
  public final boolean isActive() {
    return true;
  }

  @Override
  public final boolean start() {
    // Returns false because the job is already running and there is nothing to start.
    return false;
  }

  @Override
  public final Disposable launch(boolean twoWay, boolean onCancelling, ValueMapper handler) {
    return NoOpHandle.INSTANCE;
  }

  @Override
  public final String toString() {
    return "NonCancellable";
  }
}
