package unnamed;

import java.time.format.DateTimeParseException;

/** ReminderTime.Companion: parse reads the ISO form ("09:30"), as kotlinx.datetime does; bad text throws IllegalArgumentException. */
public class ReminderTimeCompanion {
    ReminderTimeCompanion() {
    }

    public static ReminderTime parse(ReminderTimeCompanion companion, CharSequence text) {
        try {
            return new ReminderTime(java.time.LocalTime.parse(text));
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
