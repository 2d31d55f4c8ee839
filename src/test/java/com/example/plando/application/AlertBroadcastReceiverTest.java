package com.example.plando.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.example.plando.Waiting;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.AlertAction;
import unnamed.AlertHaptics;
import unnamed.AlertPlayer;
import unnamed.AlertSound;
import unnamed.Escalation;
import unnamed.LeafNode;
import unnamed.Line;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.ReviewState;

/** An alert step alerts when it turns on; its escalation alarms post it again, round by round, until its rounds run out or it is dismissed. */
@RunWith(RobolectricTestRunner.class)
public class AlertBroadcastReceiverTest {
    @After
    public void clearPlans() {
        // The plan list is static: the apps of later tests would start with this test's plans.
        PlanRepository.savePlans(new ArrayList(), false);
    }

    private static ShadowAlarmManager.ScheduledAlarm escalation(ShadowAlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if ("com.example.plando.ALERT_ESCALATE".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) return alarm;
        }
        return null;
    }

    @Test
    public void escalateRepostsTheAlertUntilItsLastRoundAndDismissStopsIt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PlanRepository.savePlans(new ArrayList(), false);
        AlertAction alert = new AlertAction("wake", "Wake up", "Train at 8:15", AlertSound.CHIME, AlertHaptics.LONG_BUZZ,
                30, new Escalation(60, 2), false);
        PlanRepository.INSTANCE.addPlan(new Plan("plan-1", "Day", List.of(new Line("step-1", "Morning",
                new LeafNode("wake-due", new ReviewState(0, 2.5, 0, 0, 0), System.currentTimeMillis() - 60_000L), List.of(alert))), 1L, false));
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

        // The step is due, so it turns on as soon as the scheduler registers it: its alert is posted, plays and arms its escalation.
        Waiting.until(() -> notifications.getNotification("wake".hashCode()) != null && escalation(alarms) != null);
        assertNotNull(notifications.getNotification("wake".hashCode()));
        assertTrue(((Set) AlertPlayer.activeIds.getValue()).contains("wake"));

        for (int round = 1; round <= 2; round++) {
            // The escalation alarm goes off: it leaves the alarm list and its broadcast reaches the receiver.
            ShadowAlarmManager.ScheduledAlarm escalation = escalation(alarms);
            Intent broadcast = new Intent(shadowOf(escalation.operation).getSavedIntent());
            assertEquals(round, broadcast.getIntExtra("round", -1));
            app.getSystemService(AlarmManager.class).cancel(escalation.operation);
            app.getSystemService(NotificationManager.class).cancelAll();
            new AlertBroadcastReceiver().onReceive(app, broadcast);
            assertEquals("Wake up", notifications.getNotification("wake".hashCode()).extras.getString("android.title"));
        }
        assertNull(escalation(alarms));

        new AlertBroadcastReceiver().onReceive(app, shadowOf(notifications.getNotification("wake".hashCode()).deleteIntent).getSavedIntent());
        assertNull(notifications.getNotification("wake".hashCode()));
    }
}
