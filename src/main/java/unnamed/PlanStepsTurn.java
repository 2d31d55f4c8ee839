package unnamed;

import java.util.List;

/** A planner reply that asks the user one clarifying question, with optional answers to pick and the capabilities it needs. */
public final class PlanStepsTurn implements PlanOutcome {
    public final String question;
    public final List options;
    public final List neededCapabilities;

    public PlanStepsTurn(String question, List options, List neededCapabilities) {
        this.question = question;
        this.options = options;
        this.neededCapabilities = neededCapabilities;
    }
}
