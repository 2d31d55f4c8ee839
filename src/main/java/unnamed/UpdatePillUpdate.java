/*
 * Holds UpdatePill's arguments so that the pill can be drawn again when it recomposes. invoke
 * ignores its changedNow argument and uses the flags stored at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts HomeComponentsKt.UpdatePill with the same arguments and the caller's flags (its restart scope's block). */
public final class UpdatePillUpdate implements Function2 {
    public final ActionCallback onUpdate;
    public final ActionCallback onDismiss;
    public final ComposeModifier modifier;
    public final int changed;
    public final byte kind;

    public UpdatePillUpdate(ActionCallback onUpdate, ActionCallback onDismiss, ComposeModifier modifier, int changed, byte kind) {
        this.onUpdate = onUpdate;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // Bit 0 is set on the stored flags before updateChangedFlags. For example, changed 6
        // becomes 7.
        int f = Composer.updateChangedFlags(changed | 1);
        // Passes the callbacks and modifier captured at construction.
        HomeComponentsKt.UpdatePill(onUpdate, onDismiss, modifier, c, f);
        return Unit.INSTANCE;
    }
}
