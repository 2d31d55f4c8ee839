/*
 * Calls publishStates on the owning DeviceStateWatcher on every playback state change; the new
 * PlaybackState itself is not read.
 */
package unnamed;

import android.media.session.MediaController;
import android.media.session.PlaybackState;

public final class MediaStateCallback extends MediaController.Callback {
    public final DeviceStateWatcher owner;

    public MediaStateCallback(DeviceStateWatcher watcher) {
        this.owner = watcher;
    }

    @Override 
    public final void onPlaybackStateChanged(PlaybackState state) {
        this.owner.publishStates();
    }
}
