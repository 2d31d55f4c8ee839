package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanResponseParserTest {
    private static final String REPLY = "{\"kind\":\"plan\",\"plan\":{\"name\":\"Mornings\",\"steps\":[{\"name\":\"Wake\","
            + "\"conditions\":[{\"id\":\"c1\",\"type\":\"DailyWindow\",\"startTime\":\"07:00\"},"
            + "{\"id\":\"c2\",\"type\":\"Agentic\",\"query\":\"Is it raining?\"},"
            + "{\"id\":\"c3\",\"type\":\"And\",\"childIds\":[\"c1\",\"c2\"]}],\"rootConditionId\":\"c3\","
            + "\"actions\":[{\"type\":\"HomeScreenWidget\",\"content\":{\"type\":\"Text\",\"text\":\"Good morning\"}},"
            + "{\"type\":\"Overlay\",\"content\":{\"type\":\"AgentResult\",\"query\":\"news\"}}]}]}}";

    /** A planner reply becomes the tree's plan model; below PRO the Agentic condition and the agent card are cut. */
    @Test
    public void replyBecomesThePlanAndFreeTierCutsTheAgenticParts() {
        PlanTurn turn = (PlanTurn) PlanResponseParser.parseResponse((JsonObject) Json.Default.parseToJsonElement(REPLY));
        Plan plan = turn.getPlan();
        Line step = plan.steps.get(0);
        AllOfNode root = (AllOfNode) step.condition;
        assertTrue(root.children.get(0) instanceof GroupNode);
        assertTrue(root.children.get(1) instanceof CheckTarget);
        assertEquals("Good morning", ((TextContent) ((HomeScreenNotificationAction) step.actions.get(0)).content).text);
        assertTrue(((OverlayAction) step.actions.get(1)).content instanceof AgentResultContent);

        Line free = PlanUtils.limitToTier(plan, AccountTier.FREE).steps.get(0);
        assertEquals(1, ((AllOfNode) free.condition).children.size());
        assertTrue(((AllOfNode) free.condition).children.get(0) instanceof GroupNode);
        assertEquals(1, free.actions.size());
        assertSame(plan, PlanUtils.limitToTier(plan, AccountTier.PRO));
    }
}
