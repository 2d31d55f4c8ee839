package unnamed

import androidx.compose.runtime.ProduceStateScope
import java.time.LocalTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** The home's hour state (produceState): sets the current hour at the start of every hour. */
class HourTicker(arity: Int, completion: Continuation<Any?>?, val kind: Byte) : suspend (ProduceStateScope<Int>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Int>) {
        while (true) {
            val now = LocalTime.now()
            delay(3_600_000L - (now.minute * 60_000L + now.second * 1_000L + now.nano / 1_000_000))
            scope.value = LocalTime.now().hour
        }
    }
}
