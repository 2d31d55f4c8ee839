/*
 * Covers three things: the plans file codec PlanDirectory.PLANS, the reading of a legacy "Log"
 * condition, and the rules that tick gates. A plan with nested conditions and a checklist must
 * read back equal to what was written. A Log condition spliced into the plans file, or into a
 * synced plan applied through SyncContentHelper, must read back as a gate under a NotNode and as a
 * REACHES tick on the card it targeted. RuleHelpers.diff gives the gate ids to tick off in a and
 * to reopen in b, and isTriggered judges a single rule.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Plans in their file, legacy conditions read back as gates, and the tick rules that tick gates. */
public class PlanRulesTest {
    /**
     * One DONE tick rule for a single gate, with threshold 0.0 and ranking TODAY.
     */
    private static TaskResult doneTicks(String gateId) {
        return new TaskResult(Collections.singletonList(gateId), TaskStatus.DONE, 0.0, Ranking.TODAY);
    }

    /**
     * Both items share one ticked flag, so false means none are ticked and true means all are.
     * Either way the card's rule is a DONE tick of g1.
     */
    private static ChecklistContent checklist(boolean ticked) {
        return new ChecklistContent("Pack", Arrays.asList(new Wrapper("passport", ticked), new Wrapper("keys", ticked)),
                Collections.singletonList(doneTicks("g1")));
    }

    /**
     * A one-step plan whose only action, a1, shows the card. The legacy condition below names a1
     * as its targetActionId.
     */
    private static Plan plan(StyleNode condition, ContentBase card) {
        Line step = new Line("s1", "Leave", condition,
                Collections.singletonList(new HomeScreenNotificationAction("a1", PriorityLevel.MEDIUM, card)));
        return new Plan("p1", "Trip", Collections.singletonList(step), 1000L, false);
    }

