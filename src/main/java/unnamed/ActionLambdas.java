/*
 * Draws the settings action of the plan permissions bar. When composer.R accepts the changed
 * flags, PlannerCalendarPieces.SettingsAction is drawn with onAction. Otherwise composer.U is
 * called.
 */
package unnamed;

import kotlin.Unit;

/** Kind 24: the plan permissions' bar action (PlannerCalendarLambda kind 16): the settings button, onAction. */
public final class ActionLambdas implements rp1 {
    public final PermissionViewModel viewModel;
    public final Plan plan;
    public final ap1 onAction;
    public final byte kind;

    public ActionLambdas(PermissionViewModel viewModel, Plan plan, ap1 onAction, byte kind) {
        this.viewModel = viewModel;
        this.plan = plan;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object obj, Object obj2) {
        mq1 composer = (mq1) obj;
        int changed = (Integer) obj2;
        // The first argument is bit 0 of changed. The second is false only when bits 0 and 4
        // together read 16: changed 16 gives R(0, false), and changed 17 gives R(1, true).
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            PlannerCalendarPieces.SettingsAction(onAction, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
