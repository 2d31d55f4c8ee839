package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts HomeComponentsKt.BreathingGlow with the same arguments and the caller's flags (its restart scope's block). */
public final class BreathingGlowUpdate implements Function2 {
    public final long color;
    public final int changed;

    public BreathingGlowUpdate(long color, int changed) {
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        int f = Composer.updateChangedFlags(changed | 1);
        HomeComponentsKt.BreathingGlow(color, c, f);
        return Unit.INSTANCE;
    }
}
