/*
 * Composable two-argument lambda taking a composer and changed flags: on one branch it passes the
 * plan's name to gt4.b with every other argument null or zero, otherwise it calls composer.U.
 */
package unnamed;

import kotlin.Unit;

/** Kind 22: the plan permissions' bar title (PlannerCalendarLambda kind 16): the plan's name. */
public final class ScreenLambdas implements qp1 {
    public final Plan plan;
    public final PermissionViewModel viewModel;
    public final byte kind;

    public ScreenLambdas(Plan plan, PermissionViewModel viewModel, byte kind) {
        this.plan = plan;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        mq1 composer = (mq1) obj;
        int changed = (Integer) obj2;
        // (changed & 3) != 2 is true unless the low two bits are 2: changed 6 gives 2, changed 7
        // gives 3.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            gt4.b(plan.planName, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
