/*
 * Runs a location-type foreground service that turns location fixes into arrival and departure
 * events for the circles in the shared static map, and can also run a movement tracker.
 * onStartCommand promotes the service, records the static instance and calls updateTracking.
 * updateTracking starts or stops the tracker, refreshes the notification, and then either stops
 * listening when no circles remain or registers a passive listener plus an active request. Fixes
 * handed to onLocation are checked against each circle, changes go through notifyTransition, and
 * an anchor fix decides rest and the next cadence passed to requestLocation, which throttles
 * repeated requests. stopListening, stopTracking and onDestroy release the listeners, the motion
 * trigger and the tracker.
 */
package com.example.plando.application.services.places;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import androidx.core.location.LocationManagerCompat;
import androidx.core.location.LocationRequestCompat;
import androidx.core.util.Preconditions;

import com.sepamo.app.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import unnamed.NotificationBuilder;
import unnamed.PlaceCircle;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Check;
import unnamed.LocationFix;
import unnamed.SwitchingCallback;
import unnamed.LocationCallback;
import unnamed.PollRunnable;
import kotlin.Unit;
import unnamed.MotionTriggerListener;
import unnamed.ArrayUtil;
import unnamed.GeofenceRegistry;
import unnamed.DetectedActivity;
import kotlin.Result.Failure;
import unnamed.ByteFactory;
import unnamed.HandlerExecutor;
import unnamed.LocationRequestBuilder;
import unnamed.PlatformMovementTracker;
import unnamed.ResultUtils;
import unnamed.LocationRequestSpec;
import unnamed.VisitLedger;
import unnamed.SensorHub;
import unnamed.FixPublisher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.core.app.ServiceCompat;
import unnamed.PlatformLocationSource;

/**
 * Foreground service that checks location fixes against the tracked place circles and
 * reports arrivals and departures. It also hosts the movement detector while movement is
 * wanted. With neither circles nor movement left, an idle check is scheduled.
 */
public final class PlaceTrackingService extends Service {

    private static final String TAG = "PlaceTracking";
    private static final String CHANNEL_ID = "place_tracking";
    private static final int NOTIFICATION_ID = 1002;
    /**
     * Fixes whose elapsed-realtime stamp is more than two minutes behind the clock are dropped by
     * onLocation.
     */
    private static final long ACTIVE_MILLIS = 120_000L;

    /**
     * Set in onStartCommand and cleared on stop or destroy; volatile so other threads see the
     * current service or null.
     */
    public static volatile PlaceTrackingService instance;
    /**
     * True only while updateTracking has the passive listener registered; stopListening clears it.
     */
    public static volatile boolean tracking;
    /**
     * Read by updateTracking, by buildNotification and by the failure paths, which keep the
     * service alive for the tracker when this is true.
     */
    public static volatile boolean movementWanted;

    /** key -> circle; "#outer" is handled apart from the places. */
    public static final ConcurrentHashMap<String, PlaceCircle> circles = new ConcurrentHashMap<>();
    public static final Lazy store;

    static {
        ByteFactory factory = new ByteFactory((byte) 15);
        store = LazyKt.lazy(factory);
    }

    public LocationManager lm;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Shortest interval asked for since the last request went out. */
    public long bestIntervalMillis = Long.MAX_VALUE;
    /**
     * Pair of (priority, interval) from the last request that went out; null after stopListening,
     * so the next request is never throttled.
     */
    public Pair lastRequest;
    /**
     * Elapsed-realtime millis of that request; it starts each throttling window.
     */
    public long lastRequestTime;

    /**
     * Receives the active fused or GPS requests made in requestLocation.
     */
    public final LocationCallback fusedListener = new LocationCallback(this, (byte) 0);
    /**
     * Receives passive-provider fixes registered in updateTracking; both listeners are removed
     * together in stopListening.
     */
    public final LocationCallback passiveListener = new LocationCallback(this, (byte) 1);

