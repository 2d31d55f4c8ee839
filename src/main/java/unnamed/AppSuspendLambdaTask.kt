package unnamed
import kotlin.coroutines.Continuation
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.MutatePriority as ScrollPriority

import android.content.Context
import android.graphics.Rect
import android.location.LocationManager
import android.location.LocationRequest
import android.net.Uri
import android.view.ScrollCaptureSession
import java.util.function.Consumer

/**
 * SuspendLambdaTask's kind 19, moved here verbatim with its constructor: a lifecycle-bound condition
 * (ConditionalState, LifecycleBoundTask, LifecycleHelpers.repeatWhileActive), whose pieces exist in no
 * file and that nothing builds. It stays out of the build.
 */
class AppSuspendLambdaTask : BaseSuspendLambda, TwoArgInvokable {
    /**
     * Kind 19: target holds the state, payload the lifecycle host, subject the context and holder
     * the result.
     */
    constructor(
        state: ConditionalState?,
        host: LifecycleHost?,
        context: Context?,
        result: MutableValue?,
        completion: ContinuationHandle
    ) : super(2, completion) {
        kind = 19
        target = state
        payload = host
        subject = context
        holder = result
    }

    override fun create(value: Any?, completion: Continuation<*>): ContinuationHandle {
        val completion = completion as ContinuationHandle
        val kind = this.kind
        return when (kind.toInt()) {
            19 -> SuspendLambdaTask(
                target as ConditionalState?,
                payload as LifecycleHost?,
                subject as Context?,
                holder as MutableValue?,
                completion
            )

        }
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitResult.INSTANCE
        return when (kind.toInt()) {
            else -> (create(receiver, completion as ContinuationHandle) as SuspendLambdaTask).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        val kind = this.kind
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val unit = UnitResult.INSTANCE
        when (kind.toInt()) {
            19 -> {
                val state = target as ConditionalState
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // The lifecycle-bound work starts only when the state is ready. Otherwise the
                    // body ends at once.
                    if (state.isReady()) {
                        val lifecycle = (payload as LifecycleHost).lifecycle
                        val task = LifecycleBoundTask(subject as Context?, state, holder as MutableValue?, null, 9.toByte())
                        flag = true
                        if (LifecycleHelpers.repeatWhileActive(lifecycle, task, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }

        }
    }
}
