package unnamed;

/** The usage form's number fields' keyboards (ScreenRenderer kind 1: threshold and hours): digits. */
public final class UsageFieldOptions {
    public static final TextPadding thresholdKeyboard = new TextPadding(0, 3, 0, 123);
    public static final TextPadding hoursKeyboard = new TextPadding(0, 3, 0, 123);

    private UsageFieldOptions() {
    }
}
