/*
 * Draws the Remove label inside a composable group, or skips the group.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The suggested deletions' button content (ContentLambda3 kind 9, kind 0): its label, Remove. */
public final class TimeSelectAction implements Function2 {
    public final List selected;
    public final byte kind;

    public TimeSelectAction(List selected, byte kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // shouldExecute gets bit 0 of changed and whether its low two bits differ from 2; for
        // example, changed 2 gives (0, false) and changed 1 gives (1, true).
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            PlannerPieces.plannerButtonLabel(com.sepamo.app.R.string.action_remove, true, c, 0);
        } else {
            // Skipping leaves the label drawn earlier in place.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
