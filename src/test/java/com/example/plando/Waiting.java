package com.example.plando;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.android.controller.ActivityController;

/**
 * Waits on the condition a case needs while the app works: each round runs the main looper (its clock moved by a step)
 * and lets real time pass for the app's other threads, until the condition holds or a minute of real time is over. A
 * slow or busy machine only makes a case slower.
 */
public final class Waiting {
    /** The real time a condition gets before the case fails. */
    public static final Duration LIMIT = Duration.ofSeconds(60);

    private Waiting() {
    }

    /** Waits until {@code condition} holds, moving the main looper's clock by {@code step} a round; false when the minute ran out. */
    public static boolean until(BooleanSupplier condition, Duration step) {
        long end = System.nanoTime() + LIMIT.toNanos();
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (condition.getAsBoolean()) return true;
            if (System.nanoTime() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until {@code condition} holds, running only what the main looper has due now. */
    public static boolean until(BooleanSupplier condition) {
        return until(condition, Duration.ZERO);
    }

    /**
     * Ends the activity and waits until its Compose content has shut down, every effect ended: an effect's work off the
     * main thread (a spot's location lookup) resumes on Compose's main dispatcher, and a resume still on its way when
     * Robolectric clears the main looper for the next case would stall every later composition in this JVM.
     */
    public static void closed(ActivityController<?> controller) {
        Recomposer content = (Recomposer) WindowRecomposer_androidKt.findViewTreeCompositionContext((View) ScreenText.composeRoot(controller.get().getWindow().getDecorView()));
        controller.pause().stop().destroy();
        Assert.assertTrue("the activity's effects never ended", until(() -> content.getCurrentState().getValue() == Recomposer.State.ShutDown, Duration.ofMillis(100)));
    }
}
