package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Date rules: windows across midnight, weekdays of the month, month lengths. */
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
}
