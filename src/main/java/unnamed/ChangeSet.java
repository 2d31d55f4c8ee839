package unnamed;

import java.util.List;

/** What a content change does to gates: ids whose rules newly fire (changedIds, a) and ids whose rules stopped holding (removedIds, b). */
public final class ChangeSet {
    public final List changedIds;
    public final List removedIds;
    public final List a;
    public final List b;

    public ChangeSet(List changedIds, List removedIds) {
        this.changedIds = changedIds;
        this.removedIds = removedIds;
        this.a = changedIds;
        this.b = removedIds;
    }
}
