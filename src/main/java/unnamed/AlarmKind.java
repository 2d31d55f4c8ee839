package unnamed;

/** What a SetAlarm step sets in the clock app. */
public enum AlarmKind {
    ALARM, TIMER
}
