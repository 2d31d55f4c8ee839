package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: restarts PlannerPanel.OptionsMenu with the same callbacks and the caller's flags (its restart scope's block). */
public final class ActionRowLambda3 implements Function2 {
    public final ActionCallback onBack;
    public final ActionCallback onHistory;
    public final ActionCallback onReset;
    public final ActionCallback onSettings;
    public final int changed;
    public final byte kind;

    public ActionRowLambda3(ActionCallback onBack, ActionCallback onHistory, ActionCallback onReset, ActionCallback onSettings, int changed, byte kind) {
        this.onBack = onBack;
        this.onHistory = onHistory;
        this.onReset = onReset;
        this.onSettings = onSettings;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        PlannerPanel.OptionsMenu(onBack, onHistory, onReset, onSettings, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
