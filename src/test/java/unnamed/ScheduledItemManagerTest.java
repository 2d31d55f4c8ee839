package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A step without a condition runs its actions at once; deleting its plan takes them back. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledItemManagerTest {
    @After
    public void clearPlans() {
        PlanRepository.savePlans(new ArrayList(), false);
    }

    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void unconditionedStepPostsItsNotificationAndDeletingThePlanRemovesIt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        PlanRepository.INSTANCE.addPlan(new Plan("plan-water", "Water", List.of(new Line("step-drink", "Drink", null,
                List.of(new NotificationAction("drink-water", "Drink", "A glass of water", null)))), 1L, false));
        for (int i = 0; i < 500 && notifications.getNotification("drink-water".hashCode()) == null; i++) settle(1);
        assertNotNull(notifications.getNotification("drink-water".hashCode()));

        PlanRepository.INSTANCE.removePlan((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0));
        settle(50);
        assertNull(notifications.getNotification("drink-water".hashCode()));
    }
}
