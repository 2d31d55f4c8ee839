package unnamed;

/** A usage query's minutes in one app, with the app's label (the dashboard's LabeledDurationResult). */
public final class AppMinutesResult extends LabeledDurationResult {
    public AppMinutesResult(String appLabel, int minutes) {
        super(minutes * 60000L, appLabel);
    }
}
