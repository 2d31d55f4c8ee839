/*
 * Re-runs the timed animation composable with the stored modifier, value and timestamp when called
 * with a Composer. The constructor's changed argument is not kept, and the flags passed on always
 * come from updateChangedFlags(1).
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelayedInvoker implements Function2 {
    public final ComposeModifier modifier;
    public final float value;
    public final long timestamp;

    public DelayedInvoker(ComposeModifier modifier, float value, long timestamp, int changed) {
        this.modifier = modifier;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = Composer.updateChangedFlags(1);
        TaskKt.animateWithTiming(this.modifier, this.value, this.timestamp, composer, flags);
        return Unit.INSTANCE;
    }
}
