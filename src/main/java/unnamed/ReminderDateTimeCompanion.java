package unnamed;

import java.time.format.DateTimeParseException;

/** ReminderDateTime.Companion: parse reads the ISO form ("2024-05-31T09:30"), as kotlinx.datetime does; bad text throws IllegalArgumentException. */
public class ReminderDateTimeCompanion {
    ReminderDateTimeCompanion() {
    }

    public static ReminderDateTime parse(ReminderDateTimeCompanion companion, CharSequence text) {
        try {
            return new ReminderDateTime(java.time.LocalDateTime.parse(text));
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
