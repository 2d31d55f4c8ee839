/*
 * A composable slot body that shows the settings_turn_on string as text when the composer check
 * passes.
 */
package unnamed;

import com.sepamo.app.R;
import kotlin.Unit;

/** Kind 0: the plan permissions' primary button label (PlannerCalendarLambda kind 15): "Turn on". */
public final class LabelLambdas implements rp1 {
    public final Plan plan;
    public final byte kind;

    public LabelLambdas(Plan plan, byte kind) {
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object obj, Object obj2) {
        mq1 composer = (mq1) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when bit 4 is set and bit 0 is clear: changed = 16
        // gives false, while 17 or 0 give true.
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            gt4.b(q14.G(R.string.settings_turn_on, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
