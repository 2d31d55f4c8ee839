package unnamed;

/** Detected activity states, each with its ActivityKind; UNKNOWN has none. */
public enum DetectedActivity {
    /**
     * UNKNOWN carries a null activityType, so callers must handle null.
     */
    UNKNOWN(null),
    STILL(ActivityKind.STILL),
    WALKING(ActivityKind.WALKING),
    RUNNING(ActivityKind.RUNNING),
    IN_VEHICLE(ActivityKind.IN_VEHICLE);

    public final ActivityKind activityType;

    DetectedActivity(ActivityKind activityType) {
        this.activityType = activityType;
    }
}
