package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The watch that MappingLambda kind 14 launches once a drive ends (kind 1): where the car was left. */
class ParkingWatchLambda(private val watcher: ParkingWatcher, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = watcher.watchParking()
}
