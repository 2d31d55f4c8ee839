package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The phone's location for one planning session ("place_user_location"): the maps tools, the
 * weather tool and the place resolver share it, so it is read at most once per session; a read
 * that found no position is tried again on the next call.
 */
class KeyFetcher(private val reader: ContactsCalendarReader) {
    private val lock = Mutex()
    private var found: Coords? = null

    suspend fun get(): LocateResult = lock.withLock {
        found ?: reader.fetchLocation().also { if (it is Coords) found = it }
    }
}

/**
 * The session's location ([fetch] = KeyFetcher.get) in the form each user takes. Kind 0: the place
 * resolver's currentLocation() as (latitude, longitude), or null when there is none; kind 1: the
 * weather tool's.
 */
class KeyRequest(
    private val fetch: suspend () -> LocateResult,
    private val extra: Any?,
    private val kind: Byte,
) {
    suspend fun currentLocation(): Pair<Double, Double>? =
        (fetch() as? Coords)?.let { it.lat to it.lon }
}
