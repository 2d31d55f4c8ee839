package unnamed;

/** Another name of ReminderTimeCompanion. */
public final class ReminderTimeParser extends ReminderTimeCompanion {
    private ReminderTimeParser() {
    }
}
