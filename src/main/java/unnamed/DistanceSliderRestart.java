/*
 * Calls ConditionCards.DistanceSlider again with the stops, value and callback it was built with,
 * so the composer can rerun that composable by itself when it has to recompose.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConditionCards.DistanceSlider. */
public final class DistanceSliderRestart implements Function2 {
    public final List stops;
    public final int value;
    public final cp1 onValue;
    public final int changed;

    public DistanceSliderRestart(List stops, int value, cp1 onValue, int changed) {
        this.stops = stops;
        this.value = value;
        this.onValue = onValue;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 of the changed flags forces the call to run again instead of skipping it.
        ConditionCards.DistanceSlider(stops, value, onValue, (mq1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
