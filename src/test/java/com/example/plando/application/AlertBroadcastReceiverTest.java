package com.example.plando.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.AlertAction;
import unnamed.AlertHaptics;
import unnamed.AlertSound;
import unnamed.Escalation;
import unnamed.Line;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.ScheduledItemManager;
import unnamed.TriggerCallback;

/** An alert step's escalation alarms post it again, round by round, until its rounds run out or it is dismissed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertBroadcastReceiverTest {
    @Test
    public void escalateRepostsTheAlertUntilItsLastRoundAndDismissStopsIt() {
        Application app = RuntimeEnvironment.getApplication();
        TriggerCallback none = new TriggerCallback() {
            @Override public void onEvent(int widgetId) { }
            @Override public Object invoke() { return Unit.INSTANCE; }
        };
        PlanRepository.INSTANCE.init(app, none, none);
        PlanRepository.savePlans(new ArrayList(), false);
        AlertAction alert = new AlertAction("wake", "Wake up", "Train at 8:15", AlertSound.CHIME, AlertHaptics.LONG_BUZZ,
                30, new Escalation(60, 2), false);
        PlanRepository.INSTANCE.addPlan(new Plan("plan-1", "Day", List.of(new Line("step-1", "Morning", null, List.of(alert))), 1L, false));
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

        ScheduledItemManager.schedule(app, alert, "plan-1");
        assertEquals(1, notifications.size());

        for (int round = 1; round <= 2; round++) {
            ShadowAlarmManager.ScheduledAlarm escalation = alarms.peekNextScheduledAlarm();
            assertEquals(round, shadowOf(escalation.operation).getSavedIntent().getIntExtra("round", -1));
            app.getSystemService(NotificationManager.class).cancelAll();
            alarms.fireAlarm(escalation);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Wake up", notifications.getNotification("wake".hashCode()).extras.getString("android.title"));
        }
        assertNull(alarms.peekNextScheduledAlarm());

        new AlertBroadcastReceiver().onReceive(app, shadowOf(notifications.getNotification("wake".hashCode()).deleteIntent).getSavedIntent());
        assertEquals(0, notifications.size());
    }
}
