package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaSessionManager;

import com.example.plando.application.services.PlandoNotificationListener;

import java.util.Collections;
import java.util.List;

/**
 * The media sessions as the app's notification listener reads them (the now-playing card's access,
 * and DispatchFunction2 kind 19's MediaSessionReader): its component and the session manager.
 */
public final class SessionAccess {
    public final Context context;
    public final ComponentName listenerComponent;
    public final MediaSessionManager sessionManager;

    public SessionAccess(Context context) {
        this.context = context;
        this.listenerComponent = new ComponentName(context, PlandoNotificationListener.class);
        this.sessionManager = context.getSystemService(MediaSessionManager.class);
    }

    /** The active sessions' controllers; none where they can't be read (no notification access). */
    public final List activeSessions() {
        try {
            return sessionManager.getActiveSessions(listenerComponent);
        } catch (RuntimeException e) {
            return Collections.emptyList();
        }
    }
}
