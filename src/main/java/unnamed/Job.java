/*
 * Contract for a completable job that reports completion, its parent handle and any failure, can
 * await a result by index, and can be completed with an exception.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Job extends Completable {
  JobCompanion NONE = JobCompanion.INSTANCE;

  boolean isComplete();

  ParentHandle getParentHandle();

  Throwable getException();

  Object awaitResult(int index, ContinuationImpl continuation);

  void completeExceptionally(Throwable exception);
}
