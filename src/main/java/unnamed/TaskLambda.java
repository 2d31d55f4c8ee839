package unnamed;

import android.content.Context;
import kotlin.Unit;

/** PlannerCalendarLambda kind 15's buttons: 15 asks for the plan's next missing permission, 16 hands the plan to the secondary action. */
public final class TaskLambda implements ap1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TaskLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 15) {
            ((PermissionViewModel) first).requestNext((Plan) second, (Context) third);
        } else {
            ((cp1) first).f(third);
        }
        return Unit.INSTANCE;
    }
}
