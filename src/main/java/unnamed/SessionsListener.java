package unnamed;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import androidx.compose.runtime.MutableState;

import java.util.Collections;
import java.util.List;

/**
 * Follows the active media sessions. Kind 0: the watcher's (owner) controllers are replaced and its
 * states republished. Kind 1 (DispatchFunction2 kind 19): each new list goes into the state (owner),
 * an empty one for null.
 */
public final class SessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final Object owner;
    public final byte kind;

    public SessionsListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        if (kind == 1) {
            ((MutableState) owner).setValue(controllers != null ? controllers : Collections.emptyList());
            return;
        }
        ((DeviceStateWatcher) owner).setMediaControllers(controllers);
        ((DeviceStateWatcher) owner).publishStates();
    }
}
