/*
 * A suspend lambda over a CoroutineScope that waits on one of the tasks in owner.state. caseId 0
 * awaits firstTask and any other value joins secondTask. invoke makes a fresh copy through create
 * and runs its first step. started tells a resumed step that the wait was already issued, so the
 * step only checks the result and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ScopeSuspendLambda(
    val owner: ScopeOwner,
    completion: Continuation<*>?,
    val caseId: Byte,
) : CoroutineLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // Set once the awaited call has been started.
    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseId) {
            // Any caseId other than 0 maps to 1, and the copy starts with started false.
            0.toByte() -> ScopeSuspendLambda(owner, completion, 0)
            else -> ScopeSuspendLambda(owner, completion, 1)
        }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when {
            // On resumption, getOrThrow rethrows a failed await or join; a successful value is
            // discarded.
            started -> result.getOrThrow()
            else -> {
                result.getOrThrow()
                val state = owner.state
                // started is set before the call, so a resume after suspension takes the first
                // branch instead of waiting again.
                started = true
                val outcome =
                    if (caseId == 0.toByte()) state.firstTask.await(this)
                    else state.secondTask.join(this)

                // Returning the marker suspends; invokeSuspend runs again when the task completes.
                if (outcome === suspended) return suspended
            }
        }
        return Unit
    }
}
