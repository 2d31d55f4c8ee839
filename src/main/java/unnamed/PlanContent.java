package unnamed;

import java.util.List;

/**
 * An onboarding item's plan as the planner proposed it, with the capabilities it needs; finished
 * once the user kept it (Session.finishItem saved it).
 */
public final class PlanContent implements PayloadContent {
    public final Plan plan;
    public final List neededCapabilities;
    public final boolean finished;

    public PlanContent(Plan plan, List neededCapabilities, boolean finished) {
        this.plan = plan;
        this.neededCapabilities = neededCapabilities;
        this.finished = finished;
    }
}
