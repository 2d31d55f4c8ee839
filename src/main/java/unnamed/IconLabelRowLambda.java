/*
 * Restart block for PlannerPanel.IconLabelRow. It keeps that call's label, icon, click callback
 * and changed flags, and calls it again with the composer supplied at restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: restarts PlannerPanel.IconLabelRow with the same arguments and the caller's flags. */
public final class IconLabelRowLambda implements Function2 {
    public final String label;
    public final IconImage icon;
    public final ActionCallback onClick;
    public final int changed;
    public final byte kind;

    public IconLabelRowLambda(String label, IconImage icon, ActionCallback onClick, int changed, byte kind) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // IconLabelRow takes its arguments in a different order from this constructor: flags,
        // onClick, composer, icon, then label.
        PlannerPanel.IconLabelRow(Composer.updateChangedFlags(changed | 1), onClick, (Composer) composer, icon, label);
        return Unit.INSTANCE;
    }
}
