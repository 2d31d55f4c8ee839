/*
 * Converts between epoch milliseconds, java.time dates and CalendarDate/CalendarMonth values,
 * reading and writing every instant in UTC. The constructor fixes the locale's first weekday and
 * its weekday names once. buildMonth uses that first weekday to count the leading cells before day
 * one, and monthFromMillis feeds it the first day of an instant's month. parseDate passes the
 * shared formatterCache to SharedUtils.getFormatter and returns null for text that fails to parse.
 */
package unnamed;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.material3.internal.CalendarDate;
import kotlin.enums.EnumEntries;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class CalendarModel {
    /**
     * Millis produced here are midnights in this zone, so one calendar date gives the same millis
     * whatever the device zone.
     */
    public static final ZoneId UTC = ZoneId.of("UTC");
    public final Locale locale;
    public final LinkedHashMap formatterCache;
    /**
     * ISO number of the locale's week start, from 1 for Monday to 7 for Sunday; for example, 7 for
     * a US locale.
     */
    public final int firstDayOfWeek;
    /**
     * Pairs of full and narrow standalone names, in the order of CalendarEntries.DAYS_OF_WEEK,
     * localized with the constructor's locale.
     */
    public final ArrayList weekdayNames;

    public CalendarModel(Locale locale) {
        this.locale = locale;
        this.formatterCache = new LinkedHashMap<>();
        this.firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek().getValue();
        EnumEntries days = CalendarEntries.DAYS_OF_WEEK;
        ArrayList names = new ArrayList<>(days.size());
        int count = days.size();
        for (int i = 0; i < count; i++) {
            DayOfWeek day = (DayOfWeek) days.get(i);
            String fullName = day.getDisplayName(TextStyle.FULL_STANDALONE, locale);
            String narrowName = day.getDisplayName(TextStyle.NARROW_STANDALONE, locale);
            names.add(new kotlin.Pair(fullName, narrowName));
        }
        this.weekdayNames = names;
    }

    @Override
    public final String toString() {
        return "CalendarModel";
    }

    public final CalendarDate dateFromMillis(long milliseconds) {
        // The instant is read in UTC, so 86_399_999 ms gives 1970-01-01 and 86_400_000 gives
        // 1970-01-02. The stored millis are that day's UTC midnight, with any time of day dropped.
        LocalDate localDate = Instant.ofEpochMilli(milliseconds).atZone(UTC).toLocalDate();
        return new CalendarDate(localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth(),
                1000L * localDate.atStartOfDay().toEpochSecond(ZoneOffset.UTC));
    }

    public final CalendarMonth monthFromMillis(long milliseconds) {
        return buildMonth(Instant.ofEpochMilli(milliseconds).atZone(UTC).withDayOfMonth(1).toLocalDate());
    }

    public final CalendarMonth buildMonth(LocalDate firstDay) {
        // Counts the blank days before day one. For a month starting on Wednesday (3) with a
        // Sunday-first week (7), 3 - 7 = -4, and adding 7 gives 3.
        int value = firstDay.getDayOfWeek().getValue() - firstDayOfWeek;
        int offset = value < 0 ? value + 7 : value;
        long startOfDayEpochMillis = firstDay.atTime(LocalTime.MIDNIGHT).atZone(UTC).toInstant().toEpochMilli();
        return new CalendarMonth(firstDay.getYear(), firstDay.getMonthValue(), firstDay.lengthOfMonth(), offset, startOfDayEpochMillis);
    }

    public final CalendarDate today() {
        // The date comes from the system default zone, while its millis are that date's midnight
        // in UTC.
        LocalDate now = LocalDate.now();
        return new CalendarDate(now.getYear(), now.getMonthValue(), now.getDayOfMonth(),
                now.atTime(LocalTime.MIDNIGHT).atZone(UTC).toInstant().toEpochMilli());
    }

    public final CalendarDate parseDate(String input, String pattern, Locale locale) {
        // The locale parameter, not the field, picks the formatter.
        DateTimeFormatter formatter = SharedUtils.getFormatter(pattern, locale, this.formatterCache);
        try {
            LocalDate date = LocalDate.parse(input, formatter);
            return new CalendarDate(date.getYear(), date.getMonth().getValue(), date.getDayOfMonth(),
                    date.atTime(LocalTime.MIDNIGHT).atZone(CalendarModel.UTC).toInstant().toEpochMilli());
        } catch (DateTimeParseException x) {
            // Unparseable input yields null instead of an exception, so callers must check for
            // null.
            return null;
        }
    }
}
