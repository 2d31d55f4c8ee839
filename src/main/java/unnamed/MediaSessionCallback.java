package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

/**
 * Metadata changes, playback changes and session teardown all run the same sync. The callback
 * arguments themselves are never read.
 */
public final class MediaSessionCallback extends MediaController.Callback {
    public final StateRecord controllerFactory;
    public final MediaSessionHost mediaController;
    public final MutableState2 onSeek;

    public MediaSessionCallback(StateRecord sessionFactory, MediaSessionHost mediaController, MutableState2 onSeek) {
        this.controllerFactory = sessionFactory;
        this.mediaController = mediaController;
        this.onSeek = onSeek;
    }

    @Override
    public final void onMetadataChanged(MediaMetadata mediaMetadata) {
        MathUtil.syncPlayback(this.controllerFactory, this.mediaController, this.onSeek);
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        MathUtil.syncPlayback(this.controllerFactory, this.mediaController, this.onSeek);
    }

    @Override
    public final void onSessionDestroyed() {
        MathUtil.syncPlayback(this.controllerFactory, this.mediaController, this.onSeek);
    }
}
