/*
 * Packs many small coroutine bodies into one two-argument suspend lambda, with the byte `kind`
 * choosing which body runs; most bodies make one suspending call into a UI, flow, channel, network
 * or job API. A caller invokes it with a receiver and a continuation. `invoke` asks `create` for a
 * fresh ResumableLambda that carries the same kind and argument, and either the captured target or
 * the receiver. It then starts that copy through `invokeSuspend(Unit)`. Inside `invokeSuspend`,
 * `flag` marks the resume point: false means the body has not run yet, and true means it is being
 * resumed after its call suspended.
 */
package unnamed
import androidx.compose.foundation.MutatePriority

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.example.plando.application.PlandoApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ResumableLambda's library kinds, moved here verbatim from it (same kinds and constructors): interaction
 * emits (0, 1), a snapshot flow into a state (2), a callback flow's await (5), an anchored popup (6), press and
 * pointer gestures (7 to 9), channel send/receive (10, 11), an anchored toggle's settle (12), a sheet's dismiss
 * (13), flow forwarding (15, 19, 21), a flag's edge (16), text-field selection and taps (17, 18),
 * ktor's engine execute (23), Watchers.attach (25), a transport's send (26), the animator
 * scale's collect (27), a scrollable's scroll (28) and an await beside an idle job (the rest, 29). Their
 * lines keep the first commit's `ResumableLambda(` calls; the file is never compiled.
 */
