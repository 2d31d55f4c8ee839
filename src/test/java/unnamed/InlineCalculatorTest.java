/*
 * Checks where captured text goes in each kind of card. A checklist gets a new item, and a task
 * list gets an item cut to 100 characters. A log gets an entry with a leading number parsed as its
 * value. The test also checks undo, a full checklist's cap, and the results for blank input and an
 * unknown card id. One plan holding all four cards is added, each capture goes through
 * InlineCalculator.evaluate, and card reads the content back after each call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Text captured into a card: where it goes by the card's kind, the caps, and what changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class InlineCalculatorTest {
    @After
    public void clearPlans() {
        // Saving an empty list clears the plans, so the next test starts with no cards.
        PlanRepository.savePlans(new ArrayList(), false);
    }

    /**
     * Looks the card up again on each call, so it sees content that evaluate has replaced.
     */
    private static ContentBase card(String id) {
        return InlineCalculator.findEntry(id).content;
    }

    @Test
    public void captureGoesIntoTheCardByItsKind() {
        List<Wrapper> fifty = new ArrayList<>();
        // Fifty items fill the "full" card to the cap checked below.
        for (int i = 0; i < 50; i++) fifty.add(new Wrapper("item " + i, false));
        PlanRepository.INSTANCE.addPlan(new Plan("plan-1", "Day", List.of(new Line("step-1", "Morning", null, List.of(
                new NotificationAction("shop", "Shop", null, new ChecklistContent("Shop", List.of(new Wrapper("milk", false)), List.of())),
                new NotificationAction("full", "Full", null, new ChecklistContent("Full", fifty, List.of())),
                new NotificationAction("todo", "Todo", null, new TaskListContent("Todo", List.of(), List.of(), List.of())),
                new NotificationAction("run", "Run", null, new Log("Run", LogEntryKind.VALUE, "km", null, List.of(), List.of()))))),
                1L, false));

        // The surrounding spaces are trimmed, and the new item lands after "milk" at index 1.
        AddedResult added = (AddedResult) InlineCalculator.evaluate("shop", "  eggs ");
        assertEquals("Shop", added.targetName);
        assertEquals("eggs", ((Wrapper) ((ChecklistContent) card("shop")).items.get(1)).text);
        // Its follow-up (ActionCoroutine kind 21) undoes the capture: the card goes back to what it held.
        added.followUp.invoke();
        // After the undo only "milk" is left.
        assertEquals(1, ((ChecklistContent) card("shop")).items.size());
        InlineCalculator.evaluate("shop", "  eggs ");
        // At 50 items the capture is refused as unchanged, and the size stays 50.
        assertSame(UnchangedResult.INSTANCE, InlineCalculator.evaluate("full", "one more"));
        assertEquals(50, ((ChecklistContent) card("full")).items.size());

        InlineCalculator.evaluate("todo", "x".repeat(150));
        // A 150-character capture is stored cut to its first 100 characters.
        assertEquals(100, ((TaskItem) ((TaskListContent) card("todo")).items.get(0)).text.length());

        InlineCalculator.evaluate("run", "12,5 km easy");
        InlineCalculator.evaluate("run", "felt good");
        List entries = ((Log) card("run")).entries;
        // "12,5" uses a comma as the decimal mark, so the value is 12.5 and the rest, "km easy",
        // becomes the entry's text.
        assertEquals(12.5, ((LogEntry) entries.get(0)).value, 0.0);
        assertEquals("km easy", ((LogEntry) entries.get(0)).text);
        // With no leading number the value is null and the whole text is kept.
        assertNull(((LogEntry) entries.get(1)).value);
        assertEquals("felt good", ((LogEntry) entries.get(1)).text);

        // Blank input adds nothing; an id with no card is unresolved rather than unchanged.
        assertSame(UnchangedResult.INSTANCE, InlineCalculator.evaluate("shop", "   "));
        assertSame(UnresolvedResult.INSTANCE, InlineCalculator.evaluate("gone", "eggs"));
    }
}
