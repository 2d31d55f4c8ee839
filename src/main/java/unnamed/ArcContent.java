/*
 * Draws SpeedConfigKt.SpeedArc for each progress value handed in, with the size and modifier fixed
 * at construction. The changed argument is ignored, and 0 is passed instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** ShowSpeedArc's content: the arc at the share its frame hands in (SpeedConfigKt.SpeedArc). */
public final class ArcContent implements Function3 {
    public final long size;
    public final androidx.compose.ui.Modifier modifier;

    public ArcContent(long size, androidx.compose.ui.Modifier modifier) {
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object progress, Object composer, Object changed) {
        // progress must be a Float; null or any other type throws.
        SpeedConfigKt.SpeedArc((Float) progress, size, modifier, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
