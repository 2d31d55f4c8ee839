package unnamed;

/**
 * The AI budget the server last reported: calls used and allowed, in the foreground and in the
 * background, and the seconds until the budget resets.
 */
public final class AgenticSettings {
    public final long used;
    public final long limit;
    public final long bgUsed;
    public final long bgLimit;
    public final long resetsAt;

    public AgenticSettings() {
        this(0L, 0L, 0L, 0L, 0L);
    }

    public AgenticSettings(long used, long limit, long bgUsed, long bgLimit, long resetsAt) {
        this.used = used;
        this.limit = limit;
        this.bgUsed = bgUsed;
        this.bgLimit = bgLimit;
        this.resetsAt = resetsAt;
    }

    public long getResetsAt() {
        return resetsAt;
    }

    /** The share of the budget still left, from 0 to 1; null while no limit is known. */
    public Float getRemainingFraction() {
        if (limit <= 0L) {
            return null;
        }
        return Math.max(0f, Math.min(1f, (float) (limit - used) / (float) limit));
    }
}
