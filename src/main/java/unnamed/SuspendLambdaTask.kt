/*
 * Runs one of several suspending bodies, picked by a kind tag, as a resumable state machine: list
 * scrolling, background loads, a broadcast's transition delivery, location updates and a
 * coordinate lookup. The constructors only store captured values in the generic fields subject,
 * target, holder and payload. invoke calls create to copy those fields into a fresh task, then
 * starts that copy by calling invokeSuspend with Unit. invokeSuspend runs until a call returns
 * COROUTINE_SUSPENDED, setting flag first so the resumed call takes the branch that checks and
 * uses the delivered value. Any value a branch needs after resuming is kept in a field, not a
 * local.
 */
package unnamed
import kotlin.coroutines.Continuation
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.MutatePriority as ScrollPriority

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.LocationManager
import android.location.LocationRequest
import android.net.Uri
import android.util.Log
import android.view.ScrollCaptureSession
import java.util.function.Consumer
import com.example.plando.application.PlandoApplication

/**
 * Coroutine body holder; [kind] selects which of the suspending blocks runs.
 *
 * In the build it holds kinds 1 and 2, the planner conversation's scrolls to its end (a new message, and
 * the growing answer while the list follows its bottom), kind 9, ConditionBroadcastReceiver's
 * ACTIVITY_TRANSITION pass, and the app kinds 0, 3, 4, 7 and 17 to 22; its other kinds are in
 * LibrarySuspendLambdaTask.kt.
 */
class SuspendLambdaTask : BaseSuspendLambda, TwoArgInvokable {
    /**
     * Selects the branch in create and in invokeSuspend; a value with no branch makes both throw
     * IllegalArgumentException.
     */
    @JvmField
    val kind: Byte
    /**
     * Holds a Context for kinds 0, 4, 7, 19, 20 and 22, the list scroller for 1 and 2, the update
     * callback for 3, the query string for 17, and the invoke receiver for 9 and 18; kinds 9 and
     * 18 null it before suspending.
     */
    @JvmField
    var subject: Any? = null
    /**
     * Holds the Uri for kinds 0 and 3, the extra animated state for 1, a Boolean state for 2, the
     * found-text state for 17, the lookup argument for 4, 7 and 22, the PendingResult for 9, the
     * LocationManager for 18, the ConditionalState for 19, and for 20 the coordinate state saved
     * across suspension.
     */
    @JvmField
    var target: Any? = null
    /**
     * Never reassigned after construction. It holds a state the body writes (kinds 0, 1, 4, 7, 17,
     * 22), the item list state for 2, the done callback for 3, the Intent for 9, the
     * LocationSource for 18, the LifecycleHost for 19 and the SavedCoordinates for 20.
     */
    @JvmField
    val payload: Any?
    // Set once the body has suspended; kind 3 uses it as its save switch instead.
    @JvmField
    var flag: Boolean = false
    /**
     * Holds a captured value and also serves as scratch storage. Kinds 4, 7 and 22 park their
     * result state here before suspending so the resumed call can reach it. Kind 20 enters with
     * its coordinate state here and clears it before suspending.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Kind 1 only; create passes the fields back in this same argument order, so each value
     * returns to its own field.
     */
    constructor(
        scroller: ListScroller?,
        items: MutableValue?,
        extra: AnimatedState<*>?,
        busy: MutableValue?,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        kind = 1
        subject = scroller
        holder = items
        target = extra
        payload = busy
    }

    /**
     * The second and third states land in payload and target, not in argument order. create for
     * kinds 2 and 17 reads them back as holder, payload, target, so each field keeps its value
     * across the copy.
     */
    constructor(
        owner: Any?,
        firstState: MutableValue?,
        secondState: MutableValue?,
        thirdState: MutableValue?,
        completion: ContinuationHandle?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        subject = owner
        holder = firstState
        payload = secondState
        target = thirdState
    }

    /**
     * Kinds 5, 12, 13, 16, 18 and 21 fill target, holder and payload. The receiver is placed
     * into subject afterwards, except for kind 20's pattern.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: ContinuationHandle?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        target = first
        holder = second
        payload = third
    }

    /**
     * Leaves target and holder null; create then puts the invoke receiver into holder, which the
     * body reads as the coordinate state.
     */
    constructor(saved: SavedCoordinates?, context: Context?, completion: ContinuationHandle) : super(2, completion) {
        kind = 20
        payload = saved
        subject = context
    }

