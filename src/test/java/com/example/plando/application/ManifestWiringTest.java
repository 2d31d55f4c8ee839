package com.example.plando.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import com.example.plando.Waiting;
import com.example.plando.application.services.AppOpenedForegroundService;
import com.example.plando.application.services.places.PlaceTrackingService;

import unnamed.CapabilityCheck;
import unnamed.GroupNode;
import unnamed.Line;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.ReminderTime;

/** What the code asks of the system is declared in the manifest: Android refuses an undeclared grant, service type or broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ManifestWiringTest {
    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

    @After
    public void clearPlans() {
        PlanRepository.savePlans(new ArrayList(), false);
        // The application's plan-list collector runs on a background thread and would outlive this test's application.
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    @Test
    public void eachForegroundServiceStartsWithATypeItsManifestEntryDeclares() throws Exception {
        for (Class<? extends Service> type : List.of(AppOpenedForegroundService.class, PlaceTrackingService.class)) {
            Service service = Robolectric.buildService(type).create().startCommand(0, 1).get();
            int started = service.getForegroundServiceType();
            int declared = pm.getServiceInfo(new ComponentName(service, type), 0).getForegroundServiceType();
            // Android 14 (the target SDK) throws from startForeground unless the started type is among the declared ones.
            assertTrue(type.getSimpleName(), started != 0 && (started & declared) == started);
        }
    }

    @Test
    public void everyPermissionTheAppAsksTheUserForIsDeclared() throws Exception {
        List<String> declared = Arrays.asList(pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (CapabilityCheck capability : CapabilityCheck.values()) {
            capability.d().forEach(permission -> assertTrue(capability + ": " + permission, declared.contains(permission)));
        }
        // The overlay and do-not-disturb screens list only apps that declare them; the clock app's set-alarm screen
        // (an alarm step) admits only callers holding SET_ALARM.
        for (String permission : List.of(Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                "com.android.alarm.permission.SET_ALARM")) {
            assertTrue(permission, declared.contains(permission));
        }
    }

    private static long startAlarms(ShadowAlarmManager alarms) {
        // The scheduler hears of plans, and the receiver runs its pass, on background jobs.
        long[] count = new long[1];
        Waiting.until(() -> (count[0] = alarms.getScheduledAlarms().stream().filter(alarm ->
                "com.example.plando.CONDITION_START".equals(shadowOf(alarm.operation).getSavedIntent().getAction())).count()) > 0);
        return count[0];
    }

    @Test
    public void bootAndAnUpdateReArmTheConditionAlarmsTheSystemDropped() throws Exception {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        LocalTime start = LocalTime.now().plusHours(1);
        PlanRepository.INSTANCE.addPlan(new Plan("plan-w", "Day", List.of(new Line("step-w", "Break",
                new GroupNode("window", new ReminderTime(start), new ReminderTime(start.plusHours(1))), List.of())), 1L, false));
        AlarmManager manager = app.getSystemService(AlarmManager.class);
        assertEquals(1, startAlarms(shadowOf(manager)));
        for (String action : List.of(Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED)) {
            new ArrayList<>(shadowOf(manager).getScheduledAlarms()).forEach(alarm -> manager.cancel(alarm.operation));
            // The system's broadcast reaches the receiver through the manifest's filter.
            app.sendBroadcast(new Intent(action));
            assertEquals(action, 1, startAlarms(shadowOf(manager)));
        }
    }

    private Set<String> targets(Intent intent) {
        return pm.queryIntentActivities(intent, 0).stream().map(info -> info.activityInfo.name).collect(Collectors.toSet());
    }

    @Test
    public void theHomeButtonAndTheShareSheetFindTheAppsEntries() {
        assertEquals(Set.of("com.example.plando.MainActivity"), targets(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)));
        // Shared text goes to the planner or, through the SaveTargetActivity alias, to the save flow; an image only to the planner.
        assertEquals(Set.of("com.example.plando.ShareTargetActivity", "com.example.plando.SaveTargetActivity"),
                targets(new Intent(Intent.ACTION_SEND).setType("text/plain")));
        assertEquals(Set.of("com.example.plando.ShareTargetActivity"), targets(new Intent(Intent.ACTION_SEND).setType("image/png")));
    }
}
