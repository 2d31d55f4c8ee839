/*
 * Draws the launch button's label by reading the LaunchState held in the state. A progress
 * indicator shows while it runs, and the start string shows otherwise.
 */
package unnamed;

import com.sepamo.app.R;
import kotlin.Unit;

/** Kind 27: the launch button's label (PlannerCalendarLambda's default kind): a small progress ring while the launch runs, then "Start". */
public final class StateLambdas implements rp1 {
    public final v03 state;
    public final byte kind;

    public StateLambdas(v03 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object obj, Object obj2) {
        mq1 composer = (mq1) obj;
        int changed = (Integer) obj2;
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            // Expects the state's value to be a LaunchState. Its running flag alone picks between
            // the progress indicator and the start text.
            if (((LaunchState) state.getValue()).running) {
                PlannerCalendarPieces.SmallProgress(composer, 0);
            } else {
                gt4.b(q14.G(R.string.session_start, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070);
            }
        } else {
            // When the check above fails, neither label is drawn on this call.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
