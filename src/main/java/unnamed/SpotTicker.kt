package unnamed

import androidx.compose.runtime.mutableLongStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The time a "Saved/Updated ... ago" line is measured against (SpotSaveStatus, WeatherFormParts.UpdatedAgoLabel): state, so the line follows it. */
class Timestamp(millis: Long) {
    private val state = mutableLongStateOf(millis)

    fun millis(): Long = state.longValue

    fun set(millis: Long) {
        state.longValue = millis
    }
}

/** The ticker of those lines (their effect): moves [timestamp] to now once a minute while the line is shown. */
class TickerLoop(private val timestamp: Timestamp, continuation: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(60_000L)
            timestamp.set(System.currentTimeMillis())
        }
    }
}
