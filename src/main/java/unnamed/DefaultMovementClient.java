package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function1;

/**
 * The platform movement source: the step detector tells walking and running, location speed tells
 * a vehicle. A reading is sent when it changes, checked on every step, every fix and every 20 s.
 */
public final class DefaultMovementClient implements MovementClient, SensorEventListener, LocationListener {
    static final long STEP_WINDOW_MS = 20_000L;
    static final long FIX_MAX_AGE_MS = 60_000L;
    /** About 25 km/h: faster than running or most cycling. */
    static final float VEHICLE_SPEED_MPS = 7f;

    public final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Long> steps = new ArrayDeque<>();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            classify();
            handler.postDelayed(this, STEP_WINDOW_MS);
        }
    };
    private Function1 onActivity;
    private float lastSpeed = -1f;
    private long lastFixAt;
    private ActivityType last;

    public DefaultMovementClient(Context context) {
        this.context = context;
    }

    @Override
    public ForcedMovementSource source() {
        return ForcedMovementSource.PLATFORM;
    }

    @Override
    public void start(PendingIntent transitionIntent, Function1 onActivity, Transformer onStarted) {
        this.onActivity = onActivity;
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor stepDetector = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        boolean stepping = stepDetector != null && sensors.registerListener(this, stepDetector, SensorManager.SENSOR_DELAY_NORMAL);
        boolean locating = false;
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locations != null) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                try {
                    if (locations.isProviderEnabled(provider)) {
                        locations.requestLocationUpdates(provider, 15_000L, 0f, this, Looper.getMainLooper());
                        locating = true;
                    }
                } catch (SecurityException | IllegalArgumentException unavailable) {
                    // this provider is left out
                }
            }
        }
        if (!stepping && !locating) {
            onStarted.map(new IllegalStateException("no step detector and no location provider"));
            return;
        }
        handler.postDelayed(tick, STEP_WINDOW_MS);
        onStarted.map(null);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(tick);
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensors != null) sensors.unregisterListener(this);
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locations != null) locations.removeUpdates(this);
        synchronized (steps) {
            steps.clear();
        }
        last = null;
        onActivity = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        synchronized (steps) {
            steps.addLast(SystemClock.elapsedRealtime());
        }
        classify();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onLocationChanged(Location location) {
        lastSpeed = location.hasSpeed() ? location.getSpeed() : -1f;
        lastFixAt = SystemClock.elapsedRealtime();
        classify();
    }

    /** Steps per second over the last 20 s: 2.5 or more is running, 0.5 or more walking. */
    void classify() {
        Function1 sink = onActivity;
        if (sink == null) return;
        long now = SystemClock.elapsedRealtime();
        int count;
        synchronized (steps) {
            while (!steps.isEmpty() && now - steps.peekFirst() > STEP_WINDOW_MS) steps.removeFirst();
            count = steps.size();
        }
        float stepsPerSecond = count * 1000f / STEP_WINDOW_MS;
        boolean freshFix = lastFixAt != 0 && now - lastFixAt <= FIX_MAX_AGE_MS;
        ActivityType activity;
        if (freshFix && lastSpeed >= VEHICLE_SPEED_MPS) activity = ActivityType.IN_VEHICLE;
        else if (stepsPerSecond >= 2.5f) activity = ActivityType.RUNNING;
        else if (stepsPerSecond >= 0.5f) activity = ActivityType.WALKING;
        else activity = ActivityType.STILL;
        if (activity != last) {
            last = activity;
            sink.invoke(activity);
        }
    }
}
