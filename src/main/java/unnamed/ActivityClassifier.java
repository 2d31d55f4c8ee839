package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The movement tracker's classifier. Step times (timestamps), usable fixes (history) and speed
 * estimates (pending) over recent windows give the current activity: a vehicle by speed, walking
 * or running by step rate, still by a low speed or, without one, a step window with no steps. A
 * change must hold for CONFIRM_MS (except from UNKNOWN); classify(now) then returns its toggles,
 * the old type left and the new one entered, for FixPublisher.
 */
public final class ActivityClassifier {
    static final long STEP_WINDOW_MS = 30_000L;
    static final long SPEED_MAX_AGE_MS = 60_000L;
    static final long HISTORY_MS = 300_000L;
    static final long CONFIRM_MS = 10_000L;
    /** About 25 km/h: faster than running or most cycling. */
    static final double VEHICLE_MPS = 7.0;
    static final double STILL_MPS = 2.0;

    public DetectedActivity activity = DetectedActivity.UNKNOWN;
    /** Step times, elapsed-realtime ms, ascending. */
    public final TimestampList timestamps = new TimestampList();
    /** Usable fixes (LocationSample), ascending by time. */
    public final TimestampList history = new TimestampList();
    /** Speed estimates (SpeedEstimate), ascending by time. */
    public final TimestampList pending = new TimestampList();
    /** The fix speeds are measured from. */
    public final Window window = new Window();
    public Long lastSample;
    public Double lastFusedSpeed;
    /** When pendingActivity was first seen. */
    public Long lastTransition;
    public long lastTimeMillis = Long.MIN_VALUE;
    public DetectedActivity pendingActivity;

    public static final class Window {
        public LocationSample latest;
    }

    public List classify(long now) {
        lastTimeMillis = Math.max(lastTimeMillis, now);
        long t = lastTimeMillis;
        while (!timestamps.isEmpty() && t - ((Number) timestamps.get(0)).longValue() > STEP_WINDOW_MS) timestamps.remove(0);
        while (!history.isEmpty() && t - ((LocationSample) history.get(0)).time > HISTORY_MS) history.remove(0);
        while (!pending.isEmpty() && t - ((SpeedEstimate) pending.get(0)).time > SPEED_MAX_AGE_MS) pending.remove(0);
        SpeedEstimate speed = pending.isEmpty() ? null : (SpeedEstimate) pending.last();
        double stepsPerSecond = timestamps.size() * 1000.0 / STEP_WINDOW_MS;
        DetectedActivity candidate;
        if (speed != null && speed.minSpeed >= VEHICLE_MPS) candidate = DetectedActivity.IN_VEHICLE;
        else if (stepsPerSecond >= 2.5) candidate = DetectedActivity.RUNNING;
        else if (stepsPerSecond >= 0.5) candidate = DetectedActivity.WALKING;
        else if (speed != null ? speed.maxSpeed < STILL_MPS : lastSample != null && t - lastSample >= STEP_WINDOW_MS) candidate = DetectedActivity.STILL;
        else candidate = DetectedActivity.UNKNOWN;

        if (candidate == activity) {
            pendingActivity = null;
            lastTransition = null;
            return Collections.emptyList();
        }
        if (candidate != pendingActivity) {
            pendingActivity = candidate;
            lastTransition = t;
        }
        if (activity != DetectedActivity.UNKNOWN && t - lastTransition < CONFIRM_MS) return Collections.emptyList();
        DetectedActivity old = activity;
        activity = candidate;
        pendingActivity = null;
        lastTransition = null;
        List<ItemToggle> toggles = new ArrayList<>();
        if (old.activityType != null) toggles.add(new ItemToggle(old.activityType, false));
        if (candidate.activityType != null) toggles.add(new ItemToggle(candidate.activityType, true));
        return toggles;
    }
}
