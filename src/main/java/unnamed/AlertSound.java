package unnamed;

/** The tone an alert plays. */
public enum AlertSound {
    NONE,
    CHIME,
    ALARM,
    RINGTONE
}
