/*
 * Adapts a three-argument block into a ktor pipeline step. It calls the block with the pipeline's
 * context and the input, and continues the pipeline with the block's non-null result through
 * proceedWith. The label field tracks the two suspension points, the block call and proceedWith,
 * so a resumed frame picks up after whichever one suspended. Apart from the input check, both
 * variant branches run the same steps.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import io.ktor.util.pipeline.PipelineContext

/**
 * Suspend lambda with three arguments that runs block and passes a non-null StepResult to the
 * scope's emitResult. Variant 0 skips inputs that are not StepResult (read as Any, so it skips only
 * a null input); any other variant passes every input on.
 * First commit's R8 names, mended to ktor's public pipeline API: CoroutineScope2 = PipelineContext
 * (an interceptor's receiver), receiver = context, emitResult = proceedWith (called with this frame
 * as its continuation); StepResult = the pipeline's subject type, Any.
 */
class ChainedSuspendLambda(
    val block: TernaryFunction,
    completion: Continuation<Any?>?,
    val variant: Byte
) : ContinuationImpl2(3, completion), TernaryFunction {
    /**
     * Holds 0 before the block runs, 1 while waiting on the block and 2 while waiting on
     * proceedWith. Any other value on resume throws.
     */
    var label: Byte = 0
    var scope: PipelineContext<Any, Any>? = null
    var input: Any? = null

    override fun invoke(scope: Any?, input: Any?, completion: Any?): Any? {
        // Each call gets its own frame, so the scope and input fields are never shared between
        // calls.
        var lambda = ChainedSuspendLambda(block, completion as Continuation<Any?>, variant)
        lambda.scope = scope as PipelineContext<Any, Any>
        lambda.input = input
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val variant = this.variant
        val block = this.block
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = result.getOrThrow()
        when (variant) {
            0.toByte() -> {
                val scope = this.scope
                val input = this.input
                val label = this.label
                if (label != 0.toByte()) {
                    if (label != 1.toByte()) {
                        if (label == 2.toByte()) {
                            ResultChecks.throwOnFailure(outcome)
                            return Unit
                        }
                        RuntimeFailures.throwRuntime("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // this variant only forwards StepResult inputs
                    if (input !is Any) {
                        return Unit
                    }
                    val receiver = scope!!.context
                    // Kept in the field because after a suspension at label 1, the local scope is
                    // reloaded from here for the proceedWith call.
                    this.scope = scope
                    // Cleared before the block runs, so the frame holds no reference to the input
                    // while suspended.
                    this.input = null
                    this.label = 1
                    outcome = block.invoke(receiver, input, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null result from the block ends the step with Unit, and the pipeline is not
                // continued with a new subject.
                val step = outcome as Any? ?: return Unit
                // The fields are cleared before proceedWith, but the local scope captured by the
                // lambda below still refers to the pipeline.
                this.scope = null
                this.input = null
                this.label = 2
                // The lambda runs with this frame as completion. If proceedWith suspends, its
                // finish resumes invokeSuspend at label 2, which rethrows a failure or returns
                // Unit.
                if (suspend { scope!!.proceedWith(step) }.startCoroutineUninterceptedOrReturn(this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            else -> {
                val scope = this.scope
                val input = this.input
                val label = this.label
                if (label != 0.toByte()) {
                    if (label != 1.toByte()) {
                        if (label == 2.toByte()) {
                            ResultChecks.throwOnFailure(outcome)
                            return Unit
                        }
                        RuntimeFailures.throwRuntime("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val receiver = scope!!.context
                    this.scope = scope
                    this.input = null
                    this.label = 1
                    outcome = block.invoke(receiver, input, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val step = outcome as Any? ?: return Unit
                this.scope = null
                this.input = null
                this.label = 2
                if (suspend { scope!!.proceedWith(step) }.startCoroutineUninterceptedOrReturn(this) !== suspended) {
                    return Unit
                }
                return suspended
            }
        }
    }
}
