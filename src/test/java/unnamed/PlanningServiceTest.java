/*
 * Drives PlanningService with one fresh PlanSession and no model server, checking tool rounds,
 * refusal handling, plan-change batches and reply interpretation. Each check either calls the
 * service directly, blocking on its suspend functions with runBlocking, or calls a tool through
 * the session's tool set. Plans put into the shared PlanRepository are cleared in a finally block
 * so that later tests start empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The planning loop's rules that need no model server: tool rounds, error details and plan-change batches. */
@RunWith(RobolectricTestRunner.class)
public class PlanningServiceTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own service and a
     * fresh session, the second element of the pair createSession returns.
     */
    private final PlanningService service = PlannerUtils.createAppComponent(RuntimeEnvironment.getApplication());
    private final PlanSession session = (PlanSession) service.createSession().getSecond();

    @Test
    public void theThirdIdenticalToolCallEndsTheToolPhaseAndAFailedCallIsReported() throws Exception {
        JsonObject envelope = (JsonObject) Json.Default.parseToJsonElement("{\"kind\":\"tools\",\"tools\":["
                + "{\"name\":\"search_contacts\",\"arguments\":{\"query\":\"a very long query that goes on well past forty characters\"}},"
                + "{\"name\":\"no_such_tool\",\"arguments\":{}}]}");
        // The same counts map is passed to all three rounds, so the identical search accumulates
        // repeats; only the third round is expected to end the tool phase.
        HashMap<String, Integer> counts = new HashMap<>();
        List<Object> events = new ArrayList<>(), ended = new ArrayList<>();
        for (int round = 0; round < 3; round++) {
            ended.add(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> service.runTools(session, envelope, counts,
                    event -> { events.add(event); return kotlin.Unit.INSTANCE; }, c)));
        }
        assertEquals(List.of(false, false, true), ended);
        // The start label keeps the query's first forty characters and adds an ellipsis: "a very
        // long query that goes on well past" is exactly forty.
        assertEquals("a very long query that goes on well past\u2026", ((ToolCallStarted) events.get(0)).label);
        // Of the two calls only the unknown tool can fail, and the fourth event must be a finish
        // event that reports failure.
        assertFalse(((ToolCallFinished) events.get(3)).succeeded);
        // The second session message must carry both the unknown tool's error result and the
        // notice about the repeated search.
        String second = ((UserMessage) session.messages.get(1)).text;
        assertTrue(second, second.contains("no_such_tool \u2192 {\"error\":\"Unknown tool: no_such_tool\"}"));
        assertTrue(second, second.contains("(You already called search_contacts with these exact arguments"));
    }

    @Test
    public void refusalsKeepTheirTierOrBudgetAndOnlyTheseStatusesAreRetried() {
        // The body names the tier "gold", yet the session is expected to record BASIC.
        service.applyErrorDetails(session, new MistralApiException(403, "denied", "{\"error\":\"subscription_required\",\"required_tier\":\"gold\"}"));
        assertEquals(AccountTier.BASIC, session.getRequiredTier());
        // An empty JSON body still sets the budget reset time, to zero.
        service.applyErrorDetails(session, new MistralApiException(402, "budget", "{}"));
        assertEquals(Long.valueOf(0L), session.getBudgetResetsIn());
        // Status 0 counts as transient with 408, 429, 500 and 503, while 504 is not retried.
        for (int status : new int[]{0, 408, 429, 500, 503}) assertTrue(PlanningService.isTransient(status));
        for (int status : new int[]{400, 401, 403, 504}) assertFalse(PlanningService.isTransient(status));
    }

    @Test
    public void editsOfUnknownOrDeletedPlansBecomeAdditionsAndUnknownDeletesFail() {
        // Only "p-gym" is registered, so "plan_00ff" resolves to no plan.
        Plan gym = new Plan("p-gym", "Gym", List.of(), 1L, false);
        String reference = session.planIds.register(gym);
        // Both edits carry the same plan, but only the edit naming the registered reference stays
        // an edit of p-gym.
        PlanOperations applied = (PlanOperations) service.applyOperations(session, new PlanOperations(null,
                List.of(new EditPlan(gym, reference), new EditPlan(gym, "plan_00ff")), List.of()));
        assertEquals("p-gym", ((EditPlan) applied.getOperations().get(0)).getTargetPlanId());
        assertTrue(applied.getOperations().get(1) instanceof AddPlan);
        session.getDeletedPlanIds().add("p-gym"); // an edit of a plan deleted meanwhile is kept as a new plan
        applied = (PlanOperations) service.applyOperations(session, new PlanOperations(null, List.of(new EditPlan(gym, reference)), List.of()));
        assertTrue(applied.getOperations().get(0) instanceof AddPlan);
        // A delete with an unknown reference cannot become anything else, so applyOperations
        // returns a PlanError instead of operations.
        PlanError none = (PlanError) service.applyOperations(session, new PlanOperations(null, List.of(new DeletePlan("plan_00ff", "Old")), List.of()));
        assertEquals(new PlanningFailure.UnresolvedReference(ReferenceKind.PLAN, "plan_00ff"), none.reason);
    }

    /** Cards for a deck the user deleted in this session are refused, not added to the deleted plan. */
    @Test
    public void cardsForADeletedDeckAreRefused() throws Exception {
        KeyReference card = new KeyReference("Capital of France?", "Paris", "card-1", List.of());
        Plan deck = new Plan("p-fr", "French", List.of(new Line("s1", "Study", new LeafNode("card-1", 6),
                List.of(new HomeScreenNotificationAction("a1", PriorityLevel.MEDIUM, card)))), 1L, false);
        // The deck is registered before it is marked deleted, so its reference still resolves, yet
        // the cards reply is refused, not turned into an addition.
        String reference = session.planIds.register(deck);
        session.getDeletedPlanIds().add("p-fr");
        String raw = "{\"kind\":\"cards\",\"targetPlanId\":\"" + reference + "\",\"newCards\":[{\"recall\":\"Capital of Spain?\",\"answer\":\"Madrid\"}]}";
        JsonObject envelope = (JsonObject) Json.Default.parseToJsonElement(raw);
        Object turn = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> service.interpretReply(session, envelope, raw, c));
        // The failure names the reference the reply used, not the plan id.
        assertEquals(new PlanningFailure.UnresolvedReference(ReferenceKind.PLAN, reference), ((PlanError) turn).reason);
    }

    /** An Image card's `photo` N puts the Nth attached picture on it, kept as a file in the app's images folder. */
    @Test
    public void aPhotoOnAnImageCardIsKeptAsAnImageFile() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(2, 3, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // It is the session's only photo, so "photo":1 in the reply refers to it.
        session.getPhotos().add(new ImageRef("data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray())));
        String raw = "{\"kind\":\"plan\",\"plan\":{\"name\":\"Gym\",\"steps\":[{\"id\":\"s1\",\"name\":\"At the gym\",\"conditions\":[],"
                + "\"actions\":[{\"type\":\"HomeScreenWidget\",\"id\":\"qr\",\"content\":{\"type\":\"Image\",\"photo\":1,\"caption\":\"Gym QR\"}}]}]}}";
        JsonObject envelope = (JsonObject) Json.Default.parseToJsonElement(raw);
        PlanTurn turn = (PlanTurn) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> service.interpretReply(session, envelope, raw, c));
        ImageContent card = (ImageContent) ((HomeScreenNotificationAction) turn.getPlan().steps.get(0).actions.get(0)).content;
        java.io.File kept = ResponseUtils.assetFileFor(RuntimeEnvironment.getApplication(), card.uri);
        // The card must keep the 2 by 3 pixel size of the PNG built above.
        assertEquals(List.of(2, 3, "images", true), List.of(card.widthPx, card.heightPx, kept.getParentFile().getName(), kept.exists()));
    }

    /** A plan read back with get_plan goes back as the model's edit: its place, under a placeId, resolves to the place again. */
    @Test
    public void aPlaceReadWithGetPlanResolvesInTheEditThatCopiesIt() throws Exception {
        Plan gym = new Plan("p-gym", "Gym", List.of(new Line("s1", "At the gym", new OptionNode("c1", "Gym", "Mill Lane 1", 60.1, 24.9, 100.0),
                List.of(new NotificationAction("n1", "Bag", "Shoes", null)))), 1L, false);
        // get_plan reads the shared repository, so the plan is stored there first and removed in
        // the finally block.
        PlanRepository.INSTANCE.addPlan(gym);
        try {
            JsonObject plan = (JsonObject) call("get_plan", "{\"planId\":\"" + session.planIds.register(gym) + "\"}").get("plan");
            // The tool's plan object goes back unchanged inside a plan envelope, with empty raw
            // text.
            JsonObject envelope = new JsonObject(java.util.Map.of("kind", kotlinx.serialization.json.JsonElementKt.JsonPrimitive("plan"), "plan", plan));
            PlanTurn turn = (PlanTurn) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> service.interpretReply(session, envelope, "", c));
            OptionNode place = (OptionNode) turn.getPlan().steps.get(0).condition;
            assertEquals(List.of("Gym", 60.1, 24.9), List.of(place.name, place.latitude, place.longitude));
        } finally {
            // Runs even when an assertion fails, so no other test sees the gym plan.
            PlanRepository.savePlans(new ArrayList(), false);
        }
    }

    /**
     * Parses the arguments and calls the named tool on this session, blocking until it returns its
     * JSON object.
     */
    private JsonObject call(String name, String arguments) throws InterruptedException {
        JsonObject input = (JsonObject) Json.Default.parseToJsonElement(arguments);
        return (JsonObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> session.tools.call(name, input, c));
    }

    /** A tool answers without running while its device capability is OFF or its online service is turned off. */
    @Test
    public void gatedToolsAnswerWithoutRunning() throws Exception {
        // String values print with their quotes, which are stripped before comparing.
        assertEquals("Contacts", call("search_contacts", "{\"query\":\"anna\"}").get("missingCapability").toString().replace("\"", ""));
        assertTrue(call("generate_deck", "{\"topic\":\"French\"}").get("error").toString().startsWith("\"No card_count."));
        // The settings state is shared, so the old value is kept and restored in the finally
        // block; the first two flags become true and enabled keeps its value.
        NetworkSettings before = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, true, before.enabled));
        try {
            assertEquals("false", call("describe_place", "{\"placeId\":\"place_0001\"}").get("available").toString());
        } finally {
            NetworkPreferences.settingsState.setValue(before);
        }
    }

    /** What the prompt lists as OFF comes back in a reply's neededCapabilities under the names its parser reads. */
    @Test
    public void theCapabilitiesThePromptListsAsOffAreReadBackFromNeededCapabilities() {
        // Takes the first prompt line starting "OFF: " and drops those five characters; the get()
        // throws if there is no such line.
        String off = session.systemPrompt.lines().filter(line -> line.startsWith("OFF: ")).findFirst().get().substring(5);
        JsonObject reply = (JsonObject) Json.Default.parseToJsonElement("{\"neededCapabilities\":[\"" + off.replace(", ", "\",\"") + "\"]}");
        // Each listed name must parse: "A, B" becomes ["A","B"] and must give two capabilities,
        // with the list as the failure message.
        assertEquals(off, off.split(", ").length, PlanResponseParser.parseCapabilities(reply).size());
    }
}
