package unnamed;

/** An onboarding item while the planner builds it, or once the user skipped it. */
public enum PayloadStatus implements PayloadContent {
    BUILDING,
    SKIPPED
}
