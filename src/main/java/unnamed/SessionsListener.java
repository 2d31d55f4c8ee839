package unnamed;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import java.util.List;

/** Follows the active media sessions: the watcher's controllers are replaced and its states republished. */
public final class SessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final DeviceStateWatcher owner;
    public final byte kind;

    public SessionsListener(DeviceStateWatcher owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        owner.setMediaControllers(controllers);
        owner.publishStates();
    }
}
