/*
 * When invoked, re-renders the calendar card by calling PlannerComponents.BubbleContent again. It
 * uses the card and both callbacks captured at construction and the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 9: restarts PlannerComponents.BubbleContent (the planner's calendar card) with the same card and callbacks and the caller's flags. */
public final class SourcePickerLambda implements Function2 {
    public final CalendarEventProposal message;
    public final ap1 onAccept;
    public final ap1 onDismiss;
    /**
     * The flags the caller passed when this function was built, kept for the repeat call.
     */
    public final int changed;
    public final byte kind;

    public SourcePickerLambda(CalendarEventProposal message, ap1 onAccept, ap1 onDismiss, int changed, byte kind) {
        this.message = message;
        this.onAccept = onAccept;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        // The flags come from the stored changed rather than changedNow, with bit 0 set: a stored
        // 0 becomes 1 before Composer.updateChangedFlags.
        PlannerComponents.BubbleContent(message, onAccept, onDismiss, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
