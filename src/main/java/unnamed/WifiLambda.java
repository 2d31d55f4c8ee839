/*
 * Replays the Wi-Fi permission section when Compose restarts it: the label, its change callback
 * and the original changed flags are captured here and handed back with whatever composer invoke
 * receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConditionCards.WifiPermissionSection (kind 1). */
public final class WifiLambda implements Function2 {
    public final String label;
    public final cp1 onLabelChange;
    public final int changed;
    public final byte kind;

    public WifiLambda(String label, cp1 onLabelChange, int changed, byte kind) {
        this.label = label;
        this.onLabelChange = onLabelChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags go on with bit 0 set; the second invoke argument is not read.
        ConditionCards.WifiPermissionSection(label, onLabelChange, (mq1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