    public boolean atRest;
    /**
     * Anchor fix: it is replaced only when a new fix lands farther away than the accuracy
     * allowance, so its age measures time spent in one spot.
     */
    public LocationFix lastFix;
    public SensorManager sensorManager;
    public Sensor motionSensor;
    public boolean triggerRegistered;
    /**
     * Null until the first updateTracking call, so the first call always posts the notification.
     */
    public Boolean watchingMovementOnly;

    public boolean locationListening;

    public final MotionTriggerListener motionTrigger = new MotionTriggerListener(this);

    public PlatformMovementTracker movementDetector;
    public final PollRunnable idleCheck = new PollRunnable(this, (byte) 0);

    /**
     * Last inside/outside result for the "#outer" circle; null means unknown and is reset whenever
     * that circle changes.
     */
    public Boolean outerInside;

    public PlaceCircle outerCircle;

    public final Notification buildNotification() {
        // Creating a channel that already exists with this id does not create a second one, so
        // calling this on every refresh is fine.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                this.getString(R.string.notif_channel_tracking),
                NotificationManager.IMPORTANCE_LOW);
        ((NotificationManager) this.getSystemService(NotificationManager.class)).createNotificationChannel(channel);
        Intent launch = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
        PendingIntent tap = null;
        // Without a launch intent the notification has no tap action.
        if (launch != null) {
            tap = PendingIntent.getActivity(this, 0, launch,
                    PendingIntent.FLAG_IMMUTABLE);
        }
        // Only movement is watched while there are no circles.
        boolean wantActivity = circles.isEmpty() && PlaceTrackingService.movementWanted;
        int textRes = wantActivity ? R.string.notif_watching_movement : R.string.notif_watching_arrivals;
        NotificationBuilder builder = new NotificationBuilder(this, CHANNEL_ID);
        builder.e = NotificationBuilder.b(this.getString(textRes));
        builder.m.icon = R.drawable.ic_notification;
        builder.g = tap;
        builder.n = true;
        builder.c(2, true);
        return builder.a();
    }

    public final void onLocation(Location location) {
        // Example: a fix stamped 150,000 ms before now gives 150,000 > 120,000 and is ignored.
        if ((SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000L > ACTIVE_MILLIS) {
            return;
        }
        // A fix without accuracy gets Float.MAX_VALUE, which makes pinContains return null for
        // every circle: no transitions, though the fix still drives the anchor and cadence logic.
        LocationFix fix = new LocationFix(location.getLatitude(), location.getLongitude(), location.hasAccuracy() ? location.getAccuracy() : Float.MAX_VALUE, location.getElapsedRealtimeNanos() / 1_000_000L);
        List<PlaceCircle> all = CollectionsKt.toList(circles.values());

        // Arrivals and departures.
        VisitLedger fence = new VisitLedger(this);
        for (PlaceCircle c : all) {
            Boolean inside = pinContains(c, fix);
            if (inside == null) continue;
            // The outer circle is not tracked in the ledger; only leaving it is reported, when the
            // previous state was inside or unknown, and a repeat outside result stays silent.
            if (Intrinsics.areEqual(c.key, "#outer")) {
                Boolean was = outerInside;
                outerInside = inside;
                if (inside || Intrinsics.areEqual(was, false)) continue;
            } else {
                SharedPreferences prefs = fence.prefs;
                boolean recorded;
                // The inside set is read under the prefs lock, and a transition is sent only when
                // the fix disagrees with what was recorded.
                synchronized (prefs) {
                    recorded = fence.getInsideIds().contains(c.key);
                }
                if (recorded == inside) continue;
            }
            notifyTransition(c.key, inside);
        }

        // Keep the anchor fix while new fixes stay within accuracy of it.
        if (lastFix == null) {
            lastFix = fix;
        } else {
            LocationFix last = lastFix;
            double computeDistanceScalar = distanceMeters(last.lat, last.lng, fix.lat, fix.lng);
            // Example: accuracies 20 and 30 m with 40 m between fixes gives 40 <= max(50, 30), so
            // the old anchor stays and keeps aging.
            lastFix = computeDistanceScalar <= Math.max(50, Math.max(last.accuracy, fix.accuracy))
                    ? last
                    : fix;
        }

        // At rest once the anchor fix is three minutes old.
        boolean wasAtRest = this.atRest;
        // lastFix is never null here, because the block above sets it.
        this.atRest = SystemClock.elapsedRealtime() - lastFix.elapsedMillis >= 180_000;
        if (atRest) {
            Sensor sensor = this.motionSensor;
            if (sensor != null && !this.triggerRegistered) {
                SensorManager sensorManager = this.sensorManager;
                // A significant-motion trigger fires once and is then removed by the platform, so
                // this flag is rearmed each time the service is at rest and it has been cleared.
                this.triggerRegistered = sensorManager != null && sensorManager.requestTriggerSensor(this.motionTrigger, sensor);
            }
            // 104 and 100 are LocationRequestCompat's low-power and high-accuracy qualities; low
            // power is used only when the motion trigger can wake tracking.
            int priority = this.triggerRegistered ? 104 : 100;
            if (!wasAtRest) {
                Log.d(TAG, "at rest");
            }
            // The ten-minute request is forced only on entering rest; later calls at rest go
            // through throttling.
            requestLocation(priority, 600_000L, !wasAtRest);
        } else {
            // Cadence: the nearer the closest circle edge, the faster the updates.
            Double nearestMetres = null;
            double lat = fix.lat;
            double lng = fix.lng;
            for (PlaceCircle c : all) {
                double center = distanceMeters(lat, lng, c.lat, c.lng);
                // Distance to the circle's boundary, whether the fix is inside or outside it.
                double edgeDistance = Math.abs(center - c.radius);
                nearestMetres = nearestMetres != null ? Math.min(nearestMetres, edgeDistance) : edgeDistance;
            }
            // Assumes 30 m/s travel. Example: nearest edge 3,000 m, accuracy 60 m gives 2,940 / 30
            // = 98 s, so 98,000 ms; edges under about 900 m clamp to 30 s. With no circles the
            // value saturates and clamps to 300 s.
            double timeToEdge = (nearestMetres != null) ? Math.max(nearestMetres - fix.accuracy, 0.0) : Double.MAX_VALUE;
            requestLocation(100, RangesKt.coerceIn((long) (timeToEdge / 30.0 * 1000), 30_000L, 300_000L), false);
        }
    }

    /** true = inside (with enough accuracy), false = confidently outside, null = no info. */
    private static Boolean pinContains(PlaceCircle pin, LocationFix fix) {
        double distance = distanceMeters(fix.lat, fix.lng, pin.lat, pin.lng);
        double accuracy = fix.accuracy;
        // Inside needs the centre within the radius and accuracy no worse than the radius or 100
        // m.
        if (distance <= pin.radius && accuracy <= Math.max(pin.radius, 100.0)) return true;
        // Outside needs a margin of at least 25 m or a fifth of the radius, plus the accuracy.
        // Example: radius 200, accuracy 150 gives a bound of 240 + 150 = 390 m; 200 to 390 m
        // returns null.
        if (distance > Math.max(25.0, 0.2 * pin.radius) + pin.radius + accuracy) return false;
        return null;
    }

    /** Haversine distance in metres; 1.27420176E07 is the Earth's mean diameter. */
    private static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double halfDLat = (phi2 - phi1) / 2.0;
        double halfDLng = Math.toRadians(lng2 - lng1) / 2.0;
        double h = Math.sin(halfDLng) * (Math.sin(halfDLng) * (Math.cos(phi2) * Math.cos(phi1)))
                + Math.sin(halfDLat) * Math.sin(halfDLat);
        // Rounding can push h slightly outside [0, 1], so it is clamped before asin.
        return Math.asin(Math.sqrt(RangesKt.coerceIn(h, 0.0, 1.0))) * 1.27420176E07;
    }

    public final void notifyTransition(String pinId, boolean entered) {
        String verb = entered ? "entered" : "left";
        Log.d(TAG, verb + " " + pinId);
        // Failures are logged and swallowed so that one circle cannot break the loop in
        // onLocation.
        try {
            Context context = this.getApplicationContext();
            GeofenceRegistry.handleProximity(context, GeofenceRegistry.fenceIdFrom(pinId), entered, new ByteFactory((byte) 16));
        } catch (Throwable t) {
            Log.w(TAG, "transition for " + pinId + " failed", t);
        }
    }

    /** Drops the anchor fix and asks again at the fastest cadence. */
    public final void refreshLocationRequest() {
        // requestLocation needs the location manager and listeners set up, which locationListening
        // marks.
        if (!locationListening) return;
        this.lastFix = null;
        this.atRest = false;
        requestLocation(100, 30_000L, true);
    }

    public final void requestLocation(int priority, long intervalMillis, boolean force) {
        Pair prev = lastRequest;
        long now = SystemClock.elapsedRealtime();

        long effectiveInterval = intervalMillis;
        // Throttling applies only to unforced calls at the same priority as the last request; any
        // other call issues a request immediately.
        if (!force && prev != null && ((Number) prev.getFirst()).intValue() == priority) {
            bestIntervalMillis = Math.min(bestIntervalMillis, intervalMillis);
            long prevInterval = ((Number) prev.getSecond()).longValue();
            // A request more than 20% shorter goes out at once. A longer one goes out only when
            // the shortest interval asked for in this window exceeds the previous one by 25% and a
            // full previous interval has passed. Example with previous 60,000: 40,000 < 48,000 is
            // sent; 55,000 is skipped; 90,000 after 60 s is sent if nothing shorter was asked
            // meanwhile.
            Long effective = !(intervalMillis < prevInterval * 4 / 5)
                    ? (((bestIntervalMillis > prevInterval * 5 / 4) && (now - lastRequestTime >= prevInterval)) ? Long.valueOf(bestIntervalMillis) : null)
                    : Long.valueOf(intervalMillis);

            if (effective == null) {
                // A skipped call that comes after a full interval starts a new window, so
                // bestIntervalMillis reflects only recent asks.
                if (now - lastRequestTime >= prevInterval) {
                    lastRequestTime = now;
                    bestIntervalMillis = intervalMillis;
                }
                return;
            }
            effectiveInterval = effective;
        }

        LocationRequestBuilder builder = new LocationRequestBuilder(effectiveInterval);
        builder.setQuality(priority);
        // Updates may arrive as often as every 30 s even on long intervals, or at the interval
        // itself when it is shorter.
        long minInterval = Math.min(effectiveInterval, 30_000L);
        Preconditions.checkArgumentInRange(minInterval, 0L, Long.MAX_VALUE, "minUpdateIntervalMillis");
        builder.minUpdateIntervalMillis = minInterval;
        LocationRequestSpec request = builder.build();

        try {
            List<?> providers;
            try {
                providers = lm.getAllProviders();
            } catch (Throwable t) {
                providers = Collections.emptyList();
            }
            // If the provider list cannot be read, the list is empty and GPS is used.
            LocationManagerCompat.requestLocationUpdates(lm,
                    (!providers.contains("fused"))
                            ? LocationManager.GPS_PROVIDER
                            : "fused",
                    request.real, this.getMainExecutor(), this.fusedListener);
            lastRequest = new Pair(priority, effectiveInterval);
            lastRequestTime = now;
            // Resetting here begins a fresh window for tracking the shortest asked interval.
            bestIntervalMillis = Long.MAX_VALUE;
        } catch (Exception e) {
            Log.w(TAG, "location request refused, stopping", e);
            // While movement is wanted the service stays up for the tracker and only place
            // listening stops.
            if (PlaceTrackingService.movementWanted) {
                stopListening();
            } else {
                stopTracking();
            }
        }
    }

    public final void stopListening() {
        // Cleared even when nothing was registered, so callers can use this as a general stop.
        PlaceTrackingService.tracking = false;
        if (this.locationListening) {
            LocationManagerCompat.removeUpdates(lm, this.fusedListener);
            LocationManagerCompat.removeUpdates(lm, this.passiveListener);
            this.locationListening = false;
            // Clearing lastRequest makes the next request unthrottled.
            this.lastRequest = null;
        }
        if (this.triggerRegistered) {
            Sensor sensor = this.motionSensor;
            if (sensor != null && this.sensorManager != null) {
                this.sensorManager.cancelTriggerSensor(this.motionTrigger, sensor);
            }
            this.triggerRegistered = false;
        }
    }

    public final void stopTracking() {
        this.handler.removeCallbacks(this.idleCheck);
        PlatformMovementTracker detector = this.movementDetector;
        if (detector != null) detector.stop();
        this.movementDetector = null;
        FixPublisher.INSTANCE.reset();
        stopListening();
        PlaceTrackingService.instance = null;
        // 1 is STOP_FOREGROUND_REMOVE, which also removes the notification.
        this.stopForeground(1);
        this.stopSelf();
    }

    /** Starts or stops the movement detector and location listening to match what is wanted. */
    public final void updateTracking() {
        // Any pending idle check is cancelled first; it is posted again below only if the service
        // still ends up with nothing to do.
        this.handler.removeCallbacks(this.idleCheck);
        PlatformMovementTracker current = this.movementDetector;

        if (PlaceTrackingService.movementWanted && current == null) {
            SwitchingCallback onFixWithTime = new SwitchingCallback(1, FixPublisher.INSTANCE, FixPublisher.class, "publish", "publish(Ljava/util/List;)V", 0, (byte) 1);
            Handler handler = this.handler;
            HandlerExecutor executor = new HandlerExecutor(handler);

            PlatformMovementTracker tracker = new PlatformMovementTracker(new Check((byte) 0), new SensorHub(this, (byte) 5), new PlatformLocationSource(this), new SensorHub(this, (byte) 4), executor, onFixWithTime);
            // The start steps run once per tracker; running guards them.
            if (!tracker.running) {
                tracker.running = true;
                tracker.activityType = DetectedActivity.UNKNOWN;

                // Start detectors.
                tracker.ready = tracker.sensorHub.registerStepListener(new SwitchingCallback(1, tracker, PlatformMovementTracker.class, "onStep", "onStep(J)V", 0, (byte) 4));
                PlatformLocationSource source = tracker.locationHub;
                source.onFix = new SwitchingCallback(1, tracker, PlatformMovementTracker.class, "onFix", "onFix(Lcom/example/plando/application/services/activity/MovementFix;)V", 0, (byte) 5);

                LocationManager locationManager = source.locationManager;
                if (locationManager != null) {
                    try {
                        // Interval Long.MAX_VALUE with minimum 0 takes passive fixes whenever
                        // other apps' requests produce them, without asking for any.
                        Preconditions.checkArgumentInRange(Long.MAX_VALUE, 0L, Long.MAX_VALUE, "intervalMillis");
                        Preconditions.checkArgumentInRange(0L, 0L, Long.MAX_VALUE, "minUpdateIntervalMillis");
                        LocationRequestSpec llRequest = new LocationRequestSpec(LocationRequestCompat.QUALITY_BALANCED_POWER_ACCURACY, Long.MAX_VALUE, Math.min(0L, Long.MAX_VALUE));
                        LocationManagerCompat.requestLocationUpdates(locationManager, LocationManager.PASSIVE_PROVIDER, llRequest.real, source.context.getMainExecutor(), source.passiveListener);
                    } catch (Throwable th) {
                        // Without passive fixes the tracker still starts; the failure is only
                        // logged.
                        Log.w("PlatformMovement", "no passive fixes", th);
                    }
                }

                tracker.markMotion();
                tracker.scheduleUpdates(tracker.motionState.classify(SystemClock.elapsedRealtime()));
            }
            Log.i(TAG, "movement detector on (steps: " + tracker.ready + ", motion sensor: " + (motionSensor != null) + ")");
            this.movementDetector = tracker;
        } else if (!PlaceTrackingService.movementWanted && current != null) {
            current.stop();
            this.movementDetector = null;
            FixPublisher.INSTANCE.reset();
            Log.i(TAG, "movement detector off");
        }
        boolean wantMovementOnly = circles.isEmpty() && PlaceTrackingService.movementWanted;
        // The notification text depends on movement-only mode, so it is reposted only when that
        // mode flips.
        if (!Intrinsics.areEqual(this.watchingMovementOnly, wantMovementOnly)) {
            this.watchingMovementOnly = wantMovementOnly;
            try {
                this.getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, this.buildNotification());
            } catch (Throwable th) {
                // Refreshing the notification text is best effort.
            }
        }
        if (circles.isEmpty()) {
            stopListening();
            if (!PlaceTrackingService.movementWanted) {
                // With no circles and no movement wanted, the idle check is posted after 60 s; a
                // call to onStartCommand or updateTracking before then cancels it.
                this.handler.postDelayed(this.idleCheck, 60_000L);
            }
            return;
        }
        PlaceCircle outer = circles.get("#outer");
        // A new or removed outer circle resets its state, so the next outside fix counts as a
        // departure.
        if (!Intrinsics.areEqual(outer, this.outerCircle)) {
            this.outerCircle = outer;
            this.outerInside = null;
        }
        if (this.locationListening) {
            // Already listening: circle changes only need the anchor dropped and a fresh 30-second
            // request.
            refreshLocationRequest();
            return;
        }
        try {
            LocationManager passive = this.lm;
            if (passive == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lm");
                throw null;
            }
            Preconditions.checkArgumentInRange(Long.MAX_VALUE, 0L, Long.MAX_VALUE, "intervalMillis");
            Preconditions.checkArgumentInRange(0L, 0L, Long.MAX_VALUE, "minUpdateIntervalMillis");
            LocationRequestSpec llRequest2 = new LocationRequestSpec(LocationRequestCompat.QUALITY_BALANCED_POWER_ACCURACY, Long.MAX_VALUE, Math.min(0L, Long.MAX_VALUE));
            LocationCallback callback = this.passiveListener;
            LocationManagerCompat.requestLocationUpdates(passive, LocationManager.PASSIVE_PROVIDER, llRequest2.real, this.getMainExecutor(), callback);
            // Set before refreshLocationRequest, which returns at once unless listening is true.
            this.locationListening = true;
            PlaceTrackingService.tracking = true;
            Log.i(TAG, "tracking " + circles.size() + " circles (motion sensor: " + (motionSensor != null) + ")");
            refreshLocationRequest();
        } catch (Exception e) {
            Log.w(TAG, "can't listen for locations, stopping", e);
            if (PlaceTrackingService.movementWanted) {
                stopListening();
            } else {
                stopTracking();
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) { return null; }

    @Override
    public final void onCreate() {
        super.onCreate();
        LocationManager lm = this.getSystemService(LocationManager.class);
        // Throws if there is no location service, so onCreate fails instead of leaving lm null.
        lm.getClass();
        this.lm = lm;
        SensorManager sensorService = this.getSystemService(SensorManager.class);
        this.sensorManager = sensorService;
        // The motion sensor can be null; then rest uses high-accuracy requests without the wake
        // trigger.
        this.motionSensor = sensorService != null ? sensorService.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION) : null;
    }

    @Override
    public final void onDestroy() {
        this.handler.removeCallbacks(this.idleCheck);
        PlatformMovementTracker detector = this.movementDetector;
        if (detector != null) detector.stop();
        this.movementDetector = null;
        FixPublisher.INSTANCE.reset();
        this.stopListening();
        // Only clears instance if it still points here, so a newer service is not wiped.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Object result;
        try {
            ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Throwable failure = ResultUtils.exceptionOrNull(result);
        if (failure != null) {
            Log.w(TAG, "startForeground failed, stopping", failure);
        }
        // On failure the service stops itself and returns START_NOT_STICKY (2), so it is not
        // restarted.
        if (result instanceof Failure) {
            this.stopSelf(startId);
            return 2;
        }
        // instance is published before updateTracking, and a success returns START_STICKY (1).
        instance = this;
        updateTracking();
        return 1;
    }
}
