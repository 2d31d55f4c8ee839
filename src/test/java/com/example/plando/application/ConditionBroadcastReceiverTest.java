package com.example.plando.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.os.Looper;

import com.example.plando.LocalNoon;
import com.example.plando.ScreenText;
import com.example.plando.Waiting;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.GroupNode;
import unnamed.Line;
import unnamed.NotificationAction;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.ReminderTime;

/** From the app's start: a daily window in a step gets its START alarm, whose broadcast turns the step on and posts its notification. */
@RunWith(RobolectricTestRunner.class)
public class ConditionBroadcastReceiverTest {
    @Rule
    public final LocalNoon noon = new LocalNoon();

    @After
    public void clearPlans() {
        // The plan list is static: the apps of later tests would start with this test's plans.
        PlanRepository.savePlans(new ArrayList(), false);
        // The application's plan-list collector runs on a background thread and would outlive this test's application.
        kotlinx.coroutines.CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
        // The watched places are static too: the next app would track them.
        com.example.plando.application.services.places.PlaceTrackingService.circles.clear();
    }

    @Test
    public void startAlarmOfATimeWindowTurnsTheStepOnAndPostsItsNotification() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        LocalTime start = LocalTime.now().plusHours(1);
        GroupNode window = new GroupNode("window", new ReminderTime(start), new ReminderTime(start.plusHours(1)));
        PlanRepository.INSTANCE.addPlan(new Plan("plan-break", "Day", List.of(new Line("step-break", "Break", window,
                List.of(new NotificationAction("stretch", "Stretch", "Stand up for a minute", null)))), 1L, false));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

        // The scheduler hears of the new plan on a background job.
        ShadowAlarmManager.ScheduledAlarm startAlarm = ScreenText.alarm("com.example.plando.CONDITION_START");
        assertNotNull(startAlarm);
        assertNull(notifications.getNotification("stretch".hashCode()));

