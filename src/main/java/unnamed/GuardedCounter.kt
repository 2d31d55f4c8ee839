/*
 * Runs suspending blocks behind one Mutex: withLock suspends until the lock is free and releases
 * it in finally even when the block throws. count reads counter.value as an AtomicInteger.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex

class GuardedCounter(s: String) {
    val mutex: Mutex = Mutex()
    val counter: ValueHolder = ValueHolder(7.toByte())
    val scope: ContinuationAdapter = ContinuationAdapter(ConfigFetchJob(2, null, 4.toByte()), 3.toByte())

    fun count(): Int? = (counter.value as AtomicInteger).get()

    suspend fun withLock(block: GuardedAction): Any? {
        mutex.lock()
        try {
            return block.run()
        } finally {
            mutex.unlock()
        }
    }

    // Runs the block whether or not the lock was free; it is told which.
    suspend fun withTryLock(block: suspend (Boolean) -> Any?): Any? {
        val acquired = mutex.tryLock()
        try {
            return block(acquired)
        } finally {
            // Only a call that acquired the lock releases it.
            if (acquired) mutex.unlock()
        }
    }
}
