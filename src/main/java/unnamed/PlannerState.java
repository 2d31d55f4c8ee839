package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * What the planner shows while a turn runs: the tool calls so far (ToolEntry, oldest first) and
 * the web-search flag (null until the model reports one).
 */
public final class PlannerState {
    public static final PlannerState EMPTY = new PlannerState(CollectionsKt.emptyList(), null);
    /** No turn running (the state a finished turn goes back to). */
    public static final PlannerState Idle = EMPTY;

    public final List items;
    public final Boolean flag;

    public PlannerState(List items, Boolean flag) {
        this.items = items;
        this.flag = flag;
    }

    /** The running turn's tool calls, which its reply keeps as its activity. */
    public List items() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlannerState && items.equals(((PlannerState) o).items) && java.util.Objects.equals(flag, ((PlannerState) o).flag);
    }

    @Override
    public int hashCode() {
        return items.hashCode() * 31 + (flag == null ? 0 : flag.hashCode());
    }
}
