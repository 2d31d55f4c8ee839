/*
 * A two-argument composable lambda that picks its body by kind. Kind 12 restarts
 * PlannerComponents.LinkItem with the stored link and flags, and any other kind draws
 * PlannerSlots.plannerTitle in the stored style. Each constructor fills only the fields its kind
 * reads and nulls or zeroes the rest.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 11: the planner's top bar title (PlannerPanel.OptionsMenu) in the given style. Kind 12 restarts PlannerComponents.LinkItem. */
public final class TextContentLambda implements Function2 {
    public final TextStyle2 style;
    public final byte kind;

    public final LinkData link;
    public final int changed;

    public TextContentLambda(TextStyle2 style, byte kind) {
        this.style = style;
        this.kind = kind;
        this.link = null;
        this.changed = 0;
    }

    public TextContentLambda(LinkData link, int changed, byte kind) {
        this.style = null;
        this.kind = kind;
        this.link = link;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind == 12) {
            // The stored flags, with bit 1 set, go through Composer.updateChangedFlags as in a
            // restart call.
            PlannerComponents.LinkItem(link, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        } else {
            // Every kind other than 12 reaches this call, with the stored style and changed 0.
            PlannerSlots.plannerTitle(style, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
