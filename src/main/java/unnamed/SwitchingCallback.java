package unnamed;
import androidx.compose.foundation.text.KeyMapping;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Dispatches map() to one of several behaviours picked by kind. Both the receiver and the argument
 * are cast to the types that kind expects, so a mismatch fails with ClassCastException.
 */
public final class SwitchingCallback extends FunctionReferenceAdapter implements ValueMapper, SessionRevokedListener {
    public final byte kind;

    /**
     * kind is fixed at construction and only selects the branch in map(). The other arguments go
     * unchanged to the superclass.
     */
    public SwitchingCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj) {
        byte kind = this.kind;
        // Only kinds 11 and 14 change this; kind 11 stores it as the plans-kept flag and kind 14
        // returns it as the consumed flag.
        boolean result = true;
        switch (kind) {
            case 0:
                return Boolean.TRUE;
            // Kinds 1, 4 and 5 (the movement tracker's) are in MovementCallback.
            case 6: {
                long longValue = ((Number) obj).longValue();
                ((PlatformMovementTracker) this.receiver).addSample(longValue);
                return Unit.INSTANCE;
            }
            case 11: {
                SessionEnd remove = SessionEnd.Remove;
                String session = (String) obj;
                SyncManager syncManager = (SyncManager) this.receiver;
                String activeSession = SyncManager.INSTANCE.getActiveUserId();
                String lastSyncedUserId = SyncPrefs.getLastSyncedUserId();
                boolean syncComplete = SyncManager.INSTANCE.isSyncEnabled();
                // Because of && short-circuiting, hasUnbackedContent is evaluated only after the
                // session, user and sync-complete checks have all passed.
                ActionLambda hasUnbackedContent = new ActionLambda(0, syncManager, SyncManager.class, "hasUnbackedContent", "hasUnbackedContent()Z", 0, (byte) 25);
                // Local content is removed only when there is an active session, it equals the
                // last synced user, sync is complete, and no content lacks a backup. In every
                // other case it is kept.
                boolean removeLocal = (activeSession != null && Intrinsics.areEqual(lastSyncedUserId, activeSession) && syncComplete
                        && !((Boolean) hasUnbackedContent.b()).booleanValue() ? remove : SessionEnd.Keep) == remove;
                if (removeLocal) {
                    Log.i("SyncManager", "session revoked; everything backed up, removing local content");
                    SyncContentHelper.clearAll();
                } else {
                    Log.i("SyncManager", "session revoked; keeping local content");
                }
                // result becomes the plans-kept flag: false when content was removed or no local
                // plans exist.
                if (removeLocal || !SyncContentHelper.hasLocalData()) {
                    result = false;
                }
                // The ended session is saved before the plans-kept flag is written. apply() writes
                // that flag asynchronously.
                SyncPrefs.setEndedSessionEmail(session);
                SharedPreferences prefs = SyncPrefs.prefs;
                // Reaching this point before prefs is initialized throws instead of writing.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                prefs.edit().putBoolean("ended_session_plans_kept", result).apply();
                MutableStateFlow endedSessionState = SyncManager.endedSessionState;
                EndedSession endedSession = new EndedSession(session, result);
                // Observers of the ended-session state receive the same kept flag that was
                // persisted.
                endedSessionState.setValue(endedSession);
                return Unit.INSTANCE;
            }
            default:
                // Kinds 2, 3, 7 to 10, 15 and the default are in AppSwitchingCallback; 12 to 14 (the
                // text field's internals) in LibraryTextField.
                throw new IllegalArgumentException("SwitchingCallback kind " + kind);
        }
    }

    /** Kind 11 is SyncManager.onSessionRevoked: SessionManager tells it of a revoked session. */
    @Override
    public final void onSessionRevoked(String email) {
        map(email);
    }
}
