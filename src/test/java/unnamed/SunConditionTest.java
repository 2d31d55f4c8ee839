package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import com.example.plando.Waiting;
import com.example.plando.application.PlandoApplication;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Sun conditions: daylight runs from a sunrise to the sunset after it, wherever the place is. */
@RunWith(RobolectricTestRunner.class)
public class SunConditionTest {
    @After
    public void clearPlans() {
        PlanRepository.savePlans(new ArrayList(), false);
        // The application's plan-list collector runs on a background thread and would outlive this test's application.
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    @Test
    public void aDaylightStepInLosAngelesIsArmedFromSunriseToSunset() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        PlanRepository.INSTANCE.addPlan(new Plan("plan-sun", "Walk", List.of(new Line("step-sun", "Outside",
                new Arguments("sun", Value.DAYLIGHT, 34.05, -118.24, 0, 0), List.of())), 1L, false));
        Long[] edges = new Long[2];
        Waiting.until(() -> {
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                Intent intent = shadowOf(alarm.operation).getSavedIntent();
                if (!"sun".equals(intent.getStringExtra("conditionId"))) continue;
                edges[intent.getAction().endsWith("START") ? 0 : 1] = alarm.triggerAtTime;
            }
            return edges[1] != null;
        });
        Long start = edges[0], end = edges[1];
        // The sunset that ends the window is within a day; a sunrise still to come lies before it.
        assertNotNull(end);
        assertTrue(end - System.currentTimeMillis() < 86_400_000L);
        if (start != null) assertTrue(start < end);
    }

    @Test
    public void daylightAndDarkFollowTheLocalDayEastAndWest() {
        ZoneId tokyo = ZoneId.of("Asia/Tokyo");
        Arguments daylight = new Arguments("d", Value.DAYLIGHT, 35.68, 139.69, 0, 0);
        Arguments dark = new Arguments("n", Value.DARK, 35.68, 139.69, 0, 0);
        long noon = LocalDateTime.of(2026, 6, 21, 12, 0).atZone(tokyo).toInstant().toEpochMilli();
        long midnight = LocalDateTime.of(2026, 6, 21, 23, 30).atZone(tokyo).toInstant().toEpochMilli();
        assertTrue(Arguments.isActive(daylight, noon));
        assertFalse(Arguments.isActive(dark, noon));
        assertFalse(Arguments.isActive(daylight, midnight));
        assertTrue(Arguments.isActive(dark, midnight));
        // At noon the dark window is tonight: from this evening's sunset to tomorrow's sunrise.
        kotlin.Pair<Long, Long> night = Arguments.nextPeriod(dark, noon);
        assertEquals(LocalDate.of(2026, 6, 21), java.time.Instant.ofEpochMilli(night.getFirst()).atZone(tokyo).toLocalDate());
        assertEquals(LocalDate.of(2026, 6, 22), java.time.Instant.ofEpochMilli(night.getSecond()).atZone(tokyo).toLocalDate());
        // The sun never sets at midsummer north of the polar circle: no sunset.
        assertNull(DayPhaseResolver.computeSunTime(LocalDate.of(2026, 6, 21), 78.2, 15.6, false));
    }
}
