/*
 * Holds an item row, the caller's change flags and a kind, and on invoke calls one of two
 * PlannerComponents row functions again with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PlannerComponents.ItemLine (kind 1) or ItemLineContent (kind 2) with the same row and the caller's flags. */
public final class StepLineRestart implements Function2 {
    public final ToolEntry row;
    public final int changed;
    public final byte kind;

    public StepLineRestart(ToolEntry row, int changed, byte kind) {
        this.row = row;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        // Only kind 1 takes this branch; any other kind, not just 2, runs ItemLineContent.
        if (kind == 1) {
            // Both branches pass the stored flags with their low bit set, not the second invoke
            // argument.
            PlannerComponents.ItemLine(row, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        } else {
            PlannerComponents.ItemLineContent(row, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
