package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/** FitnessSync's transport guess: none, or on a train or a boat. */
enum class TransportMode { NONE, TRAIN, BOAT }

/** FitnessSync's detection state: the mode in force, the one being seen, and how many polls in a row saw it. */
class ModeStreak(private val kind: Byte) {
    var candidate = TransportMode.NONE
    var current = TransportMode.NONE
    var count = 0
}

/** A motion condition FitnessSync reports on, with its plan id. */
data class PendingEntry(val entry: TextNode, val identifier: String)

/** The last area lookup and where it was made. */
data class CachedArea(val latitude: Double, val longitude: Double, val info: TransportStatus)

/** Runs a coroutine body object (a Kotlin suspend (CoroutineScope) -> T, or a Java SuspendLambda) in context. */
suspend fun runWithContext(context: CoroutineContext, block: Any): Any? = withContext(context) {
    @Suppress("UNCHECKED_CAST")
    val body = block as Function2<Any?, Any?, Any?>
    suspendCoroutineUninterceptedOrReturn { continuation -> body.invoke(this, continuation) }
}
