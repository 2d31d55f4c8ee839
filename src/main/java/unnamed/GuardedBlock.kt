/*
 * Adapts a block taking ScopedState into a function of CoroutineScope, pairing the held state with
 * that scope's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import io.ktor.utils.io.ByteWriteChannel as SharedState
import io.ktor.utils.io.WriterScope as ScopedState

class GuardedBlock(
	val block: suspend (ScopedState) -> Any?,
	val state: SharedState
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		block(ScopedState(state, scope.coroutineContext))
	}
}
