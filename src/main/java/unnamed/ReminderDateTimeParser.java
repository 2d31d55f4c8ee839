package unnamed;

/** Another name of ReminderDateTimeCompanion. */
public final class ReminderDateTimeParser extends ReminderDateTimeCompanion {
    private ReminderDateTimeParser() {
    }
}
