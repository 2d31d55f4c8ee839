/*
 * Tests UsageStatsReader in two parts. First, getTimeRange's window start for each UsageRange at
 * set calendar times. Second, counts built from events fed into Robolectric's
 * ShadowUsageStatsManager, with one package installed in the game category. The reader gets a
 * clock lambda that returns a fixed now, so its results don't depend on when the test runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

/** The usage conditions' measures: their time windows, launch and unlock counts, and app scopes. */
@RunWith(RobolectricTestRunner.class)
public class UsageStatsReaderTest {
    /**
     * calendar.clear() zeroes every field before set, so the result is exactly the given day and
     * hour at minute 30, in the default time zone.
     */
    private static long at(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2026, Calendar.DECEMBER, day, hour, 30);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns only the start of the window that getTimeRange computes.
     */
    private static long start(UsageRange range, Integer hours, long now) {
        return (Long) UsageStatsReader.getTimeRange(range, hours, now).start;
    }

    @Test
    public void windowsStartAtMidnightMondayOrHoursBack() {
        long sunday = at(20, 15);
        // at() adds 30 minutes, so taking 30 minutes off gives midnight. TODAY starts at midnight
        // of day 20, and THIS_WEEK at midnight of day 14.
        assertEquals(at(20, 0) - 30 * 60_000L, start(UsageRange.TODAY, null, sunday));
        assertEquals(at(14, 0) - 30 * 60_000L, start(UsageRange.THIS_WEEK, null, sunday));
        // At 09:30 on day 14 itself, the week still starts at that day's midnight.
        assertEquals(at(14, 0) - 30 * 60_000L, start(UsageRange.THIS_WEEK, null, at(14, 9)));
        // LAST_HOURS goes back 24 hours when no hours are given. 500 hours is capped at 168, which
        // is one week, and 0 is raised to 1 hour.
        assertEquals(sunday - 24 * 3_600_000L, start(UsageRange.LAST_HOURS, null, sunday));
        assertEquals(sunday - 168 * 3_600_000L, start(UsageRange.LAST_HOURS, 500, sunday));
        assertEquals(sunday - 3_600_000L, start(UsageRange.LAST_HOURS, 0, sunday));
    }

    @Test
    public void launchesUnlocksAndScopesCountFromTheEvents() {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf(app.getSystemService(UsageStatsManager.class));
        // Resumes in the order chess, chess, news, chess. A repeated resume of the same package
        // counts once, so chess counts 2 launches and news 1.
        String[] front = {"com.chess", "com.chess", "com.news", "com.chess"};
        for (String pkg : front) usage.addEvent(pkg, now - 60_000L, UsageEvents.Event.ACTIVITY_RESUMED);
        usage.addEvent("com.news", now - 50_000L, UsageEvents.Event.ACTIVITY_PAUSED);
        // Two KEYGUARD_HIDDEN events, which countEventsInRange counts as 2.
        usage.addEvent("android", now - 40_000L, UsageEvents.Event.KEYGUARD_HIDDEN);
        usage.addEvent("android", now - 30_000L, UsageEvents.Event.KEYGUARD_HIDDEN);
        PackageInfo chess = new PackageInfo();
        chess.packageName = "com.chess";
        chess.applicationInfo = new ApplicationInfo();
        chess.applicationInfo.packageName = "com.chess";
        chess.applicationInfo.category = ApplicationInfo.CATEGORY_GAME;
        shadowOf(app.getPackageManager()).installPackage(chess);
        UsageStatsReader reader = new UsageStatsReader(app, () -> now);

        Map launches = reader.countLaunchesByPackage(now - 3_600_000L, now);
        assertEquals(2, launches.get("com.chess"));
        assertEquals(1, launches.get("com.news"));
        assertEquals(2, reader.countEventsInRange(now - 3_600_000L, now));
        // The expected values are launch counts summed over the matching packages. For the game
        // category that is chess's 2. For the whole screen it is 2 + 1 = 3. For an app with no
        // events it is 0.
        assertEquals(2L, reader.getUsageMinutes(launches, AppScope.CATEGORY, null, Category.GAME));
        assertEquals(3L, reader.getUsageMinutes(launches, AppScope.TOTAL_SCREEN, null, null));
        assertEquals(0L, reader.getUsageMinutes(launches, AppScope.SPECIFIC_APP, "com.maps", null));
    }
}
