/*
 * Plays a reminder alert as a looping tone, a repeating vibration or both, holds audio focus and a
 * timed wake lock while it runs, and posts a runnable on the main-thread handler to end it after
 * behavior.durationSeconds. activeAlerts keeps one alert per reminder id. startAlert stops any
 * earlier alert for that id first, and stopAlert cancels the runnable and releases each resource.
 * After each start or dismiss, the current ids are published as a set through activeIdsState,
 * which observers read as activeIds.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Set;

public final class AlertPlayer {

    public static final AlertPlayer INSTANCE = new AlertPlayer();
    public static final AlertPlayer instance = INSTANCE;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Keyed by reminder id in insertion order, and the published id sets keep that order.
     */
    public static final LinkedHashMap<String, ActiveAlert> activeAlerts = new LinkedHashMap<>();

    public static final MutableStateFlow activeIdsState = MutableStateFlowFactory.create(EmptySet.INSTANCE);

    public static final StateFlow activeIds = StateFlowFactory.asStateFlow(activeIdsState);

    /**
     * Synchronized on this object, so starts and dismissals don't interleave on activeAlerts. A
     * resource that couldn't start is stored as null and skipped when the alert stops.
     */
    public final synchronized void startAlert(Context context, AlertConfig config, AlertBehavior behavior) {
        String reminderId = config.reminderId;
        // Stopping first means a repeated start for the same id replaces the running alert,
        // instead of leaving its tone, vibration, wake lock or pending timeout behind.
        stopAlert(context, reminderId);
        Context appContext = context.getApplicationContext();
        Ringtone ringtone = startTone(appContext, config.sound, behavior);
        Vibrator vibrator = startVibration(appContext, config.vibration, behavior);
        // Nothing could play, for example sound ordinal 0 with haptics ordinal 0, so no wake lock
        // or timeout is taken. The ids are still republished because stopAlert may have just
        // removed this id.
        if (ringtone == null && vibrator == null) {
            activeIdsState.setValue(CollectionsKt.toSet(activeAlerts.keySet()));
            return;
        }
        AudioFocusRequest audioFocus = ringtone != null ? requestAudioFocus(appContext) : null;
        PowerManager.WakeLock wakeLock = acquireWakeLock(appContext, behavior.durationSeconds);
        AlertTimeout stopRunnable = new AlertTimeout(appContext, config, (byte) 0);
        // Computed in long milliseconds; for example, 30 seconds posts the stop 30000 ms later.
        mainHandler.postDelayed(stopRunnable, behavior.durationSeconds * 1000L);
        // Keeps the runnable so stopAlert can remove it before it fires.
        activeAlerts.put(reminderId, new ActiveAlert(ringtone, vibrator, wakeLock, audioFocus, stopRunnable, System.currentTimeMillis(), behavior.durationSeconds));
        MutableStateFlow idsState = activeIdsState;
        // toSet copies the keys, so later map changes don't alter the published set.
        Set activeIdSet = CollectionsKt.toSet(activeAlerts.keySet());
        idsState.setValue(activeIdSet);
    }

    /**
     * Runs the same stop that startAlert uses, then republishes. Dismissing an id with no alert
     * only republishes the unchanged set.
     */
    public final synchronized void dismissAlert(Context context, String reminderId) {
        stopAlert(context, reminderId);
        MutableStateFlow idsState = activeIdsState;
        Set activeIdSet = CollectionsKt.toSet(activeAlerts.keySet());
        idsState.setValue(activeIdSet);
    }

    /**
     * Returns the playing ringtone, or null for a silent sound, a missing default URI, a ringtone
     * that can't be built, or a start that throws; the caller treats null as no tone. Ordinals 1,
     * 2 and 3 select RingtoneManager types 2, 4 and 1.
     */
    public static Ringtone startTone(Context context, AlertSound sound, AlertBehavior behavior) {
        int rtType;
        switch (sound.ordinal()) {
            case 0:
                return null;
            case 1:
                rtType = 2;
                break;
            case 2:
                rtType = 4;
                break;
            case 3:
                rtType = 1;
                break;
            default:
                ya2.c();
                return null;
        }
        Uri uri = RingtoneManager.getDefaultUri(rtType);
        // If the chosen type has no default URI, the type-4 default is tried instead. For ordinal
        // 2 this repeats the same lookup, so a null there ends with no tone.
        if (uri == null && (uri = RingtoneManager.getDefaultUri(4)) == null) {
            return null;
        }
        Uri ringtoneUri = uri;
        Ringtone ringtone;
        try {
            ringtone = RingtoneManager.getRingtone(context, ringtoneUri);
            if (ringtone != null) {
                ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(4).setContentType(4).build());
                ringtone.setLooping(true);
                ringtone.setVolume(behavior.volume);
                ringtone.play();
            }
        } catch (Throwable e) {
            Log.w("AlertPlayer", "could not start alert tone", e);
            return null;
        }
        return ringtone;
    }

    /**
     * Returns the vibrator playing the pattern, or null for ordinal 0, a device without a
     * vibrator, or a vibrate call that throws. Timings alternate off and on durations in
     * milliseconds, starting with an off segment.
     */
    public static Vibrator startVibration(Context context, AlertHaptics pattern, AlertBehavior behavior) {
        long[] timings;
        switch (pattern.ordinal()) {
            case 0:
                timings = null;
                break;
            case 1:
                // With the amplitudes built below, this is off 0 ms, on 120 ms, off 380 ms, a 500
                // ms cycle.
                timings = new long[]{0, 120, 380};
                break;
            case 2:
                timings = new long[]{0, 250, 150, 250, 900};
                break;
            case 3:
                timings = new long[]{0, 800, 700};
                break;
            case 4:
                timings = new long[]{0, 100, 120, 220, 1000};
                break;
            default:
                ya2.c();
                return null;
        }
        if (timings == null) {
            return null;
        }
        Vibrator vibrator;
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = context.getSystemService("vibrator_manager");
            VibratorManager manager = systemService instanceof VibratorManager ? (VibratorManager) systemService : null;
            vibrator = manager != null ? manager.getDefaultVibrator() : null;
        } else {
            Object systemService = context.getSystemService("vibrator");
            vibrator = systemService instanceof Vibrator ? (Vibrator) systemService : null;
        }
        if (vibrator == null || !vibrator.hasVibrator()) {
            return null;
        }
        // Pauses (even indices) stay silent, pulses use the configured amplitude.
        int[] amplitudes = new int[timings.length];
        for (int i = 0; i < timings.length; i++) {
            amplitudes[i] = i % 2 == 0 ? 0 : behavior.amplitude;
        }
        // Repeat index 0 restarts the waveform from its first entry, so it keeps running until
        // cancelled.
        VibrationEffect vibrationEffect = VibrationEffect.createWaveform(timings, amplitudes, 0);
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                vibrator.vibrate(vibrationEffect, AlertVibrationAttributes.create());
            } else {
                vibrator.vibrate(vibrationEffect, new AudioAttributes.Builder().setUsage(4).setContentType(4).build());
            }
        } catch (Throwable e) {
            Log.w("AlertPlayer", "could not start alert haptics", e);
            return null;
        }
        return vibrator;
    }

    public static PowerManager.WakeLock acquireWakeLock(Context context, int durationSeconds) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService("power");
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, "Quenta:alert");
            wakeLock.setReferenceCounted(false);
            // Held a few seconds longer than the alert itself.
            wakeLock.acquire(durationSeconds * 1000L + 5000L);
            return wakeLock;
        } catch (Throwable e) {
            Log.w("AlertPlayer", "could not acquire alert wake lock", e);
            return null;
        }
    }

    /**
     * The focus result isn't checked. The request is returned so stopAlert can abandon that same
     * object; a failure returns null, so nothing is abandoned later.
     */
    public static AudioFocusRequest requestAudioFocus(Context context) {
        try {
            AudioFocusRequest request = new AudioFocusRequest.Builder(4)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(4).setContentType(4).build()).build();
            AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
            audioManager.requestAudioFocus(request);
            return request;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Doesn't republish ids itself; startAlert and dismissAlert call it inside their locks and
     * publish afterwards.
     */
    public static void stopAlert(Context context, String reminderId) {
        ActiveAlert alert = activeAlerts.remove(reminderId);
        if (alert == null) {
            return;
        }
        mainHandler.removeCallbacks(alert.timeout);
        // Each release has its own try, so one failing step doesn't skip the rest.
        try {
            Ringtone t = alert.ringtone;
            if (t != null) {
                t.stop();
            }
        } catch (Throwable ignored) {
        }
        try {
            Vibrator vibrator = alert.vibrator;
            if (vibrator != null) {
                vibrator.cancel();
            }
        } catch (Throwable ignored) {
        }
        AudioFocusRequest focusRequest = alert.focusRequest;
        if (focusRequest != null) {
            try {
                AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
                audioManager.abandonAudioFocusRequest(focusRequest);
            } catch (Throwable ignored) {
            }
        }
        try {
            PowerManager.WakeLock wakeLock = alert.wakeLock;
            // Released only while still held, because once the acquire timeout passes the lock is
            // no longer held.
            PowerManager.WakeLock heldWakeLock = wakeLock != null ? wakeLock.isHeld() ? wakeLock : null : null;
            if (heldWakeLock != null) {
                heldWakeLock.release();
            }
        } catch (Throwable ignored) {
        }
    }
}
