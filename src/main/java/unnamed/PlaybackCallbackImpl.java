package unnamed;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import java.util.List;

/** Republishes the watcher's device states when audio playback starts or stops. */
public final class PlaybackCallbackImpl extends AudioManager.AudioPlaybackCallback {
    public final DeviceStateWatcher owner;

    public PlaybackCallbackImpl(DeviceStateWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
        owner.publishStates();
    }
}
