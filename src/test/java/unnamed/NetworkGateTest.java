/*
 * Tests that the app's shared HTTP client lets a request out or refuses it according to the
 * network settings. The settings are written straight into NetworkPreferences.settingsState with
 * only Weather in the set. Under them a forecast call reaches the server started once for the
 * class and returns a status. A chat-completions call to the AI service fails with an IOException
 * that names the service turned off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.example.plando.StandInServer;

/**
 * The app's client sorts each request by the service it reaches (Util.requestCategory): with only the weather
 * switched on, the forecast goes out and the planner's request is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkGateTest {
    @BeforeClass
    public static void server() {
        // Runs once before any test in the class, so the forecast request has a server to answer
        // it.
        StandInServer.start();
    }

    @Test
    public void aRequestToAServiceSwitchedOffIsRefused() throws Exception {
        RuntimeEnvironment.getApplication();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, Set.of(NetworkService.Weather)));
        Request forecast = new Request.Builder().url(ApiConfig.at("/functions/v1/geo/forecast?lat=60.17&lon=24.94")).build();
        try (Response response = PlandoHttp.client.newCall(forecast).execute()) {
            // Any positive status passes, because the test only checks that the request went out
            // and was answered. The code itself is the failure message.
            assertTrue(String.valueOf(response.code()), response.code() > 0);
        }
        Request chat = new Request.Builder().url(ApiConfig.at("/functions/v1/mistral/v1/chat/completions")).build();
        try {
            PlandoHttp.client.newCall(chat).execute().close();
            // Reached only if execute returned normally, which means the request was not blocked.
            fail("the planner's request went out with the AI switched off");
        } catch (IOException e) {
            // The message must match exactly, with the service spelled "Ai".
            assertEquals("network blocked: Ai is off", e.getMessage());
        }
    }
}
