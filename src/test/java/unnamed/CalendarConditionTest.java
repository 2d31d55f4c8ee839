/*
 * Starts the app under Robolectric with a fake calendar provider, adds a plan whose steps each
 * carry a CalendarCondition, and waits until StepGraphController.stepStateView holds exactly the
 * steps whose condition matches an event. Events builds its rows from the current time on every
 * query, so each read sees the same windows relative to now. The yoga row appears only after
 * yogaBooked is set, which lets the second test show that the heartbeat alarm re-reads the
 * calendar. clearPlans resets the plans, the flag, the app's coroutine scope and the step graph
 * after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;

import com.example.plando.ScreenText;
import com.example.plando.Waiting;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** From the app's start: calendar steps are on while a matching event's window holds, by title, calendar, place and answer. */
@RunWith(RobolectricTestRunner.class)
public class CalendarConditionTest {
    /** Two events: a dentist visit going on now with a blank place, and a declined standup in 20 minutes (and a yoga class once booked). */
    public static class Events extends ContentProvider {
        /**
         * This flag is volatile because the test thread sets it while the app may run its queries
         * on another thread.
         */
        static volatile boolean yogaBooked;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Row values are positional and fill the caller's projection in order;
            // MatrixCursor.addRow throws if the projection has a different number of columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            long now = System.currentTimeMillis();
            // Dentist began 10 minutes ago (600 000 ms) and ends in 50 minutes, so its window
            // holds now. Its place is only blank spaces.
            cursor.addRow(new Object[]{now - 600_000L, now + 3_000_000L, "Dentist", 7L, "  ", 1});
            // Standup starts in 20 minutes (1 200 000 ms), so the condition with 30 comes on and
            // the one with 10 does not, as the expected set shows. Its answer is 2.
            cursor.addRow(new Object[]{now + 1_200_000L, now + 3_000_000L, "Standup", 8L, "Room 4", 2});
            // Yoga began one minute ago, on calendar 7, with a null place.
            if (yogaBooked) cursor.addRow(new Object[]{now - 60_000L, now + 3_000_000L, "Yoga", 7L, null, 1});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @After
    public void clearPlans() {
        // Saving an empty list removes the plans this case added.
        PlanRepository.savePlans(new ArrayList(), false);
        Events.yogaBooked = false;
        // Cancelling the application's scope stops the coroutines this case started.
        kotlinx.coroutines.CoroutineScopeKt.cancel(((com.example.plando.application.PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
        // The step graph is static: the next case's set of steps on would still hold this case's.
        for (Object step : new ArrayList<>(StepGraphController.stepIdByKey.keySet())) StepGraphController.INSTANCE.unregisterStep((String) step, Set.of());
    }

    /**
     * Every step gets a single notification action; the tests check only whether the step is on.
     */
    private static Line step(String id, CalendarCondition condition) {
        return new Line(id, id, condition, List.of(new NotificationAction("n-" + id, id, null, null)));
    }

    @Test
    public void stepsFollowTheirMatchingEvents() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR");
        Robolectric.setupContentProvider(Events.class, CalendarContract.AUTHORITY);
        PlanRepository.INSTANCE.addPlan(new Plan("plan-cal", "Calendar", List.of(
                step("dentist", new CalendarCondition("c1", null, "DENTIST", false, false, 0, true)),
                step("dentist-place", new CalendarCondition("c2", null, "dentist", true, false, 0, true)),
                step("standup-soon", new CalendarCondition("c3", 8L, null, false, false, 30, false)),
                step("standup-later", new CalendarCondition("c4", 8L, null, false, false, 10, false)),
                step("standup-accepted", new CalendarCondition("c5", 8L, null, false, true, 30, false))), 1L, false));
        // Case by case: dentist matches the title in any case. dentist-place differs only in its
        // place flag, and the dentist's place is blank. standup-accepted differs from standup-soon
        // only in its answer flag, and the standup was declined.
        Set expected = Set.of("dentist", "standup-soon");
        // The step state changes asynchronously after addPlan, so the test polls before asserting.
        Waiting.until(() -> expected.equals(StepGraphController.stepStateView.getValue()));
        assertEquals(expected, StepGraphController.stepStateView.getValue());
    }

    /** An event booked after the step was applied turns it on at the watchers' heartbeat (the WATCHER_HEARTBEAT alarm). */
    @Test
    public void theHeartbeatFindsAnEventBookedLater() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR");
        Robolectric.setupContentProvider(Events.class, CalendarContract.AUTHORITY);
        PlanRepository.INSTANCE.addPlan(new Plan("plan-yoga", "Yoga", List.of(step("yoga", new CalendarCondition("y1", null, "yoga", false, false, 0, true))), 1L, false));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The heartbeat alarm is looked up by its action before the booking, so it can be fired by
        // hand later.
        ShadowAlarmManager.ScheduledAlarm heartbeat = ScreenText.alarm("com.example.plando.WATCHER_HEARTBEAT");
        // A bounded look that the step stays off before the booking.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((Set) StepGraphController.stepStateView.getValue()).contains("yoga"));

        Events.yogaBooked = true;
        // Firing the heartbeat makes the watchers query the provider again, and this time the yoga
        // row is there.
        alarms.fireAlarm(heartbeat);
        Waiting.until(() -> ((Set) StepGraphController.stepStateView.getValue()).contains("yoga"));
        assertTrue(((Set) StepGraphController.stepStateView.getValue()).contains("yoga"));
    }
}