        alarms.fireAlarm(startAlarm);
        Waiting.until(() -> notifications.getNotification("stretch".hashCode()) != null);
        assertNotNull(notifications.getNotification("stretch".hashCode()));
    }

    /** A movement client's ACTIVITY_TRANSITION broadcast hands its activity to the running monitor (the first commit's SuspendLambdaTask kind 9). */
    @Test
    public void anActivityTransitionBroadcastReachesTheRunningMonitor() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        unnamed.ActivityMonitor monitor = app.getConditionScheduler().getActivityMonitor();
        synchronized (monitor) {
            monitor.running = true;
        }
        app.sendBroadcast(new android.content.Intent("com.example.plando.ACTIVITY_TRANSITION").setClass(app, ConditionBroadcastReceiver.class).putExtra("activity", "WALKING"));
        Waiting.until(() -> monitor.current == unnamed.ActivityType.WALKING);
        org.junit.Assert.assertEquals(unnamed.ActivityType.WALKING, monitor.current);
    }

    private static boolean on(String stepId) {
        return ((java.util.Set) unnamed.StepGraphController.stepStateView.getValue()).contains(stepId);
    }

    private static boolean awaitStep(String stepId, boolean on) {
        Waiting.until(() -> on(stepId) == on);
        return on(stepId);
    }

    /** Whether the step turns on within about 3 s: a bounded look where the case checks that it stays off. */
    private static boolean turnsOn(String stepId) throws InterruptedException {
        for (int i = 0; i < 300 && !on(stepId); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return on(stepId);
    }

    /** Waits until the scheduler watches the place (the proximity alert's target). */
    private static void awaitPlace(PlandoApplication app, String placeId) {
        if (!Waiting.until(() -> {
            unnamed.GeofenceTargets targets = app.getConditionScheduler().getGeofenceStore().getTargets();
            return targets != null && targets.getGeofences().stream().anyMatch(target -> target.placeId.equals(placeId));
        })) throw new AssertionError("place not watched: " + placeId);
    }

    /** The platform's proximity alert for a place (GEOFENCE_PROXIMITY, while no tracking service runs) turns its step on, and leaving turns it off. */
    @Test
    public void aProximityAlertTurnsThePlacesStepOnAndLeavingTurnsItOff() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        PlanRepository.INSTANCE.addPlan(new Plan("plan-gym", "Gym", List.of(new Line("step-gym", "Train",
                new unnamed.OptionNode("gym", "Gym", null, 48.2, 16.37, 100.0),
                List.of(new NotificationAction("gym-tip", "Gym", "Stretch first", null)))), 1L, false));
        awaitPlace(app, "gym");
        android.content.Intent alert = new android.content.Intent("com.example.plando.GEOFENCE_PROXIMITY")
                .setClass(app, ConditionBroadcastReceiver.class).setData(android.net.Uri.fromParts("sepamo-fence", "gym", null));
        app.sendBroadcast(new android.content.Intent(alert).putExtra("entering", true));
        assertTrue(awaitStep("step-gym", true));
        app.sendBroadcast(new android.content.Intent(alert).putExtra("entering", false));
        assertFalse(awaitStep("step-gym", false));
    }

    /** An unlock step (the day's second unlock, held 30 minutes) turns on when the user unlocks the phone (USER_PRESENT) for the second time. */
    @Test
    public void theDaysSecondUnlockTurnsAnUnlockStepOn() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        PlanRepository.INSTANCE.addPlan(new Plan("plan-unlock", "Phone", List.of(new Line("step-unlock", "Second look",
                new unnamed.HeaderNode("second", 2, 30), List.of(new NotificationAction("unlock-tip", "Again?", "Put it away", null)))), 1L, false));
        // The phone in use when the step is applied counts as the day's first unlock.
        Waiting.until(() -> app.getConditionScheduler().getUserPresentReceiverRegistered());
        assertFalse(turnsOn("step-unlock"));
        app.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_USER_PRESENT));
        assertTrue(awaitStep("step-unlock", true));
    }

    /** An any-unlock step whose hold ran out since the day's first unlock turns on again with the next unlock. */
    @Test
    public void eachUnlockRestartsAnAnyUnlockStepsHold() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("unlock_log", 0).edit().putString("unlocks", String.valueOf(System.currentTimeMillis() - 7_200_000L)).commit();
        PlanRepository.INSTANCE.addPlan(new Plan("plan-any", "Phone", List.of(new Line("step-any", "Look", new unnamed.HeaderNode("any", null, 30),
                List.of(new NotificationAction("any-tip", "Again?", "Put it away", null)))), 1L, false));
        Waiting.until(() -> app.getConditionScheduler().getUserPresentReceiverRegistered());
        assertFalse(turnsOn("step-any"));
        app.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_USER_PRESENT));
        assertTrue(awaitStep("step-any", true));
    }

    /** A place held for ten minutes: its timer's alarm (TIMER_DUE, as after a doze) turns the step on. */
    @Test
    public void aHeldPlaceTurnsItsStepOnWhenTheTimersAlarmFires() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        PlanRepository.INSTANCE.addPlan(new Plan("plan-desk", "Desk", List.of(new Line("step-desk", "Settled in",
                new unnamed.ContainsNode("desk-held", new unnamed.OptionNode("desk", "Desk", null, 48.2, 16.37, 100.0), 600_000L),
                List.of(new NotificationAction("desk-tip", "Desk", "Plan the day", null)))), 1L, false));
        awaitPlace(app, "desk");
        app.sendBroadcast(new android.content.Intent("com.example.plando.GEOFENCE_PROXIMITY").setClass(app, ConditionBroadcastReceiver.class)
                .setData(android.net.Uri.fromParts("sepamo-fence", "desk", null)).putExtra("entering", true));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm due = ScreenText.alarm("com.example.plando.TIMER_DUE");
        assertFalse(turnsOn("step-desk"));
        alarms.fireAlarm(due);
        assertTrue(awaitStep("step-desk", true));
    }
}
