package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The outcome of merging conversation entries: the merged conversations, the deleted conversation
 * ids, the (entity, id) pairs the write check refused (changed locally) and those that could not be
 * decoded (removed).
 */
public final class SyncSets {
    public final List merged;
    public final Set deletedIds;
    public final Set changed;
    public final Set removed;

    public SyncSets(List merged, Set deletedIds, Set changed, Set removed) {
        this.merged = merged;
        this.deletedIds = deletedIds;
        this.changed = changed;
        this.removed = removed;
    }
}
