package unnamed;

/** The vibration an alert plays. */
public enum AlertHaptics {
    NONE,
    PULSE,
    DOUBLE_BUZZ,
    LONG_BUZZ,
    HEARTBEAT
}
