package unnamed;

/** The usage dashboard's total screen time over its window, in milliseconds. */
public class DurationResult {
    public final long duration;

    public DurationResult(long duration) {
        this.duration = duration;
    }
}
