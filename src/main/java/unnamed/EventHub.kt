/*
 * Wraps a listener, a source function and a scope, and uses running to flag a collect in progress.
 * collect sets the flag, runs the handler through a ResumableLambda inside a child coroutine
 * scope, and clears the flag when that scope returns.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

abstract class EventHub(
    val listener: j64,
    val source: Function2<Any?, Any?, Any?>,
    var scope: ScrollController
) {
    val lock = HandlerExecutor(19)

    var running: Boolean = false
    suspend fun collect(handler: Function2<Any?, Any?, Any?>) {
        running = true

        val block = ResumableLambda(
            this,
            handler,
            null,
            28
        )
        coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        running = false
    }

    companion object {
        @JvmStatic
        fun notifyAll(event: MotionEventInfo) {
            var i = 0
            val pointers = event.pointers
            val count = pointers.size
            // Pointers are dispatched in index order; an empty list dispatches nothing.
            while (i < count) {
                pointers[i++].dispatch()
            }
        }
    }
}
