/*
 * Checks an alert from posting to stopping: posting through AlertUiSupport starts it playing, adds
 * a full-screen intent and arms an alarm, and the notification's delete intent or the takeover
 * screen's Dismiss button stops all of it. The receiver and takeover activity are driven directly,
 * with intents read from the posted notifications. AlertPlayer's playing alerts and the plan list
 * are static, so the @After step clears them before the next case.
 */
package com.example.plando.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.plando.MainActivity;
import com.example.plando.ScreenText;
import com.example.plando.Waiting;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.AlertAction;
import unnamed.AlertHaptics;
import unnamed.AlertPlayer;
import unnamed.AlertSound;
import unnamed.AlertUiSupport;
import unnamed.Escalation;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.Line;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.ScheduledItemManager;

@RunWith(RobolectricTestRunner.class)
public class AlertTakeoverTest {
    /**
     * Shared by five of the six cases; it has a sound and an escalation, so posting it makes it
     * play and arm an alarm.
     */
    private static final AlertAction ALERT = new AlertAction("alert-1", "Leave now", "Train at 8:15",
            AlertSound.ALARM, AlertHaptics.LONG_BUZZ, 30, new Escalation(60, 2), true);

    /**
     * Read right after a call, with no wait.
     */
    private static boolean playing(String id) {
        return ((Set<?>) AlertPlayer.activeIds.getValue()).contains(id);
    }

    @After
    public void close() {
        // The playing alerts are static: a later case would find them still playing.
        for (String id : new ArrayList<>(AlertPlayer.activeAlerts.keySet())) AlertPlayer.INSTANCE.dismissAlert(RuntimeEnvironment.getApplication(), id);
        // The plan list is static as well, and the last case adds a plan to it.
        PlanRepository.savePlans(new ArrayList(), false);
        // Cancels the application's coroutine scope so jobs started for this case stop with it.
        kotlinx.coroutines.CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    @Test
    public void postedAlertPlaysUntilItsNotificationIsDismissed() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        AlertUiSupport.postAlertNotification(app, ALERT, "plan-1", 0);
        assertEquals(1, notifications.size());
        assertNotNull(notifications.getAllNotifications().get(0).fullScreenIntent);
        assertTrue(playing("alert-1"));
        assertNotNull(alarms.getNextScheduledAlarm());

        // Robolectric sends no delete broadcast by itself, so the intent saved in deleteIntent is
        // handed to the receiver, as the system does when the notification is swiped away.
        new AlertBroadcastReceiver().onReceive(app,
                shadowOf(notifications.getAllNotifications().get(0).deleteIntent).getSavedIntent());
        assertEquals(0, notifications.size());
        assertFalse(playing("alert-1"));
        // No alarm left means the escalation was cancelled with the alert.
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void takeoverShowsTheAlertAndClosesWhenItStops() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AlertUiSupport.postAlertNotification(app, ALERT, "plan-1", 0);
        Intent intent = new Intent(app, AlertTakeoverActivity.class)
                .putExtra("actionId", "alert-1").putExtra("title", "Leave now").putExtra("body", "Train at 8:15");
        AlertTakeoverActivity activity = Robolectric.buildActivity(AlertTakeoverActivity.class, intent).setup().get();
        // Runs pending main-thread work so the content is laid out before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = ScreenText.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Leave now") && texts.contains("Train at 8:15"));
        assertFalse(activity.isFinishing());

        AlertPlayer.INSTANCE.dismissAlert(app, "alert-1");
        // Keeps running the main looper until the activity is finishing, however many rounds the
        // close takes.
        assertTrue(Waiting.until(activity::isFinishing));
    }

