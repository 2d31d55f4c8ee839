/*
 * Starts DefaultMovementClient, which starts PlaceTrackingService; Robolectric then builds that
 * service from the intent the client sent. Thirty steps 500 ms apart go to the service's movement
 * detector through a SwitchingCallback. The client is then stopped. The recorded readings must be
 * exactly null followed by WALKING, and stopping must clear the service's detector.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.example.plando.application.PlandoApplication;
import com.example.plando.application.services.places.PlaceTrackingService;

/** The platform movement source runs the place service's movement detector and hears its readings. */
@RunWith(RobolectricTestRunner.class)
public class DefaultMovementClientTest {
    @Test
    public void stepsInThePlaceServiceReachTheClient() {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        DefaultMovementClient client = new DefaultMovementClient(app);
        List<Object> readings = new ArrayList<>();
        // Activities and failures go into one list, so a reported failure would break the
        // exact-list check at the end.
        client.start(null, activity -> { readings.add(activity); return Unit.INSTANCE; }, failure -> { readings.add(failure); return Unit.INSTANCE; });
        // getNextStartedService only has an intent because start() above already asked to start
        // the service.
        PlaceTrackingService service = Robolectric.buildService(PlaceTrackingService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        PlatformMovementTracker detector = service.movementDetector;
        assertNotNull(detector);

        // "onStep(J)V" is the JVM descriptor of a method that takes one long and returns void; the
        // callback calls onStep with each timestamp.
        SwitchingCallback onStep = new SwitchingCallback(1, detector, PlatformMovementTracker.class, "onStep", "onStep(J)V", 0, (byte) 4);
        long t0 = SystemClock.elapsedRealtime();
        // Thirty steps 500 ms apart span 14.5 s at two steps per second, starting from the current
        // elapsed-realtime clock.
        for (int i = 0; i < 30; i++) onStep.map(t0 + i * 500L);
        client.stop();
        assertEquals(java.util.Arrays.asList(null, ActivityType.WALKING), readings);
        // After stop() the service must no longer hold a detector.
        assertNull(service.movementDetector);
    }
}
