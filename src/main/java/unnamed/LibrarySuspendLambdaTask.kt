/*
 * Implements many two-argument suspend blocks selected by kind, each keeping its inputs in the
 * four slots subject, target, holder and payload. create copies the needed slots into a new
 * SuspendLambdaTask of the same kind and, for most kinds, puts the call's receiver into subject or
 * target; invoke runs that new task's invokeSuspend with Unit. Inside invokeSuspend each kind is a
 * state machine: on the first pass flag is false, the inputs are read, flag is set, and one
 * suspending call is made. When that call returns COROUTINE_SUSPENDED the marker is passed up, and
 * the later resume takes the flag branch, which rethrows a failure and runs whatever follows the
 * call. The kinds cover input scopes, animation, scroll capture, list snapshots, drag handling,
 * flow operators, gestures and a lifecycle-bound session.
 */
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
 * SuspendLambdaTask's kinds that copy library internals, moved here verbatim with their constructors:
 * 5 an input scope's session, 6 an animation's animateTo (TargetAnimator), 8 scroll capture
 * (CaptureHandler), 10 a lazy list's snapshot flow (ListSnapshotTask, ListCollector), 11 to 13
 * foundation's drag events and nodes (DragEvent, DragNode, DragScopeAdapter, VelocityMath, internal),
 * 14 to 16 kotlinx.coroutines' flow sample/transform/stateIn internals (FlowSink, ForwardingCollector,
 * SharedSymbols), 21 the gesture loop (GestureLoop) and the default, compose's lifecycle-bound session
 * (SessionRunner, ParentLink). It stays out of the build.
 */
class LibrarySuspendLambdaTask : BaseSuspendLambda, TwoArgInvokable {
    /**
     * Fills only holder and payload; subject and target stay unset until they are assigned.
     */
    constructor(first: Any?, second: Any?, completion: ContinuationHandle, kind: Byte) : super(2, completion) {
        this.kind = kind
        holder = first
        payload = second
    }

