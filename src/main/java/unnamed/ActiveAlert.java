/*
 * Holds one sounding alert: the ringtone, vibrator, wake lock, audio focus request and timeout
 * that are released when it stops, plus its start time and duration.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.Ringtone;
import android.os.PowerManager;
import android.os.Vibrator;

/** A sounding alert: what AlertPlayer.stopAlert releases, when it started and for how long it plays. */
public final class ActiveAlert {
    public final Ringtone ringtone;
    public final Vibrator vibrator;
    /**
     * wakeLock is the only field that is not final, so it can be replaced or cleared after
     * construction.
     */
    public PowerManager.WakeLock wakeLock;
    public final AudioFocusRequest focusRequest;
    public final AlertTimeout timeout;
    /** timeout under the name ScheduledItemManager reads. */
    public final AlertTimeout timeoutTask;
    public final long startMillis;
    public final int durationSeconds;

    public ActiveAlert(Ringtone ringtone, Vibrator vibrator, PowerManager.WakeLock wakeLock, AudioFocusRequest focusRequest,
            AlertTimeout timeout, long startMillis, int durationSeconds) {
        this.ringtone = ringtone;
        this.vibrator = vibrator;
        this.wakeLock = wakeLock;
        this.focusRequest = focusRequest;
        this.timeout = timeout;
        // Both fields are set from the same argument, so both refer to one AlertTimeout object.
        this.timeoutTask = timeout;
        this.startMillis = startMillis;
        this.durationSeconds = durationSeconds;
    }
}
