/*
 * Holds ShimmerBackground's arguments so the composition can call it again, passing on the
 * composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts HomeComponentsKt.ShimmerBackground with the same arguments and the caller's flags (its restart scope's block). */
public final class ShimmerBackgroundUpdate implements Function2 {
    public final boolean active;
    public final ComposeModifier modifier;
    public final int changed;

    public ShimmerBackgroundUpdate(boolean active, ComposeModifier modifier, int changed) {
        this.active = active;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // changedNow is ignored. The stored flags get their lowest bit set, so 4 becomes 5, before
        // Composer.updateChangedFlags.
        int f = Composer.updateChangedFlags(changed | 1);
        HomeComponentsKt.ShimmerBackground(active, modifier, c, f);
        return Unit.INSTANCE;
    }
}
