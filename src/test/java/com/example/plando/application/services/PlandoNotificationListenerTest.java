/*
 * Exercises the notification listener from the application's start, and its text extraction on its
 * own. The first test adds a plan whose step needs both a posted bank notification and an overdue
 * review leaf. It feeds the listener a matching notification, then checks that the step's own
 * notification appears, survives a save that swaps in an edited plan, and is withdrawn once the
 * bank notification is removed. Step state is read from StepGraphController's records and state
 * view. The second test builds extras by hand to pin down which keys extractText joins, and in
 * what order.
 */
package com.example.plando.application.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import com.example.plando.Waiting;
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

/** From the app's start: a bank notification turns its step on, the step stays on when the plan is edited, and off when the notification goes. */
@RunWith(RobolectricTestRunner.class)
public class PlandoNotificationListenerTest {
    @After
    public void clearPlans() {
        PlanRepository.savePlans(new ArrayList(), false);
        // The application's plan-list collector runs on a background thread and would outlive this test's application.
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    /**
     * The step's AllOfNode joins a notification condition for package com.bank with a review leaf
     * due at dueAt. Varying dueAt gives an edited copy that differs only in that leaf.
     */
    private static Plan bills(long dueAt) {
        NotificationCondition bank = new NotificationCondition("bank-posted", "com.bank", "Bank", null, NotificationTextField.Any,
                TextMatchMode.Contains, null, null);
        return new Plan("plan-bills", "Bills", List.of(new Line("step-pay", "Pay", new AllOfNode("all", List.of(bank,
                new LeafNode("due", new ReviewState(0, 2.5, 0, 0, 0), dueAt))),
                List.of(new NotificationAction("pay", "Pay", "Pay the bill", null)))), 1L, false);
    }

    private static boolean on() {
        return ((Set) StepGraphController.stepStateView.getValue()).contains("step-pay");
    }

    @Test
    public void postedNotificationTurnsItsStepOnThroughAnEditUntilItIsRemoved() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        // A due time a minute in the past makes the review leaf already met, so the notification
        // alone decides the step.
        long dueAt = System.currentTimeMillis() - 60_000L;
        PlanRepository.INSTANCE.addPlan(bills(dueAt));
        // The scheduler registers the step on a background job.
        Waiting.until(() -> StepGraphController.stepRecords.get("step-pay") != null);
        PlandoNotificationListener listener = Robolectric.buildService(PlandoNotificationListener.class).create().get();
        listener.onListenerConnected();
        Notification bill = new Notification.Builder(app, "bank").setContentTitle("Bill due").setContentText("Pay now").build();
        // The package must be com.bank to match the condition; the other fields are plain values
        // for a notification posted now.
        StatusBarNotification shown = new StatusBarNotification("com.bank", "com.bank", 7, null, Process.myUid(), 0, bill,
                Process.myUserHandle(), null, System.currentTimeMillis());
        // The step's notification id is the hash code of its action id, so polling for
        // "pay".hashCode() shows whether the step turned on.
        listener.onNotificationPosted(shown);
        Waiting.until(() -> shadowOf(app.getSystemService(NotificationManager.class)).getNotification("pay".hashCode()) != null);
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification("pay".hashCode()));

        // An edit of the other leaf re-registers the step; the bank notification is still shown.
        Plan edited = bills(dueAt - 1000L);
        // Saving the edited plan, due a second earlier, makes the scheduler register the step
        // again. The wait below checks by identity that the record now points at the edited line.
        PlanRepository.savePlans(new ArrayList(List.of(edited)), false);
        Waiting.until(() -> {
            StepRecord record = (StepRecord) StepGraphController.stepRecords.get("step-pay");
            return record != null && record.line == edited.steps.get(0);
        });
        // The listener is told nothing new here, so the step being on shows that the earlier
        // posted notification carried over to the new registration.
        assertTrue(Waiting.until(PlandoNotificationListenerTest::on));

        // Once the bank notification is gone, the step turns off and takes its own notification back.
        listener.onNotificationRemoved(shown);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Both are waited on together, because the notification and the state view may update at
        // different moments.
        Waiting.until(() -> notifications.getNotification("pay".hashCode()) == null && !on());
        assertFalse(on());
        assertNull(notifications.getNotification("pay".hashCode()));
    }

    @Test
    public void extractTextJoinsEachPartOnceInKeyOrder() {
        Bundle extras = new Bundle();
        extras.putCharSequence("android.title", "Bill due");
        extras.putCharSequence("android.title.big", "Bill due");
        extras.putCharSequence("android.bigText", "Pay now");
        extras.putCharSequence("android.text", "Pay");
        extras.putCharSequenceArray("android.textLines", new CharSequence[]{"line 1", null, "line 2"});
        // An int under android.subText is not a char sequence, and the expected text shows it adds
        // nothing.
        extras.putInt("android.subText", 4);
        Notification notification = new Notification();
        notification.extras = extras;
        StatusBarNotification sbn = new StatusBarNotification("com.bank", "com.bank", 9, null, Process.myUid(), 0, notification,
                Process.myUserHandle(), null, 0L);
        // title and title.big both hold "Bill due", and it comes out once.
        assertEquals("Bill due", PlandoNotificationListener.extractText(sbn, PlandoNotificationListener.titleKeys));
        // The expected order is text, then bigText, then textLines with the null line skipped,
        // joined by newlines. "Pay" sits inside "Pay now" yet both stay, so only whole repeats are
        // dropped, not substrings.
        assertEquals("Pay\nPay now\nline 1\nline 2", PlandoNotificationListener.extractText(sbn, PlandoNotificationListener.textKeys));
    }
}
