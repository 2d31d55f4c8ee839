package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The application's tick flow: trigger emits one tick without suspending (a tick that finds the
 * buffer full replaces the waiting one), and collectors see each tick after they subscribed.
 */
class AbsTranscript private constructor(private val ticks: MutableSharedFlow<Unit>) : MutableSharedFlow<Unit> by ticks {
    constructor() : this(MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST))

    fun trigger(tick: Unit) {
        ticks.tryEmit(tick)
    }
}
