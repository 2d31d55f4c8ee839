package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as TimeoutElapsedException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Once delayMs has elapsed, fails the continuation still pending on the state (if any).
internal fun delayedResume(delayMs: Long, state: StateHolder2): suspend CoroutineScope.() -> Unit = {
    delay(delayMs - 8)
    delay(8)
    state.pendingCompletion?.resumeWithException(TimeoutElapsedException(delayMs))
}
