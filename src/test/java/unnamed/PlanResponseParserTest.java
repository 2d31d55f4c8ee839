/*
 * Tests PlanResponseParser on planner replies. A full plan reply turns into the model tree, and
 * PlanUtils.limitToTier then cuts it for FREE and passes it through unchanged for PRO. Other
 * replies show each kind's rules: ephemeral plans, edit and delete batches, questions with their
 * options and capabilities, a checklist's gateId and a saved spot's round trip through
 * RuleSerializer. The test also checks that some malformed replies come back as null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanResponseParserTest {
    /**
     * One step whose root c3 is an And over c1 (DailyWindow) and c2 (Agentic), with two actions: a
     * widget showing text and an overlay showing an AgentResult.
     */
    private static final String REPLY = "{\"kind\":\"plan\",\"plan\":{\"name\":\"Mornings\",\"steps\":[{\"name\":\"Wake\","
            + "\"conditions\":[{\"id\":\"c1\",\"type\":\"DailyWindow\",\"startTime\":\"07:00\"},"
            + "{\"id\":\"c2\",\"type\":\"Agentic\",\"query\":\"Is it raining?\"},"
            + "{\"id\":\"c3\",\"type\":\"And\",\"childIds\":[\"c1\",\"c2\"]}],\"rootConditionId\":\"c3\","
            + "\"actions\":[{\"type\":\"HomeScreenWidget\",\"content\":{\"type\":\"Text\",\"text\":\"Good morning\"}},"
            + "{\"type\":\"Overlay\",\"content\":{\"type\":\"AgentResult\",\"query\":\"news\"}}]}]}}";

    /** A planner reply becomes the tree's plan model; below PRO the Agentic condition and the agent card are cut. */
    @Test
    public void replyBecomesThePlanAndFreeTierCutsTheAgenticParts() {
        // A reply of kind "plan" parses to a PlanTurn.
        PlanTurn turn = (PlanTurn) PlanResponseParser.parseResponse((JsonObject) Json.Default.parseToJsonElement(REPLY));
        Plan plan = turn.getPlan();
        Line step = plan.steps.get(0);
        // "And" becomes an AllOfNode whose children follow the childIds order: DailyWindow becomes
        // a GroupNode and Agentic becomes a CheckTarget.
        AllOfNode root = (AllOfNode) step.condition;
        assertTrue(root.children.get(0) instanceof GroupNode);
        assertTrue(root.children.get(1) instanceof CheckTarget);
        // The HomeScreenWidget type is read as a HomeScreenNotificationAction, and its Text
        // content keeps the string.
        assertEquals("Good morning", ((TextContent) ((HomeScreenNotificationAction) step.actions.get(0)).content).text);
        assertTrue(((OverlayAction) step.actions.get(1)).content instanceof AgentResultContent);

        // For FREE the Agentic child is dropped while the And around it stays with one child. The
        // AgentResult overlay is dropped, which leaves one action.
        Line free = PlanUtils.limitToTier(plan, AccountTier.FREE).steps.get(0);
        assertEquals(1, ((AllOfNode) free.condition).children.size());
        assertTrue(((AllOfNode) free.condition).children.get(0) instanceof GroupNode);
        assertEquals(1, free.actions.size());
        // For PRO the very same plan instance comes back untouched.
        assertSame(plan, PlanUtils.limitToTier(plan, AccountTier.PRO));
    }

    private static PlanOutcome parse(String json) {
        return PlanResponseParser.parseResponse((JsonObject) Json.Default.parseToJsonElement(json));
    }

    /** Ephemeral only without conditions; operation actions in any case; a "null" question is none; options and capabilities cleaned. */
    @Test
    public void repliesAreReadByTheirKindsRules() {
        String step = "{\"name\":\"Now\",\"conditions\":[],\"actions\":[]}";
        String timed = "{\"name\":\"Later\",\"conditions\":[{\"id\":\"c1\",\"type\":\"DailyWindow\",\"startTime\":\"07:00\"}],"
                + "\"rootConditionId\":\"c1\",\"actions\":[]}";
        // "ephemeral" given as the string "true" still counts, and a plan whose only step has no
        // conditions keeps it.
        assertTrue(((PlanTurn) parse("{\"kind\":\"plan\",\"ephemeral\":\"true\",\"plan\":{\"name\":\"A\",\"steps\":[" + step + "]}}")).getEphemeral());
        // Adding a step that has a condition turns ephemeral off, even though the reply set it to
        // true.
        assertFalse(((PlanTurn) parse("{\"kind\":\"plan\",\"ephemeral\":true,\"plan\":{\"name\":\"A\",\"steps\":[" + step + "," + timed + "]}}")).getEphemeral());

        // Operation names are read without regard to case, so both "EDIT" and "Delete" are
        // recognised.
        PlanOperations batch = (PlanOperations) parse("{\"kind\":\"plans\",\"operations\":[{\"action\":\"EDIT\",\"targetPlanId\":\"plan_0001\","
                + "\"plan\":{\"name\":\"A\",\"steps\":[" + step + "]}},{\"action\":\"Delete\",\"targetPlanId\":\"plan_0002\"}]}");
        assertEquals("plan_0001", ((EditPlan) batch.getOperations().get(0)).getTargetPlanId());
        assertEquals("plan_0002", ((DeletePlan) batch.getOperations().get(1)).getPlanId());
        // An edit with no targetPlanId makes the whole reply null, not just that one operation.
        assertNull(parse("{\"kind\":\"plans\",\"operations\":[{\"action\":\"edit\",\"plan\":{\"name\":\"A\",\"steps\":[" + step + "]}}]}"));

        // The literal text "null" counts as no question, so the reply parses to null.
        assertNull(parse("{\"kind\":\"question\",\"question\":\"null\"}"));
        PlanStepsTurn question = (PlanStepsTurn) parse("{\"kind\":\"question\",\"question\":\"Which day?\",\"options\":[\" Monday \",\" \",null],"
                + "\"neededCapabilities\":[\"Calendar\",\"calendar\",\"Calendar\"]}");
        // " Monday " is trimmed, while the blank and null options are dropped.
        assertEquals(List.of("Monday"), question.options);
        // The three capability entries match ignoring case and collapse into a single Calendar.
        assertEquals(List.of(CapabilityCheck.Calendar), question.neededCapabilities);
    }

    /** A planner's checklist whose gateId names a Gate ticks it off when done (the tick had no status and was dropped). */
    @Test
    public void aChecklistsGateIdTicksItsGateWhenDone() {
        ChecklistContent card = (ChecklistContent) PlanResponseParser.parseCard((JsonObject) Json.Default.parseToJsonElement(
                "{\"type\":\"Checklist\",\"title\":\"Packing\",\"items\":[{\"text\":\"Tent\"}],\"gateId\":\"g1\"}"));
        // The gateId becomes one DONE tick for g1 with threshold 0.0 and ranking TODAY.
        assertEquals(List.of(new TaskResult(List.of("g1"), TaskStatus.DONE, 0.0, Ranking.TODAY)), card.ticks);
    }

    /** A planner's saved spot is stored as its own stored form reads back (its note came out null, the stored form's empty note). */
    @Test
    public void aSavedSpotIsStoredAsItReadsBack() {
        ContentBase spot = PlanResponseParser.parseCard((JsonObject) Json.Default.parseToJsonElement(
                "{\"type\":\"SavedSpot\",\"label\":\"Hotel\",\"autoSave\":\"OFF\",\"travelMode\":\"WALK\"}"));
        // Encoding and then decoding gives back an equal card, so the parsed card already has the
        // form the stored one reads back as.
        assertEquals(RuleSerializer.decodeAction(RuleSerializer.encodeAction(spot)), spot);
    }
}
