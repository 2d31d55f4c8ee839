package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

/**
 * Whether a plan needs background location, and the request for it (moved from PlanUiHelpers and
 * ConditionUtil.kt; the home and the subscription start ask through here).
 */
public final class BackgroundLocationPrompt {
    private BackgroundLocationPrompt() {
    }

    /**
     * True when any condition is an OptionNode, a FooterNode, a PlaceQuery, or a TextNode whose
     * activity is told from map context (usesFitness). Otherwise, including for a plan with no lines, plan.requiresLocation() decides.
     */
    public static boolean hasRestrictedActions(Plan plan) {
        plan.getClass();
        List lines = plan.steps;
        if (!lines.isEmpty()) {
            Iterator iterator = lines.iterator();
            while (iterator.hasNext()) {
                Line line = (Line) iterator.next();
                List conditions = ConditionSchedulerModelKt.allConditions(line);
                if (conditions.isEmpty())
                    continue;
                Iterator conditionIterator = conditions.iterator();
                while (conditionIterator.hasNext()) {
                    StyleNode condition = (StyleNode) conditionIterator.next();
                    condition.getClass();
                    if (!(condition instanceof OptionNode) && !(condition instanceof FooterNode) && !(condition instanceof PlaceQuery) && (!(condition instanceof TextNode) || !ConditionSchedulerModelKt.usesFitness(((TextNode) condition).activity)))
                        continue;
                    return true;
                }
            }
        }
        if (!plan.requiresLocation())
            return false;
        return true;
    }

    /**
     * Background location is requested only once foreground location is granted. Returns whether a
     * request was made.
     */
    public static boolean maybeRequestBackgroundLocation(Context context, ValueMapper request) {
        boolean needed = CapabilityCheck.Location.isGranted(context) && !CapabilityCheck.BackgroundLocation.isGranted(context);
        if (needed) {
            request.map(CapabilityCheck.BackgroundLocation);
        }
        return needed;
    }
}
