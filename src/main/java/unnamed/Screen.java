package unnamed;

/** The app's screens; MainContent's back stack holds them, the top one is shown. */
public enum Screen {
    HISTORY, AI_HISTORY, AI_PLAN, PLAN_EDITOR, PLAN, HOME, ONBOARDING, MODE, REVIEW, SEARCH, DO, SETTINGS, PRIVACY, TERMS,
    LICENSES, SUBSCRIPTION, ACCOUNT
}
