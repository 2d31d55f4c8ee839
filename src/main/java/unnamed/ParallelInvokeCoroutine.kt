package unnamed
import androidx.compose.foundation.MutatePriority

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/** Collects the flow at [index] into [channel]; whichever collector finishes last closes the channel. */
fun collectIndexed(
    flows: Array<out Flow<*>>,
    index: Int,
    remaining: AtomicInteger,
    channel: SendChannel<Any?>,
): suspend CoroutineScope.() -> Unit = {
    try {
        // The index travels with each value so the receiver can tell which flow produced it.
        flows[index].collect(IndexedChannelCollector(channel, index))
    } finally {
        // Runs in finally so a failed or cancelled collector still counts down. remaining must
        // start at the number of collectors, or the channel never closes.
        if (remaining.decrementAndGet() == 0) {
            // A null cause closes the channel normally.
            channel.close(null)
        }
    }
}

/** Scrolls [state] to the item of the given month, counting months from the first year of [years]. */
fun scrollToMonth(
    state: MonthListState,
    year: Int,
    years: YearRange,
    month: CalendarMonth,
): suspend CoroutineScope.() -> Unit = {
    val monthIndex = (year - years.firstYear) * 12 + month.month - 1
    state.scroll(MutatePriority.Default) { state.snapToItem(monthIndex, 0) }
}
