package unnamed;

import java.util.List;
import kotlin.Unit;

/** The group form's remove on a row (kind 0): that condition leaves the group's list. */
public final class RemoveAtActions implements Fn0, Action {
    public final List conditions;
    public final int index;
    public final byte kind;

    public RemoveAtActions(List conditions, int index, byte kind) {
        this.conditions = conditions;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        conditions.remove(index);
        return Unit.INSTANCE;
    }
}
