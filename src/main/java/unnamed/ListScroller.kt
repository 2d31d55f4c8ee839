package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The scroller SuspendLambdaTask's list scrolls move (kinds 1 and 2: the planner conversation's list). */
typealias ListScroller = LazyListState

/**
 * Kind 1's scroll: animates to [index], [scrollOffset] past its start, run with the calling frame as its
 * continuation; gives back COROUTINE_SUSPENDED while it runs.
 */
fun LazyListState.scrollTo(index: Int, scrollOffset: Int, continuation: Continuation<Any?>): Any? =
    suspend { animateScrollToItem(index, scrollOffset) }.startCoroutineUninterceptedOrReturn(continuation)

/** Kind 2's scroll: jumps to [index], [scrollOffset] past its start, as scrollTo runs its animation. */
fun LazyListState.scrollToItem(index: Int, scrollOffset: Int, continuation: Continuation<Any?>): Any? =
    suspend { scrollToItem(index, scrollOffset) }.startCoroutineUninterceptedOrReturn(continuation)
