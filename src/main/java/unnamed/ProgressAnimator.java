package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A progress animation's slot for its running job: SuspendBlock kind 8 publishes at most one run in pending. */
public final class ProgressAnimator {
    public final AtomicReference pending = new AtomicReference();
}
