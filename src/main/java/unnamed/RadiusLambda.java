/*
 * Captures RadiusConditionSection's radius, its upper limit, the change callback and the change
 * flags, and replays them when the composer restarts that section.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConditionCards.RadiusConditionSection. */
public final class RadiusLambda implements Function2 {
    public final int radiusMeters;
    public final int maxRadius;
    public final cp1 onRadius;
    public final int changed;

    public RadiusLambda(int radiusMeters, int maxRadius, cp1 onRadius, int changed) {
        this.radiusMeters = radiusMeters;
        this.maxRadius = maxRadius;
        this.onRadius = onRadius;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Forcing the low bit makes the replay recompose even when the captured values have not
        // changed.
        ConditionCards.RadiusConditionSection(radiusMeters, maxRadius, onRadius, (mq1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
