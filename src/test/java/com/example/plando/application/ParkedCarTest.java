/*
 * Drives the parked-car flow from the application's start. A plan is added whose notification
 * carries a spot set to move when a drive ends, and the activity monitor is then fed a vehicle
 * reading followed by a still one. The test waits until the saved spot holds the GPS fix planted
 * beforehand. Location permissions and a last known GPS fix are set first, since the spot's new
 * coordinates can only come from that fix. The repository's plan list is the shared state read
 * back, and the After step empties it so later tests start with no plans.
 */
package com.example.plando.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.example.plando.Waiting;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import unnamed.ActivityMonitor;
import unnamed.ActivityType;
import unnamed.AutoSaveMode;
import unnamed.Line;
import unnamed.NotificationAction;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.Snapshot;

/** From the app's start: a saved spot that is set to follow the car moves to where the phone is when a drive ends. */
@RunWith(RobolectricTestRunner.class)
public class ParkedCarTest {
    @After
    public void clearPlans() {
        PlanRepository.savePlans(new ArrayList(), false);
    }

    @Test
    public void theEndOfADriveMovesTheParkedSpotToTheLastFix() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        // With fused switched off and GPS on, the only fix on offer is the one planted on the GPS
        // provider below.
        locations.setProviderEnabled("fused", false);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.2);
        fix.setLongitude(16.37);
        fix.setTime(System.currentTimeMillis());
        // The elapsed-realtime stamp is taken from the same boot clock the device uses, so the
        // fix's age comes out as about zero.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // The spot starts at 1.0, 2.0, far from the planted fix, so a latitude of 48.2 later can
        // only mean it was moved.
        Snapshot spot = new Snapshot("Car", AutoSaveMode.DRIVE_ENDS, null, 1.0, 2.0, 1L, null, null);
        PlanRepository.INSTANCE.addPlan(new Plan("plan-car", "Car", List.of(new Line("step-car", "Parked", null,
                List.of(new NotificationAction("spot", "Car", "Where the car is", spot)))), 1L, false));
        // The scheduler hears of the plan on a background job and starts listening for drives.
        ActivityMonitor monitor = app.getConditionScheduler().getActivityMonitor();
        // Activities fed before a listener is registered would reach no one, so this waits for the
        // scheduler to subscribe.
        Waiting.until(() -> !monitor.listeners.isEmpty());
        // A vehicle reading followed by a still one stands for the drive ending.
        monitor.onActivity(ActivityType.IN_VEHICLE);
        monitor.onActivity(ActivityType.STILL);

        Snapshot[] moved = new Snapshot[1];
        Waiting.until(() -> {
            Plan plan = (Plan) ((List) PlanRepository.plansState.getValue()).get(0);
            Snapshot card = (Snapshot) ((NotificationAction) ((Line) plan.steps.get(0)).spans.get(0)).content;
            // The first step's first span is read afresh on each poll; moved is set only once the
            // latitude equals the fix's 48.2 exactly.
            return (moved[0] = card.latitude == 48.2 ? card : null) != null;
        });
        assertNotNull(moved[0]);
        // The latitude already matched, so this checks that the longitude moved with it to 16.37.
        assertEquals(16.37, moved[0].longitude, 0.0);
    }
}
