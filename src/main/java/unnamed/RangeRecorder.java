package unnamed;

/** Where ToolCoroutine kind 15 records a date range's start and end once armed: the latest of each. */
public final class RangeRecorder {
    public Long start;
    public Long end;

    public void recordStart(Long start) {
        this.start = start;
    }

    public void recordEnd(Long end) {
        this.end = end;
    }
}
