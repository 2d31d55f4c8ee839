/*
 * Adapts one of several source shapes, chosen by kind, into a Flow of nullable values. collect
 * casts the delegate to the type its kind expects and routes emissions to the given collector. A
 * delegate whose type does not match its kind fails with a ClassCastException at collection.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContinuationAdapter(val delegate: Any, val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt() ) {
            0 ->  (delegate as SourceFlow).collect(ForwardingCollector(collector, 0))

            1 ->  coroutineScope { (delegate as ScopedSource).collectTo(this, collector) }

            // Elements are emitted in iteration order, nulls included.
            2 ->  for (value in delegate as Iterable<*>) collector.emit(value)

            3 ->  {
                val checked = CheckedCollector(collector, coroutineContext)
                try {
                    (delegate as suspend FlowCollector<Any?>.() -> Unit).invoke(checked)
                } finally {
                    // The checked collector's intercepted continuation is released even when the
                    // block throws.
                    checked.releaseIntercepted()
                }
            }

            // The hot source never completes its collection.
            4 ->  (delegate as HotSource).collect(RefCollector(ValueRef(), collector, 14))

            else -> (delegate as ForwardedSource).collect(ForwardingCollector(collector, 9))
        }
    }
}
