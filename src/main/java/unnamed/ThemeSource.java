package unnamed;

/** The typography style PlanUiHelpers.colorForTheme picks, in the order of the typography's fields b to g. */
public enum ThemeSource {
    DISPLAY_MEDIUM, DISPLAY_SMALL, HEADLINE_LARGE, HEADLINE_MEDIUM, HEADLINE_SMALL, TITLE_LARGE
}
