package unnamed;

/** What can tell whether it has completed (SuspendBlock kind 7's wait); the app's Job is one. */
public interface Completable {
    boolean isComplete();
}
