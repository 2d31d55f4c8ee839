package unnamed;

/**
 * Text field labels of the Unlock and DeviceState cards (ConditionPickerContent): which unlock of the
 * day (HeaderNode.nthOfDay), how long the condition holds after it (holdMinutes), the battery level
 * (DeviceStateCondition.thresholdPercent).
 */
public final class FieldLabels {
    public static final ComposableHost NTH_LABEL = new ComposableHost(-1250001, false, new ResourceText(com.sepamo.app.R.string.unlock_nth_label));
    public static final ComposableHost SECONDARY_LABEL = new ComposableHost(-1250002, false, new ResourceText(com.sepamo.app.R.string.unlock_hold_label));
    public static final ComposableHost BATTERY_LABEL = new ComposableHost(-1250003, false, new ResourceText(com.sepamo.app.R.string.battery_below_label));
    /** The app-unused card's threshold (ButtonNode.threshold, hours; ScreenContentLambda3 kind 2). */
    public static final ComposableHost UNUSED_HOURS_LABEL = new ComposableHost(-1250004, false, new ResourceText(com.sepamo.app.R.string.aunused_hours_label));

    private FieldLabels() {
    }
}
