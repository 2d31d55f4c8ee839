package unnamed;

import java.time.format.DateTimeParseException;

/** ReminderDate.Companion: parse reads the ISO form ("2024-05-31"), as kotlinx.datetime does; bad text throws IllegalArgumentException. */
public class ReminderDateCompanion {
    ReminderDateCompanion() {
    }

    public static ReminderDate parse(ReminderDateCompanion companion, CharSequence text) {
        try {
            return new ReminderDate(java.time.LocalDate.parse(text));
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
