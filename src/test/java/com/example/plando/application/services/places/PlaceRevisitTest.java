package com.example.plando.application.services.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.example.plando.Waiting;
import com.example.plando.application.PlandoApplication;

import unnamed.*;

/** Place rules: a place the phone is still inside after a restart is on; fixes count only when fresh, precise and past a margin. */
@RunWith(RobolectricTestRunner.class)
public class PlaceRevisitTest {
    @After
    public void clear() {
        PlanRepository.savePlans(new ArrayList(), false);
        PlaceTrackingService.circles.clear();
        // A service a case built and left running: the next app would hand its tracking to it.
        PlaceTrackingService.instance = null;
        // The application's plan-list collector runs on a background thread and would outlive this test's application.
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    private static Location fix(double lat, float accuracy, long ageMillis) {
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(16.37);
        l.setAccuracy(accuracy);
        l.setElapsedRealtimeNanos((SystemClock.elapsedRealtime() - ageMillis) * 1_000_000L);
        return l;
    }

    private static boolean on() {
        return ((Set) StepGraphController.stepStateView.getValue()).contains("step-o");
    }

    @Test
    public void aPlaceTheAppLastSawThePhoneInsideIsOn() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        // The app's previous process recorded the arrival; this one starts while the phone is still there.
        new VisitLedger(app).updateInside(new ArrayList<>(List.of("office")), true);
        PlanRepository.INSTANCE.addPlan(new Plan("plan-o", "Office", List.of(new Line("step-o", "At work",
                new OptionNode("office", "Office", null, 48.2, 16.37, 100.0), List.of(new NotificationAction("tip", "Office", "Check in", null)))), 1L, false));
        assertTrue(Waiting.until(PlaceRevisitTest::on));
    }

    @Test
    public void fixesNeedAccuracyAndAMarginBeforeTheyCount() {
        PlaceTrackingService.circles.put("office", new PlaceCircle("office", 48.2, 16.37, 100.0));
        PlaceTrackingService service = Robolectric.buildService(PlaceTrackingService.class).create().get();
        VisitLedger pool = new VisitLedger(RuntimeEnvironment.getApplication());
        service.onLocation(fix(48.2, 10f, 180_000L)); // three minutes old
        service.onLocation(fix(48.2, 150f, 0)); // vaguer than the circle
        assertEquals(Set.of(), pool.getInsideIds());
        service.onLocation(fix(48.2, 10f, 0));
        assertEquals(Set.of("office"), pool.getInsideIds());
        service.onLocation(fix(48.2012, 10f, 0)); // 133 m: inside the 135 m margin
        assertEquals(Set.of("office"), pool.getInsideIds());
        service.onLocation(fix(48.2014, 10f, 0)); // 156 m
        assertEquals(Set.of(), pool.getInsideIds());
    }
}
