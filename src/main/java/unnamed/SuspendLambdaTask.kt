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
 * Coroutine body holder; [kind] selects which of the suspending blocks runs.
 */
class SuspendLambdaTask : BaseSuspendLambda, TwoArgInvokable {
    /**
     * Fixed per instance. Values 0 to 22 pick a body, and any other value runs the
     * lifecycle-session body, which create copies as 23.
     */
    @JvmField
    val kind: Byte
    /**
     * subject, target, holder and payload are shared slots whose meaning depends on kind. Some
     * bodies also rewrite them to park values across a suspension.
     */
    @JvmField
    var subject: Any? = null
    @JvmField
    var target: Any? = null
    @JvmField
    val payload: Any?
    // Set once the body has suspended; kind 3 uses it as its save switch instead.
    @JvmField
    var flag: Boolean = false
    @JvmField
    var holder: Any? = null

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
     * Kind 20: payload holds the saved coordinates and subject the context. The state arrives
     * later in holder.
     */
    constructor(saved: SavedCoordinates?, context: Context?, completion: ContinuationHandle) : super(2, completion) {
        kind = 20
        payload = saved
        subject = context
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

    /**
     * Kind 1: subject holds the scroller, holder the items, target extra and payload the busy
     * flag.
     */
    constructor(
        scroller: ListScroller?,
        items: MutableValue?,
        extra: ValueHolder?,
        busy: MutableValue?,
        completion: ContinuationHandle
    ) : super(2, completion) {
        kind = 1
        subject = scroller
        holder = items
        target = extra
        payload = busy
    }

    /**
     * Kinds 2 and 17: owner goes to subject, and the three states go to holder, payload and target
     * in that order.
     */
    constructor(
        owner: Any?,
        firstState: MutableValue?,
        secondState: MutableValue?,
        thirdState: MutableValue?,
        completion: ContinuationHandle,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        subject = owner
        holder = firstState
        payload = secondState
        target = thirdState
    }

    /**
     * Kinds 11, 14 and 15: only holder and payload are set here. The receiver is placed into
     * target afterwards.
     */
    constructor(first: Any?, second: Any?, completion: ContinuationHandle, kind: Byte) : super(2, completion) {
        this.kind = kind
        holder = first
        payload = second
    }

    /**
     * Kinds 5, 12, 13, 16, 18 and 21 fill target, holder and payload. The receiver is placed
     * into subject afterwards, except for kind 20's pattern.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: ContinuationHandle,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        target = first
        holder = second
        payload = third
    }

    /**
     * Kinds 0, 6, 8, 10 and 23 fill all four slots in the order subject, target, holder, payload.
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
     * Kind 3 keeps save in flag. Its body never suspends, so flag is never needed as a resume
     * marker.
     */
    constructor(
        uri: Uri?,
        save: Boolean,
        onUpdate: Callback1?,
        recent: List<*>?,
        onDone: Callback0?,
        completion: ContinuationHandle
    ) : super(2, completion) {
        kind = 3
        target = uri
        flag = save
        subject = onUpdate
        holder = recent
        payload = onDone
    }

    /**
     * Builds a fresh instance for one run and copies each slot into the same slot of the copy.
     * Each branch must call the constructor that writes a value back where it was read. For
     * example, kind 2 passes holder, payload, target to the (owner, first, second, third)
     * constructor, which stores them as holder, payload, target again. Swapping the order would
     * silently cross the states.
     */
    override fun create(value: Any?, completion: Continuation<*>): ContinuationHandle {
        val completion = completion as ContinuationHandle
        val kind = this.kind
        return when (kind.toInt()) {
            0 -> SuspendLambdaTask(
                subject as Context?,
                target as Uri?,
                holder as MutableValue?,
                payload as MutableValue?,
                completion,
                0.toByte()
            )
            1 -> SuspendLambdaTask(
                subject as ListScroller?,
                holder as MutableValue?,
                target as ValueHolder?,
                payload as MutableValue?,
                completion
            )
            2 -> SuspendLambdaTask(
                subject as ListScroller?,
                holder as MutableValue?,
                payload as MutableValue?,
                target as MutableValue?,
                completion,
                2.toByte()
            )
            3 -> SuspendLambdaTask(
                target as Uri?,
                flag,
                subject as Callback1?,
                holder as List<*>?,
                payload as Callback0?,
                completion
            )
            4 -> SuspendLambdaTask(subject as Context?, target as String?, payload as MutableValue?, completion, 4.toByte())
            5 -> {
                val task = SuspendLambdaTask(
                    target as Callback1?,
                    holder as InputSettings?,
                    payload as InputTarget?,
                    completion,
                    5.toByte()
                )
                // The receiver becomes subject, the scope the body runs in.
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
            7 -> SuspendLambdaTask(subject as Context?, target as QueryKey?, payload as MutableValue?, completion, 7.toByte())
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
                // The receiver becomes target and is invoked with each drag delta.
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
                // Only the content of the channel result is kept. Whether it is closed is checked
                // in the body.
                task.target = (value as ChannelResultBox).content
                task
            }
            15 -> {
                val task = SuspendLambdaTask(holder as SourceFlow?, payload as FlowTransform?, completion, 15.toByte())
                // The receiver becomes target and is handed to the forwarding collector.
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
                // The receiver becomes subject and selects the branch through its ordinal.
                task.subject = value
                task
            }
            17 -> SuspendLambdaTask(
                subject as String?,
                holder as MutableValue?,
                payload as MutableValue?,
                target as MutableValue?,
                completion,
                17.toByte()
            )
            18 -> {
                val task = SuspendLambdaTask(
                    target as LocationManager?,
                    holder as LocationRequest?,
                    payload as LocationSource?,
                    completion,
                    18.toByte()
                )
                // The receiver becomes subject, the producer that location updates are forwarded
                // to.
                task.subject = value
                task
            }
            19 -> SuspendLambdaTask(
                target as ConditionalState?,
                payload as LifecycleHost?,
                subject as Context?,
                holder as MutableValue?,
                completion
            )
            20 -> {
                val task = SuspendLambdaTask(payload as SavedCoordinates?, subject as Context?, completion)
                // The receiver becomes holder, the state that receives the coordinates.
                task.holder = value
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
            22 -> SuspendLambdaTask(subject as Context?, target as RequestSpec?, payload as MutableValue?, completion, 22.toByte())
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

    /**
     * Runs one invocation on a fresh copy made by create, with the receiver placed into the slot
     * its kind reads.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitResult.INSTANCE
        return when (kind.toInt()) {
            // This body always ends without suspending, so unit is returned whatever invokeSuspend
            // gives back.
            3 -> {
                (create(receiver, completion as ContinuationHandle) as SuspendLambdaTask).invokeSuspend(unit)
                unit
            }
            5 -> {
                // This body never completes normally, so the call always reports suspension.
                (create(receiver, completion as ContinuationHandle) as SuspendLambdaTask).invokeSuspend(unit)
                CoroutineMarkers.COROUTINE_SUSPENDED
            }
            // This builds the same copy as create does for kind 14, unwrapping the channel result
            // before the body runs.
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

    /** A fresh body starts by being resumed with Unit. */
    fun invokeSuspend(value: Unit): Any? = invokeSuspend(Result.success(value))

    /**
     * Resumable body. On the first call flag is false, so the body runs up to its one suspending
     * call and sets flag just before it. If that call returns COROUTINE_SUSPENDED, the marker is
     * passed up. The next call then comes in with flag true and result holding the awaited value
     * or a failure, which throwOnFailure rethrows. Anything read after resuming is parked in the
     * slots beforehand, because locals do not survive the return.
     */
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        val kind = this.kind
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val unit = UnitResult.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val resumed = flag
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val task = BackgroundLoadTask(subject as Context?, target as Uri?, null, 1.toByte())
                    flag = true
                    loaded = ContextSwitch.runWithContext(IoDispatcher.instance, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null load result keeps the previous image, but the busy flag is cleared either
                // way.
                val image = loaded as LoadResult?
                if (image != null) {
                    (holder as MutableValue).value = image
                }
                (payload as MutableValue).value = false
                return unit
            }
            1 -> {
                val extra = target as ValueHolder?
                val items: ValueHolder = holder as MutableValue
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // Nothing scrolls when the list is empty and extra is absent, and the busy
                    // flag stays untouched.
                    if (!(items.value as List<*>).isEmpty() || StateChecks.isPresent(extra)) {
                        (payload as MutableValue).value = true
                        val scroller = subject as ListScroller
                        // The target index is the item count plus one when extra is present,
                        // otherwise minus one. For example, 3 items give index 4 with extra and
                        // index 2 without. An empty list with extra gives 1.
                        val index = (items.value as List<*>).size + (if (StateChecks.isPresent(extra)) 1 else -1)
                        val clamped = if (index >= 0) index else 0
                        flag = true
                        if (scroller.scrollTo(clamped, Int.MAX_VALUE, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            2 -> {
                val scroller = subject as ListScroller
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val enabled: ValueHolder = holder as MutableValue
                    // The scroll is skipped while disabled or while another scroll is already
                    // running on this scroller.
                    if (enabled.value as Boolean && !scroller.activeScroll.isInProgress()) {
                        val size = ((payload as MutableValue).value as List<*>).size
                        // The last index counts one extra row when target is true. For example, 5
                        // items plus the extra row give count 6, so it scrolls to index 5. A count
                        // of 0 skips the scroll.
                        val count = (if ((target as MutableValue).value as Boolean) 1 else 0) + size
                        if (count > 0) {
                            flag = true
                            val task = ScrollToTask(scroller, count - 1, Int.MAX_VALUE, null)
                            val scrolled = scroller.scroll(ScrollPriority.Default, task, this)
                            if ((if (scrolled !== suspended) unit else scrolled) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }
            3 -> {
                CoroutineHelpers.throwOnFailure(result)
                val uri = target as Uri?
                if (uri != null) {
                    val save = flag
                    val onUpdate = subject as Callback1
                    val recent = holder as List<*>
                    val onDone = payload as Callback0
                    if (save) {
                        // The history is rebuilt newest first, without duplicates, and capped at
                        // 4. For example, recent [a, b, c] with uri b becomes [a, b, c, b], then
                        // reversed [b, c, b, a], then distinct [b, c, a].
                        onUpdate.invoke(
                            ListOps.takeFirst(
                                ListOps.distinctCopy(ListOps.reversedCopy(ListOps.appended(recent, uri))),
                                4
                            )
                        )
                    }
                    // onDone runs whether or not the history was saved, but only when a uri was
                    // given.
                    onDone.invoke()
                }
                return unit
            }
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
                // The scoped block is not expected to return. Reaching this line fails.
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
                    // An animator already at the goal state returns at once, and the listener is
                    // not called.
                    if (Equality.areEqual(subject, animator.targetState.value)) {
                        return unit
                    }
                    val current = target as TargetAnimator
                    val goal = subject
                    val settings: ValueHolder = holder as MutableValue
                    val spec = settings.value as AnimationSettings?
                    flag = true
                    if (TargetAnimator.animateTo(current, goal, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The listener is read after the animation ends, so a listener replaced meanwhile
                // is the one that gets the final value.
                val listenerHolder: ValueHolder = payload as MutableValue
                val listener = listenerHolder.value as Callback1?
                if (listener != null) {
                    listener.invoke(animator.currentValue())
                }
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
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    flag = true
                    captured = handler.capture(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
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
                    val collected = StateFlowFactory.collect(FlowHelpers.snapshotFlowOf(ListSnapshotTask(scroller, 1.toByte())),
                        ListCollector(scroller, callback, tracker, layout, 3.toByte()), this)
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            11 -> {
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
                    val delta: DragDelta? = if (event is DragDelta) event else null
                    if (delta != null) {
                        onDelta.invoke(delta)
                    }
                    val channel = (payload as DragSource).events
                    val next: DragEvent?
                    if (channel != null) {
                        // The callback and ref are parked here because on resume they are read
                        // back from target and subject, not from locals.
                        target = onDelta
                        subject = ref
                        flag = true
                        val received = channel.receive(this)
                        // A suspension leaves outcome as COROUTINE_SUSPENDED, so this break passes
                        // the marker up. On resume, the delivered event is written to ref and the
                        // loop starts over with it.
                        if (received === suspended) {
                            break
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    ref.element = next
                }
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
                    // The velocity is negated when the direction is reversed, then the axis
                    // component is taken. For example, velocity (120, -300) reversed on the
                    // vertical axis gives 300.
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
                    // An open result only records the latest value in ref and returns without
                    // emitting. Only a closed result flushes what ref holds.
                    val closed = current is ClosedResult
                    if (!closed) {
                        ref.element = current
                    }
                    val sink = payload as FlowSink
                    if (closed) {
                        val withCause: ClosedWithCause? = if (current is ClosedWithCause) current else null
                        val cause: Throwable? = if (withCause != null) withCause.cause else null
                        // A channel closed with a cause fails the block with that cause, and the
                        // pending value is dropped.
                        if (cause != null) {
                            throw cause
                        }
                        val pending = ref.element
                        if (pending != null) {
                            // FlowSymbols.NULL stands for a real null value, so that null in ref
                            // can mean nothing is pending.
                            val emitted = if (pending === FlowSymbols.NULL) null else pending
                            target = null
                            subject = ref
                            flag = true
                            if (sink.emit(emitted, this) === suspended) {
                                return suspended
                            }
                        }
                        // DONE is stored after the flush, or after resuming from it, so the same
                        // value is never emitted twice.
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
                        throw abort
                    }
                    // A quiet abort still rethrows if this job has been cancelled meanwhile.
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
                    // Ordinal 0 collects upstream into the sink until it ends, ordinal 1 does
                    // nothing, and ordinal 2 resets the sink to the initial payload. Any other
                    // ordinal fails.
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
                        // The NO_VALUE marker means there is no initial value to reset to, so a
                        // reset is refused.
                        if (payload === SharedSymbols.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        sink.update(payload)
                    }
                }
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
            18 -> {
                val manager = target as LocationManager?
                val producer = subject as LocationProducer?
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val forwarder = LocationForwarder(producer)
                    try {
                        LocationCompat.requestUpdates(
                            manager,
                            holder as LocationRequest?,
                            (payload as LocationSource).appContext.mainExecutor,
                            forwarder
                        )
                    } catch (e: Exception) {
                        // A failed registration closes the producer without a cause, so collectors
                        // see a normal end instead of an error.
                        producer!!.close(null)
                    }
                    // The cleanup runs when the producer closes, which removes the update
                    // registration made above.
                    val cleanup = RemoveUpdatesTask(manager, forwarder, 9.toByte())
                    subject = null
                    flag = true
                    if (CoroutineHelpers.awaitClose(producer, cleanup, this) === suspended) {
                        return suspended
                    }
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
            20 -> {
                var state = holder as CoordinateState?
                val resumed = flag
                val coordinates: CoordinatePair?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = target as CoordinateState?
                    CoroutineHelpers.throwOnFailure(result)
                    coordinates = result as CoordinatePair?
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val saved = payload as SavedCoordinates
                    val latitude = saved.latitude
                    // Longitude is read only when latitude is present. A saved pair counts only if
                    // both values are non-null; otherwise the current location is looked up.
                    val longitude = if (latitude != null) saved.longitude else null
                    if (latitude != null && longitude != null) {
                        coordinates = CoordinatePair(latitude, longitude)
                    } else {
                        val appContext = subject as Context?
                        holder = null
                        // The state object moves from holder to target across the suspension.
                        // holder is cleared and is not read on resume.
                        target = state
                        flag = true
                        val located = LocationLookup.currentCoordinates(appContext, this)
                        if (located === suspended) {
                            return suspended
                        }
                        coordinates = located as CoordinatePair?
                    }
                }
                state!!.value = coordinates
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
                    val loop = GestureLoop(scope, adapter, holder as ScopedCallback?, payload as Callback1?, null)
                    flag = true
                    if (GestureHelpers.runGestures(pointer, loop, this) === suspended) {
                        return suspended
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
                    val link = (subject as ValueRef).element as ParentLink?
                    if (link != null) {
                        // The link is tied to the runner's job before the session starts, so the
                        // link's handle follows that job.
                        link.handle = ScopeBuilders.childHandleOf(runner.job)
                    }
                    try {
                        flag = true
                        val block = SessionBlock(runner, null)
                        val clock = LifecycleHelpers.frameClockOf(context)
                        var finished = ContextSwitch.runWithContext(
                            runner.effectContext,
                            ScopedTask(runner, block, clock, null, 9.toByte()),
                            this
                        )
                        // Any non-suspended result is replaced by unit, so only the marker
                        // propagates.
                        if (finished !== suspended) {
                            finished = unit
                        }
                        if ((if (finished !== suspended) unit else finished) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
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
