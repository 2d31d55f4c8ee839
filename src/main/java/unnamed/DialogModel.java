package unnamed;

/** What a confirm dialog shows (PlannerCalendarLambda kind 14's ComposeUiHelpers.dialog): its title and message. */
public final class DialogModel {
    public final String title;
    public final String message;

    public DialogModel(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
