/*
 * Calls PlacesToolSet's describe_place tool from blocking test code and reads the error each
 * lookup returns. A placeId registered in the DeckStore resolves and goes on to the place lookup,
 * which fails here. An unregistered id and the user-location id are each refused with their own
 * message. The location supplier always answers PermissionMissing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** describe_place resolves a placeId before it asks the place service; with no service address the lookup answers an error. */
@RunWith(RobolectricTestRunner.class)
public class PlacesToolSetTest {
    /**
     * runBlocking bridges the suspending callTool to the test thread. The reply must carry a
     * primitive "error" field, or reading it throws.
     */
    private static String error(PlacesToolSet tools, String placeId) throws InterruptedException {
        JsonObject input = new JsonObject(Map.of("placeId", JsonElementKt.JsonPrimitive(placeId)));
        JsonObject reply = (JsonObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> tools.callTool("describe_place", input, (kotlin.coroutines.Continuation) continuation));
        return JsonElementKt.getJsonPrimitive(reply.get("error")).getContent();
    }

    @Test
    public void placeIdsResolveBeforeTheLookup() throws Exception {
        DeckStore places = new DeckStore(2);
        String known = places.register(new PlaceCandidate("Harbor", "Pier 1", 60.16, 24.95, "gid:1"));
        // The lambda answers PermissionMissing to any location request, which is why
        // place_user_location reports the location as unavailable.
        PlacesToolSet tools = new PlacesToolSet(RuntimeEnvironment.getApplication(), places, continuation -> PermissionMissing.INSTANCE, (byte) 2);

        // Only the prefix is fixed, since the rest of the message comes from the failed lookup.
        assertTrue(error(tools, known).startsWith("Place lookup failed: "));
        assertEquals("Unknown placeId: place_00ff", error(tools, "place_00ff"));
        assertEquals("Current location unavailable", error(tools, "place_user_location"));
    }
}
