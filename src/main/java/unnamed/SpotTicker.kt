package unnamed

import androidx.compose.runtime.mutableLongStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The time the saved spot's "Saved ... ago" line is measured against (SpotSaveStatus): state, so the line follows it. */
class Timestamp(millis: Long) {
    private val state = mutableLongStateOf(millis)

    fun millis(): Long = state.longValue

    fun set(millis: Long) {
        state.longValue = millis
    }
}

/** The saved spot card body's ticker (SpotSaveStatus's effect): moves [timestamp] to now once a minute while it is shown. */
class TickerLoop(private val timestamp: Timestamp, continuation: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(60_000L)
            timestamp.set(System.currentTimeMillis())
        }
    }
}
