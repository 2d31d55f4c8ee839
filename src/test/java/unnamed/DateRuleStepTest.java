/*
 * Starts the app under Robolectric, adds a plan of three steps through PlanRepository and waits
 * until StepGraphController has registered them. Then it turns the screen off and on by broadcast.
 * "today" and "tomorrow" use every-third-day rules anchored on today and on tomorrow, and only
 * "today" must be active. The screen step gives another condition that reports, so the date steps
 * are checked after such a report.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import com.example.plando.LocalNoon;
import com.example.plando.Waiting;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the app's start: a date-rule step is on only on its days, also after other conditions report. */
@RunWith(RobolectricTestRunner.class)
public class DateRuleStepTest {
    @Rule
    public final LocalNoon noon = new LocalNoon();

    @After
    public void clearPlans() {
        // Saves an empty plan list, so the next test does not start with this plan.
        PlanRepository.savePlans(new ArrayList(), false);
    }

    private static boolean active(String stepId) {
        // Reads the set of active step ids that the controller publishes in its state flow.
        return ((Set) StepGraphController.stepStateFlow.getValue()).contains(stepId);
    }

    private static void await(String what, BooleanSupplier condition) {
        // Waiting.until returns false on timeout; the label names the state that never came.
        if (!Waiting.until(condition)) throw new AssertionError("timed out: " + what);
    }

    private static Line step(String id, StyleNode condition) {
        // Each step carries one medium-priority home-screen notification whose card id is "card-"
        // plus the step id.
        return new Line(id, id, condition, List.of(new HomeScreenNotificationAction("card-" + id, PriorityLevel.MEDIUM, new TextContent(id))));
    }

    /** All day, every third day counted from the day given. */
    private static DateRuleCondition everyThirdDayFrom(String id, LocalDate anchor) {
        // No start or end time, so the rule covers the whole day, on every day that is a multiple
        // of 3 days from anchor.
        return new DateRuleCondition(id, DateRuleKind.EVERY_N_DAYS, null, 3, anchor.toEpochDay(), null, null, null, null);
    }

    @Test
    public void aDateRuleStepIsOnOnlyOnItsDays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlanRepository.INSTANCE.addPlan(new Plan("plan", "Chores", List.of(
                step("today", everyThirdDayFrom("from-today", LocalDate.now())),
                step("tomorrow", everyThirdDayFrom("from-tomorrow", LocalDate.now().plusDays(1))),
                step("screen", new ScreenOpenCondition("screen", true))), 1L, false));
        // Waits for registration first, so the broadcasts below reach steps that are already
        // registered.
        await("steps registered", () -> StepGraphController.stepRecords.keySet().containsAll(List.of("today", "tomorrow", "screen")));

        // Another condition reporting refreshes the clock-based ones: tomorrow's rule stays off.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Each broadcast is awaited before the next one, so both reports are handled in order.
        await("screen reported", () -> !active("screen"));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        await("screen on", () -> active("screen"));
        // Today is day 0 of the "today" cycle, so it is on. For the tomorrow anchor, today is day
        // -1, which is not a multiple of 3, so that step stays off.
        assertEquals(List.of(true, false), List.of(active("today"), active("tomorrow")));
    }
}
