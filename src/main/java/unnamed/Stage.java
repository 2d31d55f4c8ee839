package unnamed;

/**
 * The onboarding screens in order: welcome, picking templates, the planner building the first plan,
 * reviewing it (keep it / open the planner), and the trial offer. Session starts at WELCOME and
 * moves to BUILD once picks are sent; SwitchTask's skip goes back from PICK to WELCOME, does nothing
 * while building, and finishes onboarding from TRIAL.
 */
public enum Stage {
    WELCOME,
    PICK,
    BUILD,
    REVIEW,
    TRIAL
}
