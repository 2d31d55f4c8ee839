/*
 * Holds every argument of StepConditionRow.IconLabel so that a restart can call it again with
 * identical values, using the composer it is handed at that time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts StepConditionRow.IconLabel with the same arguments (its restart scope's block). */
public final class IconLabelRestart implements Function2 {
    private final ConditionData data;
    private final long color;
    private final ComposeModifier modifier;
    private final boolean emphasized, expanded;
    private final int changed, defaults;
    public IconLabelRestart(ConditionData data, long color, ComposeModifier modifier, boolean emphasized, boolean expanded, int changed, int defaults) {
        this.data = data;
        this.color = color;
        this.modifier = modifier;
        this.emphasized = emphasized;
        this.expanded = expanded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The saved flags get bit 1 set before Composer.updateChangedFlags is applied. For
        // example, saved flags 4 become 5. The second invoke argument is ignored.
        StepConditionRow.IconLabel(data, color, modifier, emphasized, expanded, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
