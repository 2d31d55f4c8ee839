package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * The alternate movement source. This build ships no alternate activity service, so starting it
 * reports a failure and ActivityMonitor keeps its conditions false.
 */
public final class AlternateMovementClient implements MovementClient {
    public final Context context;

    public AlternateMovementClient(Context context) {
        this.context = context;
    }

    @Override
    public ForcedMovementSource source() {
        return ForcedMovementSource.ALTERNATE;
    }

    @Override
    public void start(PendingIntent transitionIntent, Function1 onActivity, Transformer onStarted) {
        onStarted.map(new UnsupportedOperationException("no alternate movement source in this build"));
    }

    @Override
    public void stop() {
    }
}