    private static byte[] write(List plans) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PlanDirectory.PLANS.writeTo(plans, out, null);
        return out.toByteArray();
    }

    private static List read(byte[] bytes) throws Exception {
        return (List) PlanDirectory.PLANS.readFrom(new ByteArrayInputStream(bytes), null);
    }

    @Test
    public void aPlanReadsBackFromThePlansFileAsItWasWritten() throws Exception {
        // Every field is set, including a non-null last one, so the round trip checks them all.
        WrapperNode gate = new WrapperNode("g1", "packed", null, null, 3_600_000L);
        // The Not, Any, gate-state and screen conditions nested under All put every condition
        // kind's encoding through a single file.
        StyleNode condition = new AllOfNode("c1", Arrays.asList(new NotNode(gate, "c2"),
                new AnyOfNode("c3", Arrays.asList(new GateStateData("c4", "g1", GateTest.OPEN), new ScreenOpenCondition("c5", true)))));
        List plans = Collections.singletonList(plan(condition, checklist(false)));
        assertEquals(plans, read(write(plans)));
    }

    @Test
    public void aLegacyLogConditionBecomesAGateTheCardTicks() throws Exception {
        Log log = new Log("Coffee", LogEntryKind.VALUE, "cups", "How many?", Collections.emptyList(), Collections.emptyList());
        StyleNode placeholder = new GateStateData("c7", "x", GateTest.OPEN);
        // Writes the plan with a placeholder condition so its encoded text can be found and
        // swapped for the legacy Log condition. This works only while encodeCondition's text
        // appears verbatim in the file.
        String json = new String(write(Collections.singletonList(plan(placeholder, log))), StandardCharsets.UTF_8);
        String legacy = "{\"type\":\"Log\",\"id\":\"c7\",\"targetActionId\":\"a1\",\"test\":\"TODAY_AT_LEAST\",\"threshold\":\"3\"}";
        json = json.replace(RuleSerializer.encodeCondition(placeholder).toString(), legacy);

        Plan read = (Plan) read(json.getBytes(StandardCharsets.UTF_8)).get(0);
        Line step = (Line) read.steps.get(0);
        NotNode not = (NotNode) step.condition;
        // The legacy condition c7 is read back as a gate with id "c7-gate" wrapped in a NotNode.
        assertEquals("c7-gate", ((WrapperNode) not.child).id);
        Log card = (Log) ((HomeScreenNotificationAction) step.spans.get(0)).content;
        // TODAY_AT_LEAST with threshold "3" becomes a REACHES tick of 3.0 on the card of action
        // a1.
        assertEquals(Collections.singletonList(new TaskResult(Collections.singletonList("c7-gate"), TaskStatus.REACHES, 3.0, Ranking.TODAY)), card.ticks);
    }

    @Test
    public void aSyncedPlansLegacyLogConditionBecomesAGateTheCardTicks() throws Exception {
        Log log = new Log("Coffee", LogEntryKind.VALUE, "cups", "How many?", Collections.emptyList(), Collections.emptyList());
        StyleNode placeholder = new GateStateData("c7", "x", GateTest.OPEN);
        // Same splice as above, but on the JSON that encodePlan gives, so the legacy condition
        // arrives through sync instead of the file.
        String json = RuleSerializer.encodePlan(plan(placeholder, log)).toString().replace(RuleSerializer.encodeCondition(placeholder).toString(),
                "{\"type\":\"Log\",\"id\":\"c7\",\"targetActionId\":\"a1\",\"test\":\"TODAY_AT_LEAST\",\"threshold\":\"3\"}");
        SyncEntry upsert = new SyncEntry("plans", "p1", 1L, ChangeType.Upsert,
                kotlinx.serialization.json.JsonElementKt.getJsonObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(json)), null, null);
        // A one-element array lets the lambda hand back the upserted plans.
        List[] applied = new List[1];
        // Applies one upsert and no deletes. The callback records what was upserted and returns an
        // empty list.
        SyncContentHelper.applyPlanChanges("plans", new java.util.ArrayList(Collections.singletonList(upsert)), new java.util.HashSet(), new java.util.HashSet(),
                (upserted, deleted) -> { applied[0] = (List) upserted; return Collections.emptyList(); });

        Line step = (Line) ((Plan) applied[0].get(0)).steps.get(0);
        Log card = (Log) ((HomeScreenNotificationAction) step.spans.get(0)).content;
        assertEquals(Collections.singletonList(new TaskResult(Collections.singletonList("c7-gate"), TaskStatus.REACHES, 3.0, Ranking.TODAY)), card.ticks);
    }

    @Test
    public void tickRulesFireOnlyOnTheChange() {
        // Ticking the last line completes the checklist: its DONE gate is ticked off (a); unticking
        // reopens it (b); an unchanged list does neither.
        ChecklistContent open = checklist(false), done = checklist(true);
        // diff takes the new card first and the old one second: going from open to done ticks g1
        // off.
        assertEquals(Collections.singletonList("g1"), RuleHelpers.diff(done, open).a);
        assertTrue(RuleHelpers.diff(done, open).b.isEmpty());
        assertTrue(RuleHelpers.diff(done, done).a.isEmpty());

        // A log's REACHES rule counts today's total: 2 cups do not reach 3, a third does.
        TaskResult three = new TaskResult(Collections.singletonList("g2"), TaskStatus.REACHES, 3.0, Ranking.TODAY);
        // Entries are stamped slightly before now so they fall on today.
        long now = System.currentTimeMillis();
        Log two = new Log("Coffee", LogEntryKind.VALUE, "cups", null,
                Arrays.asList(new LogEntry(now - 1000, null, 1.0), new LogEntry(now - 500, null, 1.0)), Collections.singletonList(three));
        // The second entry's value goes from 1.0 to 2.0, so the total rises from 2 to 3.
        Log more = Log.copy$default(two, Arrays.asList(new LogEntry(now - 1000, null, 1.0), new LogEntry(now - 500, null, 2.0)), null, 47);
        // Two entries of 1.0 sum to 2, below 3, so the rule is not triggered.
        assertFalse(RuleHelpers.isTriggered(two, three, now, CurrentDate.systemDefaultZone()));
        // The total reaching 3 is the change, so diff ticks g2 off.
        assertEquals(Collections.singletonList("g2"), RuleHelpers.diff(more, two).a);
    }
}
