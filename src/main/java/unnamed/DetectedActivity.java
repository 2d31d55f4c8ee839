package unnamed;

/** Detected activity states, each with its ActivityType; UNKNOWN has none. */
public enum DetectedActivity {
    /**
     * UNKNOWN carries a null activityType, so callers must handle null.
     */
    UNKNOWN(null),
    STILL(ActivityType.STILL),
    WALKING(ActivityType.WALKING),
    RUNNING(ActivityType.RUNNING),
    IN_VEHICLE(ActivityType.IN_VEHICLE);

    public final ActivityType activityType;

    DetectedActivity(ActivityType activityType) {
        this.activityType = activityType;
    }
}
