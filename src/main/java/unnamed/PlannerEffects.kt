package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.asImageBitmap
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

/** Kind 2: following the bottom is on while the list, once the user's scroll stops, can't scroll further down. */
class ScrollEffect(val listState: LazyListState, val followBottom: MutableState<Any?>, completion: Any?, val kind: Byte) : BiCallback {
    override fun invoke(scope: Any?, completion: Any?): Any? = run({
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            if (!scrolling) followBottom.value = !listState.canScrollForward
        }
    }, scope, completion)
}

/**
 * The conversation's scrolls to its end are SuspendLambdaTask kinds 1 and 2.
 * Kind 6: an image shared to the app joins the draft's images (once, and only while photos may go to the AI), then
 * counts as handled.
 * Kind 4 (PlannerComponents.loadImagePainter): the image at the address is read off the main thread and its painter
 * stored in the state (an image that can't be read leaves it null).
 */
class EffectBlock private constructor(val kind: Int, val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?) : BiCallback {
    constructor(sharedImage: Any?, photosAllowed: Boolean, onImagesChange: ValueMapper, images: List<*>, onSharedImageHandled: ActionCallback, completion: Any?) :
        this(6, sharedImage, photosAllowed, onImagesChange, images, onSharedImageHandled)

    constructor(context: android.content.Context, uri: String, painterState: MutableState<Any?>, completion: Any?, kind: Byte) :
        this(kind.toInt(), context, uri, painterState, null, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = run({
        when (kind) {
            4 -> (c as MutableState<Any?>).value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                runCatching {
                    (a as android.content.Context).contentResolver.openInputStream(android.net.Uri.parse(b as String))?.use { android.graphics.BitmapFactory.decodeStream(it) }
                }.getOrNull()?.let { androidx.compose.ui.graphics.painter.BitmapPainter(it.asImageBitmap()) }
            }
            6 -> if (a != null) {
                val images = d as List<*>
                if (b == true && a !in images) (c as ValueMapper).map(images + a)
                (e as ActionCallback).invoke()
            }
        }
    }, scope, completion)
}

/**
 * Without a kind: the subscription tier a planner turn needs (planEvents) goes to the upgrade router once, then is cleared.
 * Kind 2: each transcript the voice input finishes joins the draft: the current text and the transcript, trimmed, empty
 * parts dropped, joined by a space.
 */
class StateEffect private constructor(val kind: Int, val a: Any?, val b: Any?, val c: Any?, val d: Any?) : BiCallback {
    constructor(planEvents: State<Any?>, state: ComposerState, offline: Boolean, openPlan: ValueMapper, completion: Any?) :
        this(0, planEvents, state, offline, openPlan)

    constructor(inputState: InputState, onTextChange: ValueMapper, latestText: State<Any?>, completion: Any?, kind: Byte) :
        this(kind.toInt(), inputState, onTextChange, latestText, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = run({
        if (kind == 2) {
            (a as InputState).finished.collect { transcript ->
                val text = listOf(((c as State<Any?>).value as String).trim(), (transcript as String).trim()).filter { it.isNotEmpty() }.joinToString(" ")
                (b as ValueMapper).map(text)
            }
        } else {
            val event = (a as State<Any?>).value
            if (event != null) {
                (d as ValueMapper).map(event)
                ((b as ComposerState).planEvents as MutableStateFlow<Any?>).value = null
            }
        }
    }, scope, completion)
}

/**
 * Kind 3: keyed on whether the conversation is empty, so it runs when the conversation starts and when it is emptied
 * again (a new conversation); it notes which of the two happened. Its first-commit body is not in the tree: it
 * captures only the messages, and nothing reads what it did.
 */
class SnackbarLambda(val messages: State<Any?>, completion: Any?, val kind: Byte) : BiCallback {
    override fun invoke(scope: Any?, completion: Any?): Any? = run({
        android.util.Log.d("Planner", if ((messages.value as List<*>).isEmpty()) "conversation empty" else "conversation started")
    }, scope, completion)
}
