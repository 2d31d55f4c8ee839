/*
 * Kind 21 back-button content for a bar: invoke takes the composer and an int of change bits,
 * checks both through the composer's R, and then either draws PlannerCalendarPieces.BackAction for
 * onBack or calls U, returning Unit either way.
 */
package unnamed;

import kotlin.Unit;

/** Kind 21: a bar's back button (PlannerCalendarLambda kind 16): onBack. */
public final class CallbackLambdas implements qp1 {
    public final ap1 onBack;
    public final byte kind;

    public CallbackLambdas(ap1 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        mq1 composer = (mq1) obj;
        int changed = (Integer) obj2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            PlannerCalendarPieces.BackAction(onBack, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