class LibraryResumableLambda : ContinuationImpl2, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body that create, invoke and invokeSuspend run. A value that no branch names
     * falls to the else branches, and create turns it into kind 29, the await-beside-an-idle-job
     * body.
     */
    @JvmField val kind: Byte
    /**
     * Holds the receiver or the main object the body acts on. Several kinds rewrite it during a
     * run: with the receiver passed to create, with the launched job in the else branch, or with
     * null before a channel or forwarding call.
     */
    @JvmField var target: Any? = null
    /**
     * Second fixed input, cast to a different type for each kind in create and invokeSuspend. A
     * value of the wrong type for the kind throws ClassCastException at that cast.
     */
    @JvmField val argument: Any?
    @JvmField var flag: Boolean = false

    /**
     * Used by the kinds whose target is fixed when the lambda is built rather than supplied as the
     * receiver.
     */
    constructor(target: Any?, argument: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind; this.target = target; this.argument = argument
    }

    /**
     * Leaves target null. The kinds built this way (5, 6, 10, 11, 15, 19, 21 and the else kind)
     * take their target from the value passed to create instead.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind; this.argument = argument
    }

    /**
     * Only for kind 16. flags[0] holds the previous value, flag holds the current one, and state
     * is the FlagState that is set on a true-to-false change, so the array needs at least one
     * element.
     */
    constructor(flags: Array<Boolean>, flag: Boolean, state: FlagState, completion: Continuation<Any?>?) : super(2, completion) {
        // Kind is fixed here, which is why create's kind-16 branch rebuilds through this same
        // constructor and carries the captured flag over.
        this.kind = 16
        this.target = flags
        this.flag = flag
        this.argument = state
    }

    /**
     * Makes the per-call copy. Target-and-argument kinds copy both fields. Receiver-taking kinds
     * keep only argument and store the incoming value as target, which the body later casts back.
     * Kind 16 also copies flag, which for that kind is an input rather than a resume marker.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val completion = completion as Continuation<Any?>
        val kind = this.kind
        val argument = this.argument
        when (kind.toInt()) {
            // The incoming value is ignored for these kinds: the body acts only on what was
            // captured at construction.
            0 -> return ResumableLambda(target as EventSink, argument as EnterEvent, completion, 0.toByte())
            1 -> return ResumableLambda(target as EventSink, argument as ExitEvent, completion, 1.toByte())
            2 -> return ResumableLambda(target as ScreenModel, argument as FlagState, completion, 2.toByte())
            5 -> {
                val lambda = ResumableLambda(argument as CallbackSource, completion, 5.toByte())
                // The receiver becomes target, so the kind-5 body finds the CallbackScope that
                // invoke passed in.
                lambda.target = value
                return lambda
            }
            6 -> {
                val lambda = ResumableLambda(argument as AnchoredPopup, completion, 6.toByte())
                lambda.target = value
                return lambda
            }
            7 -> return ResumableLambda(target as PressTracker, argument as ScrollController, completion, 7.toByte())
            8 -> return ResumableLambda(target as TapInputScope, argument as Selection, completion, 8.toByte())
            9 -> return ResumableLambda(target as DragInputScope, argument as DragGesture, completion, 9.toByte())
            10 -> {
                val lambda = ResumableLambda(argument as SendTask, completion, 10.toByte())
                lambda.target = value
                return lambda
            }
            11 -> {
                val lambda = ResumableLambda(argument as ReceiveTask, completion, 11.toByte())
                lambda.target = value
                return lambda
            }
            12 -> return ResumableLambda(target as ToggleDrag, argument as MotionSpec, completion, 12.toByte())
            13 -> return ResumableLambda(target as DismissibleSheet, argument as Runnable, completion, 13.toByte())
            15 -> {
                val lambda = ResumableLambda(argument as SharedSource, completion, 15.toByte())
                lambda.target = value
                return lambda
            }
            // flag is passed through so the copy sees the same current value. The flags array is
            // passed by reference, so every run reads and updates the same stored previous value.
            16 -> return ResumableLambda(target as Array<Boolean>, flag, argument as FlagState, completion)
            17 -> return ResumableLambda(target as TextFieldController, argument as SelectionSink, completion, 17.toByte())
            18 -> return ResumableLambda(target as PointerScope, argument as TextFieldController, completion, 18.toByte())
            19 -> {
                val lambda = ResumableLambda(argument as List<*>, completion, 19.toByte())
                lambda.target = value
                return lambda
            }
            21 -> {
                val lambda = ResumableLambda(argument as Upstream, completion, 21.toByte())
                lambda.target = value
                return lambda
            }
            23 -> return ResumableLambda(target as ClientEngine, argument as RequestSpec, completion, 23.toByte())
            25 -> return ResumableLambda(target as WatchTarget, argument as WatchCallback, completion, 25.toByte())
            26 -> return ResumableLambda(target as Transport, argument as Packet, completion, 26.toByte())
            27 -> return ResumableLambda(target as HotStream, argument as ItemSink, completion, 27.toByte())
            // The captured block is handed on to the scroll driver as the body of the scroll.
            28 -> return ResumableLambda(target as ScrollableHolder, argument as Function2<Any?, Any?, Any?>, completion, 28.toByte())
            else -> {
                // Reached by every kind not listed above. The value passed in must be a
                // CoroutineScope, because this body launches its helper job in it.
                val lambda = ResumableLambda(argument as Awaiter, completion, 29.toByte())
                lambda.target = value
                return lambda
            }
        }
    }

    /**
     * Entry point when the lambda is called as a suspend function: p1 is the receiver and p2 is
     * the caller's continuation. Each branch builds a fresh copy with create and runs its first
     * step, returning either the body's result or COROUTINE_SUSPENDED. The cast on p1 names the
     * receiver type each kind expects, and a mismatch throws before the body starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit
        when (kind.toInt()) {
            0 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            1 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            2 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            // Kinds 5, 25 and 27 discard the first step's result and report COROUTINE_SUSPENDED.
            // Their bodies have no normal value to hand back, since their paths end in
            // Faults.nothingValue() or return suspended.
            5 -> {
                (create(p1 as CallbackScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
                return suspended
            }
            6 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            7 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            8 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            9 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            10 -> return (create(p1 as SendScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            11 -> return (create(p1 as ReceiveScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            12 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            13 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            15 -> return (create(p1 as OutputScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            // Kind 16 finishes in a single step without suspending, so Unit goes straight back to
            // the caller.
            16 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
                return unit
            }
            17 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            18 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            19 -> return (create(p1 as ListScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            21 -> return (create(p1 as SubscriberScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            23 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            25 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
                return suspended
            }
            26 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            27 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
                return suspended
            }
            28 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
        }
    }

    /**
     * Runs or resumes the selected body. On the first call (flag false) it checks the incoming
     * result, sets flag, and makes one suspending call with this as the continuation. If that call
     * suspends, COROUTINE_SUSPENDED goes back to the caller, and the later call here with flag
     * true only rethrows a failure and finishes. Most kinds complete with Unit; kind 23 and the
     * else kind return the produced value instead.
     */
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        // A failed Result is mapped through ResultChecks.failure, and each branch passes the value
        // to throwOnFailure before using it, so a failure surfaces as an exception in the body.
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }; val kind = this.kind; val empty = emptyList<Any?>()
        // done starts as Unit, the normal completion value, and a branch replaces it with
        // COROUTINE_SUSPENDED when its call suspends.
        var done: Any? = Unit; val argument = this.argument; val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Emits the captured EnterEvent to the sink once. After a suspended emit, the resume
            // only rethrows a failure and completes with Unit.
            0 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val sink = target as EventSink
                    val event = argument as EnterEvent
                    // Set before the call, so that a resume after a suspended emit takes the
                    // finish path instead of emitting again.
                    this.flag = true
                    if (sink.emit(event, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Same as kind 0, but emits the captured ExitEvent.
            1 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val sink = target as EventSink
                    val event = argument as ExitEvent
                    this.flag = true
                    if (sink.emit(event, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Observes the model through a snapshot flow and collects the values into the
            // FlagState with a SnapshotCollector. The body completes only when collect returns or
            // fails.
            2 -> {
                val model = target as ScreenModel
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val stream = SnapshotFlows.observe(SnapshotReader(model, 0.toByte()))
                    val collector = SnapshotCollector(model, argument as FlagState, 0.toByte())
                    // Marked as started before collect, so a resumption does not start a second
                    // collection.
                    this.flag = true
                    if (StateFlowFactory.collect(stream, collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Waits in a cancellable call on the source's slot. It activates the slot's handle,
            // installs a SlotListener, and registers a ClosingHandler with the call to run on
            // cancellation. Neither path has a normal result: both end in Faults.nothingValue().
            5 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target as CallbackScope
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = target as CallbackScope
                    val source = argument as CallbackSource
                    // Stored so the resume path can cast target back to the scope.
                    target = scope
                    this.flag = true
                    // The call wraps the intercepted continuation, and the ClosingHandler below is
                    // tied to this call's cancellation.
                    val call = SuspendedCall(1, Intercepts.intercepted(this))
                    call.prepare()
                    val slot = source.slot
                    val handle = slot.handle
                    handle.activate()
                    val listener = SlotListener(slot, handle)
                    slot.listener.set(listener)
                    call.onCancel(ClosingHandler(scope, source, 1.toByte()))
                    if (call.awaitResult() === suspended) {
                        return suspended
                    }
                }
                Faults.nothingValue()
                return null
            }
            // Keeps an anchored popup aligned with its anchor. Once per frame, while the scope is
            // active, it reads the anchor's screen location into the popup's buffer and calls
            // updatePosition only if x or y changed. The buffer also serves as the last known
            // position, so the old buffer values are compared with the ones just written.
            6 -> {
                val flag = this.flag
                val scope: CoroutineScope
                if (flag) {
                    if (!flag) {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the frame that has just passed is checked here before the loop
                    // waits for the next one.
                    scope = target as CoroutineScope
                    ResultKt.throwOnFailure(result)
                    val popup = argument as AnchoredPopup
                    val location = popup.locationBuffer
                    if (popup.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        // Overwrites the buffer in place, while x and y keep the previous values.
                        // For example, buffer (100, 240) with the anchor now at (100, 260): y
                        // differs, so the popup is moved.
                        popup.anchorView.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = target as CoroutineScope
                }
                // Re-check the anchor position on every frame while the scope is active
                while (true) {
                    // Scope cancellation is the loop's normal way out and completes the body with
                    // Unit.
                    if (!CoroutineScopeKt.isActive(scope)) {
                        return done
                    }
                    val tick = FrameTick(19.toByte())
                    // Saved before suspending so the resume path can recover the scope from
                    // target.
                    target = scope
                    this.flag = true
                    // A non-null animation-policy element in this coroutine's context leads to
                    // Faults.policyConflict and leaves the loop, and the body then returns null.
                    if (context.get(ContextKeys.ANIMATION_POLICY) != null) {
                        Faults.policyConflict()
                        break
                    }
                    // When withFrame returns without suspending, the anchor check runs at once in
                    // this same call.
                    if (FrameClocks.of(context).withFrame(tick, this) === suspended) {
                        return suspended
                    }
                    val popup = argument as AnchoredPopup
                    val location = popup.locationBuffer
                    if (!popup.isAttachedToWindow) {
                        // A detached popup is skipped for this frame, but the loop keeps waiting
                        // for frames.
                        continue
                    }
                    val x = location[0]
                    val y = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                return null
            }
            // Stops scrolling at PreventUserInput priority only while the tracker reports a press.
            // On both paths it then settles the scroller if it is still scrolling and no press is
            // active. For example, not pressed but scrolling skips stop and calls settle.
            7 -> {
                val tracker = target as PressTracker
                val scroller = argument as ScrollController
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    if (tracker.isPressed()) {
                        this.flag = true
                        if (scroller.stop(MutatePriority.PreventUserInput, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs after stop returns or resumes, and also on a first call with no press,
                // where stop was never called.
                if (scroller.isScrolling() && !tracker.isPressed()) {
                    scroller.settle()
                }
                return done
            }
            // Passes the selection, wrapped in a SelectionGesture, to Gestures.handle on the tap
            // scope.
            8 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = target as TapInputScope
                    val selection = argument as Selection
                    val gesture = SelectionGesture(selection, 11.toByte())
                    this.flag = true
                    if (Gestures.handle(scope, gesture, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Same pattern as kind 8, with the captured DragGesture on a drag scope.
            9 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = target as DragInputScope
                    val gesture = argument as DragGesture
                    this.flag = true
                    if (Gestures.handle(scope, gesture, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Runs the send task in the incoming send scope.
            10 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = target as SendScope
                    val task = argument as SendTask
                    // Cleared before the call, so the suspended lambda holds no reference to the
                    // scope; the resume path never reads target.
                    target = null
                    this.flag = true
                    if (task.runIn(scope, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Same as kind 10, for a receive task in a receive scope.
            11 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = target as ReceiveScope
                    val task = argument as ReceiveTask
                    target = null
                    this.flag = true
                    if (task.runIn(scope, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Settles the toggle onto the end that matches its selection: index 0 goes to
            // startPosition and any other index to endPosition. A SettleBlock animates to
            // targetFor of that position with the captured spec, run through the toggle's mutator
            // at PreventUserInput priority inside coroutineScope.
            12 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val toggle = target as ToggleDrag
                    val spec = argument as MotionSpec
                    this.flag = true
                    val selection = toggle.selection
                    var outcome: Any?
                    // Animate only when the offset is not already at the selected end
                    if ((selection.index() != 0 || ToggleDrag.snap((toggle.offsetAnimation.current.getValue() as Number).toFloat()) != ToggleDrag.snap(toggle.startPosition))
                        && (selection.index() != 1 || ToggleDrag.snap((toggle.offsetAnimation.current.getValue() as Number).toFloat()) != ToggleDrag.snap(toggle.endPosition))) {
                        // For example, with index 1, a snapped offset of 0 and a snapped
                        // endPosition of 48, both clauses above hold, so the toggle settles
                        // towards targetFor(endPosition). An index outside 0 and 1 passes both
                        // clauses and also settles at the end.
                        val position = if (selection.index() == 0) toggle.targetFor(toggle.startPosition) else toggle.targetFor(toggle.endPosition)
                        val mutator = toggle.mutator
                        val settle = SettleBlock(toggle, position, spec, null, 0.toByte())
                        outcome = CoroutineScopeKt.coroutineScope(MutateBlock(MutatePriority.PreventUserInput, mutator, settle, null, 2.toByte()), this)
                        // A result that is not suspended is replaced by Unit, so this kind never
                        // returns the block's own value.
                        if (outcome !== suspended) {
                            outcome = done
                        }
                    } else {
                        outcome = done
                    }
                    if (outcome === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Dismisses the sheet. It calls animateTo on the offset with zero minus the current
            // position (position 120 gives −120), then hides the sheet and runs the captured
            // Runnable. The direct path and the resumed path both reach the hide-and-run steps
            // after the animation.
            13 -> {
                val sheet = target as DismissibleSheet
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val offset = sheet.offset
                    this.flag = true
                    val animated = offset.animateTo(0.0f - offset.position, this)
                    if ((if (animated !== suspended) done else animated) === suspended) {
                        return suspended
                    }
                }
                // Skipped when the animation throws or resumes with a failure, because
                // throwOnFailure rethrows first.
                sheet.visibility.shown.setValue(false)
                (argument as Runnable).run()
                return done
            }
            // Collects the shared source's upstream with a ForwardingBlock bound to the output
            // scope.
            15 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = target as OutputScope
                    val upstream = (argument as SharedSource).upstream
                    val block = ForwardingBlock(scope, null, 5.toByte())
                    // Cleared before collecting, as in kind 10, since the resume path does not
                    // read target.
                    target = null
                    this.flag = true
                    if (upstream.collectWith(block, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Records the flag's change without suspending. If the stored previous value is true
            // and the current flag is false, the FlagState is set to true, and then the current
            // value is stored. For example, previous true and current false sets the state, while
            // previous false and current true only stores true.
            16 -> {
                val flag = this.flag
                ResultKt.throwOnFailure(result)
                val flags = target as Array<Boolean>
                if (flags[0] && !flag) {
                    (argument as FlagState).setValue(true)
                }
                // Stored after the check, so the next run compares against this run's value.
                flags[0] = flag
                return done
            }
            // Selects the word at the selection start, which is taken from the upper 32 bits of
            // the packed selection and mapped to transformed-text offsets. The word found is
            // passed to the SelectionSink.
            17 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val controller = target as TextFieldController
                    val offsetMap = controller.offsetMap
                    val packed = controller.currentValue().selection
                    val offset = offsetMap.toTransformed((packed shr 32).toInt())
                    val holder = controller.layoutHolder
                    var snapshot: LayoutSnapshot? = null
                    if (holder != null) {
                        snapshot = holder.snapshot()
                    }
                    // A layout must be available: the !! throws when layoutHolder is null or its
                    // snapshot is null.
                    val layout = snapshot!!.layout
                    // Clamping keeps the index inside the text; for example, an offset of 12 in a
                    // 10-character text becomes 10 before wordAt.
                    val selection = layout.wordAt(Bounds.clamp(offset, 0, layout.input.text.raw.length))
                    val sink = argument as SelectionSink
                    this.flag = true
                    if (sink.accept(selection, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Runs default tap detection on the pointer scope, with a TapHandler bound to the
            // controller.
            18 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = target as PointerScope
                    val controller = argument as TextFieldController
                    val handler = TapHandler(controller, 1.toByte())
                    this.flag = true
                    if (TapGestures.detectDefault(scope, null, handler, this, 7) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Emits the elements of the captured list into the incoming list scope through the
            // shared LIST_EMITTER.
            19 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = target as ListScope
                    val emitter = AppSupport.LIST_EMITTER
                    val list = argument as List<*>
                    this.flag = true
                    if (emitter.emitAll(list, scope, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Subscribes the incoming scope to the captured upstream.
            21 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = target as SubscriberScope
                    val upstream = argument as Upstream
                    this.flag = true
                    if (upstream.subscribe(scope, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Executes the request on the client engine, returning execute's value either directly
            // or as the resumed result.
            23 -> {
                val engine = target as ClientEngine
                val flag = this.flag
                var outcome: Any?
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val job = engine.callContext().get(SharedObjects.jobKey) as TaskJob?
                    if (if (job != null) !job.isActive() else true) {
                        throw ClosedClientException("Client already closed", 0.toByte())
                    }
                    val request = argument as RequestSpec
                    this.flag = true
                    outcome = engine.execute(request, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Attaches the callback to the watch target and returns COROUTINE_SUSPENDED whatever
            // attach returns. A resume has no normal value: it rethrows a failure or reaches
            // Faults.nothingValue().
            25 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultKt.throwOnFailure(result)
                        Faults.nothingValue()
                    }
                    return null
                } else {
                    ResultKt.throwOnFailure(result)
                    val watchTarget = target as WatchTarget
                    val callback = argument as WatchCallback
                    this.flag = true
                    Watchers.attach(watchTarget, callback, this)
                }
                return suspended
            }
            // Sends the packet on the transport, which must be a BufferedTransport or the cast
            // throws. The packet is then released, on the direct path and on a successful resume
            // alike.
            26 -> {
                val packet = argument as Packet
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val transport = (target as Transport) as BufferedTransport
                    this.flag = true
                    if (transport.send(packet, this) === suspended) {
                        return suspended
                    }
                }
                // Skipped when send throws or resumes with a failure, because throwOnFailure
                // rethrows before this point.
                packet.release()
                return done
            }
            // Collects the hot stream into the ItemSink through a StreamCollector. If collect ever
            // returns, the body has no normal value and reaches Faults.nothingValue().
            27 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val stream: Stream = target as HotStream
                    val collector = StreamCollector(argument as ItemSink, 5.toByte())
                    this.flag = true
                    if (stream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Faults.nothingValue()
                return null
            }
            // Runs the captured block as a scroll on the holder's driver at UserInput priority.
            28 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val driver = (target as ScrollableHolder).driver
                    val block = argument as Function2<Any?, Any?, Any?>
                    this.flag = true
                    if (driver.scroll(MutatePriority.UserInput, block, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                // Launches an IdleBlock job in the incoming scope, awaits the Awaiter beside it,
                // and returns the awaited value.
                val flag = this.flag
                val job: TaskJob
                var awaited: Any?
                // The helper job is cancelled whether the await completes or fails
                if (flag) {
                    if (!flag) {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the job comes back from target, where the first step stored it.
                    job = target as TaskJob
                    try {
                        ResultKt.throwOnFailure(result)
                        awaited = result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    job = BuildersKt.launch(target as CoroutineScope, null, null, IdleBlock(2, null, 2.toByte()), 3)
                    try {
                        val awaiter = argument as Awaiter
                        // Stored before the await, so the resume path can still cancel the job.
                        target = job
                        this.flag = true
                        awaited = awaiter.await(this)
                        if (awaited === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // Reached after a direct or resumed successful await; the job is cancelled before
                // the awaited value is returned.
                job.cancel(null)
                return awaited
            }
        }
    }
}
