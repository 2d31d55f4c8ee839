/*
 * Draws a sharing row's checkbox through lx0.a with the current value and a callback. The callback
 * pairs each new value with the stored item and hands both to onToggle.
 */
package unnamed;

import kotlin.Unit;

/** Kind 0: a sharing row's checkbox (Util.composeAiSharing); a change hands the item and the new value to onToggle. */
public final class SharingRowCheckbox implements qp1 {
    private final boolean enabled;
    private final qp1 onToggle;
    private final SharingTool item;

    public SharingRowCheckbox(boolean enabled, qp1 onToggle, SharingTool item, byte kind) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.item = item;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        mq1 composer = (mq1) obj;
        int changed = (Integer) obj2;
        // A changed value of 2 makes the second argument false, while 0, 1 and 3 make it true.
        // When R returns false, composer.U runs instead of drawing.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            lx0.a(enabled, new cp1() {
                @Override
                public Object f(Object value) {
                    return onToggle.invoke(item, value);
                }
            }, null, composer, 0, 4);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
