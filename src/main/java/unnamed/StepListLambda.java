package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PlannerComponents.ItemList's pieces: built with the step count and the expanded state, the folding header's content;
 * built with the steps and the caller's flags (kind 2), the list's restart block.
 */
public final class StepListLambda implements Function2 {
    public final int count;
    public final MutableState expanded;
    public final List steps;
    public final int changed;
    public final byte kind;

    public StepListLambda(int count, MutableState expanded) {
        this.count = count;
        this.expanded = expanded;
        this.steps = null;
        this.changed = 0;
        this.kind = 0;
    }

    public StepListLambda(List steps, int changed, byte kind) {
        this.count = 0;
        this.expanded = null;
        this.steps = steps;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        if (kind == 2) {
            PlannerComponents.ItemList(steps, c, Composer.updateChangedFlags(changed | 1));
        } else if (c.shouldExecute(((Integer) changedNow) & 1, (((Integer) changedNow) & 3) != 2)) {
            PlannerPieces.plannerStepListHeader(count, (Boolean) expanded.getValue(), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
