package com.example.plando.application.services;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.example.plando.application.PlandoApplication;

import unnamed.AllOfNode;
import unnamed.LeafNode;
import unnamed.Line;
import unnamed.NotificationAction;
import unnamed.NotificationCondition;
import unnamed.NotificationTextField;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.ReviewState;
import unnamed.StepGraphController;
import unnamed.StepRecord;
import unnamed.TextMatchMode;

/** From the app's start: a bank notification turns its step on, and the step stays on when the plan is edited. */
@RunWith(RobolectricTestRunner.class)
public class PlandoNotificationListenerTest {
    @After
    public void clearPlans() {
        PlanRepository.savePlans(new ArrayList(), false);
    }

    private static Plan bills(long dueAt) {
        NotificationCondition bank = new NotificationCondition("bank-posted", "com.bank", "Bank", null, NotificationTextField.Any,
                TextMatchMode.Contains, null, null);
        return new Plan("plan-bills", "Bills", List.of(new Line("step-pay", "Pay", new AllOfNode("all", List.of(bank,
                new LeafNode("due", new ReviewState(0, 2.5, 0, 0, 0), dueAt))),
                List.of(new NotificationAction("pay", "Pay", "Pay the bill", null)))), 1L, false);
    }

    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void postedNotificationTurnsItsStepOnThroughAnEdit() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        long dueAt = System.currentTimeMillis() - 60_000L;
        PlanRepository.INSTANCE.addPlan(bills(dueAt));
        settle(100);
        PlandoNotificationListener listener = Robolectric.buildService(PlandoNotificationListener.class).create().get();
        listener.onListenerConnected();
        settle(100);
        Notification bill = new Notification.Builder(app, "bank").setContentTitle("Bill due").setContentText("Pay now").build();
        listener.onNotificationPosted(new StatusBarNotification("com.bank", "com.bank", 7, null, Process.myUid(), 0, bill,
                Process.myUserHandle(), null, System.currentTimeMillis()));
        Notification posted = null;
        for (int i = 0; i < 500 && posted == null; i++) {
            settle(1);
            posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("pay".hashCode());
        }
        assertNotNull(posted);

        // An edit of the other leaf re-registers the step; the bank notification is still shown.
        Plan edited = bills(dueAt - 1000L);
        PlanRepository.savePlans(new ArrayList(List.of(edited)), false);
        for (int i = 0; i < 500; i++) {
            settle(1);
            StepRecord record = (StepRecord) StepGraphController.stepRecords.get("step-pay");
            if (record != null && record.line == edited.steps.get(0)) break;
        }
        settle(50);
        assertTrue(((Set) StepGraphController.stepStateView.getValue()).contains("step-pay"));
    }
}
