/*
 * Feeds step times and location fixes straight into a PlatformMovementTracker and reads the
 * activities it publishes from the shared FixPublisher. One helper builds each tracker with its
 * sink and fix callback in place. The checks cover entering walking from a steady step rate,
 * entering a vehicle from reported speed or from positions, and clearing the activity on stop.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The movement detector: steps enter walking, fast fixes a vehicle, and stop leaves the activity. */
@RunWith(RobolectricTestRunner.class)
public class PlatformMovementTrackerTest {
    private PlatformMovementTracker start(Context context) {
        // FixPublisher is a single shared object, so it is reset to drop anything published by an
        // earlier test.
        FixPublisher.INSTANCE.reset();
        SwitchingCallback sink = new SwitchingCallback(1, FixPublisher.INSTANCE, FixPublisher.class, "publish", "publish(Ljava/util/List;)V", 0, (byte) 1);
        PlatformMovementTracker tracker = new PlatformMovementTracker(null, new SensorHub(context, (byte) 5), new PlatformLocationSource(context),
                new SensorHub(context, (byte) 4), new HandlerExecutor(new Handler(Looper.getMainLooper())), sink);
        // Marked running directly and given a fix callback into onFix, so that delivered fixes
        // reach the tracker without starting it.
        tracker.running = true;
        tracker.locationHub.onFix = new SwitchingCallback(1, tracker, PlatformMovementTracker.class, "onFix", "onFix(LMovementFix;)V", 0, (byte) 5);
        return tracker;
    }

    @Test
    public void stepsEnterWalkingAndStopLeavesIt() {
        PlatformMovementTracker tracker = start(RuntimeEnvironment.getApplication());
        SwitchingCallback onStep = new SwitchingCallback(1, tracker, PlatformMovementTracker.class, "onStep", "onStep(J)V", 0, (byte) 4);
        long t0 = SystemClock.elapsedRealtime();
        // Thirty steps half a second apart, two steps a second over 14.5 seconds.
        for (int i = 0; i < 30; i++) onStep.map(t0 + i * 500L);
        assertEquals(Collections.singleton(ActivityType.WALKING), FixPublisher.INSTANCE.items);
        // Stopping must also take the published activity back, leaving the set empty.
        tracker.stop();
        assertTrue(FixPublisher.INSTANCE.items.isEmpty());
    }

    @Test
    public void fastFixesEnterVehicle() {
        PlatformMovementTracker tracker = start(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 2; i++) {
            Location fix = new Location("gps");
            fix.setLatitude(48.0 + i * 0.002);
            fix.setLongitude(11.0);
            fix.setAccuracy(10f);
            // 20 m/s reported directly; the two fixes are also about 222 m and 10 s apart.
            fix.setSpeed(20f);
            fix.setElapsedRealtimeNanos((SystemClock.elapsedRealtime() + i * 10_000L) * 1_000_000L);
            tracker.locationHub.deliver(fix);
        }
        assertEquals(Collections.singleton(ActivityType.IN_VEHICLE), FixPublisher.INSTANCE.items);
    }

    @Test
    public void speedFromPositionsNeedsFixesFiveSecondsApart() {
        PlatformMovementTracker tracker = start(RuntimeEnvironment.getApplication());
        long t0 = SystemClock.elapsedRealtime();
        double[][] fixes = {{0, 48.0}, {3_000, 48.0018}, {10_000, 48.0036}}; // 200 m in 3 s, then 400 m in 10 s
        for (double[] f : fixes) {
            Location fix = new Location("gps");
            fix.setLatitude(f[1]);
            fix.setLongitude(11.0);
            fix.setAccuracy(10f);
            fix.setElapsedRealtimeNanos((t0 + (long) f[0]) * 1_000_000L);
            tracker.locationHub.deliver(fix);
            // The 3 s pair must publish nothing, even though its distance alone would mean about
            // 67 m/s.
            if (f[0] < 10_000) assertTrue(FixPublisher.INSTANCE.items.isEmpty());
        }
        assertEquals(Collections.singleton(ActivityType.IN_VEHICLE), FixPublisher.INSTANCE.items);
    }
}
