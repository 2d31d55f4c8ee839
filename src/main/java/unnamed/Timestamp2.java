package unnamed;

/** The offers whose time StatusReportAction's modes 9 and 12 hand on: the AI planner and the trial. */
public enum Timestamp2 {
    AI_PLANNER, TRIAL
}
