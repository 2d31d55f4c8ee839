/*
 * Drives location requests, a wake-on-motion trigger sensor and a periodic tick from the activity
 * an ActivityClassifier infers from timestamps. addSample inserts a timestamp in order,
 * classifies, and hands the resulting states to scheduleUpdates. scheduleUpdates forwards them to
 * sink, picks a location interval from the activity and recent motion, and re-requests location
 * only when that interval changes. It also arms or disarms the trigger sensor and reposts a
 * 15-second tick. stop undoes all of this and resets the classifier; both addSample and stop do
 * nothing unless running is true.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import androidx.core.location.LocationManagerCompat;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.util.Collection;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import java.util.List;

/** Combined activity tracker for Android platform movement APIs. */
public final class PlatformMovementTracker {

	public final SensorHub sensorHub;
	public final PlatformLocationSource locationHub;
	public final SensorHub triggerSensorHub;
	public final HandlerExecutor handlerHub;
	public final SwitchingCallback sink;
	public final ActivityClassifier motionState = new ActivityClassifier();
	public DetectedActivity activityType = DetectedActivity.UNKNOWN;

	public boolean running;

	/**
	 * elapsedRealtime of the last motion mark; motion counts as recent for 180000 ms (three
	 * minutes) after it.
	 */
	public Long lastMotionMillis;
	/**
	 * True while a trigger listener should be registered, so arming and disarming happen only when
	 * the wanted state changes.
	 */
	public boolean motionTriggerArmed;
	/**
	 * Together with lastIntervalMillis, lets scheduleUpdates skip re-requesting location when the
	 * interval is unchanged; stop resets both.
	 */
	public boolean locationRequested;
	public Long lastIntervalMillis;
	public boolean ready;

	public PlatformMovementTracker(Object clock,
			SensorHub sensorHub,
			PlatformLocationSource locationHub,
			SensorHub triggerSensorHub,
			HandlerExecutor handlerHub,
			SwitchingCallback sink) {
		this.sensorHub = sensorHub;
		this.locationHub = locationHub;
		this.triggerSensorHub = triggerSensorHub;
		this.handlerHub = handlerHub;
		this.sink = sink;
	}

	public final void markMotion() {
		lastMotionMillis = SystemClock.elapsedRealtime();
	}

	public final void addSample(long timeMillis) {
		if (!running) return;
		ActivityClassifier classifier = motionState;
		TimestampList timestamps = classifier.timestamps;
		// Out-of-order samples go before the first later timestamp to keep the list ascending:
		// [100, 200, 300] plus 150 gives [100, 150, 200, 300]. A sample equal to the last is
		// appended.
		if (!timestamps.isEmpty() && timeMillis < ((Number) timestamps.last()).longValue()) {
			// keep the timestamps sorted: insert before the first later one
			int insertIndex = -1;
			int index = 0;
			for (Object value : timestamps) {
				if (((Number) value).longValue() > timeMillis) {
					insertIndex = index;
					break;
				}
				index++;
			}
			if (insertIndex < 0) insertIndex = 0;
			timestamps.add(insertIndex, timeMillis);
		} else {
			timestamps.addLast(timeMillis);
		}
		Long previous = classifier.lastSample;
		// Keeps the largest sample seen: previous 300 and sample 150 leave 300, and a null
		// previous takes the sample.
		classifier.lastSample = Math.max(previous != null ? previous : timeMillis, timeMillis);
		List states = classifier.classify(timeMillis);
		scheduleUpdates(states);
	}

