package unnamed;

import java.util.List;

/**
 * What a content change does to gates: the ids whose rules newly fire, to tick off (ticked, a;
 * PlanRepository.applyChanges ticks them as removedIds), and the ids whose rules stopped holding or
 * whose time to come back is due (back, b; reopened as changedIds).
 */
public final class ChangeSet {
    public final List changedIds;
    public final List removedIds;
    public final List ticked;
    public final List back;
    public final List a;
    public final List b;

    public ChangeSet(List ticked, List back) {
        this.ticked = ticked;
        this.back = back;
        this.removedIds = ticked;
        this.changedIds = back;
        this.a = ticked;
        this.b = back;
    }
}
