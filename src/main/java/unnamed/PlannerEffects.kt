package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/*
 * The launched effects of PlannerPanel.ComposerPanel. Each is the suspend (CoroutineScope) -> Unit block that
 * LaunchedEffect runs (a Function2 of scope and continuation).
 */

@Suppress("UNCHECKED_CAST")
private fun run(block: suspend CoroutineScope.() -> Unit, scope: Any?, completion: Any?): Any? =
    (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope as CoroutineScope, completion as Continuation<Unit>)

/** Scrolls the conversation to its last row. */
private suspend fun scrollToEnd(listState: LazyListState, animate: Boolean) {
    val count = listState.layoutInfo.totalItemsCount
    if (count > 0) {
        if (animate) listState.animateScrollToItem(count - 1) else listState.scrollToItem(count - 1)
    }
}

/** Kind 2: following the bottom is on while the list, once the user's scroll stops, can't scroll further down. */
class ScrollEffect(val listState: LazyListState, val followBottom: MutableState<Any?>, completion: Any?, val kind: Byte) : BiCallback {
    override fun invoke(scope: Any?, completion: Any?): Any? = run({
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            if (!scrolling) followBottom.value = !listState.canScrollForward
        }
    }, scope, completion)
}

/**
 * Without a kind: a new message count scrolls to the last row (animated) and turns following the bottom on.
 * Kind 2: while the answer grows (thinking, streamed text, planner entries), the list keeps to the bottom if it follows it.
 */
class EffectBlock(val listState: LazyListState, val followBottom: MutableState<Any?>, val messages: State<Any?>, val thinking: State<Any?>,
                  completion: Any?, val kind: Byte) : BiCallback {
    constructor(listState: LazyListState, messages: State<Any?>, thinking: State<Any?>, followBottom: MutableState<Any?>, completion: Any?) :
        this(listState, followBottom, messages, thinking, completion, 0.toByte())

    override fun invoke(scope: Any?, completion: Any?): Any? = run({
        if (kind.toInt() == 2) {
            if (followBottom.value == true) scrollToEnd(listState, false)
        } else if ((messages.value as List<*>).isNotEmpty()) {
            followBottom.value = true
            scrollToEnd(listState, true)
        }
    }, scope, completion)
}

/** A plan event from the planner goes to the app's plan handler once, then is cleared. */
class StateEffect(val planEvents: State<Any?>, val state: ComposerState, val offline: Boolean, val openPlan: ValueMapper, completion: Any?) : BiCallback {
    override fun invoke(scope: Any?, completion: Any?): Any? = run({
        val event = planEvents.value
        if (event != null) {
            openPlan.map(event)
            (state.planEvents as MutableStateFlow<Any?>).value = null
        }
    }, scope, completion)
}
