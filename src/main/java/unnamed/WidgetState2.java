package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of ComposeUiUtils' one-argument rows: kind 13 LabelRow(ConditionData), 14 ActionIcon(Line). */
public final class WidgetState2 implements Function2 {
    private final Object arg;
    private final int changed;
    private final byte kind;
    public WidgetState2(Object arg, int changed, byte kind) {
        this.arg = arg;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        int flags = Composer.updateChangedFlags(changed | 1);
        if (kind == 13) {
            ComposeUiUtils.LabelRow((ConditionData) arg, (Composer) composer, flags);
        } else {
            ComposeUiUtils.ActionIcon((Line) arg, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
