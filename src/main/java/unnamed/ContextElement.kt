/*
 * Suspends a coroutine until a frame arrives, picking how to wait by kind: kind 0 registers with a
 * Choreographer, kind 1 hands a request to a FrameScheduler through a session, and kind 2 first
 * waits on a latch and then calls the wrapped element's await. The class is also a coroutine
 * context element, so the object that holds the waiting strategy can be found in a context by its
 * key. The constructors set kind, primary and secondary together, and the casts in await depend on
 * that pairing.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

internal class ContextElement private constructor(
    // 0: choreographer, 1: frame scheduler, 2: waits for the holder, then delegates
    val kind: Byte,
    val primary: Any,
    val secondary: Any,
) : LoggerAdapter {
    constructor(choreographer: Choreographer, dispatcher: ChoreographerDispatcher) : this(
        kind = 0,
        primary = choreographer,
        secondary = dispatcher
    )

    constructor(scheduler: FrameScheduler) : this(
        kind = 1,
        primary = scheduler,
        secondary = OcrSession(1.toByte())
    )

    constructor(wrapped: ContextElement) : this(
        kind = 2,
        primary = wrapped,
        secondary = Latch()
    )

    override val key: Key<*>
        get() = ComposeSetters.TYPE_17

    override fun <E : Element> get(key: Key<E>): E? = ConditionUtil.filterByKey<E, ContextElement>(this, key)

    override fun minusKey(key: Key<*>): CoroutineContext = ConditionUtil.pickKeyOrEmpty(this, key)

    override fun plus(context: CoroutineContext): CoroutineContext = ConditionUtil.pickKeyOrDefault(this, context)

    /**
     * Folds over one element, itself, so the result is operation(initial, this).
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

    suspend fun await(block: ValueMapper): Any? {
        return when (kind.toInt()) {
            0 -> {
                val dispatcher = secondary as ChoreographerDispatcher
                suspendCancellableCoroutine { cont ->
                    val callback = FrameCallback(cont, this, block)
                    val choreographer = primary as Choreographer
                    // When this element's choreographer is the one the dispatcher drives, the
                    // callback joins the dispatcher's shared queue instead of being posted by
                    // itself.
                    if (dispatcher.choreographer == choreographer) {
                        synchronized(dispatcher.lock) {
                            dispatcher.queue.add(callback)
                            // frameScheduled makes the dispatcher post its frame callback once per
                            // batch, so a second await before that frame only adds to the queue.
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                            }
                        }
                        // Cancellation takes the callback out of the queue under the same lock
                        // that was held when it was added.
                        cont.invokeOnCancellation { synchronized(dispatcher.lock) { dispatcher.queue.remove(callback) } }
                    } else {
                        (primary as Choreographer).postFrameCallback(callback)
                        cont.invokeOnCancellation { (primary as Choreographer).removeFrameCallback(callback) }
                    }
                }
            }
            1 -> {
                suspendCancellableCoroutine { cont ->
                    val session = secondary as OcrSession
                    val request = Request2()
                    request.continuation = cont
                    request.onFrame = block
                    val handle = session.runOnce(request, primary as FrameScheduler)
                    cont.invokeOnCancellation(CancellationHandler(handle, 1.toByte()))
                }
            }
            else -> {
                val holder = secondary as Latch
                // Reading ready under the lock lets a latch that is already open skip suspension
                // and delegate straight away.
                if (!synchronized(holder.lock) { holder.ready }) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(holder.lock) {
                            holder.waiters.add(cont)
                        }
                        cont.invokeOnCancellation { synchronized(holder.lock) { holder.waiters.remove(cont) } }
                    }
                }
                (primary as ContextElement).await(block)
            }
        }
    }
}
