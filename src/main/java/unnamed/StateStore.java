package unnamed;

import java.util.LinkedHashMap;

/**
 * State the plan screens keep per key ("prefix:name") while they are shown: the running job,
 * the entry, a number, a flag, and which parts are expanded.
 */
public final class StateStore {
    public final LinkedHashMap jobs = new LinkedHashMap();
    public final StateMap entries = new StateMap();
    public final StateMap intEntries = new StateMap();
    public final StateMap flags = new StateMap();
    public final StateMap expanded = new StateMap();

    /**
     * DeferredUpdate's submit: the key shows the action with a five-second undo countdown, then the step runs
     * (DeferredStepKt.deferredCountdown); a new submit for the key replaces the one before.
     */
    public final void submit(String key, NodeAction action, DeferredStep step) {
        kotlinx.coroutines.Job before = (kotlinx.coroutines.Job) jobs.remove(key);
        if (before != null) {
            before.cancel(null);
        }
        entries.put(key, action);
        intEntries.put(key, 5);
        jobs.put(key, DeferredStepKt.deferredCountdown(this, key, step));
    }
}
