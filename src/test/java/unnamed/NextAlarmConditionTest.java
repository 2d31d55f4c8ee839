/*
 * Checks two things from the real application start. A plan step whose condition refers to the
 * next alarm clock gets a start and an end alarm scheduled around that clock. Both alarms go away
 * once the clock is removed. The test sets an alarm clock through Robolectric's AlarmManager, adds
 * the plan through PlanRepository and polls the scheduled alarms until they match. It then cancels
 * the clock and sends the next-alarm-changed broadcast. Plans are cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.example.plando.Waiting;
import com.example.plando.application.PlandoApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** From the app's start: a next-alarm step is armed before the alarm clock, and disarmed when that alarm is deleted. */
@RunWith(RobolectricTestRunner.class)
public class NextAlarmConditionTest {
    @After
    public void clearPlans() {
        // Saves an empty list so the plan added here does not carry into later tests in the same
        // process.
        PlanRepository.savePlans(new ArrayList(), false);
    }

    /**
     * Turns each scheduled alarm whose intent has conditionId "wake" into "action@triggerTime", so
     * a single string comparison checks both which edge it is and when it fires. Other alarms,
     * including the test's own clock, are skipped.
     */
    private static List<String> edges(ShadowAlarmManager alarms) {
        List<String> out = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if ("wake".equals(intent.getStringExtra("conditionId"))) out.add(intent.getAction() + "@" + alarm.triggerAtTime);
        }
        return out;
    }

    @Test
    public void deletingTheAlarmClockCancelsTheStepsEdges() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        AlarmManager manager = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager alarms = shadowOf(manager);
        // Two hours ahead is 7,200,000 ms, so the start edge at ring minus 1,800,000 ms still lies
        // in the future.
        long ring = System.currentTimeMillis() + 2 * 3_600_000L;
        PendingIntent clock = PendingIntent.getBroadcast(app, 1, new Intent("test.CLOCK"), PendingIntent.FLAG_IMMUTABLE);
        // Registers the broadcast as the alarm clock returned as the next alarm, which is what the
        // wake condition is measured from.
        manager.setAlarmClock(new AlarmManager.AlarmClockInfo(ring, null), clock);
        PlanRepository.INSTANCE.addPlan(new Plan("plan-wake", "Morning", List.of(new Line("step-wake", "Get ready", new InputNode("wake", 30),
                List.of(new NotificationAction("ready", "Ready", "Alarm in half an hour", null)))), 1L, false));
        // The scheduler hears of the new plan on a background job: on 30 minutes before the alarm, off when it rings.
        List<String> armed = List.of("com.example.plando.CONDITION_START@" + (ring - 1_800_000L), "com.example.plando.CONDITION_END@" + ring);
        // Waiting.until returns whether the condition came true, so the assertEquals below is what
        // fails, with a readable diff, if the edges never arrive.
        Waiting.until(() -> armed.equals(edges(alarms)));
        assertEquals(armed, edges(alarms));

        // Cancelling the clock only changes the shadow's state, so the test sends the change
        // broadcast itself to make the app re-read the next alarm.
        manager.cancel(clock);
        app.sendBroadcast(new Intent(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED));
        // With no next alarm left, both "wake" edges must be removed, which leaves the filtered
        // list empty.
        Waiting.until(() -> edges(alarms).isEmpty());
        assertTrue(edges(alarms).isEmpty());
    }
}
