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
 * SuspendLambdaTask's app kinds whose pieces exist in no file and that nothing builds, moved here
 * verbatim with their constructors: 22 a load on the IO dispatcher (BackgroundLoadTask kind 20,
 * RequestSpec, RequestOutcome), 4 a content load (ContentLoadTask, LoadedContent), 7 a cached query
 * (QueryKey, ResultCache, BackgroundLoadTask kind 4), 17 a lookup (LookupTask), 19 a lifecycle-bound
 * condition (ConditionalState, LifecycleBoundTask). It stays out of the build.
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

    /**
     * Kinds 4, 7 and 22: subject holds the context, target the request argument and payload the
     * result state.
     */
    constructor(
        context: Context?,
        argument: Any?,
        result: MutableValue?,
        completion: ContinuationHandle,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        subject = context
        target = argument
        payload = result
    }

    override fun create(value: Any?, completion: Continuation<*>): ContinuationHandle {
        val completion = completion as ContinuationHandle
        val kind = this.kind
        return when (kind.toInt()) {
            4 -> SuspendLambdaTask(subject as Context?, target as String?, payload as MutableValue?, completion, 4.toByte())
            7 -> SuspendLambdaTask(subject as Context?, target as QueryKey?, payload as MutableValue?, completion, 7.toByte())
            17 -> SuspendLambdaTask(
                subject as String?,
                holder as MutableValue?,
                payload as MutableValue?,
                target as MutableValue?,
                completion,
                17.toByte()
            )
            19 -> SuspendLambdaTask(
                target as ConditionalState?,
                payload as LifecycleHost?,
                subject as Context?,
                holder as MutableValue?,
                completion
            )
            22 -> SuspendLambdaTask(subject as Context?, target as RequestSpec?, payload as MutableValue?, completion, 22.toByte())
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
            4 -> {
                val resumed = flag
                val state: MutableValue
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = holder as MutableValue
                    CoroutineHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    state = payload as MutableValue
                    val task = ContentLoadTask(subject as Context?, target as String?, null, 0.toByte())
                    // The state is parked in holder so that the resumed path can read it back.
                    holder = state
                    flag = true
                    loaded = ContextSwitch.runWithContext(IoDispatcher.instance, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                state.value = loaded as LoadedContent?
                return unit
            }
            7 -> {
                val key = target as QueryKey?
                val resumed = flag
                val state: MutableValue
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = holder as MutableValue
                    CoroutineHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    state = payload as MutableValue
                    val appContext = subject as Context?
                    holder = state
                    flag = true
                    loaded = ContextSwitch.runWithContext(
                        IoDispatcher.instance,
                        BackgroundLoadTask(key, appContext, null, 4.toByte()),
                        this
                    )
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<*>?
                ResultCache.entries.put(key, list)
                state.value = list
                return unit
            }
            17 -> {
                val query = subject as String?
                val resumed = flag
                val found: Any?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                    found = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    flag = true
                    found = ContextSwitch.runWithContext(IoDispatcher.instance, LookupTask(query, null, 1.toByte()), this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                val text = found as String?
                (holder as MutableValue).value = false
                if (text == null) {
                    (payload as MutableValue).value = query
                } else {
                    (target as MutableValue).value = text
                }
                return unit
            }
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
            22 -> {
                val resumed = flag
                val state: MutableValue
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = holder as MutableValue
                    CoroutineHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    state = payload as MutableValue
                    val appContext = subject as Context?
                    val spec = target as RequestSpec?
                    holder = state
                    flag = true
                    loaded = ContextSwitch.runWithContext(
                        IoDispatcher.instance,
                        BackgroundLoadTask(appContext, spec, null, 20.toByte()),
                        this
                    )
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                state.value = loaded as RequestOutcome?
                return unit
            }
        }
    }
}
