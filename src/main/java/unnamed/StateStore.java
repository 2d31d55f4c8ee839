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
}
