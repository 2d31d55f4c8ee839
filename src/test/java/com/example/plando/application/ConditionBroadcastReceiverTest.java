package com.example.plando.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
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
    @After
    public void clearPlans() {
        // The plan list is static: the apps of later tests would start with this test's plans.
        PlanRepository.savePlans(new ArrayList(), false);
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
        ShadowAlarmManager.ScheduledAlarm startAlarm = null;
        for (int i = 0; i < 500 && startAlarm == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                if ("com.example.plando.CONDITION_START".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                    startAlarm = alarm;
                }
            }
        }
        assertNotNull(startAlarm);
        assertNull(notifications.getNotification("stretch".hashCode()));

        alarms.fireAlarm(startAlarm);
        Notification posted = null;
        for (int i = 0; i < 500 && posted == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            posted = notifications.getNotification("stretch".hashCode());
            Thread.sleep(10);
        }
        assertNotNull(posted);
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
        for (int i = 0; i < 500 && monitor.current != unnamed.ActivityType.WALKING; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        org.junit.Assert.assertEquals(unnamed.ActivityType.WALKING, monitor.current);
    }
}
