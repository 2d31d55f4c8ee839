/*
 * Adds plans whose steps have no condition to the shared PlanRepository, then waits for the app to
 * act on them: a posted notification, a started activity, or an attached overlay view. Removing
 * the plan, merging an equal plan, or running a sync change over it then shows which actions are
 * taken back and which stay. Work happens off the test thread, so most checks poll with
 * Waiting.until or idle the main looper before asserting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.example.plando.Waiting;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;

/** A step without a condition runs its actions at once (a notification, a link opened, an overlay); deleting its plan takes them back. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledItemManagerTest {
    @After
    public void clearPlans() {
        // Empties the repository after each test, so the next test's plan is the only entry in
        // plansFlow.
        PlanRepository.savePlans(new ArrayList(), false);
        // The application's plan-list collector runs on a background thread and would outlive this test's application.
        kotlinx.coroutines.CoroutineScopeKt.cancel(((com.example.plando.application.PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    @Test
    public void unconditionedStepPostsItsNotificationAndDeletingThePlanRemovesIt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        PlanRepository.INSTANCE.addPlan(new Plan("plan-water", "Water", List.of(new Line("step-drink", "Drink", null,
                List.of(new NotificationAction("drink-water", "Drink", "A glass of water", null)))), 1L, false));
        // Posting happens asynchronously, so the test polls; the notification's id is the hash
        // code of the action id.
        Waiting.until(() -> notifications.getNotification("drink-water".hashCode()) != null);
        assertNotNull(notifications.getNotification("drink-water".hashCode()));

        // Removes the instance held in plansFlow rather than the one built above; it is the only
        // plan because each test starts empty.
        PlanRepository.INSTANCE.removePlan((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0));
        Waiting.until(() -> notifications.getNotification("drink-water".hashCode()) == null);
        assertNull(notifications.getNotification("drink-water".hashCode()));
    }

    @Test
    public void aDeviceStepOpensItsLink() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PlanRepository.INSTANCE.addPlan(new Plan("plan-news", "News", List.of(new Line("step-news", "Read", null,
                List.of(new DeviceAction("open-news", DeviceActionKind.OPEN_URL, "https://example.org/news", null, null, null, "News", null)))), 1L, false));
        // getNextStartedActivity consumes the intent it returns, so the polling lambda stores it
        // in a one-element array instead of calling it twice.
        Intent[] next = new Intent[1];
        Waiting.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent started = next[0];
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/news", started.getDataString());
    }

    @Test
    public void anOverlayStepShowsItsWindowUntilItsPlanGoes() throws InterruptedException {
        // Grants the overlay permission, without which no window could be shown.
        ShadowSettings.setCanDrawOverlays(true);
        PlanRepository.INSTANCE.addPlan(new Plan("plan-pause", "Pause", List.of(new Line("step-pause", "Pause", null,
                List.of(new OverlayAction("pause-card", new NoteItem("Pause", "Look away for a minute"), ButtonDismiss.INSTANCE, false)))), 1L, false));
        // Overlay views are tracked by action id, so the key shows when the window exists.
        Waiting.until(() -> OverlayManager.viewsByKey.containsKey("pause-card"));
        OverlayView shown = (OverlayView) OverlayManager.viewsByKey.get("pause-card");
        assertTrue(shown.view.isAttachedToWindow());

        PlanRepository.INSTANCE.removePlan((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0));
        Waiting.until(() -> !OverlayManager.viewsByKey.containsKey("pause-card"));
        assertFalse(shown.view.isAttachedToWindow());
    }

    @Test
    public void aWidgetCardAddedToAStepKeepsItsWidgetId() {
        List<Integer> freed = new ArrayList<>();
        ScheduleCallback appListener = ScheduledItemManager.listener;
        // The listener is static, so it is swapped for a recorder of the integers it receives and
        // restored in the finally block.
        ScheduledItemManager.listener = freed::add;
        try {
            PlanRepository.INSTANCE.addPlan(new Plan("plan-home", "Home", List.of(new Line("step-home", "Home", null, List.of())), 1L, false));
            Plan plan = (Plan) ((List) PlanRepository.plansFlow.getValue()).get(0);
            PlanRepository.INSTANCE.addItem(plan, (Line) plan.entries.get(0), new HomeScreenNotificationAction("clock-card", PriorityLevel.MEDIUM,
                    new WidgetState(7, "com.example.clock", "com.example.clock.Widget", "Clock", 120, 120)));
        } finally {
            ScheduledItemManager.listener = appListener;
        }
        // Adding a widget card to an existing step must free no widget id.
        assertTrue(freed.isEmpty());
    }

    @Test
    public void aPlanMergedWithItsActionsKeptKeepsTheirNotification() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        PlanRepository.INSTANCE.addPlan(new Plan("plan-water", "Water", List.of(new Line("step-drink", "Drink", null,
                List.of(new NotificationAction("drink-water", "Drink", "A glass of water", null)))), 1L, false));
        Waiting.until(() -> notifications.getNotification("drink-water".hashCode()) != null);

        PlanRepository.INSTANCE.mergePlan(new Plan("plan-water", "Water daily", List.of(new Line("step-drink", "Drink", null,
                List.of(new NotificationAction("drink-water", "Drink", "A glass of water", null)))), 1L, false), true);
        // Runs whatever is queued on the main looper, so a removal caused by the merge would
        // already have happened before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(notifications.getNotification("drink-water".hashCode()));
    }

    @Test
    public void aSyncedChangeThatKeepsAnActionKeepsItsNotification() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        PlanRepository.INSTANCE.addPlan(new Plan("plan-water", "Water", List.of(new Line("step-drink", "Drink", null,
                List.of(new NotificationAction("drink-water", "Drink", "A glass of water", null)))), 1L, false));
        Waiting.until(() -> notifications.getNotification("drink-water".hashCode()) != null);

        Plan stored = (Plan) ((List) PlanRepository.plansFlow.getValue()).get(0);
        // Old, new and stored plan are all the same object with all its item ids kept, so the
        // change keeps the drink action.
        new PlanChangeTask(stored, stored, stored, stored.itemIds(), (byte) 23).invoke();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(notifications.getNotification("drink-water".hashCode()));
    }
}
