package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import com.example.plando.ScreenText;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import com.example.plando.Waiting;
import com.example.plando.application.PlandoApplication;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** From the app's start: a card's rule ticks its step's gate off, and a gate comes back when its time is due or its child (held or latched too) turns on again. */
@RunWith(RobolectricTestRunner.class)
public class GateTicksTest {
    @After
    public void clearPlans() {
        PlanRepository.savePlans(new ArrayList(), false);
        // The application's plan-list collector runs on a background thread and would outlive this test's application.
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
        // The step graph is static: a later case's step of the same id ("water") would meet this case's state and timers.
        for (Object step : new ArrayList<>(StepGraphController.stepIdByKey.keySet())) StepGraphController.INSTANCE.unregisterStep((String) step, Set.of());
    }

    private static void await(String what, BooleanSupplier condition) {
        if (!Waiting.until(condition, Duration.ofMillis(10))) {
            throw new AssertionError("timed out: " + what + ", active " + StepGraphController.stepStateFlow.getValue());
        }
    }

    private static boolean active(String stepId) {
        return ((Set) StepGraphController.stepStateFlow.getValue()).contains(stepId);
    }

    private static Line step(String id, StyleNode condition, ContentBase card) {
        return new Line(id, id, condition, List.of(new HomeScreenNotificationAction("card-" + id, PriorityLevel.MEDIUM, card)));
    }

    @Test
    public void aCardTicksItsGateOffAndGatesComeBackByTimeOrByTheirChild() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalTime now = LocalTime.now();
        GroupNode window = new GroupNode("window", new ReminderTime(now.minusMinutes(30)), new ReminderTime(now.plusMinutes(30)));
        ChecklistContent meds = new ChecklistContent("Meds", List.of(new Wrapper("pill", false)),
                List.of(new TaskResult(List.of("daily"), TaskStatus.DONE, 0.0, Ranking.TODAY)));
        long ticked = System.currentTimeMillis() - 60_000L;
        PlanRepository.INSTANCE.addPlan(new Plan("plan", "Day", List.of(
                step("meds", new AllOfNode("all", List.of(window, new WrapperNode("daily", "Daily", window, null, null))), meds),
                step("water", new WrapperNode("hourly", "Hourly", null, ticked - 3_600_000L, 3_600_000L), new TextContent("Water")),
                step("screen", new WrapperNode("again", "Again", new ScreenOpenCondition("on", true), ticked, null), new TextContent("Hi"))), 1L, false));

        // An open gate is on whatever its child does; one ticked two hours ago that comes back after one is open again.
        await("meds and water on", () -> active("meds") && active("water"));
        assertEquals(false, active("screen"));

        // Ticking the checklist's last line fires its DONE rule: the gate is ticked off and its step turns off.
        PlanRepository.INSTANCE.recordSettingChange("plan", "card-meds", meds,
                ChecklistContent.copy$default(meds, List.of(new Wrapper("pill", true)), null, 5));
        await("meds off", () -> !active("meds"));
        assertNotNull(((WrapperNode) ((AllOfNode) ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).condition)
                .children.get(1)).satisfiedAtMillis);

        // The screen turning on again brings the ticked gate of the third step back.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        await("screen on", () -> active("screen"));
    }

    /** The step is on and its gate is open again in the saved plan. */
    private static boolean back(String stepId) {
        for (Line step : ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps) {
            if (step.id.equals(stepId)) {
                return ((Set) StepGraphController.stepStateFlow.getValue()).contains(stepId)
                        && ((WrapperNode) step.condition).satisfiedAtMillis == null;
            }
        }
        return false;
    }

    private static Line gated(String id, StyleNode child) {
        return new Line(id, id, new WrapperNode("gate-" + id, id, child, System.currentTimeMillis() - 60_000L, null),
                List.of(new HomeScreenNotificationAction("card-" + id, PriorityLevel.MEDIUM, new TextContent(id))));
    }

    @Test
    public void aTickedGateComesBackWhenItsHeldOrLatchedChildTurnsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        PlanRepository.INSTANCE.addPlan(new Plan("plan", "Day", List.of(
                gated("walk", new ContainsNode("held", new ScreenOpenCondition("screen-a", true), 300L)),
                gated("stretch", new MatchNode("after", new ScreenOpenCondition("screen-b", true), 600_000L, Trigger.FALLING))), 1L, false));
        await("steps registered", () -> StepGraphController.stepRecords.keySet().containsAll(List.of("walk", "stretch")));

        // The screen on for longer than the hold: the held child turns on after the tick.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        await("walk back", () -> back("walk"));
        assertEquals(false, back("stretch"));

        // The screen going off latches the other child.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        await("stretch back", () -> back("stretch"));
    }

    /**
     * A gate ticked a minute ago that comes back after 62 s is back when the card clock's alarm (CARD_CLOCK) fires then
     * (the main looper's clock stands still here, so the in-process tick can't do it).
     */
    @Test
    public void aTickedGateComesBackWhenTheCardClockFires() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlanRepository.INSTANCE.addPlan(new Plan("plan", "Day", List.of(step("water",
                new WrapperNode("gate-water", "water", null, System.currentTimeMillis() - 60_000L, 62_000L), new TextContent("Water"))), 1L, false));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        Thread.sleep(Math.max(0, ScreenText.alarm("com.example.plando.CARD_CLOCK").triggerAtTime - System.currentTimeMillis()) + 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, back("water"));

        alarms.fireAlarm(ScreenText.alarm("com.example.plando.CARD_CLOCK"));
        Waiting.until(() -> back("water"));
        assertEquals(true, back("water"));
    }
}
