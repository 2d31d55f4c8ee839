/*
 * Implements a two-argument suspend block over a pointer-event scope whose behaviour depends on
 * kind. create makes a fresh instance for the same target and stores the receiver in label; invoke
 * runs that instance, and invokeSuspend is the state machine that both starts the work and resumes
 * it after suspension. Kind 0 makes a single awaitWithPass call with the target pass; any other
 * kind loops over initial-pass events for as long as it runs.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as StateHolder2
import androidx.compose.ui.input.pointer.PointerEvent as PointerEventData
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass

// Pointer-input blocks: kind 0 awaits with the given pass; any other kind keeps
// awaiting initial-pass events and reports to the target whether each was unhandled.
class SuspendTaskLambda(
    @JvmField val target: Any?,
    continuation: TaskContinuation?,
    @JvmField val kind: Byte
) : SuspendLambdaBase(2, continuation), BinaryFunction {
    /**
     * False on first entry; set before each suspending call so a later invokeSuspend treats its
     * value as the resumed result.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Holds the receiver scope between create and each resumption.
     */
    @JvmField
    var label: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): TaskContinuation {
        val completion = completion as TaskContinuation
        when (kind.toInt()) {
            0 -> {
                val lambda = SuspendTaskLambda(target as PointerPass, completion, 0.toByte())
                lambda.label = value
                return lambda
            }
            else -> {
                // Any kind other than 0 is rebuilt as kind 1, which takes the same path below.
                val lambda = SuspendTaskLambda(target as FreezerIconSource, completion, 1.toByte())
                lambda.label = value
                return lambda
            }
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val receiver = scope as StateHolder2
        val completion = continuation as TaskContinuation
        when (kind.toInt()) {
            0 -> return (create(receiver, completion) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))
            else -> {
                (create(receiver, completion) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))
                // The loop in invokeSuspend only leaves by suspending, so this marker matches what
                // it returns unless it throws.
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        // A failed resume value becomes a failure result here and is passed to throwOnFailure in
        // every branch before any work.
        val result = value.getOrElse { ResultChecks.failure(it) }
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val receiver = label as StateHolder2
                started = true
                // Returns whatever awaitWithPass returns, so a suspension marker or an immediate
                // result passes straight to the caller.
                return PointerAwaits.awaitWithPass(receiver, target as PointerPass, this)
            }
            else -> {
                val receiver: StateHolder2
                var outcome = result
                if (started) {
                    receiver = label as StateHolder2
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    receiver = label as StateHolder2
                    label = receiver
                    started = true
                    outcome = receiver.awaitEvent(PointerPass.Initial, this)
                    if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                // Each event, whether returned at once or delivered on resume, sets the target
                // active when it was not handled, then the next event is awaited.
                do {
                    val event = outcome as PointerEventData
                    (target as FreezerIconSource).setActive(!InputSourceUtil.isHandled(event))
                    label = receiver
                    started = true
                    outcome = receiver.awaitEvent(PointerPass.Initial, this)
                } while (outcome !== SuspendMarker.COROUTINE_SUSPENDED)
                return outcome
            }
        }
    }
}
