/*
 * Disposable link to a parent job that can be told of a cancellation cause.
 */
package unnamed;

public interface ParentLink extends DisposableResource {
    boolean notifyCancelled(Throwable throwable);

    RunnableJob getParent();
}
