package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Restores the persisted session on startup and publishes the matching auth
 * state. A failed read is logged and treated as signed out.
 */
private suspend fun readPersistedSession() {
    val loaded = runCatching {
        SessionManager.sessionStore!!.data.first()
    }.onFailure {
        Log.w("SampleAuth", "failed to read persisted session; treating as signed out", it)
    }.getOrDefault(AuthResult.EMPTY)
    SessionManager.currentSession = loaded
    // A stored but expired session is kept as currentSession, yet it is reported as SignedOut.
    SessionManager.authState.value = if (loaded.isValid() && !loaded.isExpired) {
        AuthStateSignedIn(loaded.email, loaded.userId)
    } else {
        AuthStateSignedOut
    }
}

/**
 * Resets the persisted session on sign-out.
 */
private suspend fun wipePersistedSession() {
    // A failed wipe is only logged, so the stored session can outlive sign-out.
    runCatching {
        SessionManager.sessionStore!!.updateData { AuthResult.EMPTY }
    }.onFailure { Log.w("SampleAuth", "failed to wipe persisted session on sign-out", it) }
}

/** Runs a sync and reports whether it completed. */
suspend fun syncAndReport(): Boolean = try {
    // Returns true only when syncNow returns without throwing.
    SyncManager.syncNow(launchPass = true)
    true
} catch (t: Throwable) {
    false
}

/** Runs a sync, ignoring any failure. */
private suspend fun syncSilently(launchPass: Boolean) {
    try {
        SyncManager.syncNow(launchPass = launchPass)
    } catch (t: Throwable) {
        // Failures are ignored.
    }
}

/**
 * The session's background jobs, launched on [SessionManager.scope]; kind 3 reads the stored
 * session at startup. On the sync session's scope, kind 23 makes the first sync pass of a newly
 * signed-in user and kind 7 a pass after a sync setting changed.
 */
class SessionCoroutine(arity: Int, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            3 -> readPersistedSession()
            7 -> syncSilently(launchPass = false)
            23 -> syncSilently(launchPass = true)
            else -> throw IllegalStateException("no session job of kind $kind")
        }
    }
}
