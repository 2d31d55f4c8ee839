package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Date rules: windows across midnight, weekdays of the month, month lengths, repeats every n days, all-day and one-minute windows. */
public class DateRuleConditionTest {
    private final TimeZone saved = TimeZone.getDefault();

    @Before
    public void zone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    private static long at(int y, int m, int d, int h, int min) {
        return LocalDateTime.of(y, m, d, h, min).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static DateRuleCondition rule(DateRuleKind kind, Integer day, Integer nth, EnumLike weekday, int from, int to) {
        return new DateRuleCondition("r", kind, day, null, null, nth, weekday, new ReminderTime(from, 0, 0, 0), new ReminderTime(to, 0, 0, 0));
    }

    @Test
    public void nightWindowOnTheLastFridayRunsPastMidnight() {
        // The last Friday of May 2026 is the 29th; 22:00 to 06:00 ends on Saturday morning.
        DateRuleCondition lastFriday = rule(DateRuleKind.NTH_WEEKDAY, null, -1, EnumLike.FRIDAY, 22, 6);
        assertEquals(Long.valueOf(at(2026, 5, 29, 22, 0)), lastFriday.activeStartAt(at(2026, 5, 30, 1, 30)));
        assertNull(lastFriday.activeStartAt(at(2026, 5, 30, 6, 0)));
        // The Friday before (22nd) is not the last one.
        assertNull(lastFriday.activeStartAt(at(2026, 5, 22, 23, 0)));
        assertEquals(at(2026, 5, 29, 22, 0), ((Number) lastFriday.findWindow(at(2026, 5, 22, 23, 0)).getFirst()).longValue());
    }

    @Test
    public void secondTuesdayAndClampedDayOfMonth() {
        DateRuleCondition secondTuesday = rule(DateRuleKind.NTH_WEEKDAY, null, 2, EnumLike.TUESDAY, 9, 10);
        assertEquals(Long.valueOf(at(2026, 6, 9, 9, 0)), secondTuesday.activeStartAt(at(2026, 6, 9, 9, 30)));
        assertNull(secondTuesday.activeStartAt(at(2026, 6, 2, 9, 30)));
        // Day 31 falls on the 30th in June, and on the 28th in February.
        DateRuleCondition day31 = rule(DateRuleKind.DAY_OF_MONTH, 31, null, null, 8, 9);
        assertEquals(Long.valueOf(at(2026, 6, 30, 8, 0)), day31.activeStartAt(at(2026, 6, 30, 8, 15)));
        assertEquals(at(2027, 2, 28, 8, 0), ((Number) day31.findWindow(at(2027, 2, 1, 0, 0)).getFirst()).longValue());
    }
    @Test
    public void lastDayEveryThreeDaysAndAllDayOrOneMinuteWindows() {
        ReminderTime eight = new ReminderTime(8, 0, 0, 0);
        DateRuleCondition lastDay = new DateRuleCondition("l", DateRuleKind.LAST_DAY_OF_MONTH, null, null, null, null, null, eight, null);
        // Without an end the window lasts one minute.
        assertEquals(new kotlin.Pair(at(2027, 2, 28, 8, 0), at(2027, 2, 28, 8, 1)), lastDay.findWindow(at(2027, 2, 1, 0, 0)));
        // Every third day from 1 May 2026, also counted back before it (28 April).
        long anchor = java.time.LocalDate.of(2026, 5, 1).toEpochDay();
        DateRuleCondition everyThird = new DateRuleCondition("e", DateRuleKind.EVERY_N_DAYS, null, 3, anchor, null, null, eight, null);
        assertEquals(at(2026, 5, 4, 8, 0), ((Number) everyThird.findWindow(at(2026, 5, 2, 12, 0)).getFirst()).longValue());
        assertEquals(at(2026, 4, 28, 8, 0), ((Number) everyThird.findWindow(at(2026, 4, 27, 12, 0)).getFirst()).longValue());
        // All day: midnight to midnight, 23 hours on the day the clocks go forward.
        DateRuleCondition allDay = new DateRuleCondition("a", DateRuleKind.DAY_OF_MONTH, 29, null, null, null, null, null, null);
        assertEquals(new kotlin.Pair(at(2026, 3, 29, 0, 0), at(2026, 3, 30, 0, 0)), allDay.findWindow(at(2026, 3, 29, 12, 0)));
        assertEquals(Long.valueOf(at(2026, 3, 29, 0, 0)), allDay.activeStartAt(at(2026, 3, 29, 23, 59)));
    }
}