    /**
     * Positional form in which fields follow argument order; create uses it for kind 0 with a
     * Context, a Uri and two states.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: ContinuationHandle?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        subject = first
        target = second
        holder = third
        payload = fourth
    }

    /**
     * The save switch is kept in flag, which is safe for kind 3 because that body never suspends;
     * create passes flag through unchanged.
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
     * Used by kinds 4, 7 and 22; holder starts empty and later keeps the result state across
     * suspension.
     */
    constructor(
        context: Context?,
        argument: Any?,
        result: MutableValue?,
        completion: ContinuationHandle?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        subject = context
        target = argument
        payload = result
    }

    /**
     * Kind 19 only; create reads target, payload, subject and holder back in this argument order.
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
     * Builds a new task of the same kind from this one's fields, so each invoke runs on its own
     * copy and leaves this instance untouched. Each branch must read fields in the order its
     * constructor stores them; a swap would put a value of the wrong type into a field, so a later
     * cast fails. Only kinds 9, 18 and 20 keep the invoke receiver, in subject or holder; the
     * others drop it.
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
                target as AnimatedState<*>?,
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
            7 -> SuspendLambdaTask(subject as Context?, target as QueryKey?, payload as MutableValue?, completion, 7.toByte())
            9 -> {
                val task = SuspendLambdaTask(
                    target as BroadcastReceiver.PendingResult?,
                    holder as PlandoApplication?,
                    payload as Intent?,
                    completion,
                    9.toByte()
                )
                // Kind 9's body never reads the receiver and clears subject before suspending.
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
                // Kind 18 reads the receiver as the LocationProducer that is wrapped in the
                // forwarder and handed to awaitClose.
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
                // The receiver becomes the CoordinateState that kind 20 writes into; it must be
                // non-null when the value is written.
                task.holder = value
                task
            }
            22 -> SuspendLambdaTask(subject as Context?, target as RequestSpec?, payload as MutableValue?, completion, 22.toByte())
            else -> throw IllegalArgumentException("SuspendLambdaTask kind $kind")
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the fresh copy suspends, otherwise the body's own result.
     * Kind 3 discards what its body returns and always returns Unit.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitResult.INSTANCE
        return when (kind.toInt()) {
            3 -> {
                (create(receiver, completion as ContinuationHandle) as SuspendLambdaTask).invokeSuspend(unit)
                unit
            }
            else -> (create(receiver, completion as ContinuationHandle) as SuspendLambdaTask).invokeSuspend(unit)
        }
    }

    /** A fresh body starts by being resumed with Unit. */
    fun invokeSuspend(value: Unit): Any? = invokeSuspend(Result.success(value))

