package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

/**
 * Metadata and playback changes run the same sync; session teardown reads the active sessions
 * again first, so an ended session is no longer shown. The callback arguments are never read.
 */
public final class MediaSessionCallback extends MediaController.Callback {
    public final MediaSession2 controllerFactory;
    public final SessionAccess mediaController;
    public final MutableState2 onSeek;

    public MediaSessionCallback(MediaSession2 sessionFactory, SessionAccess mediaController, MutableState2 onSeek) {
        this.controllerFactory = sessionFactory;
        this.mediaController = mediaController;
        this.onSeek = onSeek;
    }

    @Override
    public final void onMetadataChanged(MediaMetadata mediaMetadata) {
        MathUtil.updateMediaState(this.controllerFactory, this.mediaController, this.onSeek);
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        MathUtil.updateMediaState(this.controllerFactory, this.mediaController, this.onSeek);
    }

    @Override
    public final void onSessionDestroyed() {
        MathUtil.bindControllers(this.controllerFactory, this.mediaController, this.onSeek);
    }
}
