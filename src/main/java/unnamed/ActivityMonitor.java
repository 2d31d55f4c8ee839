package unnamed;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The current activity from the movement client, for the motion conditions: each watched
 * condition is true while the activity is its own (ON_FOOT: walking or running). Listeners hear
 * whether the phone is in a vehicle. The client runs while anything is watched or listening;
 * onStartResult hears whether it started (false arms the scheduler's retry, which calls register).
 */
public final class ActivityMonitor {
    public final MovementClient client;
    /** The ACTIVITY_TRANSITION broadcast for a client that delivers by broadcast. */
    public final Function0 transitionIntent;
    public final TriFunction onState;
    public final Transformer onStartResult;
    /** Condition id to its condition and plan id. */
    public final LinkedHashMap<String, Object[]> watched = new LinkedHashMap<>();
    public final CopyOnWriteArrayList<Function1> listeners = new CopyOnWriteArrayList<>();
    /** Bumped on every start and stop, so the completion of a superseded start is ignored. */
    public int startToken;
    public boolean running;
    public ActivityType current;
    private boolean inVehicle;
    private final Function1 onActivity = activity -> {
        onActivity((ActivityType) activity);
        return Unit.INSTANCE;
    };

    public ActivityMonitor(MovementClient client, Function0 transitionIntent, TriFunction onState, Transformer onStartResult) {
        this.client = client;
        this.transitionIntent = transitionIntent;
        this.onState = onState;
        this.onStartResult = onStartResult;
    }

    public void watch(TextNode condition, String planId) {
        synchronized (this) {
            watched.put(condition.id, new Object[]{condition, planId});
            startIfNeeded();
        }
        // Reported once the caller has given the condition its first state (false until the monitor reports).
        new Handler(Looper.getMainLooper()).post(() -> onState.invoke(condition.id, matches(condition.activity, current), planId));
    }

    public synchronized void unwatch(String conditionId) {
        watched.remove(conditionId);
        stopIfIdle();
    }

    public synchronized void addListener(Function1 listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        startIfNeeded();
    }

    public synchronized void removeListener(Function1 listener) {
        listeners.remove(listener);
        stopIfIdle();
    }

    /** Asks the client for updates again while anything needs them. */
    public synchronized void register() {
        if (client == null || (watched.isEmpty() && listeners.isEmpty())) return;
        if (running) {
            running = false;
            client.stop();
        }
        startIfNeeded();
    }

    private void startIfNeeded() {
        if (running || client == null) return;
        running = true;
        client.start((PendingIntent) transitionIntent.invoke(), onActivity, new ActivityStartCallback(this, ++startToken, client));
    }

    private void stopIfIdle() {
        if (!running || !watched.isEmpty() || !listeners.isEmpty()) return;
        running = false;
        startToken++;
        current = null;
        inVehicle = false;
        client.stop();
    }

    public void onActivity(ActivityType activity) {
        List<Object[]> entries;
        boolean vehicleChanged;
        synchronized (this) {
            current = activity;
            entries = new ArrayList<>(watched.values());
            boolean vehicle = activity == ActivityType.IN_VEHICLE;
            vehicleChanged = vehicle != inVehicle;
            inVehicle = vehicle;
        }
        for (Object[] entry : entries) {
            TextNode condition = (TextNode) entry[0];
            onState.invoke(condition.id, matches(condition.activity, activity), entry[1]);
        }
        if (vehicleChanged) {
            for (Function1 listener : listeners) listener.invoke(activity == ActivityType.IN_VEHICLE);
        }
    }

    static boolean matches(ActivityType wanted, ActivityType current) {
        if (current == null) return false;
        if (wanted == ActivityType.ON_FOOT) return current == ActivityType.WALKING || current == ActivityType.RUNNING;
        return wanted == current;
    }
}
