package unnamed;

/** An onboarding item where the planner answered with text instead of a plan. */
public final class MessageText implements PayloadContent {
    public final String text;

    public MessageText(String text) {
        this.text = text;
    }
}
