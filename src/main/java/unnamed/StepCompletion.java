package unnamed;

/**
 * A plan the planner suggests deleting, in its conversation: the item's id (stepId), the plan's id and name (label),
 * and whether it is deleted (done). PlannerActionRef kind 4 (deletePlans) deletes the chosen ones.
 */
public final class StepCompletion extends PlannedItem {
    public final String stepId;
    public final String planId;
    public final String label;
    public final boolean done;

    public StepCompletion(String stepId, String planId, String label, boolean done) {
        super(stepId, label, done);
        this.stepId = stepId;
        this.planId = planId;
        this.label = label;
        this.done = done;
    }
}
