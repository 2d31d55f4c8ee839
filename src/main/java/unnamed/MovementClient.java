package unnamed;

import android.app.PendingIntent;

import kotlin.jvm.functions.Function1;

/** A source of activity readings for ActivityMonitor. */
public interface MovementClient {
    ForcedMovementSource source();

    /**
     * Starts delivering ActivityType readings: in process to onActivity, or by broadcast through
     * transitionIntent for a client that delivers so. onStarted gets null or the failure.
     */
    void start(PendingIntent transitionIntent, Function1 onActivity, Transformer onStarted);

    void stop();
}
