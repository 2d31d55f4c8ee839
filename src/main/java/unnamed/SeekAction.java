package unnamed;

import android.media.session.MediaController;

/**
 * The now-playing card's seek (NowPlayingCard, kind 9; MappingLambda's case 9 moved here verbatim): the progress bar
 * hands on the position in ms, which the session's transport controls seek to.
 */
public final class SeekAction implements ValueMapper {
    public final byte kind;
    public final Object target;

    public SeekAction(MediaController controller, byte kind) {
        this.kind = kind;
        this.target = controller;
    }

    @Override
    public final Object map(Object obj) {
        Object receiver = this.target;
                MediaController mediaController = (MediaController) receiver;
                long longValue = ((Long) obj).longValue();
                // A null controller or null transport controls make this a no-op.
                if (mediaController != null) {
                    MediaController.TransportControls transportControls = mediaController.getTransportControls();
                    if (transportControls != null) {
                        transportControls.seekTo(longValue);
                    }
                }
                return UnitValue.INSTANCE;
    }
}
