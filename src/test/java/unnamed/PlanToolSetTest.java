/*
 * Adds two plans to PlanRepository and calls PlanToolSet's list_plans and get_plan tools with JSON
 * arguments, reading their JSON replies. The word "gym" appears only in the Fitness plan's action
 * title "Gym bag", yet list_plans must still find that plan. get_plan then reads the plan back by
 * the id the listing gave, down to the action title. An unknown id is answered with success false.
 * Plans are cleared after the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The planner's plans tools read the plans PlanRepository holds: list_plans finds one by a word inside it, get_plan reads it back by that id. */
@RunWith(RobolectricTestRunner.class)
public class PlanToolSetTest {
    @After
    public void clearPlans() {
        PlanRepository.savePlans(new ArrayList(), false);
    }

    /**
     * Builds the single-key object the tools take as their arguments.
     */
    private static JsonObject args(String key, String value) {
        return new JsonObject(Map.of(key, JsonElementKt.JsonPrimitive(value)));
    }

    /**
     * Reads one field of an object as text, so JSON true reads as "true". It throws if the element
     * is not an object or the field is not a primitive.
     */
    private static String text(JsonElement element, String key) {
        return JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(element).get(key)).getContent();
    }

    @Test
    public void listPlansFindsAPlanByAWordInsideItAndGetPlanReadsItBack() {
        Line gym = new Line("s1", "Evening", null, List.of(new NotificationAction("n1", "Gym bag", null, new NoteItem("Pack", "shoes"))));
        PlanRepository.INSTANCE.addPlan(new Plan("p-gym", "Fitness", List.of(gym), 1L, false));
        Line book = new Line("s2", "Morning", null, List.of(new NotificationAction("n2", "Read", null, new NoteItem("Book", "chapter"))));
        PlanRepository.INSTANCE.addPlan(new Plan("p-read", "Reading", List.of(book), 2L, false));
        PlanToolSet tools = new PlanToolSet(new DeckStore(3), new DeckStore(2), new DeckStore(0),
                new CalendarNameLookup(RuntimeEnvironment.getApplication()));

        // Called with a null continuation, so the reply is whatever callTool returns directly.
        // That holds only while the tool finishes without suspending.
        JsonObject listed = (JsonObject) tools.callTool("list_plans", args("query", "gym"), null);
        // matched must be true for the "gym" query.
        assertEquals("true", JsonElementKt.getJsonPrimitive(listed.get("matched")).getContent());
        JsonElement first = JsonElementKt.getJsonArray(listed.get("plans")).get(0);
        assertEquals("Fitness", text(first, "name"));

        // The id comes from the listing rather than being assumed to be "p-gym", so the test
        // follows whatever id list_plans hands out.
        JsonObject read = (JsonObject) tools.callTool("get_plan", args("planId", text(first, "id")), null);
        JsonElement plan = read.get("plan");
        assertEquals("Fitness", text(plan, "name"));
        JsonElement step = JsonElementKt.getJsonArray(JsonElementKt.getJsonObject(plan).get("steps")).get(0);
        JsonElement action = JsonElementKt.getJsonArray(JsonElementKt.getJsonObject(step).get("actions")).get(0);
        assertEquals("Gym bag", text(action, "title"));

        // An unknown id is answered with success false rather than an exception.
        JsonObject unknown = (JsonObject) tools.callTool("get_plan", args("planId", "plan_ffff"), null);
        assertEquals("false", JsonElementKt.getJsonPrimitive(unknown.get("success")).getContent());
    }
}
