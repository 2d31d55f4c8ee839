/*
 * Runs WeatherForecastTool.callTool for "weather_forecast" inside runBlocking, asking for the
 * user's location. A KeyRequest answers that location at once with fixed coordinates. The test
 * checks that the reply carries the forecast error in its "error" field instead of throwing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** weather_forecast finds where the user is, then asks the weather service; with no service address that request fails. */
@RunWith(RobolectricTestRunner.class)
public class WeatherForecastToolTest {
    @Test
    public void userLocationReachesTheForecastRequest() throws Exception {
        // The lambda ignores its continuation and returns the coordinates directly.
        KeyRequest here = new KeyRequest(continuation -> new Coords(60.17, 24.94), null, (byte) 1);
        WeatherForecastTool tool = new WeatherForecastTool(new DeckStore(2), here);
        // Asks for the place id that stands for the user's location, so the tool has to ask
        // KeyRequest for it.
        JsonObject input = new JsonObject(Map.of("placeId", JsonElementKt.JsonPrimitive("place_user_location")));
        JsonObject reply = (JsonObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> tool.callTool("weather_forecast", input, (kotlin.coroutines.Continuation) continuation));
        // The failure comes back as an "error" string in the JSON reply, not as an exception
        // thrown out of runBlocking.
        assertEquals("Forecast failed: no weather service configured", JsonElementKt.getJsonPrimitive(reply.get("error")).getContent());
    }
}
