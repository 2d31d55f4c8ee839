/*
 * A press handler built as a suspend lambda. invoke copies the captured state into a fresh
 * instance, along with the gesture scope and the packed press position, then starts it. The first
 * pass launches PressStartLambda and waits on tryAwaitRelease. That call can return at once or
 * resume this continuation later; either way, its Boolean is handed to a launched PressEndLambda.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

class SnapshotCollector(
    val scope: LaunchScope,
    val repository: MutableState<PressInteraction.Press?>,
    val listener: MutableInteractionSource,
    continuation: LambdaContinuation?,
) : ContinuationImpl2(3, continuation), TriFunction {
    var started = false
    lateinit var action: PressGestureScope
    var packedValue = 0L

    override fun invoke(receiver: Any?, position: Any?, continuation: Any?): Any? {
        val pressAction = receiver as PressGestureScope
        val packed = (position as Offset).packedValue
        val collector = SnapshotCollector(scope, repository, listener, continuation as LambdaContinuation)
        collector.action = pressAction
        collector.packedValue = packed
        return collector.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = result.getOrThrow()
        if (started) {
            ResultChecks.throwIfFailure(outcome)
        } else {
            ResultChecks.throwIfFailure(outcome)
            val currentAction = action
            val currentPosition = packedValue
            scope.launch(block = PressStartLambda(repository, currentPosition, listener, null, 3))
            // started is set before waiting, so when the continuation resumes, invokeSuspend skips
            // the start branch and reads the result as the released flag.
            started = true
            outcome = currentAction::tryAwaitRelease.startCoroutineUninterceptedOrReturn(this)
            if (outcome === CoroutineMarkers.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        val released = outcome as Boolean
        scope.launch(block = PressEndLambda(repository, released, listener, null))
        return Unit
    }
}
