/*
 * Turns reminder times and date-times into localized label strings: times go through TimeFormat.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/** Localized short times and date-times of the labels. */
public final class TimeFormats {
    private TimeFormats() {
    }

    public static String formatTime(ReminderTime time) {
        return TimeFormat.format(time);
    }

    /**
     * Uses a medium date part and a short time part; the formatter sets no locale, so the JVM
     * default applies.
     */
    public static String formatDateTime(ReminderDateTime dateTime) {
        return dateTime.value.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
    }
}
