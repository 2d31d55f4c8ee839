/*
 * Keeps ShowSpeedGauge's arguments so that Compose's restart scope can call it again with the same
 * modifier, flags and defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SpeedIndicators.ShowSpeedGauge with the same arguments (its restart scope's block). */
public final class GaugeRestart implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public GaugeRestart(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // OR-ing 1 into the saved flags sets the bit the runtime reads as a forced call, so the
        // gauge runs again instead of skipping.
        SpeedIndicators.ShowSpeedGauge(modifier, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
