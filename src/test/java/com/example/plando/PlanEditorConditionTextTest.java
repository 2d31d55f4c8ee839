package com.example.plando;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.GroupNode;
import unnamed.Line;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.ReminderTime;

/** The plan editor names a step's daily window by its hours (a fixed date and time reads "at a set time"). */
@RunWith(RobolectricTestRunner.class)
public class PlanEditorConditionTextTest {
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PlanRepository.savePlans(new ArrayList(), false);
    }

    @Test
    public void aDailyWindowStepShowsItsHours() {
        GroupNode daily = new GroupNode("c1", new ReminderTime(9, 0, 0, 0), new ReminderTime(10, 0, 0, 0));
        PlanRepository.INSTANCE.addPlan(new Plan("plan-t", "Week", List.of(new Line("step-1", "Stand-up", daily, List.of())), 1L, false));
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("edit_plan_id", "plan-t")).setup();
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        List<String> shown = ScreenText.texts(controller.get().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("09:00\u201310:00"));
    }
}
