/*
 * Checks TimerService on the Robolectric main looper. Two 5-second timers are started, one is
 * cancelled at once, and the clock is moved forward in steps. The counters show that the live
 * timer runs once and only after its due time, while the cancelled one never runs. Afterwards both
 * AlarmScheduler's entries and the shadow AlarmManager are empty.
 */
package com.example.plando.application.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AlarmScheduler;

/** Condition timers: a started timer runs its callback once when due; a cancelled one never does. */
@RunWith(RobolectricTestRunner.class)
public class TimerServiceTest {
    @Test
    public void timerFiresOnceWhenDueAndCancelStopsIt() {
        Context context = RuntimeEnvironment.getApplication();
        // AlarmScheduler reads its context from this static field, so it is set before any timer
        // starts.
        AlarmScheduler.context = context;
        AtomicInteger fired = new AtomicInteger();
        AtomicInteger cancelledFired = new AtomicInteger();

        TimerService.INSTANCE.start("due", 5_000L, () -> { fired.incrementAndGet(); return Unit.INSTANCE; });
        TimerHandle cancelled = TimerService.INSTANCE.start("cancelled", 5_000L, () -> { cancelledFired.incrementAndGet(); return Unit.INSTANCE; });
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        // Each started timer sets one alarm, two in all, before either is cancelled.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

        cancelled.cancel();
        // At 4 s the 5 s timer is not yet due, so the count is still 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_000));
        assertEquals(0, fired.get());
        // Two more seconds bring the clock to 6 s, past the due time; the further 10 s give a
        // repeat the chance to fire, which the count of 1 rules out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_000));

        assertEquals(1, fired.get());
        assertEquals(0, cancelledFired.get());
        // Firing and cancelling must both remove their entries, leaving none behind.
        assertTrue(AlarmScheduler.entries.isEmpty());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }
}
