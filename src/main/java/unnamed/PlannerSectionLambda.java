/*
 * Captures the arguments of one PlannerSection call at construction and replays them on each
 * invoke, so the fields never change after the constructor sets them.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PlannerComponents.PlannerSection with the same arguments, the caller's flags and its defaults. */
public final class PlannerSectionLambda implements Function2 {
    public final String text;
    public final List followUps, plans, links, steps, permissions;
    public final ValueMapper onFollowUp;
    /**
     * changed is the flag word of the captured call, and defaults is handed back unchanged on each
     * replay.
     */
    public final int changed, defaults;

    public PlannerSectionLambda(String text, List followUps, List plans, List links, List steps, List permissions, ValueMapper onFollowUp, int changed, int defaults) {
        this.text = text;
        this.followUps = followUps;
        this.plans = plans;
        this.links = links;
        this.steps = steps;
        this.permissions = permissions;
        this.onFollowUp = onFollowUp;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        // The second argument is ignored. The flags come from the stored changed with its lowest
        // bit set, passed through Composer.updateChangedFlags.
        PlannerComponents.PlannerSection(text, followUps, plans, links, steps, permissions, onFollowUp, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
