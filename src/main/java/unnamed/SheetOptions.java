package unnamed;

/** What PlannerCalendarLambda kind 10's sheet (ComposeFlowHelpers.sheet) shows: its title and whether a tap outside closes it. */
public final class SheetOptions {
    public final String title;
    public final boolean dismissOnOutside;

    public SheetOptions(String title, boolean dismissOnOutside) {
        this.title = title;
        this.dismissOnOutside = dismissOnOutside;
    }
}
