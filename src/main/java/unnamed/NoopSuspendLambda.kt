/*
 * A suspend lambda with an empty body. invoke builds a fresh instance tied to the given
 * completion, runs its invokeSuspend once with a successful Unit, and returns Unit without ever
 * suspending.
 */
package unnamed

import kotlin.coroutines.Continuation

class NoopSuspendLambda(arity: Int, completion: LambdaContinuation?) : ContinuationImpl2(arity, completion), UnaryFunction {
    var resumed = false

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return NoopSuspendLambda(1, completion as LambdaContinuation) as Continuation<Unit>
    }

    override fun invoke(completion: Any?): Any? {
        // Each call runs on its own new copy, so the resumed flag always starts false. Any later
        // resumption only rethrows a failed result.
        val lambda = create(completion as LambdaContinuation) as NoopSuspendLambda
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val wasResumed = resumed
        if (!wasResumed) {
            result.getOrThrow()
            resumed = true
            // The first run does nothing and completes with Unit
            return Unit
        }
        result.getOrThrow()
        return Unit
    }
}