	public final void scheduleUpdates(List states) {
		HandlerExecutor executor = handlerHub;
		Object token = executor.token;
		Handler handler = (Handler) executor.handler;
		Sensor trigger = (Sensor) triggerSensorHub.secondary;
		if (!states.isEmpty()) sink.map(states);
		long now = SystemClock.elapsedRealtime();
		DetectedActivity currentActivity = motionState.activity;
		DetectedActivity previousActivity = activityType;
		// Leaving walking or running for any other activity counts as motion and restarts the
		// three-minute window.
		boolean ignoredTransition =
				(previousActivity == DetectedActivity.WALKING || previousActivity == DetectedActivity.RUNNING)
						&& currentActivity != DetectedActivity.WALKING
						&& currentActivity != DetectedActivity.RUNNING;
		if (ignoredTransition) markMotion();
		activityType = currentActivity;
		Long lastMotion = lastMotionMillis;
		boolean motionSensorConfigured = trigger != null;
		boolean motionRecent = lastMotion != null && now - lastMotion < 180000L;
		Long desiredInterval;
		// Interval by activity ordinal. 0 gives 15 s with recent motion, else 60 s. 1 gives 15 s
		// with recent motion, else 5 min only when no trigger sensor exists, else null. 2 and 3
		// give null, and 4 gives 30 s. Null removes updates and requests none. Example: ordinal 1
		// with last motion two minutes ago gives 15000.
		switch (currentActivity.ordinal()) {
			case 0:
				desiredInterval = motionRecent ? 15000L : 60000L;
				break;
			case 1:
				desiredInterval = null;
				if (motionRecent) desiredInterval = 15000L;
				else if (!motionSensorConfigured) desiredInterval = 300000L;
				break;
			case 2:
			case 3:
				desiredInterval = null;
				break;
			case 4:
				desiredInterval = 30000L;
				break;
			default:
				Unreachable.fail();
				return;
		}

		// Runs on the first call after construction or stop, and whenever the interval differs
		// from the last one; an unchanged 60000 does nothing here.
		if (!locationRequested || !Equality.areEqual(desiredInterval, lastIntervalMillis)) {
			PlatformLocationSource hub = locationHub;
			LocationRelay listener = hub.listener;
			LocationManager manager = hub.locationManager;
			if (manager != null) {
				// Earlier updates on this listener are removed first, so a new request replaces
				// the old one rather than adding to it.
				if (hub.updatesRequested) {
					LocationManagerCompat.removeUpdates(manager, listener);
					hub.updatesRequested = false;
				}
				Long interval = desiredInterval;
				if (interval != null) {
					LocationRequestBuilder builder = new LocationRequestBuilder(interval.longValue());
					builder.setQuality(androidx.core.location.LocationRequestCompat.QUALITY_HIGH_ACCURACY);
					// The minimum update interval is half the interval: 15000 gives 7500.
					long minUpdateInterval = interval.longValue() / 2L;
					ArgumentChecks.check(minUpdateInterval, "minUpdateIntervalMillis");
					builder.minUpdateIntervalMillis = minUpdateInterval;
					LocationRequestSpec request = builder.build();
					Object result;
					try {
						Object allProviders;
						try {
							allProviders = manager.getAllProviders();
						} catch (Throwable throwable) {
							// A failed provider query falls back to an empty list, which selects
							// "gps".
							allProviders = new Failure(throwable);
						}
						List providers = (List) (allProviders instanceof Failure
								? EmptyList.INSTANCE
								: allProviders);
						String provider = providers.contains("fused") ? "fused" : "gps";
						LocationManagerCompat.requestLocationUpdates(
								manager,
								provider,
								request.real,
								hub.context.getMainExecutor(),
								listener);
						result = UnitValue.INSTANCE;
					} catch (Throwable throwable) {
						result = new Failure(throwable);
					}
					Throwable error = ResultUtils.exceptionOrNull(result);
					if (error != null) Log.w("PlatformMovement", "location request refused", error);
					// A refused request is logged, not rethrown, and leaves updatesRequested
					// false.
					hub.updatesRequested = !(result instanceof Failure);
				}
			}
			// Recorded even when there is no manager or the request failed, so no retry happens
			// until the interval changes.
			lastIntervalMillis = desiredInterval;
			locationRequested = true;
		}

		// The trigger is armed only while STILL and with a trigger sensor present, using a method
		// reference to onMotion as its callback.
		boolean shouldArm = motionSensorConfigured && currentActivity == DetectedActivity.STILL;
		if (shouldArm && !motionTriggerArmed) {
			motionTriggerArmed = true;
			MethodReference callback = new MethodReference(
					0,
					this,
					PlatformMovementTracker.class,
					"onMotion",
					"onMotion()V",
					0,
					(byte) 22);
			if (trigger != null) {
				SensorHub bundle = triggerSensorHub;
				// Any earlier listener is unregistered first; the new one is stored in tertiary
				// only if the platform accepted the request.
				bundle.unregisterSensor();
				SensorTriggerListener listener = new SensorTriggerListener(bundle, callback);
				SensorManager manager = (SensorManager) bundle.primary;
				if (manager != null && manager.requestTriggerSensor(listener, trigger)) {
					bundle.tertiary = listener;
				}
			}
		} else if (!shouldArm && motionTriggerArmed) {
			motionTriggerArmed = false;
			triggerSensorHub.unregisterSensor();
		}

		// Pending ticks for this token are cleared before a new one is posted, so repeated calls
		// do not stack ticks.
		handler.removeCallbacksAndMessages(token);
		Number recentMotion = lastMotionMillis;
		boolean recent = recentMotion != null && now - recentMotion.longValue() < 180000L;
		// A tick is posted 15 s ahead on the uptime clock unless the activity is STILL with no
		// recent motion.
		if (currentActivity != DetectedActivity.STILL
				|| recent) {
			MethodReference callback = new MethodReference(
					0,
					this,
					PlatformMovementTracker.class,
					"onTick",
					"onTick()V",
					0,
					(byte) 23);
			handler.postAtTime(new TickRunnable(callback, (byte) 11), token, SystemClock.uptimeMillis() + 15000L);
		}
	}

