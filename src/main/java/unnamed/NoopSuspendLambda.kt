package unnamed

class NoopSuspendLambda(arity: Int, completion: LambdaContinuation?) : ContinuationImpl2(arity, completion), UnaryFunction {
    var resumed = false

    override fun create(completion: LambdaContinuation): LambdaContinuation {
        return NoopSuspendLambda(1, completion)
    }

    override fun invoke(completion: Any?): Any? {
        // The fresh copy from create is the one that runs, so this instance's resumed flag is
        // never set by invoke.
        val lambda = create(completion as LambdaContinuation) as NoopSuspendLambda
        lambda.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val wasResumed = resumed
        if (!wasResumed) {
            ResultChecks.throwIfFailure(result)
            resumed = true
            // The first run never completes normally
            throw NullPointerException()
        }
        ResultChecks.throwIfFailure(result)
        return Unit
    }
}
