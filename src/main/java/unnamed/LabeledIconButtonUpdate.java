/*
 * Keeps one LabeledIconButton call's arguments so it can be run again on the composer passed to
 * invoke; the invoke-time flags are not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts HomeComponentsKt.LabeledIconButton with the same arguments and the caller's flags (its restart scope's block). */
public final class LabeledIconButtonUpdate implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final ActionCallback onClick;
    public final int changed;
    public final byte kind;

    public LabeledIconButtonUpdate(ImageVector icon, String label, ActionCallback onClick, int changed, byte kind) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // Bit 0 is set on the caller's saved flags before updateChangedFlags adjusts them, so
        // changed = 6 is passed in as 7.
        int f = Composer.updateChangedFlags(changed | 1);
        HomeComponentsKt.LabeledIconButton(f, onClick, c, icon, label);
        return Unit.INSTANCE;
    }
}
