package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Running timer conditions: each id maps to its TimeoutEntry, due both on the main handler and as a
 * TIMER_DUE alarm to ConditionBroadcastReceiver (whichever comes first cancels the other).
 */
public final class AlarmScheduler {
    public static final AlarmScheduler INSTANCE = new AlarmScheduler();
    public static final ConcurrentHashMap<String, TimeoutEntry> entries = new ConcurrentHashMap<>();
    public static final Lazy<Handler> mainHandler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    public static volatile Context context;

    private AlarmScheduler() {
    }

    /** The TIMER_DUE broadcast for timer id (the same request each time, so it can be cancelled). */
    public static PendingIntent pendingIntentFor(Context ctx, String id) {
        Intent intent = new Intent("com.example.plando.TIMER_DUE")
                .setClassName(ctx, "com.example.plando.application.ConditionBroadcastReceiver")
                .putExtra("timerConditionId", id);
        return PendingIntent.getBroadcast(ctx, id.hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