	public final void stop() {
		if (!running) return;
		running = false;
		HandlerExecutor executor = handlerHub;
		((Handler) executor.handler).removeCallbacksAndMessages(executor.token);
		if (motionTriggerArmed) triggerSensorHub.unregisterSensor();
		motionTriggerArmed = false;
		SensorHub bundle = sensorHub;
		SensorTimestampListener listener = (SensorTimestampListener) bundle.tertiary;
		if (listener != null) {
			SensorManager manager = (SensorManager) bundle.secondary;
			if (manager != null) manager.unregisterListener(listener);
		}
		bundle.tertiary = null;
		PlatformLocationSource hub = locationHub;
		LocationManager manager = hub.locationManager;
		if (manager != null) {
			LocationManagerCompat.removeUpdates(manager, hub.listener);
			LocationManagerCompat.removeUpdates(manager, hub.secondListener);
			hub.updatesRequested = false;
			hub.lastLocation = null;
		}
		locationRequested = false;
		lastIntervalMillis = null;
		ActivityClassifier classifier = motionState;
		// Captured before the reset so that sink can be told, through a single ItemToggle with
		// false, that the last activity type is off. Nothing is sent when it was null.
		ActivityType transition = classifier.activity.activityType;
		Collection filtered;
		if (transition != null) {
			filtered = java.util.Collections.singletonList(new ItemToggle(transition, false));
		} else {
			filtered = null;
		}
		if (filtered == null) filtered = EmptyList.INSTANCE;
		classifier.activity = DetectedActivity.UNKNOWN;
		classifier.timestamps.clear();
		classifier.pending.clear();
		classifier.history.clear();
		classifier.window.latest = null;
		classifier.lastSample = null;
		classifier.lastTransition = null;
		classifier.lastTimeMillis = Long.MIN_VALUE;
		classifier.pendingActivity = null;
		if (!filtered.isEmpty()) sink.map(filtered);
		activityType = DetectedActivity.UNKNOWN;
	}
}
