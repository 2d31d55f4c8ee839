package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The absolute paths of the files in use, guarded by lock (TaskRunner kind 21 removes one). */
public final class TaskRegistry {
    public static final Object lock = new Object();
    public static final Set<String> paths = new HashSet<>();

    private TaskRegistry() {
    }
}
