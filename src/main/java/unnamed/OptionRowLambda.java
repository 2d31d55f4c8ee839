/*
 * Restart block that calls one of two option-row composables again with the selected flag, label
 * and click handler it was built with. Kind 1 chooses the switch row, and any other kind the
 * selectable row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConditionCards' option rows: kind 0 SelectableOptionRow, kind 1 SwitchOptionRow. */
public final class OptionRowLambda implements Function2 {
    public final boolean selected;
    public final String label;
    public final ap1 onClick;
    public final int changed;
    public final byte kind;

    public OptionRowLambda(boolean selected, String label, ap1 onClick, int changed, byte kind) {
        this.selected = selected;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags get bit 0 set before updateChangedFlags adjusts them, so the restarted
        // row is forced to run.
        int flags = Composer.updateChangedFlags(changed | 1);
        if (kind == 1) {
            // The second invoke argument is ignored; only the composer is passed on.
            ConditionCards.SwitchOptionRow(selected, label, onClick, (mq1) composer, flags);
        } else {
            ConditionCards.SelectableOptionRow(selected, label, onClick, (mq1) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