    /**
     * Called once with Unit to start, then once more with the awaited value after a suspension. A
     * failed Result becomes a failure value, which throwOnFailure rethrows at the top of each
     * branch, so errors from the awaited call surface here; only kind 9 catches them.
     */
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        val kind = this.kind
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val unit = UnitResult.INSTANCE
        when (kind.toInt()) {
            // Loads through BackgroundLoadTask on the IO dispatcher. holder's state gets the
            // result only when it is non-null, while payload's state is set false in both cases.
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
                    // flag must be set before the call because a resume re-enters invokeSuspend
                    // and has to take the resumed branch; the other kinds follow the same order.
                    flag = true
                    loaded = ContextSwitch.runWithContext(IoDispatcher.instance, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val image = loaded as LoadResult?
                if (image != null) {
                    (holder as MutableValue).value = image
                }
                (payload as MutableValue).value = false
                return unit
            }
            // Never suspends. With a null uri nothing runs, not even onDone.
            3 -> {
                CoroutineHelpers.throwOnFailure(result)
                val uri = target as Uri?
                if (uri != null) {
                    val save = flag
                    val onUpdate = subject as Callback1
                    val recent = holder as List<*>
                    val onDone = payload as Callback0
                    // onUpdate gets recent with uri appended, reversed, made distinct and cut to
                    // 4. For example, [a, b, c] with uri b gives [a, b, c, b], then [b, c, b, a],
                    // then [b, c, a].
                    if (save) {
                        onUpdate.invoke(
                            ListOps.takeFirst(
                                ListOps.distinctCopy(ListOps.reversedCopy(ListOps.appended(recent, uri))),
                                4
                            )
                        )
                    }
                    onDone.invoke()
                }
                return unit
            }
            1 -> {
                val extra = target as AnimatedState<*>?
                val items: AnimatedState<*> = holder as MutableValue
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // Scrolls only when the item list is non-empty or extra is present; payload's
                    // state is set true before scrolling.
                    if (!(items.value as List<*>).isEmpty() || StateChecks.isPresent(extra)) {
                        (payload as MutableValue).value = true
                        val scroller = subject as ListScroller
                        // Adds 1 with extra present and subtracts 1 without, then clamps at 0. For
                        // example, 3 items and no extra give 2, 3 items with extra give 4, and no
                        // items with extra give 1.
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
                    val enabled: AnimatedState<*> = holder as MutableValue
                    // Scrolls only when holder's state is true and no scroll is running, so it
                    // does not start a second scroll over a running one.
                    if (enabled.value as Boolean && !scroller.isScrollInProgress) {
                        val size = ((payload as MutableValue).value as List<*>).size
                        // Adds one to the payload list size when target's state is true. For
                        // example, 5 items and true give count 6 and index 5; an empty list with
                        // false gives count 0, so no scroll happens.
                        val count = (if ((target as MutableValue).value as Boolean) 1 else 0) + size
                        if (count > 0) {
                            flag = true
                            val scrolled = scroller.scrollToItem(count - 1, Int.MAX_VALUE, this)
                            // A non-suspended return is treated as Unit; only the suspension
                            // marker makes the body return early.
                            if ((if (scrolled !== suspended) unit else scrolled) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }
            // Loads content for the target string on the IO dispatcher and writes it, possibly
            // null, into the payload state.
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
                    // The result state is parked in holder because the local is gone when the
                    // resumed call starts; the resumed branch reads it from holder.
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
            // Delivers the intent's transition to the application object through
            // TransitionDeliveryTask, bounded by withTimeoutOrFail with 8000L. A failure from the
            // delivery, from the resume or from a non-Boolean result is captured rather than
            // thrown.
            9 -> {
                val resumed = flag
                var failure: Throwable? = null
                var delivered: Any? = null
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineHelpers.throwOnFailure(result)
                        delivered = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val application = holder as PlandoApplication?
                    val intent = payload as Intent?
                    try {
                        val task = TransitionDeliveryTask(application, intent, null, 14.toByte())
                        // The receiver held in subject is dropped before suspending, since this
                        // body never uses it.
                        subject = null
                        flag = true
                        delivered = FlowHelpers.withTimeoutOrFail(8000L, task, this)
                        if (delivered === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // A Boolean result of either value counts as success; only a captured failure is
                // logged.
                val outcome: Any? = if (failure == null) {
                    try {
                        delivered as Boolean
                    } catch (e: Throwable) {
                        ResultChecks.failure(e)
                    }
                } else {
                    ResultChecks.failure(failure)
                }
                val error = ResultUtils.exceptionOrNull(outcome)
                if (error != null) {
                    Log.w("ActivityRec", "activity transition delivery failed", error)
                }
                (target as BroadcastReceiver.PendingResult).finish()
                return unit
            }
            // Looks up query on the IO dispatcher. holder's state is set false either way; a null
            // result puts the query itself into payload's state, otherwise the text goes into
            // target's state, so exactly one of the two changes.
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
            // Registers a LocationForwarder, wrapping the producer, for updates from manager on
            // the main executor of the source's appContext. It then suspends in awaitClose with a
            // RemoveUpdatesTask for that same forwarder.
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
                        // If registration throws an Exception, the producer is closed with a null
                        // cause before awaitClose is reached.
                        producer!!.close(null)
                    }
                    val cleanup = RemoveUpdatesTask(manager, forwarder, 9.toByte())
                    subject = null
                    flag = true
                    if (CoroutineHelpers.awaitClose(producer, cleanup, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Only when state.isReady() returns true does it run LifecycleBoundTask through
            // repeatWhileActive on the host's lifecycle, suspending until that call returns;
            // otherwise it finishes at once.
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

            // Uses the saved coordinates without suspending when latitude and longitude are both
            // non-null; otherwise it asks LocationLookup for the current ones. The pair, possibly
            // null, is then written into the receiver's state.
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
                    // longitude is read only after latitude is known to be non-null; a saved
                    // latitude with a null longitude still goes to the lookup.
                    val longitude = if (latitude != null) saved.longitude else null
                    if (latitude != null && longitude != null) {
                        coordinates = CoordinatePair(latitude, longitude)
                    } else {
                        val appContext = subject as Context?
                        holder = null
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
            // Follows kind 4's pattern: a RequestSpec goes through BackgroundLoadTask on the IO
            // dispatcher, and the outcome, possibly null, is written into the payload state.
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
            else -> throw IllegalArgumentException("SuspendLambdaTask kind $kind")
        }
    }
}
