package unnamed;

import android.content.Context;
import android.media.session.MediaController;

/**
 * The now-playing card's play/pause button (NowPlayingCard, kind 4): pauses a playing session and plays a paused one
 * through its transport controls; with no usable controller it sends the platform's play/pause media key (85), as
 * MediaSkipAction does for previous and next.
 */
public final class PlayPauseAction implements Action {
    public final byte kind;
    public final MediaController controller;
    public final Context context;
    public final boolean playing;

    public PlayPauseAction(MediaController controller, Context context, boolean playing, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.context = context;
        this.playing = playing;
    }

    @Override
    public Object invoke() {
        MediaController.TransportControls controls = controller != null ? controller.getTransportControls() : null;
        if (controls == null) {
            DeviceActionLauncher.pressMediaKey(context, 85);
        } else if (playing) {
            controls.pause();
        } else {
            controls.play();
        }
        return kotlin.Unit.INSTANCE;
    }
}
