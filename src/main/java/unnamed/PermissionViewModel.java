package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

/** A plan's permissions (PlannerCalendarLambda kinds 15 and 16): which the plan needs that are off, and the request of the next one. */
public final class PermissionViewModel {
    public final ValueMapper request;

    /** request is the capability request handler (PermissionScreen.LOCAL_REQUEST's value). */
    public PermissionViewModel(ValueMapper request) {
        this.request = request;
    }

    public Set missing(Plan plan, Context context) {
        return PlanPermissions.missingPermissionsFor(context, plan);
    }

    /** Asks for the first capability plan needs that is off; nothing when all are on. */
    public void requestNext(Plan plan, Context context) {
        Iterator iterator = missing(plan, context).iterator();
        if (iterator.hasNext()) {
            request.map(iterator.next());
        }
    }
}
