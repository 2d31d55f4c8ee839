package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The letter index's scroll (DispatchLambda kind 15 launches it): kind 1 scrolls the list so the row at index comes first. */
class ScrollToItem(val listState: LazyListState, val index: Int, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(index)
    }
}
