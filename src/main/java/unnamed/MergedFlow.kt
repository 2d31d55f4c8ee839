package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow built on [upstream]; kind 1 is onEach: [action] runs on each value before it is passed on.
 */
class MergedFlow(val upstream: Flow<Any?>, val action: suspend (Any?) -> Unit, val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            1 -> upstream.collect { action(it); collector.emit(it) }
            else -> throw IllegalStateException("no flow of kind $kind")
        }
    }
}
