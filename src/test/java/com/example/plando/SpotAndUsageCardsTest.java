package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.example.plando.application.PlandoApplication;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AutoSaveMode;
import unnamed.DestinationInfo;
import unnamed.GeoPoint;
import unnamed.HomeScreenNotificationAction;
import unnamed.Line;
import unnamed.NetworkPreferences;
import unnamed.NavigationTimeContent;
import unnamed.NetworkSettings;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.PriorityLevel;
import unnamed.SessionManager;
import unnamed.Snapshot;
import unnamed.SyncManager;
import unnamed.SyncPrefs;
import unnamed.TravelMode;
import unnamed.UsageDashboardContent;
import unnamed.UsageRange;
import unnamed.UsageView;

/**
 * The home's saved-spot card (SpotUiKt.SpotCard) with its travel time from the stand-in server's route, and the usage
 * dashboard with this device's usage (HostUsage), each on an always-on step of a plan the app starts with.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotAndUsageCardsTest {
    static {
        // Coroutine delays run on the main looper, so a test can let the route card's two minutes pass.
        System.setProperty("kotlinx.coroutines.main.delay", "true");
    }

    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Before
    public void online() {
        // No animations: the route card's spinner would otherwise keep the main looper busy while the route loads.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
    }

    @After
    public void close() {
        Waiting.closed(controller);
        PlanRepository.savePlans(new ArrayList(), false);
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
        // Each case signs in to its own account: end its sync session and forget it as this device's synced account.
        SessionManager.INSTANCE.reset();
        SyncManager.INSTANCE.stop();
        SyncPrefs.setLastSyncedUserId(null);
    }

    private void launchWith(Object content) {
        PlanRepository.INSTANCE.addPlan(new Plan("plan-out", "Out", List.of(new Line("step-1", "Around", null,
                List.of(new HomeScreenNotificationAction("c1", PriorityLevel.MEDIUM, (unnamed.ContentBase) content)))), 1L, false));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Waits (in real time: the route and the usage load off the main thread) until the home shows every text. */
    private void showing(String... expected) {
        boolean shown = Waiting.until(() -> ScreenText.texts(controller.get().getWindow().getDecorView()).containsAll(List.of(expected)), Duration.ofMillis(200));
        assertTrue(List.of(expected) + " in " + ScreenText.texts(controller.get().getWindow().getDecorView()), shown);
    }

    /** Puts the device at 52.5, 13.4 with the location permission. */
    private static Application locatedAt() {
        return locatedAt(52.5);
    }

    private static Application locatedAt(double latitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(13.4);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return app;
    }

    /** Signs the app in to a new account of the stand-in server (the session outlives the test's application: close ends it). */
    private static void signIn() throws Exception {
        StandInServer.signIn("spot-" + System.nanoTime() + "@example.org", "parked-1");
    }

    @Test
    public void savedSpotShowsItsTravelTimeFromTheRoute() throws Exception {
        locatedAt();
        signIn();
        // 1.1 km north: walking distance, so the route is asked on foot (the stand-in: 1.2 times the line at 5 km/h).
        launchWith(new Snapshot("Bike rack", AutoSaveMode.OFF, null, 52.51, 13.4, System.currentTimeMillis(), null, null));
        showing("Bike rack", "16 min", "Walk · 1.3 km");
        // Saving the spot here moves it to the phone's place in its plan, with an undo.
        assertTrue(ScreenText.click(controller.get().getWindow().getDecorView(), "Save spot here", false));
        showing("You're here", "Undo");
        Snapshot saved = (Snapshot) ((HomeScreenNotificationAction) ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).entries.get(0).actions.get(0)).content;
        assertEquals(52.5, saved.latitude, 1e-9);
    }

    /** An unnamed saved spot is titled by its address, which is not shown a second time under the title. */
    @Test
    public void unnamedSpotShowsItsAddressOnceAsItsTitle() {
        launchWith(new Snapshot("", AutoSaveMode.OFF, null, 52.51, 13.4, System.currentTimeMillis(), "Linden Street 1, Berlin", null));
        showing("Linden Street 1");
        assertEquals(1, java.util.Collections.frequency(ScreenText.texts(controller.get().getWindow().getDecorView()), "Linden Street 1"));
    }

    @Test
    public void usageDashboardShowsThisDevicesUsage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        HostUsage.install(app);
        launchWith(new UsageDashboardContent(UsageView.TOP_APPS, UsageRange.TODAY, null, null, null, 3));
        showing("Top apps · today", "Plando");
    }

    /** A navigation card shows the route card: the stand-in server's route from here, and its header opens the maps app. */
    @Test
    public void navigationCardShowsItsRouteAndItsHeaderOpensTheMapsApp() throws Exception {
        Application app = locatedAt();
        signIn();
        launchWith(new NavigationTimeContent(new DestinationInfo(new GeoPoint(52.51, 13.4), null, "Linden Street 1", "Bike shop"),
                TravelMode.WALK, null));
        showing("Bike shop", "1.3 km · 16 min");
        shadowOf(app).clearNextStartedActivities();
        assertTrue(ScreenText.click(controller.get().getWindow().getDecorView(), "Bike shop", false));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().contains("52.51"));
    }

    /** A destination known only by its address has no route: the card says so, and its header asks the maps app for the address. */
    @Test
    public void navigationCardWithoutARouteSaysItIsUnavailable() throws Exception {
        Application app = locatedAt();
        launchWith(new NavigationTimeContent(new DestinationInfo(null, null, "Linden Street 1", "Bike shop"), TravelMode.WALK, null));
        showing("Bike shop", "No route available", "Couldn't load the route.");
        shadowOf(app).clearNextStartedActivities();
        assertTrue(ScreenText.click(controller.get().getWindow().getDecorView(), "Bike shop", false));
        assertEquals("geo:0,0?q=Linden%20Street%201", shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** The navigation card asks its route again every two minutes, from where the device is then. */
    @Test
    public void navigationCardAsksItsRouteAgainEveryTwoMinutes() throws Exception {
        locatedAt();
        signIn();
        launchWith(new NavigationTimeContent(new DestinationInfo(new GeoPoint(52.51, 13.4), null, "Linden Street 1", "Bike shop"),
                TravelMode.WALK, null));
        showing("Bike shop", "1.3 km · 16 min");
        locatedAt(52.49);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        showing("Bike shop", "2.7 km · 32 min");
    }
}