    @Test
    public void silentAlertMakesNoSoundAndItsTakeoverStaysUntilDismissed() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AlertAction silent = new AlertAction("alert-2", "Stand up", "Stretch", AlertSound.NONE, AlertHaptics.NONE, 30, null, true);
        AlertUiSupport.postAlertNotification(app, silent, "plan-1", 0);
        // The alert's own tone is AlertPlayer's; its channel adds none.
        assertNull(app.getSystemService(NotificationManager.class).getNotificationChannel(AlertUiSupport.CHANNEL_ID).getSound());
        Intent intent = new Intent(app, AlertTakeoverActivity.class).putExtra("actionId", "alert-2");
        AlertTakeoverActivity activity = Robolectric.buildActivity(AlertTakeoverActivity.class, intent).setup().get();
        // Nothing plays, so there is no stop to wait for: the screen stays until its dismiss button.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            // Up to 50 rounds of 10 ms, each letting other threads run, then the main looper: a
            // close asked for by any of them would show in isFinishing.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.isFinishing());
    }

    /** An alert posted again as silent while it plays (its next round after an edit) is no longer playing. */
    @Test
    public void anAlertPostedAgainSilentNoLongerPlays() {
        Application app = RuntimeEnvironment.getApplication();
        AlertUiSupport.postAlertNotification(app, ALERT, "plan-1", 0);
        assertTrue(playing("alert-1"));
        // Same id, no sound, haptics or escalation, and 1 where the first post passed 0; it stops
        // playing without being dismissed.
        AlertUiSupport.postAlertNotification(app, new AlertAction("alert-1", "Leave now", "Train at 8:15", AlertSound.NONE,
                AlertHaptics.NONE, 30, null, true), "plan-1", 1);
        assertFalse(playing("alert-1"));
    }

    /** The takeover the alert's notification opens: its Dismiss stops the alert, drops the notification and its repeats, and closes it. */
    @Test
    public void takeoversDismissStopsTheAlertAndItsRepeats() {
        Application app = RuntimeEnvironment.getApplication();
        AlertUiSupport.postAlertNotification(app, ALERT, "plan-1", 0);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Starts the takeover from the notification's own full-screen intent, so the screen gets
        // exactly the extras the notification gives it.
        Intent takeover = shadowOf(notifications.getActiveNotifications()[0].getNotification().fullScreenIntent).getSavedIntent();
        AlertTakeoverActivity activity = Robolectric.buildActivity(AlertTakeoverActivity.class, takeover).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ScreenText.click(activity.getWindow().getDecorView(), activity.getString(com.sepamo.app.R.string.action_dismiss), false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(0, notifications.getActiveNotifications().length);
        assertFalse(playing("alert-1"));
        // No alarm left means the repeats were cancelled too.
        assertNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    /** A takeover the phone may not draw over other apps is skipped; tapping the skip's notification asks for that access. */
    @Test
    public void aSkippedTakeoversNotificationAsksForTheAccessItLacks() {
        // Here the app lacks overlay access, so scheduling skips the takeover and posts a
        // notification about the skip.
        Application app = RuntimeEnvironment.getApplication();
        ScheduledItemManager.schedule(app, ALERT, "plan-1");
        // Read at once: the skip's notification must exist as soon as schedule returns.
        Notification skipped = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("plan-1/skipped".hashCode());
        // The app is open on a plan (the network choice made) when the notification is tapped.
        PlanRepository.INSTANCE.addPlan(new Plan("plan-1", "Day", List.of(new Line("step-1", "Morning", null, List.of(ALERT))), 1L, false));
        // Only the first two settings change; the third is copied from the current value.
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, ((NetworkSettings) NetworkPreferences.settingsState.getValue()).enabled));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("edit_plan_id", "plan-1")).setup();
        // Delivers the tapped notification's intent to the already open activity.
        home.newIntent(shadowOf(skipped.contentIntent).getSavedIntent());
        // Filled inside the condition and read after the wait; cleared each round so it holds only
        // the last look's dialog texts.
        List<String> shown = new ArrayList<>();
        Waiting.until(() -> {
            shown.clear();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) shown.addAll(ScreenText.texts(dialog.getWindow().getDecorView()));
            return shown.contains("Show steps on top of other apps.");
        }, Duration.ofMillis(500));
        // Closed before the assertion, so the Compose content shuts down even when the text never
        // showed.
        Waiting.closed(home);
        assertTrue(shown.toString(), shown.contains("Show steps on top of other apps."));
    }
}
