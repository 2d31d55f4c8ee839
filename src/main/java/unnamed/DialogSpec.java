package unnamed;

/** What a dialog says (SubscriptionLambda kind 4, RangeUtils.dialog): its title and its message. */
public final class DialogSpec {
    public final String title;
    public final String message;

    public DialogSpec(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
