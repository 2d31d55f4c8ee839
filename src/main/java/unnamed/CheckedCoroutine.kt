package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Deferred

private typealias PendingValue = Deferred<*>

/**
 * kind 0 completes the stored job. Any other kind awaits the first argument as a PendingValue
 * and ignores the second.
 */
class CheckedCoroutine(private val kind: Int, private var source: Any?) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        if (kind == 0) {
            // Both arguments are ignored; only the stored box is completed
            val chain = source as CompletableJob
            chain.complete()
            return Unit
        }
        return (first as PendingValue).await()
    }
}
