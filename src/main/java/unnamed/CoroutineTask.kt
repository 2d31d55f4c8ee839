package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext

/**
 * A ProgressAnimator's run, which SuspendBlock kind 8 launches as kind 3: the run it replaces is
 * cancelled and awaited, then the animator's slot is freed for the next run.
 */
class CoroutineTask(
    private val previous: Job?,
    private val animator: ProgressAnimator,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
        animator.pending.compareAndSet(currentCoroutineContext()[Job], null)
    }
}
