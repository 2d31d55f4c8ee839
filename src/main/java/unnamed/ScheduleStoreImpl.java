/*
 * Keeps id strings in memory in one set; add, remove and contains all go through a synchronized
 * wrapper, and adding an id already present changes nothing.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Kind 6: ScheduledItemManager's store of taken-back action ids, kept in memory for the process. */
public final class ScheduleStoreImpl implements ScheduleStore {
    /**
     * LinkedHashSet keeps ids in first-insertion order; the wrapper locks each single call,
     * including addAll.
     */
    private final Set ids = Collections.synchronizedSet(new LinkedHashSet());
    private final byte kind;

    public ScheduleStoreImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public void add(Collection ids) {
        this.ids.addAll(ids);
    }

    @Override
    public void remove(String id) {
        ids.remove(id);
    }

    @Override
    public boolean contains(String id) {
        return ids.contains(id);
    }
}
