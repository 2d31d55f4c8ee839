package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaSessionManager;

import com.example.plando.application.services.PlandoNotificationListener;

import java.util.Collections;
import java.util.List;

/** The now-playing card's access to the media sessions: the active ones, read as the app's notification listener. */
public final class SessionAccess {
    public final Context context;

    public SessionAccess(Context context) {
        this.context = context;
    }

    /** The active sessions' controllers; none where they can't be read (no notification access). */
    public final List activeSessions() {
        try {
            return ((MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE))
                    .getActiveSessions(new ComponentName(context, PlandoNotificationListener.class));
        } catch (RuntimeException e) {
            return Collections.emptyList();
        }
    }
}
