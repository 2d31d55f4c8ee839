/*
 * Holds a label, a click callback and flags, so invoking it with a composer calls
 * PlannerComponents.TextActionButton again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PlannerComponents.TextActionButton (kind 1) with the same label and click and the caller's flags. */
public final class TextActionButtonLambda implements Function2 {
    public final String label;
    public final ActionCallback onClick;
    public final int changed;
    public final byte kind;

    public TextActionButtonLambda(String label, ActionCallback onClick, int changed, byte kind) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        // changedNow is ignored; the saved flags, with bit 1 set, go through updateChangedFlags.
        PlannerComponents.TextActionButton(label, onClick, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
