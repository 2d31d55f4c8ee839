package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** When a step next turns on: now, later today, tomorrow across midnight, never, and the earliest of several. */
public class FireCalculatorTest {
    private final TimeZone saved = TimeZone.getDefault();

    @Before
    public void zone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    private static long at(int d, int h, int min) {
        return LocalDateTime.of(2026, 5, d, h, min).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static GroupNode daily(int from, int to) {
        return new GroupNode("t" + from, new ReminderTime(from, 0, 0, 0), new ReminderTime(to, 0, 0, 0));
    }

    private static NextFire fire(StyleNode condition) {
        return FireCalculator.nextFire(condition, at(29, 21, 30), null, gateId -> false);
    }

    @Test
    public void dailyTimesFireNowLaterTodayOrTomorrowAndPastRangesNever() {
        assertEquals(DueNow.INSTANCE, fire(daily(21, 22)));
        assertEquals(new FireAt(at(29, 23, 0)), fire(daily(23, 0)));
        assertEquals(new FireAt(at(30, 8, 0)), fire(daily(8, 9)));
        RowNode past = new RowNode("r", new ReminderDateTime(LocalDateTime.of(2026, 5, 1, 8, 0)),
                new ReminderDateTime(LocalDateTime.of(2026, 5, 1, 9, 0)));
        assertEquals(Never.INSTANCE, fire(past));
        assertEquals(new FireAt(at(29, 23, 0)), fire(new AnyOfNode("any", List.of(daily(8, 9), daily(23, 0), past))));
    }
}
