/*
 * Checks a step that waits on a place going unvisited, with a three-day window. The step is on
 * from the start, an entry into the place turns it off, and a flip alarm is left set for three
 * days after that visit. The step's state is read from the controller's state view, and the alarm
 * is found by its action among those the shadow AlarmManager holds.
 */
package com.example.plando.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;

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

import unnamed.FooterNode;
import unnamed.GeofenceRegistry;
import unnamed.Line;
import unnamed.NotificationAction;
import unnamed.OptionNode;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.StepGraphController;

/** "Place not visited for N days": on until a visit, then off until N days after it. */
@RunWith(RobolectricTestRunner.class)
public class PlaceUnusedTest {
    @After
    public void clearPlans() {
        PlanRepository.savePlans(new ArrayList(), false);
    }

    /**
     * Waits for the state to reach wanted, then returns a fresh reading, so the caller's assertion
     * reports the real state if the wanted one never came.
     */
    private static boolean on(boolean wanted) {
        Waiting.until(() -> on() == wanted);
        return on();
    }

    private static boolean on() {
        return ((Set) StepGraphController.stepStateView.getValue()).contains("step-gym");
    }

    @Test
    public void aVisitTurnsTheStepOffForTheGivenDays() throws Exception {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        PlanRepository.INSTANCE.addPlan(new Plan("plan-gym", "Gym", List.of(new Line("step-gym", "Go again",
                new FooterNode("unused", new OptionNode("gym", "Gym", null, 48.2, 16.37, 100.0), 3),
                List.of(new NotificationAction("tip", "Gym", "Time for the gym", null)))), 1L, false));
        // No visit is recorded yet, so the unused condition holds as soon as the plan is
        // registered.
        assertTrue(on(true));
        // The place is watched once the scheduler has taken the plan's targets.
        Waiting.until(() -> !app.getConditionScheduler().getGeofenceStore().getTargets().getGeofences().isEmpty());

        long visit = System.currentTimeMillis();
        // Reports an entry (true) into the "gym" place; the visit time is taken just before, so
        // the alarm can be measured from it.
        GeofenceRegistry.handleProximity(app, "gym", true, () -> null);
        assertFalse(on(false));

        ShadowAlarmManager.ScheduledAlarm flip = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if ("com.example.plando.CONDITION_FLIP".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) flip = alarm;
        }
        // Three days is 3 × 86,400,000 = 259,200,000 ms after the visit, and the 5,000 ms
        // tolerance covers the time between taking visit and scheduling. If no CONDITION_FLIP
        // alarm was set, flip stays null and this line throws.
        assertEquals(visit + 3 * 86_400_000L, flip.triggerAtTime, 5_000);
        // Three days after the visit the step turns on again.
        assertTrue(shadowOf(flip.operation).getSavedIntent().getBooleanExtra("value", false));
    }
}
