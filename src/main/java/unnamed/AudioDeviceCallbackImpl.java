package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

/** Republishes the watcher's device states when headphones or speakers come and go. */
public final class AudioDeviceCallbackImpl extends AudioDeviceCallback {
    public final DeviceStateWatcher owner;

    public AudioDeviceCallbackImpl(DeviceStateWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] added) {
        owner.publishStates();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
        owner.publishStates();
    }
}
