/*
 * A composable content lambda that draws an icon followed by its label through
 * PlannerSlots.plannerIconLabel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: IconLabelRow's surface content, the icon and then the label. */
public final class IconLabelLambda implements Function2 {
    public final IconImage icon;
    public final String label;
    public final byte kind;

    public IconLabelLambda(IconImage icon, String label, byte kind) {
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed value from the caller is not forwarded, and 0 is passed in its place.
        PlannerSlots.plannerIconLabel(icon, label, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
