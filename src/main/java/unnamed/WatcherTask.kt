/*
 * Runs a watcher's polling as a coroutine body, choosing the work by kind and casting the owner to
 * the watcher that kind expects.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A watcher's poll job. Kind 1: the weather watcher's loop (WeatherWatcher.pollWeather). */
class WatcherTask(private val owner: Any, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 1 throws IllegalStateException naming the kind.
        when (kind.toInt()) {
            1 -> (owner as WeatherWatcher).pollWeather()
            else -> throw IllegalStateException("WatcherTask kind $kind")
        }
    }
}
