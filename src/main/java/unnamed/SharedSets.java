package unnamed;

import java.util.LinkedHashSet;

/** The process-wide registry of keys that ContentCoroutine kind 0 prunes to a snapshot list's keys. */
public final class SharedSets {
    public static final LinkedHashSet registry = new LinkedHashSet();

    private SharedSets() {
    }
}
