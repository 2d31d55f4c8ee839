package unnamed;

/** The usage dashboard's time for one app or category (label), in milliseconds. */
public class LabeledDurationResult {
    public final long duration;
    public final String label;

    public LabeledDurationResult(long duration, String label) {
        this.duration = duration;
        this.label = label;
    }
}
