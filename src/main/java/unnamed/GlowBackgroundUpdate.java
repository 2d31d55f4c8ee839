/*
 * The restart block for GlowBackground: it keeps the colour, alpha, scale and the caller's flags,
 * and each invoke calls GlowBackground again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts HomeComponentsKt.GlowBackground with the same arguments and the caller's flags (its restart scope's block). */
public final class GlowBackgroundUpdate implements Function2 {
    public final long color;
    public final float alpha;
    public final float scale;
    public final int changed;

    public GlowBackgroundUpdate(long color, float alpha, float scale, int changed) {
        this.color = color;
        this.alpha = alpha;
        this.scale = scale;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // Setting bit 1 before updateChangedFlags marks the restarted call as forced, so
        // GlowBackground recomposes instead of skipping with unchanged arguments.
        int f = Composer.updateChangedFlags(changed | 1);
        HomeComponentsKt.GlowBackground(color, alpha, scale, c, f);
        return Unit.INSTANCE;
    }
}
