/*
 * Checks that AlarmIntentLauncher.launchAlarmIntent turns a SetAlarmAction into the matching
 * system intent and starts it from the application context. Each test launches one action and then
 * reads the next started activity back from Robolectric's shadow of the application, comparing its
 * action and extras.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A set-alarm step opens the system alarm or timer screen with the step's values. */
@RunWith(RobolectricTestRunner.class)
public class AlarmIntentLauncherTest {

    @Test
    public void alarmCarriesTimeMessageAndCalendarDays() {
        // The launch comes from the application, not an activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK, which the last assertion checks.
        Application app = RuntimeEnvironment.getApplication();
        // A LinkedHashSet keeps Monday before Sunday, and the expected day list [2, 1] depends on
        // that order.
        SetAlarmAction alarm = new SetAlarmAction("a1", AlarmKind.ALARM, 7, 30, null, "Wake up",
                new LinkedHashSet<>(Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.SUNDAY)));
        assertTrue(AlarmIntentLauncher.launchAlarmIntent(app, alarm, null));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("android.intent.action.SET_ALARM", started.getAction());
        // The -1 defaults make a missing extra fail the check instead of reading as zero.
        assertEquals(7, started.getIntExtra("android.intent.extra.alarm.HOUR", -1));
        assertEquals(30, started.getIntExtra("android.intent.extra.alarm.MINUTES", -1));
        assertEquals("Wake up", started.getStringExtra("android.intent.extra.alarm.MESSAGE"));
        // java.util.Calendar numbering: Monday 2, Sunday 1.
        assertEquals(new ArrayList<>(Arrays.asList(2, 1)), started.getIntegerArrayListExtra("android.intent.extra.alarm.DAYS"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void timerCarriesLengthAndNoEmptyDays() {
        Application app = RuntimeEnvironment.getApplication();
        // Hour, minute and message are null and the day set is empty, so the length of 90 is the
        // only value given.
        SetAlarmAction timer = new SetAlarmAction("t1", AlarmKind.TIMER, null, null, 90, null, Collections.emptySet());
        assertTrue(AlarmIntentLauncher.launchAlarmIntent(app, timer, null));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("android.intent.action.SET_TIMER", started.getAction());
        assertEquals(90, started.getIntExtra("android.intent.extra.alarm.LENGTH", -1));
        // An empty day set leaves the days extra out entirely, and a null message leaves no
        // message extra.
        assertFalse(started.hasExtra("android.intent.extra.alarm.DAYS"));
        assertFalse(started.hasExtra("android.intent.extra.alarm.MESSAGE"));
    }
}