    /**
     * Fills all four slots in order: subject, target, holder, payload.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: ContinuationHandle,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        subject = first
        target = second
        holder = third
        payload = fourth
    }

    /**
     * The receiver goes to subject for kinds 5, 12, 13, 16 and 21 and to target for 11, 14 and 15;
     * kinds 6, 8, 10 and the default ignore it and copy this task's slots.
     */
    override fun create(value: Any?, completion: Continuation<*>): ContinuationHandle {
        val completion = completion as ContinuationHandle
        val kind = this.kind
        return when (kind.toInt()) {
            5 -> {
                val task = SuspendLambdaTask(
                    target as Callback1?,
                    holder as InputSettings?,
                    payload as InputTarget?,
                    completion,
                    5.toByte()
                )
                task.subject = value
                task
            }
            6 -> SuspendLambdaTask(
                subject,
                target as TargetAnimator?,
                holder as MutableValue?,
                payload as MutableValue?,
                completion,
                6.toByte()
            )
            8 -> SuspendLambdaTask(
                subject as CaptureHandler?,
                target as ScrollCaptureSession?,
                holder as Rect?,
                payload as Consumer<*>?,
                completion,
                8.toByte()
            )
            10 -> SuspendLambdaTask(
                subject as ListScroller?,
                target as Callback1?,
                holder as ItemTracker?,
                payload as ItemLayout?,
                completion,
                10.toByte()
            )
            11 -> {
                val task = SuspendLambdaTask(holder as ValueRef?, payload as DragSource?, completion, 11.toByte())
                task.target = value
                task
            }
            12 -> {
                val task = SuspendLambdaTask(
                    target as SuspendLambdaTask?,
                    holder as DragNode?,
                    payload as AxisOrientation?,
                    completion,
                    12.toByte()
                )
                task.subject = value
                task
            }
            13 -> {
                val task = SuspendLambdaTask(
                    target as DragNode?,
                    holder as DragStopped?,
                    payload as AxisOrientation?,
                    completion,
                    13.toByte()
                )
                task.subject = value
                task
            }
            14 -> {
                val task = SuspendLambdaTask(holder as ValueRef?, payload as FlowSink?, completion, 14.toByte())
                // Kind 14 stores the content of the ChannelResultBox, not the box itself.
                task.target = (value as ChannelResultBox).content
                task
            }
            15 -> {
                val task = SuspendLambdaTask(holder as SourceFlow?, payload as FlowTransform?, completion, 15.toByte())
                task.target = value
                task
            }
            16 -> {
                val task = SuspendLambdaTask(
                    target as UpstreamFlow?,
                    holder as StateSink?,
                    payload,
                    completion,
                    16.toByte()
                )
                task.subject = value
                task
            }
            21 -> {
                val task = SuspendLambdaTask(
                    target as PointerHandle?,
                    holder as ScopedCallback?,
                    payload as Callback1?,
                    completion,
                    21.toByte()
                )
                task.subject = value
                task
            }
            else -> SuspendLambdaTask(
                subject as ValueRef?,
                target as SessionRunner?,
                holder as LifecycleHost?,
                payload as LifecycleWatcher?,
                completion,
                23.toByte()
            )
        }
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitResult.INSTANCE
        return when (kind.toInt()) {
            5 -> {
                // This body never completes normally, so the call always reports suspension.
                (create(receiver, completion as ContinuationHandle) as SuspendLambdaTask).invokeSuspend(unit)
                CoroutineMarkers.COROUTINE_SUSPENDED
            }
            // Kind 14 builds its task directly from the same slots that create uses, so both
            // routes store the box's content in target.
            14 -> {
                val content = (receiver as ChannelResultBox).content
                val task = SuspendLambdaTask(
                    holder as ValueRef?,
                    payload as FlowSink?,
                    completion as ContinuationHandle,
                    14.toByte()
                )
                task.target = content
                task.invokeSuspend(unit)
            }
            else -> (create(receiver, completion as ContinuationHandle) as SuspendLambdaTask).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        val kind = this.kind
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val unit = UnitResult.INSTANCE
        when (kind.toInt()) {
            5 -> {
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // The ScopedTask receives the input scope, callback, settings and target, and
                    // is run through ScopeBuilders.coroutineScopeOf.
                    val scope = subject as InputScope?
                    val task = ScopedTask(
                        scope,
                        target as Callback1?,
                        holder as InputSettings?,
                        payload as InputTarget?,
                        null,
                        0.toByte()
                    )
                    flag = true
                    if (ScopeBuilders.coroutineScopeOf(task, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only when the scope call returns without suspending, or on resume; no
                // value is returned in either case.
                Checks.failNothing()
                return null
            }
            6 -> {
                val animator = target as TargetAnimator
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // If the animator's target already equals the requested value, the block ends
                    // at once, with no animation and no listener call.
                    if (Equality.areEqual(subject, animator.targetState.value)) {
                        return unit
                    }
                    val current = target as TargetAnimator
                    val goal = subject
                    val settings: ValueHolder = holder as MutableValue
                    val spec = settings.value as AnimationSettings?
                    flag = true
                    // The spec is read from holder's current value when the animation starts.
                    if (TargetAnimator.animateTo(current, goal, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The listener is looked up after the animation returns and gets the animator's
                // value at that moment; a null listener is skipped.
                val listenerHolder: ValueHolder = payload as MutableValue
                val listener = listenerHolder.value as Callback1?
                if (listener != null) {
                    listener.invoke(animator.currentValue())
                }
                return unit
            }
            8 -> {
                val resumed = flag
                val captured: Any?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                    captured = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val handler = subject as CaptureHandler
                    val session = target as ScrollCaptureSession?
                    val rect = holder as Rect
                    // The platform Rect is copied into IntBounds for the handler, and the result
                    // is turned back into a Rect by RectConverters for the consumer.
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    flag = true
                    captured = handler.capture(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // captured is the handler's result, taken either from the direct return or from
                // the resume value, so the consumer is called once on either path.
                val bounds = captured as IntBounds?
                @Suppress("UNCHECKED_CAST")
                val consumer = payload as Consumer<Any?>
                consumer.accept(RectConverters.toRect(bounds))
                return unit
            }
            10 -> {
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val scroller = subject as ListScroller?
                    val callback = target as Callback1?
                    val tracker = holder as ItemTracker?
                    val layout = payload as ItemLayout?
                    flag = true
                    // Snapshot values of the list, produced by ListSnapshotTask, are collected by
                    // a ListCollector that holds the scroller, callback, tracker and layout.
                    val collected = StateFlowFactory.collect(FlowHelpers.snapshotFlowOf(ListSnapshotTask(scroller, 1.toByte())),
                        ListCollector(scroller, callback, tracker, layout, 3.toByte()), this)
                    // Any result of collect other than the suspension marker counts as completion.
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            11 -> {
                // ref holds the current drag event and is kept in subject across suspension,
                // together with the callback in target.
                val ref = holder as ValueRef
                val resumed = flag
                val onDelta: Callback1
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val savedRef = subject as ValueRef
                    onDelta = target as Callback1
                    CoroutineHelpers.throwOnFailure(result)
                    // The event received while suspended becomes the current one before the loop
                    // examines it.
                    savedRef.element = result as DragEvent?
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    onDelta = target as Callback1
                }
                var outcome: Any? = suspended
                // Forward drag deltas until a stop or cancel event arrives.
                while (true) {
                    val event = ref.element
                    if (event is DragStopped || event is DragCancelled) {
                        outcome = unit
                        break
                    }
                    // Only DragDelta events reach the callback; other events, or a null current
                    // event, are passed over before the next one is received.
                    val delta: DragDelta? = if (event is DragDelta) event else null
                    if (delta != null) {
                        onDelta.invoke(delta)
                    }
                    val channel = (payload as DragSource).events
                    val next: DragEvent?
                    if (channel != null) {
                        // The callback and ref are saved into target and subject before receive,
                        // because a resume reads them back from there and not from locals.
                        target = onDelta
                        subject = ref
                        flag = true
                        val received = channel.receive(this)
                        if (received === suspended) {
                            // Breaking while outcome is still COROUTINE_SUSPENDED returns the
                            // marker; the next event arrives through the resume.
                            break
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    ref.element = next
                }
                // Example: the events delta, delta, stop call the callback twice and then return
                // Unit.
                return outcome
            }
            12 -> {
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val scope = subject as DragScope?
                    val handler = target as SuspendLambdaTask
                    val node = holder as DragNode?
                    val orientation = payload as AxisOrientation?
                    val adapter = DragScopeAdapter(scope, node, orientation, 17.toByte())
                    flag = true
                    if (handler.invoke(adapter, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            13 -> {
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val scope = subject as TaskScope?
                    val node = target as DragNode
                    val onStopped = node.onDragStopped
                    val velocity = (holder as DragStopped).velocity
                    // The velocity is passed to VelocityMath.scaled with -1 when reverseDirection
                    // is set and 1 otherwise; the y part of the result is used for Vertical, and
                    // the x part for any other orientation, including null.
                    val scaled = VelocityMath.scaled(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val orientation = payload as AxisOrientation?
                    val amount = if (orientation == AxisOrientation.Vertical) {
                        VelocityMath.yOf(scaled)
                    } else {
                        VelocityMath.xOf(scaled)
                    }
                    flag = true
                    if (onStopped.invoke(scope, amount, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            14 -> {
                // target holds the channel result that create or invoke unwrapped from its box.
                val current = target
                val resumed = flag
                val ref: ValueRef
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = subject as ValueRef
                    CoroutineHelpers.throwOnFailure(result)
                    ref.element = FlowSymbols.DONE
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    ref = holder as ValueRef
                    // A result that is not closed is stored as the latest value and nothing is
                    // emitted; emission happens only once the channel reports closed.
                    val closed = current is ClosedResult
                    if (!closed) {
                        ref.element = current
                    }
                    val sink = payload as FlowSink
                    if (closed) {
                        val withCause: ClosedWithCause? = if (current is ClosedWithCause) current else null
                        val cause: Throwable? = if (withCause != null) withCause.cause else null
                        if (cause != null) {
                            // A close with a cause rethrows that cause without emitting the
                            // pending value.
                            throw cause
                        }
                        val pending = ref.element
                        if (pending != null) {
                            // The NULL symbol stands for a real null value and is turned back into
                            // null before emitting, while a plain null in ref means nothing is
                            // pending.
                            val emitted = if (pending === FlowSymbols.NULL) null else pending
                            target = null
                            subject = ref
                            flag = true
                            if (sink.emit(emitted, this) === suspended) {
                                return suspended
                            }
                        }
                        // DONE marks the holder as finished, both on the direct path and after a
                        // suspended emit resumes.
                        ref.element = FlowSymbols.DONE
                    }
                }
                return unit
            }
            15 -> {
                val sink = target as FlowSink?
                val resumed = flag
                val collector: ForwardingCollector?
                var abort: AbortSignal? = null
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = subject as ForwardingCollector?
                    try {
                        CoroutineHelpers.throwOnFailure(result)
                    } catch (e: AbortSignal) {
                        abort = e
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val upstream: CollectableFlow = holder as SourceFlow
                    val transform = payload as FlowTransform?
                    val created = ForwardingCollector(transform, sink, 5.toByte())
                    collector = created
                    try {
                        target = null
                        subject = created
                        flag = true
                        if (upstream.collect(created, this) === suspended) {
                            return suspended
                        }
                    } catch (e: AbortSignal) {
                        abort = e
                    }
                }
                if (abort != null) {
                    // Only an abort raised by this collector ends the flow quietly.
                    if (abort.owner !== collector) {
                        // An abort raised by any other collector is rethrown unchanged.
                        throw abort
                    }
                    JobChecks.ensureActive(context)
                }
                return unit
            }
            16 -> {
                val sink = holder as StateSink
                val command = subject as ShareCommand?
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // The command's ordinal picks the action: 0 collects upstream into the sink, 1
                    // does nothing, 2 resets the sink to payload, and any other value goes to
                    // WhenChecks.noBranchMatched.
                    val ordinal = command!!.ordinal
                    if (ordinal == 0) {
                        val upstream = target as UpstreamFlow
                        subject = null
                        flag = true
                        if (upstream.collect(sink, this) === suspended) {
                            return suspended
                        }
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenChecks.noBranchMatched()
                            return null
                        }
                        // A reset needs a real value in payload; the NO_VALUE symbol means there
                        // is none, so the reset is refused.
                        if (payload === SharedSymbols.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        sink.update(payload)
                    }
                }
                return unit
            }
            21 -> {
                val pointer = target as PointerHandle?
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val scope = subject as TaskScope?
                    val adapter = PointerAdapter(pointer)
                    // The gesture loop gets the scope, a PointerAdapter around the same pointer,
                    // and the callbacks from holder and payload, and is run through
                    // GestureHelpers.runGestures.
                    val loop = GestureLoop(scope, adapter, holder as ScopedCallback?, payload as Callback1?, null)
                    flag = true
                    if (GestureHelpers.runGestures(pointer, loop, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val watcher = payload as LifecycleWatcher?
                val host = holder as LifecycleHost
                val runner = target as SessionRunner
                val resumed = flag
                var failure: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // A ParentLink held in subject's ref, if present, gets a child handle of the
                    // runner's job before the session starts.
                    val link = (subject as ValueRef).element as ParentLink?
                    if (link != null) {
                        link.handle = ScopeBuilders.childHandleOf(runner.job)
                    }
                    try {
                        flag = true
                        val block = SessionBlock(runner, null)
                        // The frame clock is taken from this coroutine's own context and handed to
                        // the ScopedTask, which runs under the runner's effectContext.
                        val clock = LifecycleHelpers.frameClockOf(context)
                        var finished = ContextSwitch.runWithContext(
                            runner.effectContext,
                            ScopedTask(runner, block, clock, null, 9.toByte()),
                            this
                        )
                        if (finished !== suspended) {
                            finished = unit
                        }
                        if ((if (finished !== suspended) unit else finished) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A failure from the session is caught so that the observer can be removed
                        // before the failure is rethrown.
                        failure = e
                    }
                }
                // The observer is removed whether the session ends normally or with an error.
                if (failure != null) {
                    host.lifecycle.removeObserver(watcher)
                    throw failure
                }
                host.lifecycle.removeObserver(watcher)
                return unit
            }
        }
    }
}
