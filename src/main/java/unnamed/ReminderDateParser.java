package unnamed;

/** Another name of ReminderDateCompanion. */
public final class ReminderDateParser extends ReminderDateCompanion {
    private ReminderDateParser() {
    }
}
