package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** The Compose frame clock of a coroutine context (the runtime's monotonicFrameClock). */
@OptIn(ExperimentalComposeApi::class)
object FrameClocks {
    fun of(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    fun clockFor(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/** Runs onFrame with the time of the clock's next frame (MonotonicFrameClock.withFrameNanos). */
suspend fun <R> MonotonicFrameClock.awaitFrame(onFrame: (frameTimeNanos: Long) -> R): R = withFrameNanos(onFrame)
