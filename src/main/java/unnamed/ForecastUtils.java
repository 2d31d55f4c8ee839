package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/** The hours a weather card's window covers, and two-digit numbers for its times. */
public final class ForecastUtils {
    private ForecastUtils() {
    }

    public static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * The forecast's hours in the window: the next span.hours hours (6 without a span), today's or tomorrow's hours, or
     * the hours between span's start and end on its date (today without one).
     */
    public static List buildEntries(ForecastData forecast, Phase phase, ForecastSpan span, LocalDateTime referenceTime) {
        LocalDateTime from;
        LocalDateTime to;
        LocalDate today = referenceTime.toLocalDate();
        switch (phase) {
            case NEXT_HOURS:
                from = referenceTime.minusHours(1);
                to = referenceTime.plusHours(span != null && span.hours != null ? span.hours : 6);
                break;
            case TODAY:
                from = today.atStartOfDay();
                to = from.plusDays(1);
                break;
            case TOMORROW:
                from = today.plusDays(1).atStartOfDay();
                to = from.plusDays(1);
                break;
            default: {
                LocalDate day = span != null && span.date != null ? span.date.date : today;
                from = day.atTime(span != null && span.start != null ? span.start.time : java.time.LocalTime.MIN);
                to = span != null && span.end != null ? day.atTime(span.end.time) : day.plusDays(1).atStartOfDay();
                break;
            }
        }
        ArrayList hours = new ArrayList();
        for (Object item : forecast.hourly) {
            HourlyEntry entry = (HourlyEntry) item;
            if ((phase == Phase.NEXT_HOURS ? entry.time.isAfter(from) : !entry.time.isBefore(from)) && entry.time.isBefore(to)) {
                hours.add(entry);
            }
        }
        return hours;
    }
}
