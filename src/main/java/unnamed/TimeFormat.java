package unnamed;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/** A condition's time of day in the device locale's short form. */
public final class TimeFormat {
    public static String format(ReminderTime time) {
        return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(time.time);
    }
}
