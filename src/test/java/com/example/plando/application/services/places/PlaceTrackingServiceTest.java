package com.example.plando.application.services.places;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.example.plando.ScreenText;
import com.example.plando.Waiting;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import com.example.plando.StandInServer;
import com.example.plando.application.PlandoApplication;

import unnamed.Line;
import unnamed.NotificationAction;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.OptionNode;
import unnamed.PlaceCircle;
import unnamed.PlaceId;
import unnamed.PlaceQuery;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.StepGraphController;

/** From the app's start: a place step turns on when a fix falls inside the place, and off again when one is well outside. */
@RunWith(RobolectricTestRunner.class)
public class PlaceTrackingServiceTest {
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @After
    public void clearPlans() {
        PlanRepository.savePlans(new ArrayList(), false);
        // The application's plan collector is stopped, as in ConditionBroadcastReceiverTest: else it runs on into the next test.
        kotlinx.coroutines.CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
        // A sign-in outlives its application: the session, the sync session and the synced user (in the first app's prefs).
        unnamed.SessionManager.INSTANCE.reset();
        unnamed.SyncManager.INSTANCE.stop();
        unnamed.SyncPrefs.prefs.edit().clear().commit();
        PlaceTrackingService.circles.clear();
    }

    private static Location fix(double lat, double lng) {
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(10f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    private static boolean on(String step) {
        return ((Set) StepGraphController.stepStateView.getValue()).contains(step);
    }

    @Test
    public void leavingThePlaceTurnsItsStepOff() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        PlanRepository.INSTANCE.addPlan(new Plan("plan-p", "Office", List.of(new Line("step-p", "Arrive",
                new OptionNode("office", "Office", null, 48.2, 16.37, 100.0),
                List.of(new NotificationAction("ptip", "Office", "Check in", null)))), 1L, false));
        // The scheduler registers the place and starts the tracking service, which then follows the fixes.
        Intent started = startedService(app);
        ServiceController<PlaceTrackingService> controller =
                Robolectric.buildService(PlaceTrackingService.class, started).create().startCommand(0, 1);
        PlaceTrackingService service = controller.get();
        service.onLocation(fix(48.2, 16.37));
        assertTrue(Waiting.until(() -> on("step-p")));
        service.onLocation(fix(48.22, 16.37));
        Waiting.until(() -> !on("step-p"));
        boolean stillOn = on("step-p");
        controller.destroy();
        assertFalse(stillOn);
    }

    /** A "near a shop" step: the server's shops around the last fix become circles, and a fix at one turns the step on. */
    @Test
    public void aFixAtAShopTurnsTheNearAShopStepOn() throws Exception {
        Intent started = nearShopPlan("near@example.org");
        PlaceCircle shop = shopNear(48.2);
        assertFalse(on("step-s"));
        ServiceController<PlaceTrackingService> controller =
                Robolectric.buildService(PlaceTrackingService.class, started).create().startCommand(0, 1);
        controller.get().onLocation(fix(shop.lat, shop.lng));
        Waiting.until(() -> on("step-s"));
        boolean on = on("step-s");
        controller.destroy();
        assertTrue(on);
    }

    /** A fix far from where the shops were fetched leaves their outer circle: the shops around the new spot become circles. */
    @Test
    public void leavingTheShopsAreaFetchesTheShopsAroundTheNewSpot() throws Exception {
        Intent started = nearShopPlan("far@example.org");
        shopNear(48.2);
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.3, 16.37));
        ServiceController<PlaceTrackingService> controller =
                Robolectric.buildService(PlaceTrackingService.class, started).create().startCommand(0, 1);
        controller.get().onLocation(fix(48.3, 16.37));
        PlaceCircle shop = shopNear(48.3);
        controller.destroy();
        assertTrue(shop != null);
    }

    /** A shop circle within about 2 km north or south of latitude lat, once the pool has one; null after a minute. */
    private static PlaceCircle shopNear(double lat) {
        PlaceCircle[] shop = new PlaceCircle[1];
        Waiting.until(() -> (shop[0] = PlaceTrackingService.circles.values().stream()
                .filter(c -> c.key.startsWith("near-shop#") && Math.abs(c.lat - lat) < 0.02).findFirst().orElse(null)) != null);
        return shop[0];
    }

    /** The service start the app asks for, once it has asked. */
    private static Intent startedService(PlandoApplication app) {
        Intent[] started = new Intent[1];
        Waiting.until(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        return started[0];
    }

    /** Signs in at the server as email and adds the "near a shop" plan with the last fix at 48.2, 16.37; the tracking service's start. */
    private static Intent nearShopPlan(String email) throws Exception {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.2, 16.37));
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        StandInServer.signIn(email, "shopping-1");
        // The sign-in settles first: another account's synced plans are wiped before its session opens.
        String user = unnamed.SessionManager.INSTANCE.getCurrentUserId();
        Waiting.until(() -> user.equals(unnamed.SyncManager.INSTANCE.getActiveUserId()));
        PlanRepository.INSTANCE.addPlan(new Plan("plan-s", "Milk", List.of(new Line("step-s", "Buy milk",
                new PlaceQuery("near-shop", PlaceId.SHOP, 100.0, 2000.0),
                List.of(new NotificationAction("stip", "Milk", "Buy milk", null)))), 1L, false));
        return startedService(app);
    }

    /** A weather step at a place turns on once the forecast there (the server's) meets its rule. */
    @Test
    public void aWeatherStepTurnsOnWhenThePlacesForecastMatches() throws Exception {
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        // The forecast is an online service: it asks for an account.
        StandInServer.signIn("weather@example.org", "weather-1");
        PlanRepository.INSTANCE.addPlan(new Plan("plan-w", "Outside", List.of(new Line("step-w", "Go out",
                new unnamed.ResolvedNode("mild", new unnamed.DestinationInfo(new unnamed.GeoPoint(48.2, 16.37), null, null, "Vienna"),
                        unnamed.Phase.NOW, null, java.util.Collections.emptySet(),
                        new unnamed.TemperatureCondition(unnamed.ComparisonOp.ABOVE, -60.0), null),
                List.of(new NotificationAction("wtip", "Outside", "Take a walk", null)))), 1L, false));
        assertTrue(Waiting.until(() -> on("step-w")));
    }

    /** A place added while location is switched off: the registration retry's alarm (REGISTRATION_RETRY) registers it once location is on. */
    @Test
    public void theRetryAlarmRegistersAPlaceOnceLocationIsOn() throws Exception {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        PlanRepository.INSTANCE.addPlan(new Plan("plan-r", "Studio", List.of(new Line("step-r", "Arrive",
                new OptionNode("studio", "Studio", null, 48.21, 16.36, 100.0),
                List.of(new NotificationAction("rtip", "Studio", "Warm up", null)))), 1L, false));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm retry = ScreenText.alarm("com.example.plando.REGISTRATION_RETRY");
        assertFalse(PlaceTrackingService.circles.containsKey("studio"));

        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        alarms.fireAlarm(retry);
        assertTrue(Waiting.until(() -> PlaceTrackingService.circles.containsKey("studio")));
        assertTrue(alarms.getScheduledAlarms().stream().noneMatch(alarm ->
                "com.example.plando.REGISTRATION_RETRY".equals(shadowOf(alarm.operation).getSavedIntent().getAction())));
    }
}
