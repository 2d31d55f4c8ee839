package unnamed;

/** The AI feature whose sharing PlannerWidgets explains (the planner is the one the files name). */
public enum PlannerFeature {
    Planner
}
