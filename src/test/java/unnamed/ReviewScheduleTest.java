package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.time.ZoneId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A flashcard's SM2 condition rescheduled by a review (DeckUpdateLambda's review kind). */
@RunWith(RobolectricTestRunner.class)
public class ReviewScheduleTest {
    private static final LocalDateTime MORNING = LocalDateTime.of(2026, 3, 10, 10, 0);

    private static long at(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static LeafNode review(ReviewState state, Long dueAt, int grade, LocalDateTime when) {
        return (LeafNode) new DeckUpdateLambda(new ReviewRating((byte) grade), at(when), (byte) 0)
                .map(new LeafNode("card", state, dueAt));
    }

    private static void assertDue(LeafNode card, int days, LocalDateTime reviewDay) {
        assertEquals(Long.valueOf(at(reviewDay.toLocalDate().plusDays(days).atTime(4, 0))), card.dueAtMillis);
    }

    @Test
    public void successesLengthenTheIntervalAndALapseStartsOver() {
        // First success: one day, due at 4 am; the second at least six days; the ease moves with the grade.
        LeafNode first = review(new ReviewState(0, 2.5, 0, 0, 0), null, 4, MORNING);
        assertEquals(new ReviewState(1, 2.5, 1, 0, 1), first.state);
        assertDue(first, 1, MORNING);
        LeafNode second = review(first.state, first.dueAtMillis, 5, MORNING.plusDays(1));
        assertEquals(new ReviewState(2, 2.6, 6, 0, 2), second.state);

        // Later: (interval + days late, at most twice the interval) times the ease, spread by up to 5 percent.
        LeafNode late = review(new ReviewState(2, 2.5, 10, 0, 2), at(MORNING.minusDays(4)), 4, MORNING);
        assertTrue(late.state.toString(), Math.abs(late.state.intervalDays - 35) <= 2);
        assertDue(late, late.state.intervalDays, MORNING);
        LeafNode veryLate = review(new ReviewState(2, 2.5, 10, 0, 2), at(MORNING.minusDays(30)), 4, MORNING);
        assertTrue(veryLate.state.toString(), Math.abs(veryLate.state.intervalDays - 50) <= 3);

        // A failed review: back to repetition 0, a lapse, 30 percent of the interval (1 to 7 days), due the next day.
        LeafNode failed = review(new ReviewState(4, 2.5, 20, 1, 9), null, 1, MORNING);
        ReviewState lapse = failed.state;
        assertEquals(java.util.List.of(0, 6, 2, 10), java.util.List.of(lapse.repetition, lapse.intervalDays, lapse.lapses, lapse.reviews));
        assertEquals(1.96, lapse.easeFactor, 1e-9);
        assertDue(failed, 1, MORNING);

        // The ease never drops below 1.3, and before 4 am the review counts for the day before.
        assertEquals(1.3, review(new ReviewState(3, 1.3, 5, 0, 3), null, 3, MORNING).state.easeFactor, 0.0);
        assertDue(review(new ReviewState(0, 2.5, 0, 0, 0), null, 4, MORNING.withHour(2)), 1, MORNING.minusDays(1));

        // Other conditions pass through unchanged.
        StyleNode window = new GroupNode("w", new ReminderTime(8, 0, 0, 0), new ReminderTime(9, 0, 0, 0));
        assertSame(window, new DeckUpdateLambda(new ReviewRating((byte) 5), at(MORNING), (byte) 0).map(window));
    }
}
