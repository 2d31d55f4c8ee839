package unnamed;

import android.media.AudioManager;

/** Republishes the watcher's device states when the audio mode changes (a call starts or ends). */
public final class ModeChangeListener implements AudioManager.OnModeChangedListener {
    public final DeviceStateWatcher owner;

    public ModeChangeListener(DeviceStateWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onModeChanged(int mode) {
        owner.publishStates();
    }
}
