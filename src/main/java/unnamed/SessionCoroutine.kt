package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import java.time.LocalTime
import kotlin.coroutines.coroutineContext

/**
 * Every 10 minutes, sets [value] to the current hour.
 */
private suspend fun refreshHourlyValue(value: MutableState<Int>) {
    while (true) {
        // The delay comes first, so the first update lands ten minutes after start rather than
        // immediately.
        delay(10L * 60L * 1000L)
        value.value = LocalTime.now().hour
    }
}

/** Puts a [ToggleValue] for [flag] under [PropertyKeys.toggle] in the scope's properties. */
private suspend fun applyToggle(scope: PropertyScope, flag: Boolean) {
    scope.properties.set(PropertyKeys.toggle, ToggleValue(flag))
}

/** Waits for one frame after another while [scope] is active. */
private suspend fun runFrameLoop(scope: CoroutineScope) {
    while (ComposeUiUtils.isActive(scope.coroutineContext)) {
        // The clock comes from the calling coroutine's context, while the loop condition reads the
        // context of scope.
        FrameClocks.clockFor(coroutineContext).awaitFrame(FrameCallback())
    }
}

/**
 * Restores the persisted session on startup and publishes the matching auth
 * state. A failed read is logged and treated as signed out.
 */
private suspend fun readPersistedSession() {
    val loaded = runCatching {
        AuthManager.store.data.first()
    }.onFailure {
        Log.w("SampleAuth", "failed to read persisted session; treating as signed out", it)
    }.getOrDefault(Session.EMPTY)
    AuthManager.currentSession = loaded
    // A stored but expired session is kept as currentSession, yet it is reported as SignedOut.
    AuthManager.authState.value = if (loaded.isValid() && !loaded.isExpired) {
        SignedIn(loaded.userId, loaded.displayName)
    } else {
        SignedOut
    }
}

/**
 * Resets the persisted session on sign-out.
 */
private suspend fun wipePersistedSession() {
    // A failed wipe is only logged, so the stored session can outlive sign-out.
    runCatching {
        AuthManager.store.updateData { Session.EMPTY }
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
