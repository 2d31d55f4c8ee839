/*
 * Builds one plan whose six steps each carry a different condition, then gives each condition its
 * input. A fake content provider answers the calendar and contacts queries, the activity monitor
 * gets a walking reading, and the scheduler's FitnessSync gets a train trip. The test waits until
 * the step-state view reports all six steps on, then opens MainActivity and checks that the same
 * set still holds. After each test the activity is closed and the plan repository is saved empty.
 */
package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.ContactsContract;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.example.plando.application.PlandoApplication;
import unnamed.ConditionScheduler;
import unnamed.ActivityType;
import unnamed.AppScope;
import unnamed.ButtonNode;
import unnamed.CalendarCondition;
import unnamed.ContactEventCondition;
import unnamed.DividerNode;
import unnamed.EventType;
import unnamed.FitnessSync;
import unnamed.Line;
import unnamed.NotificationAction;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.StepGraphController;
import unnamed.StyleNode;
import unnamed.TextNode;
import unnamed.TransportMode;
import unnamed.UsageComparison;
import unnamed.UsageMetric;
import unnamed.UsageRange;

/** Opening the launcher (MainActivity activates every step's condition) leaves calendar, birthday, walking, train and app-usage steps that are on, on. */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartConditionTest {
    /**
     * Pins the default zone to one where it is about noon. The provider's event window (ten
     * minutes ago to fifty minutes ahead) and today's birthday then fall on the same local day.
     */
    @Rule
    public final LocalNoon noon = new LocalNoon();

    /** A calendar event going on now, and a contact whose birthday is today. */
    public static class Provider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query gets a cursor over the caller's own projection. Instance URIs get one event
         * row and the contacts data URI gets one contact row; any other URI gets an empty cursor.
         * MatrixCursor.addRow throws if the projection's column count differs from the row's
         * length, which is six values for instances and five for contacts.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            long now = System.currentTimeMillis();
            LocalDate today = LocalDate.now();
            if (uri.getPath().startsWith("/instances")) {
                // The event began 600,000 ms (10 minutes) ago and ends 3,000,000 ms (50 minutes)
                // from now, so it is in progress whenever the conditions read it.
                cursor.addRow(new Object[]{now - 600_000L, now + 3_000_000L, "Dentist", 7L, null, 1});
            } else if (uri.equals(ContactsContract.Data.CONTENT_URI)) {
                // The birthday has no year and takes the --MM-DD form built from today's date,
                // with %02d padding month and day. For example, on 7 March it reads "--03-07".
                cursor.addRow(new Object[]{1L, "ann", "Ann", String.format("--%02d-%02d", today.getMonthValue(), today.getDayOfMonth()), 3});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Kept so that close() can tear down the launcher. It stays null if the test fails before the
     * activity is built.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        // Pausing, stopping and destroying the activity ends its lifecycle. Saving an empty plan
        // list then keeps this plan from reaching later tests.
        if (controller != null) controller.pause().stop().destroy();
        PlanRepository.savePlans(new ArrayList(), false);
    }

    private static Line step(String id, StyleNode condition) {
        // The id serves as both the step's id and its name. The step has the given condition and
        // one notification action whose id is the step id prefixed with "n-".
        return new Line(id, id, condition, List.of(new NotificationAction("n-" + id, id, null, null)));
    }

    private static void awaitSteps(Set expected) {
        // Polls until the step-state view equals the expected set. The assertEquals after it fails
        // with both sets shown if they still differ.
        Waiting.until(() -> expected.equals(StepGraphController.stepStateView.getValue()));
        assertEquals(expected, StepGraphController.stepStateView.getValue());
    }

    @Test
    public void calendarBirthdayMotionAndUsageStepsStayOnWhenTheLauncherOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting both read permissions lets the calendar and contacts conditions query the
        // providers registered below.
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR", "android.permission.READ_CONTACTS");
        // The same Provider class is registered for both authorities; its query tells them apart
        // by URI.
        Robolectric.setupContentProvider(Provider.class, CalendarContract.AUTHORITY);
        Robolectric.setupContentProvider(Provider.class, ContactsContract.AUTHORITY);
        // Six steps, one for each condition kind. The expected set below lists all six ids, so
        // every condition must be met at once.
        PlanRepository.INSTANCE.addPlan(new Plan("plan-l", "Today", List.of(
                step("dentist", new CalendarCondition("c1", null, "dentist", false, false, 0, true)),
                step("birthday", new ContactEventCondition("e1", null, "Ann", EventType.BIRTHDAY, 0, true)),
                step("walk", new TextNode("m1", ActivityType.WALKING)),
                step("train", new TextNode("m2", ActivityType.ON_TRAIN)),
                // No use of the game for two hours, and at most 30 minutes of it today (this host has no usage).
                step("unused", new ButtonNode("u1", AppScope.SPECIFIC_APP, "com.example.game", null, 2)),
                step("little", new DividerNode("u2", AppScope.SPECIFIC_APP, "com.example.game", null,
                        UsageMetric.FOREGROUND_MINUTES, UsageRange.TODAY, null, UsageComparison.AT_MOST, 30))), 1L, false));
        // The movement client reads walking (this host has no location hardware, so the test hands the reading on).
        shadowOf(Looper.getMainLooper()).idle();
        // The main looper has already run its queued work. The walking reading is then handed
        // straight to the scheduler's own activity monitor.
        ConditionScheduler scheduler = ((PlandoApplication) app).getConditionScheduler();
        scheduler.getActivityMonitor().onActivity(ActivityType.WALKING);
        // FitnessSync has told a train trip (in a vehicle, over railways).
        Field field = ConditionScheduler.class.getDeclaredField("fitnessSync");
        field.setAccessible(true);
        FitnessSync fitness = (FitnessSync) field.get(scheduler);
        fitness.setVehicleActive(true);
        fitness.getStateTracker().setCurrent(TransportMode.TRAIN);
        // publishEntries is called last, after the vehicle flag and the TRAIN mode are both in
        // place.
        fitness.publishEntries();
        // Both usage steps count as on because their limits (no use for two hours, at most 30
        // minutes today) hold when nothing has been used.
        Set expected = Set.of("dentist", "birthday", "walk", "train", "unused", "little");
        awaitSteps(expected);

        // setup() drives the activity through create, start and resume. The second wait checks
        // that this start leaves the same six steps on.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        awaitSteps(expected);
    }
}
