package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** LaunchTask's scroll of a list: kind 0 animates to its first row, kind 1 to its last. */
class ListScrollBlock(val listState: LazyListState, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val last = listState.layoutInfo.totalItemsCount - 1
        listState.animateScrollToItem(if (kind == 0.toByte() || last < 0) 0 else last)
    }
}
