package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * HomeContent's effect keyed on the ids of the listed items: items that were not there the last
 * time (none on the first run) are highlighted for a moment, with a haptic tick.
 */
class ScrollToNewItemEffect(
    @JvmField val previousIds: MutableState<Any?>,
    @JvmField val restIds: Set<*>,
    @JvmField val listState: Any?,
    @JvmField val navigator: HapticFeedback,
    @JvmField val state: ViewModelState,
    @JvmField val highlightedIds: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val previous = previousIds.value as Set<*>?
        previousIds.value = restIds
        if (previous == null) return
        val added = restIds.filterTo(LinkedHashSet()) { it !in previous }
        if (added.isEmpty()) return
        navigator.performHapticFeedback(HapticFeedbackType.Confirm)
        highlightedIds.value = added
        try {
            delay(2_000)
        } finally {
            if (highlightedIds.value === added) highlightedIds.value = emptySet<Any?>()
        }
    }
}
