/*
 * Packs several callbacks into one class: the kind byte fixed at construction picks the branch of
 * map, and each branch casts the inherited receiver and the argument to the types that kind
 * expects. Branches apply item toggles and notify a listener, look up chat entries, start loaders
 * with a continuation, and feed location samples into speed estimation and activity
 * classification. Others post actions to the main thread, decide whether to wipe local content
 * when a session is revoked, and start or stop a sync loop. onSessionRevoked is only a route into
 * map.
 */
package unnamed;
import androidx.compose.foundation.text.KeyMapping;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SwitchingCallback extends FunctionReferenceAdapter implements ValueMapper, SessionRevokedListener {
    /**
     * Never changes after construction; it fixes which branch of map runs and so which types
     * receiver and the argument must have, and a mismatch fails with ClassCastException.
     */
    public final byte kind;

    public SwitchingCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj) {
        byte kind = this.kind;
        boolean result = true;
        switch (kind) {
            case 0:
                return Boolean.TRUE;
            case 1: {
                List list = (List) obj;
                FixPublisher manager = (FixPublisher) this.receiver;
                // An empty list changes nothing and fires no notification.
                if (!list.isEmpty()) {
                    FixPublisher.Listener listener;
                    // All toggles are applied and the listener is read under the manager's lock,
                    // so the batch is one step for other code locking the manager; the listener is
                    // then called after the lock is released.
                    synchronized (manager) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            ItemToggle toggle = (ItemToggle) iterator.next();
                            boolean added = toggle.added;
                            Collection items = manager.items;
                            ActivityType item = toggle.item;
                            // Toggles apply in list order, so for the same item the last toggle in
                            // the list decides.
                            if (added) {
                                items.add(item);
                            } else {
                                items.remove(item);
                            }
                        }
                        listener = manager.listener;
                    }
                    if (listener != null) {
                        listener.onItemsChanged(list);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String key = (String) obj;
                // Reads from a fresh snapshot; a key with no entry gives null.
                ChatRequest chatRequest = (ChatRequest) ((LinkedHashMap) ((ChatCostState) this.receiver).snapshot().entries).get(key);
                return chatRequest != null ? chatRequest.payload : null;
            }
            case 3: {
                Continuation continuation = (Continuation) obj;
                return ((StatusLoader) this.receiver).load(continuation);
            }
            case 4: {
                long longValue = ((Number) obj).longValue();
                ((PlatformMovementTracker) this.receiver).addSample(longValue);
                return Unit.INSTANCE;
            }
            case 5: {
                LocationSample sample = (LocationSample) obj;
                PlatformMovementTracker tracker = (PlatformMovementTracker) this.receiver;
                // Samples that arrive while the tracker is not running are dropped without
                // classification.
                if (tracker.running) {
                    ActivityClassifier activityClassifier = tracker.motionState;
                    TimestampList locations = activityClassifier.history;
                    long time = sample.time;
                    float accuracy = sample.accuracy;
                    // History takes only fixes with accuracy 200 or less that are strictly newer
                    // than its last entry, so it stays in time order and skips repeated or
                    // out-of-order times.
                    if (accuracy <= 200.0F && (locations.isEmpty() || time > ((LocationSample) locations.last()).time)) {
                        locations.addLast(sample);
                    }
                    ActivityClassifier.Window lastFix = activityClassifier.window;
                    LocationSample previous = lastFix.latest;
                    SpeedEstimate estimate = null;
                    // Only a fix newer than the window's reference fix can yield an estimate; an
                    // older or equal-time fix leaves the window alone but still reaches
                    // classification.
                    if (previous == null || time > previous.time) {
                        Float speed = sample.speed;
                        float speedValue;
                        // Reported speed counts only when present and non-negative and when
                        // position accuracy is 100 or less; e.g. speed 5 with no speed accuracy
                        // gives margin max(1, 0.5) = 1 and a range of 4 to 6, and speed 20 gives
                        // 18 to 22.
                        if (speed != null && !((speedValue = speed) < 0.0F) && !(accuracy > 100.0F)) {
                            // reported speed, widened by its reported accuracy or by 10% (at least 1)
                            Float speedAccuracy = sample.speedAccuracy;
                            double margin;
                            if (speedAccuracy != null) {
                                double reported = speedAccuracy.floatValue();
                                Double positive = reported;
                                // A zero, negative or NaN speed accuracy counts as absent and
                                // falls back to the 10% margin.
                                if (!(reported > 0.0)) {
                                    positive = null;
                                }
                                if (positive != null) {
                                    margin = positive;
                                } else {
                                    margin = Math.max(1.0, speedValue * 0.1);
                                }
                            } else {
                                margin = Math.max(1.0, speedValue * 0.1);
                            }
                            long sampleTime = sample.time;
                            double center = speedValue;
                            double low = Math.max(0.0, center - margin);
                            estimate = new SpeedEstimate(low, center, center + margin, sampleTime);
                        } else {
                            estimate = null;
                        }
                        // A fix that produced a reported-speed estimate becomes the new reference
                        // fix.
                        if (estimate != null) {
                            lastFix.latest = sample;
                        } else if (!(accuracy > 200.0F)) {
                            // The first acceptable fix only becomes the reference, since a
                            // distance needs two fixes.
                            if (previous == null) {
                                lastFix.latest = sample;
                                estimate = null;
                            } else {
                                long elapsed = time - previous.time;
                                // A fix less than 5 s after the reference is skipped without
                                // replacing it, so the next gap is still measured from the older
                                // fix.
                                if (elapsed >= 5000L) {
                                    lastFix.latest = sample;
                                    // A gap longer than 300 s moves the reference forward but
                                    // gives no estimate.
                                    if (elapsed <= 300000L) {
                                        // speed from the haversine distance between the two fixes
                                        double lat1 = previous.latitude;
                                        double lon1 = previous.longitude;
                                        double lat2 = sample.latitude;
                                        double lon2 = sample.longitude;
                                        double lat1Rad = Math.toRadians(lat1);
                                        double lat2Rad = Math.toRadians(lat2);
                                        double deltaLonRad = Math.toRadians(lon2 - lon1);
                                        double halfDeltaLat = (lat2Rad - lat1Rad) / 2.0;
                                        double sinHalfLat = Math.sin(halfDeltaLat);
                                        double latTerm = Math.sin(halfDeltaLat) * sinHalfLat;
                                        double cosLat1 = Math.cos(lat1Rad);
                                        double cosProduct = Math.cos(lat2Rad) * cosLat1;
                                        double halfDeltaLon = deltaLonRad / 2.0;
                                        double lonPart = Math.sin(halfDeltaLon) * cosProduct;
                                        // 1.27420176E07 m is the Earth's diameter
                                        double distance = Math.asin(Math.sqrt(RangesKt.coerceIn(Math.sin(halfDeltaLon) * lonPart + latTerm, 0.0, 1.0)))
                                                * 1.27420176E07;
                                        // The accuracies of both fixes are summed as the distance
                                        // uncertainty; e.g. 100 m over 10 s with accuracies 10 and
                                        // 15 gives a range of 7.5 to 12.5 m/s with 10 m/s in the
                                        // middle, and the low end is clamped at zero.
                                        double uncertainty = (double) previous.accuracy + accuracy;
                                        long sampleTime = sample.time;
                                        double seconds = elapsed / 1000.0;
                                        double low = Math.max(0.0, distance - uncertainty) / seconds;
                                        estimate = new SpeedEstimate(low, distance / seconds, (distance + uncertainty) / seconds, sampleTime);
                                    } else {
                                        estimate = null;
                                    }
                                } else {
                                    estimate = null;
                                }
                            }
                        } else {
                            estimate = null;
                        }
                    }
                    // Each estimate is queued for the classifier, and lastFusedSpeed takes its
                    // minSpeed.
                    if (estimate != null) {
                        activityClassifier.pending.addLast(estimate);
                        activityClassifier.lastFusedSpeed = estimate.minSpeed;
                    }
                    // Classification runs at the sample's time for every sample while running,
                    // even when no estimate was made, and its result drives the tracker's update
                    // scheduling.
                    tracker.scheduleUpdates(activityClassifier.classify(time));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                long longValue = ((Number) obj).longValue();
                ((PlatformMovementTracker) this.receiver).addSample(longValue);
                return Unit.INSTANCE;
            }
            case 7: {
                Action action = (Action) obj;
                Looper mainLooper = Looper.getMainLooper();
                // The action runs later on the main thread inside an ActionRunnable of kind 5; map
                // returns before it runs.
                new Handler(mainLooper).post(new ActionRunnable(action, (byte) 5));
                return Unit.INSTANCE;
            }
            case 8: {
                String id = (String) obj;
                ((WeeklySummaryManager) this.receiver).handle(id);
                return Unit.INSTANCE;
            }
            // Same lookup as the default branch, with the result cast to Integer.
            case 9:
                return (Integer) ((ContentCleanupFragment) this.receiver).lookup(obj);
            case 10: {
                Continuation continuation = (Continuation) obj;
                return ((TokenLoader) this.receiver).load(continuation);
            }
            case 11: {
                SessionEnd remove = SessionEnd.Remove;
                String session = (String) obj;
                SyncManager syncManager = (SyncManager) this.receiver;
                String activeSession = SyncManager.INSTANCE.getActiveUserId();
                String lastSyncedUserId = SyncPrefs.getLastSyncedUserId();
                boolean syncComplete = SyncManager.INSTANCE.isSyncEnabled();
                ActionLambda hasUnbackedContent = new ActionLambda(0, syncManager, SyncManager.class, "hasUnbackedContent", "hasUnbackedContent()Z", 0, (byte) 25);
                // Local content is removed only when a user is active, that user is the last one
                // synced, sync is enabled and hasUnbackedContent reports false; that last check
                // runs only if the first three hold.
                boolean removeLocal = (activeSession != null && Intrinsics.areEqual(lastSyncedUserId, activeSession) && syncComplete
                        && !((Boolean) hasUnbackedContent.b()).booleanValue() ? remove : SessionEnd.Keep) == remove;
                if (removeLocal) {
                    Log.i("SyncManager", "session revoked; everything backed up, removing local content");
                    SyncContentHelper.clearAll();
                } else {
                    Log.i("SyncManager", "session revoked; keeping local content");
                }
                // result stays true only when content was kept and local data remains, so
                // "ended_session_plans_kept" is false both after a wipe and when there was nothing
                // to keep.
                if (removeLocal || !SyncContentHelper.hasLocalData()) {
                    result = false;
                }
                // The email is stored before prefs is checked, so an uninitialized prefs throws
                // after this write but before the flag and the state flow are updated.
                SyncPrefs.setEndedSessionEmail(session);
                SharedPreferences prefs = SyncPrefs.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                prefs.edit().putBoolean("ended_session_plans_kept", result).apply();
                MutableStateFlow endedSessionState = SyncManager.endedSessionState;
                EndedSession endedSession = new EndedSession(session, result);
                endedSessionState.setValue(endedSession);
                return Unit.INSTANCE;
            }
            case 12: case 13: case 14:
                // Kinds 12 to 14 (the text field's internals) are in LibraryTextField.
                throw new IllegalArgumentException("SwitchingCallback kind " + kind);
            case 15: {
                boolean enabled = (Boolean) obj;
                // The first commit casts to FitnessSync, whose own onVehicleState does this job over other fields: SyncSwitch holds these.
                SyncSwitch fitnessSync = (SyncSwitch) this.receiver;
                // The check and all field changes happen under the switch's lock, so concurrent
                // toggles apply one at a time; repeating the current value returns at once with no
                // side effects.
                synchronized (fitnessSync) {
                    if (fitnessSync.enabled == enabled) {
                        return Unit.INSTANCE;
                    }
                    fitnessSync.enabled = enabled;
                    Job job = fitnessSync.job;
                    if (enabled) {
                        // Enabling resets progress and launches SyncLoop in the switch's scope
                        // only when no job exists, so a running job is kept.
                        if (job == null) {
                            SyncProgress progress = fitnessSync.progress;
                            progress.previousState = progress.state = State.NONE;
                            progress.count = 0;
                            fitnessSync.job = BuildersKt.launch(fitnessSync.scope, null, null, new SyncLoop(fitnessSync, null, (byte) 0), 3);
                        }
                    } else {
                        if (job != null) {
                            // Disabling cancels any job and clears job, progress and lastResult,
                            // so a later enable starts from zero.
                            job.cancel(null);
                        }
                        fitnessSync.job = null;
                        SyncProgress progress = fitnessSync.progress;
                        progress.previousState = progress.state = State.NONE;
                        progress.count = 0;
                        fitnessSync.lastResult = null;
                    }
                }
                // onStopped runs after the lock is released, and only on a real change to
                // disabled.
                if (!enabled) {
                    fitnessSync.onStopped();
                }
                return Unit.INSTANCE;
            }
            // Reached only by kind values outside 0 to 15.
            default:
                return (Integer) ((ContentCleanupFragment) this.receiver).lookup(obj);
        }
    }

    /** Kind 11 is SyncManager.onSessionRevoked: SessionManager tells it of a revoked session. */
    @Override
    public final void onSessionRevoked(String email) {
        // Goes through map, so the email reaches the revoked-session branch only when kind is 11;
        // any other kind hands it to that kind's branch instead.
        map(email);
    }
}
