package unnamed;

import kotlinx.coroutines.CompletableJob;

/** kotlinx.coroutines' SupervisorJob() under the name one file calls. */
public final class Jobs {
    private Jobs() {
    }

    public static CompletableJob supervisor() {
        return JobFactory.newSupervisor();
    }
}
