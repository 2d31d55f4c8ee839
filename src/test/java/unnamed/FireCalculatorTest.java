package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** When a step next turns on: now, later today, tomorrow across midnight, never, the earliest of several, and through all-of, not, hold, gates and the next alarm. */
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
    @Test
    public void combinedHeldGatedAndAlarmConditions() {
        // All of: the latest start. Not: waits while the child is on, on while it is off. Hold: the child's start plus the hold.
        assertEquals(new FireAt(at(30, 8, 0)), fire(new AllOfNode("all", List.of(daily(23, 0), daily(8, 9)))));
        assertEquals(WaitingGate.INSTANCE, fire(new NotNode(daily(21, 22), "not-now")));
        assertEquals(DueNow.INSTANCE, fire(new NotNode(daily(23, 0), "not-later")));
        assertEquals(new FireAt(at(29, 23, 10)), fire(new ContainsNode("held", daily(23, 0), 600_000L)));
        // A gate ticked an hour ago comes back after two hours; one that never comes back waits only for a card that brings it back.
        assertEquals(new FireAt(at(29, 22, 30)), fire(new WrapperNode("g", "Pack", null, at(29, 20, 30), 7_200_000L)));
        WrapperNode ticked = new WrapperNode("g2", "Pack", null, at(29, 20, 30), null);
        assertEquals(Never.INSTANCE, fire(ticked));
        assertEquals(WaitingGate.INSTANCE, FireCalculator.nextFire(ticked, at(29, 21, 30), null, "g2"::equals));
        // Next alarm: waits without an alarm clock; with one, on lead minutes before it.
        assertEquals(WaitingGate.INSTANCE, fire(new InputNode("alarm", 30)));
        assertEquals(new FireAt(at(30, 6, 30)), FireCalculator.nextFire(new InputNode("alarm", 30), at(29, 21, 30), at(30, 7, 0), gateId -> false));
    }

    @Test
    public void latchesAndTickedGatesTurnOnAtTheirChildsNextEdge() {
        // Falling: at the end of the window that is on now, else at the end of the next one.
        assertEquals(new FireAt(at(29, 22, 0)), fire(new MatchNode("l1", daily(21, 22), 600_000L, Trigger.FALLING)));
        assertEquals(new FireAt(at(30, 9, 0)), fire(new MatchNode("l2", daily(8, 9), 600_000L, Trigger.FALLING)));
        // Rising: at the child's next start; a window already on has passed its edge, so the next day's.
        assertEquals(new FireAt(at(30, 8, 0)), fire(new MatchNode("l3", daily(8, 9), 600_000L, Trigger.RISING)));
        assertEquals(new FireAt(at(30, 21, 0)), fire(new MatchNode("l4", daily(21, 22), 600_000L, Trigger.RISING)));
        // So does a gate ticked while its condition is on: it comes back when the condition next turns on.
        assertEquals(new FireAt(at(30, 21, 0)), fire(new WrapperNode("g", "Meds", daily(21, 22), at(29, 21, 10), null)));
    }

    @Test
    public void aFlashcardIsNextOnWhenItIsDue() {
        assertEquals(new FireAt(at(30, 4, 0)), fire(new LeafNode("card", new ReviewState(1, 2.5, 1, 0, 1), at(30, 4, 0))));
        assertEquals(DueNow.INSTANCE, fire(new LeafNode("due", new ReviewState(1, 2.5, 1, 0, 1), at(29, 4, 0))));
    }
}
