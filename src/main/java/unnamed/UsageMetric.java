package unnamed;

/** What an AppUsage condition measures. */
public enum UsageMetric {
    FOREGROUND_MINUTES, OPEN_COUNT, UNLOCK_COUNT
}
