package unnamed;

import java.util.Set;

/** What a batch of remote sync entries did locally: the (entity, id) pairs applied, and those to treat as removed. */
public final class SyncResult {
    public final Set touched;
    public final Set removed;

    public SyncResult(Set touched, Set removed) {
        this.touched = touched;
        this.removed = removed;
    }
}
