package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AutoSaveMode;
import unnamed.Snapshot;
import unnamed.SpotSource;
import unnamed.SpotUiKt;

/**
 * A saved spot's travel time (SpotUiKt.resolveTravelTime): the straight-line estimate first, then, signed in, the route the
 * stand-in server's route service answers for the mode the distance picks (RoutingSupport.route, the first commit's route
 * parser).
 */
@RunWith(RobolectricTestRunner.class)
public class SpotTravelTimeTest {
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Test
    public void spotShowsTheRoutesTravelTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.5);
        here.setLongitude(13.4);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        StandInServer.signIn("spot@example.org", "parked-1");
        // 1.1 km north: walking distance, so the route is asked on foot (1.2 times the straight line at 5 km/h).
        Snapshot spot = new Snapshot("", AutoSaveMode.values()[0], null, 52.51, 13.4, System.currentTimeMillis(), null, null);
        List<Object> estimates = new ArrayList<>();
        Object shown = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                SpotUiKt.resolveTravelTime(app, spot, null, estimate -> { estimates.add(estimate); return kotlin.Unit.INSTANCE; }, continuation));
        assertEquals(1, estimates.size());
        assertEquals(1113, ((SpotSource.Travel) estimates.get(0)).meters);
        assertTrue(String.valueOf(shown), shown instanceof SpotSource.Saved);
        assertEquals("16 min", ((SpotSource.Saved) shown).duration);
        assertEquals("1.3 km", ((SpotSource.Saved) shown).distance);
    }
}
