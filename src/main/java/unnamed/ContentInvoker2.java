/*
 * Composable callback that redraws a SettingsScreen part for the stored Action: key 0 draws the
 * sync status and any other key draws the section, each passing changed | 1 through dr1.U.
 */
package unnamed;

import kotlin.Unit;

public final class ContentInvoker2 implements qp1 {

    public final byte key;
    public final Action content;
    public final int changed;

    public ContentInvoker2(Action action, int i, byte key) {
        this.key = key;
        this.content = action;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but its value is unused; a null there still throws.
        mq1 composer = (mq1) obj;
        ((Integer) obj2).intValue();
        switch (this.key) {
            case 0:
                SettingsScreen.drawSyncStatus(this.content, composer, dr1.U(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                SettingsScreen.drawSection(this.content, composer, dr1.U(this.changed | 1));
                return Unit.INSTANCE;
            default:
                SettingsScreen.drawSection(this.content, composer, dr1.U(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
