package unnamed;

/**
 * The usage form's number fields' labels (UsageConditionBody: threshold and hours). They stand in the text field's label
 * slot, as the app-unused card's FieldLabels.UNUSED_HOURS_LABEL does in the same call (they were keyboards here, which
 * the label slot can't draw: the form crashed).
 */
public final class UsageFieldOptions {
    public static final ComposableHost thresholdKeyboard = ResourceLabel.text(-1250101, com.sepamo.app.R.string.ausage_threshold);
    public static final ComposableHost hoursKeyboard = ResourceLabel.text(-1250102, com.sepamo.app.R.string.ausage_hours);

    private UsageFieldOptions() {
    }
}
