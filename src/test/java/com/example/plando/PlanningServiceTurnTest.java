package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import devicekeystore.MemoryKeyStore;
import unnamed.AiDisclosureStore;
import unnamed.ApiConfig;
import unnamed.AuthResult;
import unnamed.AuthStateLoading;
import unnamed.BadgeNode;
import unnamed.EnumLike;
import unnamed.ImageRef;
import unnamed.Line;
import unnamed.ModeChange;
import unnamed.PlanRepository;
import unnamed.PlanSession;
import unnamed.PlanTurn;
import unnamed.PlannerUtils;
import unnamed.PlanningService;
import unnamed.SessionManager;
import unnamed.SyncManager;
import unnamed.UserMessage;

/** The AI planner's turn through the app's own PlanningService, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlanningServiceTurnTest {

    @BeforeClass
    public static void standIns() {
        StandInServer.start();
        MemoryKeyStore.install();
    }

    @After
    public void close() {
        // The first case's plan and signed-in (syncing) account would outlive it.
        PlanRepository.savePlans(new java.util.ArrayList(), false);
        SessionManager.INSTANCE.reset();
        SyncManager.INSTANCE.stop();
    }

    /** A signed-in user's message gets a proposed plan named after it; once saved, the next message edits that plan. */
    @Test
    public void aTurnProposesAPlanAndTheNextMessageContinuesTheConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Waiting.until(() -> SessionManager.INSTANCE.getAuthStateFlow().getValue() != AuthStateLoading.INSTANCE);
        // An account made at the server, signed in with the session its mailed code gives (as the e-mail sign-up does).
        post(ApiConfig.authBaseUrl + "/signup", "{\"email\":\"picnic@example.org\",\"password\":\"sunday-1\"}");
        String body = post(ApiConfig.authBaseUrl + "/verify", "{\"type\":\"signup\",\"email\":\"picnic@example.org\",\"token\":\""
                + StandInServer.mailedCode("picnic@example.org", "signup") + "\"}");
        AuthResult session = SessionManager.INSTANCE.parseSession(body, "picnic@example.org", "email");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SessionManager.INSTANCE.saveSession(session, cont));
        // Agreed to the AI disclosure, as the planner's dialog records it.
        AiDisclosureStore.writeEncryptedBoolean(app, "ai_disclosure_acknowledged_v5", true);
        AiDisclosureStore.acknowledged = true;

        PlanningService service = PlannerUtils.createAppComponent(app);
        String id = service.createSession().getFirst().value;
        List<Object> streamed = new java.util.ArrayList<>();
        List<Object> events = new java.util.ArrayList<>();
        PlanTurn first = (PlanTurn) turn(service, id, "a picnic on Sunday", List.of(), streamed, events);
        assertEquals("A picnic on Sunday", first.getPlan().name);
        // The reply streams in 48-character chunks: its answer reaches the screen as far as it has come, then whole, and
        // once the plan's object starts the reply's shape (one plan, not a batch) is reported once (CallbackLambda kind 3).
        assertTrue(streamed.toString(), streamed.size() > 1 && "Here is a plan for a picnic on Sunday. Open it to save it.".startsWith((String) streamed.get(0)));
        assertEquals(first.getAnswer(), streamed.get(streamed.size() - 1));
        assertEquals(1, events.stream().filter(e -> e instanceof ModeChange).count());
        assertEquals(Boolean.FALSE, ((ModeChange) events.stream().filter(e -> e instanceof ModeChange).findFirst().get()).enabled);
        Line step = first.getPlan().steps.get(0);
        assertEquals(java.util.Set.of(EnumLike.SUNDAY), ((BadgeNode) step.condition).days);
        assertEquals(null, first.getTargetPlanId());

        PlanRepository.INSTANCE.addPlan(first.getPlan());
        service.onPlanSaved(first.getPlan(), id);
        PlanTurn second = (PlanTurn) turn(service, id, "bring sandwiches");
        assertEquals(first.getPlan().id, second.getTargetPlanId());
        assertEquals(2, second.getPlan().steps.size());
        assertEquals("Bring sandwiches", second.getPlan().steps.get(1).name);
        assertTrue(second.getAnswer(), second.getAnswer().contains("Bring sandwiches"));

        // A picture goes to the model numbered, with the text the OCR route read from it; once the turn is over the
        // stored message keeps the text and drops the picture (OcrPrePass).
        ImageRef picture = new ImageRef("data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAIAAAADCAIAAAA2iEnWAAAAEklEQVR4nGP4z8DAwMDAwMAAAAj+Af9XbuIzAAAAAElFTkSuQmCC");
        turn(service, id, "what does it say", List.of(picture));
        PlanSession planning = service.sessions.get(id);
        assertEquals(List.of(picture), planning.getPhotos());
        UserMessage sent = (UserMessage) planning.messages.stream().filter(m -> m instanceof UserMessage
                && ((UserMessage) m).text.contains("what does it say")).findFirst().get();
        assertTrue(sent.text, sent.text.contains("[Attached: photo #1 \u2014") && sent.text.contains("2 \u00d7 3 pixels")
                && sent.text.endsWith("no longer attached; the text read from it is above. It can still be put on an Image card as photo #1.]"));
        assertTrue(sent.images.isEmpty());
    }

    /** search_places_nearby finds its places within the radius around the place it is given (the search's boundary circle). */
    @Test
    public void aNearbySearchFindsPlacesAroundItsCenter() throws Exception {
        unnamed.DeckStore places = new unnamed.DeckStore(2);
        unnamed.PlacesToolSet nearby = new unnamed.PlacesToolSet(RuntimeEnvironment.getApplication(), places, c -> new unnamed.Coords(60.17, 24.94), (byte) 0);
        kotlinx.serialization.json.JsonObject input = (kotlinx.serialization.json.JsonObject) kotlinx.serialization.json.Json.Default.parseToJsonElement(
                "{\"query\":\"coffee\",\"nearPlaceId\":\"place_user_location\",\"radiusKm\":2}");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> nearby.callTool("search_places_nearby", input, c));
        assertTrue(places.items.toString(), !places.items.isEmpty());
        for (Object found : places.items.values()) {
            unnamed.PlaceCandidate place = (unnamed.PlaceCandidate) found;
            assertTrue(place.toString(), Math.hypot(place.getLatitude() - 60.17, (place.getLongitude() - 24.94) * 0.5) * 111.3 <= 2.0);
        }
    }

    private static Object turn(PlanningService service, String sessionId, String message) throws InterruptedException {
        return turn(service, sessionId, message, List.of());
    }

    private static Object turn(PlanningService service, String sessionId, String message, List<ImageRef> pictures) throws InterruptedException {
        return turn(service, sessionId, message, pictures, new java.util.ArrayList<>(), new java.util.ArrayList<>());
    }

    private static Object turn(PlanningService service, String sessionId, String message, List<ImageRef> pictures, List<Object> texts,
            List<Object> events) throws InterruptedException {
        kotlin.Pair<?, ?> turn = (kotlin.Pair<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                service.runPlanning(sessionId, message, pictures, text -> { texts.add(text); return Unit.INSTANCE; },
                        event -> { events.add(event); return Unit.INSTANCE; }, cont));
        return ((unnamed.TurnResult) turn.getSecond()).getOutcome();
    }

    private static String post(String address, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("apikey", ApiConfig.apiKey);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
