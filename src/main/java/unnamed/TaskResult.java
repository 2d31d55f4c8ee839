package unnamed;

/** A tick rule of a card: the Gates it ticks off, on which status, with the threshold and period REACHES-like statuses count. */
public final class TaskResult {
    public final java.util.List gateIds;
    public final TaskStatus status;
    public final double threshold;
    public final Ranking period;
    /** gateIds and status under the names RuleHelpers reads. */
    public final java.util.List items;
    public final TaskStatus condition;

    public TaskResult(java.util.List gateIds, TaskStatus status, double threshold, Ranking period) {
        this.gateIds = gateIds;
        this.status = status;
        this.threshold = threshold;
        this.period = period;
        this.items = gateIds;
        this.condition = status;
    }

    /** Kotlin's default-arguments constructor: mask bit 1 gives status DONE, bit 2 threshold 0, bit 3 period TODAY. */
    public TaskResult(java.util.List gateIds, TaskStatus status, double threshold, int mask) {
        this(gateIds, (mask & 2) != 0 ? TaskStatus.DONE : status, (mask & 4) != 0 ? 0.0 : threshold, Ranking.TODAY);
    }

    /** Kotlin's copy with its default mask (bit 0 gateIds, 1 status, 2 threshold, 3 period kept). */
    public static TaskResult copy(TaskResult t, java.util.List gateIds, int mask) {
        return new TaskResult((mask & 1) != 0 ? t.gateIds : gateIds, t.status, t.threshold, t.period);
    }

    /** Whether the status counts against a threshold (REACHES, ENTRY_AT_LEAST, ENTRY_AT_MOST). */
    public boolean hasThreshold() {
        return status == TaskStatus.REACHES || status == TaskStatus.ENTRY_AT_LEAST || status == TaskStatus.ENTRY_AT_MOST;
    }

    /** The name of the gate this rule ticks off for the card labelled cardLabel: the card's label. */
    public String format(String cardLabel) {
        return cardLabel;
    }

    /** A rule ticks at least one Gate. */
    public boolean isValid() {
        return !gateIds.isEmpty();
    }

    public boolean isPending() {
        return isValid();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskResult)) return false;
        TaskResult o = (TaskResult) other;
        return java.util.Objects.equals(gateIds, o.gateIds)
                && java.util.Objects.equals(status, o.status)
                && threshold == o.threshold
                && java.util.Objects.equals(period, o.period);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(gateIds, status, threshold, period);
    }

    @Override
    public String toString() {
        return "TaskResult(" + "gateIds=" + gateIds + ", " + "status=" + status + ", " + "threshold=" + threshold + ", " + "period=" + period + ")";
    }
}
