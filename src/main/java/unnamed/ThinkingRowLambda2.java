/*
 * Reruns PlannerComponents.ThinkingRow when the composition asks for a restart, using the flags
 * captured at the first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PlannerComponents.ThinkingRow (kind 11) with the caller's flags. */
public final class ThinkingRowLambda2 implements Function2 {
    public final int changed;
    public final byte kind;

    public ThinkingRowLambda2(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        // Sets bit 0 of the captured flags before Composer.updateChangedFlags; changedNow and kind
        // are not read here.
        PlannerComponents.ThinkingRow(Composer.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
