/*
 * Holds the arguments of one StepConditionRow.ConditionItem call, so that invoke can compose that
 * row again with the same line, modifier, expanded state and defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts StepConditionRow.ConditionItem with the same arguments. */
public final class ConditionItemRestart implements Function2 {
    private final Line line;
    private final ComposeModifier modifier;
    private final boolean expanded;
    private final int changed, defaults;
    public ConditionItemRestart(Line line, ComposeModifier modifier, boolean expanded, int changed, int defaults) {
        this.line = line;
        this.modifier = modifier;
        this.expanded = expanded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The stored changed flags, with bit 0 set, go through updateChangedFlags; the changedNow
        // argument is never read.
        StepConditionRow.ConditionItem(line, modifier, expanded, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
