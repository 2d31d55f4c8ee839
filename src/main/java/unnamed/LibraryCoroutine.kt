/*
 * Runs one of seven suspendable bodies, chosen by kind, as a state machine. label records where a
 * body stopped, and receiver, firstArg and thirdArg hold the locals it needs after resuming.
 * invoke receives a scope and completion and calls create, which copies the captured arguments
 * into a fresh instance. For kinds 1, 3, 10 and 11, create also stores the scope in receiver. The
 * fresh instance's invokeSuspend then runs the body from label 0. Whenever a call returns
 * COROUTINE_SUSPENDED, the body has already set label and saved its locals, and it returns the
 * marker. The next resume enters the matching label branch and continues.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.SharingStarted
import kotlin.jvm.internal.Ref
import android.content.Context
import android.view.textclassifier.TextClassifier
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * Library coroutine bodies merged into AuthCoroutine (moved here from it): 1 a pointer-event loop, 2
 * launchSharing of shareIn/stateIn, 3 a frame loop, 7 and 8 the text classifier, 10 a session mutex, 11 a
 * channel collector. [kind] selects the body.
 */
class LibraryCoroutine : ContinuationImpl2, qp1 {
    /**
     * Resume point, 0 on a fresh instance. A value a body has no branch for leads to the message
     * about resume before invoke and a null return.
     */
    @JvmField
    var label: Byte = 0
    @JvmField
    val kind: Byte
    /**
     * thirdArg, firstArg and receiver double as saved locals. A body writes them just before
     * setting label and suspending, then reads them back in that label's branch, so their meaning
     * differs by kind and by label.
     */
    @JvmField
    var thirdArg: Any? = null
    @JvmField
    var firstArg: Any? = null
    /**
     * The main captured value of each kind; as a val it is the only argument slot no body
     * overwrites.
     */
    @JvmField
    val secondArg: Any?
    @JvmField
    var receiver: Any? = null


    /**
     * Kind 2 keeps its start mode in thirdArg, upstream in firstArg, the shared target in
     * secondArg and the initial value in receiver, which create passes on unchanged.
     */
    constructor(started: oc4, upstream: vh1, shared: bj4, initialValue: Any?, completion: np0) : super(2, completion) {
        kind = 2
        thirdArg = started
        firstArg = upstream
        secondArg = shared
        receiver = initialValue
    }

    constructor(captured: Any?, completion: np0, kind: Byte) : super(2, completion) {
        this.kind = kind
        secondArg = captured
    }

    constructor(first: Any?, second: Any?, completion: np0, kind: Byte) : super(2, completion) {
        this.kind = kind
        firstArg = first
        secondArg = second
    }

    /**
     * The Boolean only tells this overload apart from the three-argument one. Kinds 7 and 8 use it
     * so their value lands in receiver instead of firstArg.
     */
    constructor(receiverValue: Any?, second: Any?, completion: np0, kind: Byte, unused: Boolean) : super(2, completion) {
        this.kind = kind
        receiver = receiverValue
        secondArg = second
    }

    /**
     * Kind 10 keeps the initializer in thirdArg, the shared session reference in firstArg and the
     * block in secondArg.
     */
    constructor(initializer: cp1, current: AtomicReference<Any?>, block: qp1, completion: np0) : super(2, completion) {
        kind = 10
        thirdArg = initializer
        firstArg = current
        secondArg = block
    }

    /**
     * Kind 11's body. Each round reads target.a, then waits on target.f through C at label 1. It
     * then passes that saved target.a and the received tx4 to target.c at label 2, and repeats
     * while dr1.H(scope.b()) holds.
     */
    private fun collectFlowResult(result: Any?): Any? {
        val target = secondArg as vx4
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        val scope: mr0
        if (state == 0) {
            jt1.W(result)
            scope = receiver as mr0
        } else if (state == 1) {
            // On resume at label 1 the received value is result. The target.a value and owner
            // saved before the wait are restored, so the hand-off pairs the value received with
            // the one read before waiting.
            val pending = firstArg as j64
            val owner = thirdArg as vx4
            scope = receiver as mr0
            try {
                jt1.W(result)
                val value = result as tx4
                // Only the scope stays saved for label 2; thirdArg and firstArg are cleared
                // because the label-2 resume reads neither.
                receiver = scope
                thirdArg = null
                firstArg = null
                label = 2
                if (owner.c(pending, value, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // target.g is set to null before any exception from these try blocks is rethrown,
                // and again after the loop ends normally.
                target.g = null
                throw e
            }
        } else if (state == 2) {
            scope = receiver as mr0
            try {
                jt1.W(result)
            } catch (e: Throwable) {
                target.g = null
                throw e
            }
        } else {
            hk.p("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            while (dr1.H(scope.b())) {
                val current = target.a
                val channel = target.f
                receiver = scope
                thirdArg = target
                firstArg = current
                label = 1
                // A suspended marker from C means the value arrives later as result on a resume at
                // label 1.
                val next = channel.C(this)
                if (next === suspended) {
                    return suspended
                }
                val value = next as tx4
                receiver = scope
                thirdArg = null
                firstArg = null
                label = 2
                if (target.c(current, value, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            target.g = null
            throw e
        }
        target.g = null
        return Unit
    }

    /**
     * Builds the instance that actually runs, copying this one's captured slots. For kinds 1, 3,
     * 10 and 11 the incoming value goes to receiver, where label 0 reads it as the scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): np0 {
        val completion = completion as np0
        val kind = this.kind
        val captured = secondArg
        when (kind.toInt()) {
            1 -> {
                val lambda = LibraryCoroutine(captured as k81, completion, 1.toByte())
                lambda.receiver = value
                return lambda
            }
            // Kind 2 passes its stored initial value through and drops the incoming value.
            2 -> return LibraryCoroutine(thirdArg as oc4, firstArg as vh1, captured as bj4, receiver, completion)
            3 -> {
                val lambda = LibraryCoroutine(firstArg as v03, captured as w42, completion, 3.toByte())
                lambda.receiver = value
                return lambda
            }
            // Kinds 7 and 8 keep this instance's receiver (the owner or the j13) and ignore the
            // incoming value.
            7 -> return LibraryCoroutine(receiver as zp3, captured as qp1, completion, 7.toByte(), false)
            8 -> return LibraryCoroutine(receiver as j13, captured as qp1, completion, 8.toByte(), false)
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = LibraryCoroutine(thirdArg as cp1, firstArg as AtomicReference<Any?>, captured as qp1, completion)
                lambda.receiver = value
                return lambda
            }
            11 -> {
                val lambda = LibraryCoroutine(captured as vx4, completion, 11.toByte())
                lambda.receiver = value
                return lambda
            }
            else -> throw IllegalStateException("no library body of kind $kind")
        }
    }

    /**
     * The caller must pass an mr0 scope and an np0 completion, or these casts throw
     * ClassCastException; every kind then runs a fresh instance from create with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val scope = p1 as mr0
        val completion = p2 as np0
        when (kind.toInt()) {
            1 -> return (create(scope, completion) as LibraryCoroutine).invokeSuspend(unit)
            2 -> return (create(scope, completion) as LibraryCoroutine).invokeSuspend(unit)
            3 -> {
                (create(scope, completion) as LibraryCoroutine).invokeSuspend(unit)
                return suspended
            }
            7 -> return (create(scope, completion) as LibraryCoroutine).invokeSuspend(unit)
            8 -> return (create(scope, completion) as LibraryCoroutine).invokeSuspend(unit)
            10 -> return (create(scope, completion) as LibraryCoroutine).invokeSuspend(unit)
            11 -> return (create(scope, completion) as LibraryCoroutine).invokeSuspend(unit)
            else -> throw IllegalStateException("no library body of kind $kind")
        }
    }

    /** A fresh body starts by being resumed with Unit. */
    fun invokeSuspend(value: Unit): Any? = invokeSuspend(Result.success(value))

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        // A failure is replaced by ResultChecks.failure(it) rather than thrown here, so each body
        // meets it at its first jt1.W(result) call.
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        when (kind.toInt()) {
            // Kind 1 loops over steps. Step 0 waits for an event, and step 5 stores it and calls
            // node.c1 for an n71. Step 1 runs node.U0 with an x9 block. The else branch sends an
            // o71 to node.d1 and an l71 to node.b1. Step 3 calls node.b1 after a
            // CancellationException. On resume, label 1 maps to step 5, label 2 to step 1, label 3
            // to the else branch, and labels 4, 5 and 6 to step 0.
            1 -> {
                val node = secondArg as k81
                val suspended = COROUTINE_SUSPENDED
                val scope: mr0
                var eventSlot: vw3? = null
                var eventRef: vw3? = null
                var received: Any? = null
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        jt1.W(result)
                        scope = receiver as mr0
                        step = 0
                    }
                    1 -> {
                        eventSlot = firstArg as vw3
                        eventRef = thirdArg as vw3
                        scope = receiver as mr0
                        jt1.W(result)
                        received = result
                        step = 5
                    }
                    2 -> {
                        eventRef = thirdArg as vw3
                        scope = receiver as mr0
                        jt1.W(result)
                        step = 1
                    }
                    3 -> {
                        eventRef = thirdArg as vw3
                        scope = receiver as mr0
                        // A CancellationException seen on resume at label 3 becomes step 3 instead
                        // of propagating; labels 4 and 5 do the same.
                        step = try {
                            jt1.W(result)
                            4
                        } catch (e: CancellationException) {
                            3
                        }
                    }
                    4 -> {
                        scope = receiver as mr0
                        step = try {
                            jt1.W(result)
                            0
                        } catch (e: CancellationException) {
                            3
                        }
                    }
                    5 -> {
                        scope = receiver as mr0
                        step = try {
                            jt1.W(result)
                            0
                        } catch (e: CancellationException) {
                            3
                        }
                    }
                    6 -> {
                        scope = receiver as mr0
                        jt1.W(result)
                        step = 0
                    }
                    else -> {
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        // wait for the next event while the scope is active
                        0 -> {
                            // A false tg.E(scope) is the only way this body returns Unit; every
                            // other exit is a suspension or the bad-label null.
                            if (!tg.E(scope)) {
                                return Unit
                            }
                            // Each round allocates one vw3. eventSlot and eventRef name the same
                            // object, and it is saved in both firstArg and thirdArg across the
                            // label-1 suspension.
                            val slot = vw3()
                            eventSlot = slot
                            eventRef = slot
                            val channel = node.y
                            if (channel != null) {
                                receiver = scope
                                thirdArg = slot
                                firstArg = slot
                                label = 1
                                received = channel.C(this)
                                if (received === suspended) {
                                    return suspended
                                }
                            } else {
                                // With node.y null the slot receives null, which is no n71, so
                                // step 5 sends the round straight back to step 0.
                                received = null
                            }
                            step = 5
                        }
                        5 -> {
                            eventSlot!!.e = received as p71?
                            val event = eventRef!!.e
                            if (event is n71) {
                                receiver = scope
                                thirdArg = eventRef
                                firstArg = null
                                label = 2
                                if (node.c1(event, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                            } else {
                                step = 0
                            }
                        }
                        1 -> {
                            step = try {
                                // The x9 block captures the event holder and the node. When U0
                                // completes, the else branch reads the event again from the same
                                // eventRef.
                                val block = x9(eventRef, node, null, 11.toByte())
                                receiver = scope
                                thirdArg = eventRef
                                label = 3
                                if (node.U0(block, this) === suspended) {
                                    return suspended
                                }
                                4
                            } catch (e: CancellationException) {
                                3
                            }
                        }
                        // cancellation path
                        3 -> {
                            receiver = scope
                            thirdArg = null
                            label = 6
                            // After node.b1 the loop starts a new round at step 0 instead of
                            // ending, so a CancellationException caught from U0, d1 or b1 does not
                            // stop the body.
                            if (node.b1(this) === suspended) {
                                return suspended
                            }
                            step = 0
                        }
                        else -> {
                            // An event that is neither o71 nor l71 ends the round without any
                            // call.
                            step = try {
                                val event = eventRef!!.e
                                if (event is o71) {
                                    receiver = scope
                                    thirdArg = null
                                    label = 4
                                    if (node.d1(event, this) === suspended) {
                                        return suspended
                                    }
                                } else if (event is l71) {
                                    receiver = scope
                                    thirdArg = null
                                    label = 5
                                    if (node.b1(this) === suspended) {
                                        return suspended
                                    }
                                }
                                0
                            } catch (e: CancellationException) {
                                3
                            }
                        }
                    }
                }
            }
            // Kind 2 collects upstream into shared in the way its start mode chooses. Labels 1, 3
            // and 4 are the last suspension of their path, so resuming them only checks result and
            // returns Unit. Label 2 resumes after qg.J and falls through to collect at label 3.
            2 -> {
                val upstream = firstArg as vh1
                val shared = secondArg as bj4
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state == 1) {
                    jt1.W(result)
                    return Unit
                }
                if (state == 3 || state == 4) {
                    jt1.W(result)
                    return Unit
                }
                if (state == 2) {
                    jt1.W(result)
                } else if (state == 0) {
                    jt1.W(result)
                    val started = thirdArg as oc4
                    // Eagerly collects upstream straight away (label 1). Lazily waits for qg.J on the
                    // subscriptions with the check before collecting (labels 2 and 3). Any other
                    // mode hands its command flow to si.B (label 4).
                    if (started === SharingStarted.Eagerly) {
                        label = 1
                        if (upstream.a(shared, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    if (started !== SharingStarted.Lazily) {
                        // The command flow is started.a over shared.g(), passed through lx0.N. The
                        // x9 block captures upstream, shared and the initial value held in
                        // receiver, and si.B runs it against those commands.
                        val commands = lx0.N(started.a(shared.g()))
                        val block = x9(upstream, shared, receiver, null, 16.toByte())
                        label = 4
                        if (si.B(commands, block, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // For Lazily, qg.J runs on shared.g() with the qu check, and upstream.a starts
                    // at label 3 only after it returns.
                    val subscriptions: hl4 = shared.g()
                    val check = qu(2, null, 1.toByte())
                    label = 2
                    if (qg.J(subscriptions, check, this) === suspended) {
                        return suspended
                    }
                } else {
                    hk.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                label = 3
                if (upstream.a(shared, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Kind 3 repeats two steps. Step 0 builds an h8 frame from the captured v03 and w42,
            // the shared factor and the scope, and awaits it through lr1.M(context) at label 1.
            // Step 1 goes back to step 0 while factor is non-zero. When factor is 0.0, step 1
            // first runs qg.J at label 2 on a flow built from the scope.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val scope: mr0
                val factor: Ref.FloatRef
                var step: Int
                if (state == 0) {
                    jt1.W(result)
                    scope = receiver as mr0
                    // One FloatRef starting at 1.0 is kept in thirdArg across suspensions, so
                    // every frame and every zero check see the same object.
                    factor = Ref.FloatRef()
                    factor.element = 1.0f
                    step = 0
                } else if (state == 1) {
                    factor = thirdArg as Ref.FloatRef
                    scope = receiver as mr0
                    jt1.W(result)
                    step = 1
                } else if (state == 2) {
                    factor = thirdArg as Ref.FloatRef
                    scope = receiver as mr0
                    jt1.W(result)
                    step = 0
                } else {
                    hk.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                while (true) {
                    if (step != 0) {
                        // For example, factor 1.0 goes straight to the next frame, while factor
                        // 0.0 waits on the qg.J check before it.
                        if (factor.element != 0.0f) {
                            step = 0
                            continue
                        }
                        val flow = b24.L(y7(scope, 27.toByte()))
                        val check = v42(2, null, 0.toByte())
                        receiver = scope
                        thirdArg = factor
                        label = 2
                        if (qg.J(flow, check, this) !== suspended) {
                            step = 0
                            continue
                        }
                    } else {
                        val valueState = firstArg as v03
                        val target = secondArg as w42
                        val frame = h8(valueState, target, factor, scope)
                        receiver = scope
                        thirdArg = factor
                        label = 1
                        // Before awaiting, a context holding an element for h12.G makes the body
                        // call hk.l and return null.
                        if (context.v(h12.G) != null) {
                            hk.l()
                            return null
                        }
                        if (lr1.M(context).a(frame, this) !== suspended) {
                            step = 1
                            continue
                        }
                    }
                    return suspended
                }
            }
            // Kind 7 obtains a TextClassifier between mutex.e and mutex.g(null). It then runs an
            // o63 task built from that classifier and secondArg under b24.R with 200
            // ba1.MILLISECONDS, and returns that task's result.
            7 -> {
                val unit = ba1.MILLISECONDS
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state == 3) {
                    jt1.W(result)
                    // Label 3 is the body's last call, so its result becomes the body's result as
                    // is.
                    return result
                }
                val mutex: j13
                val classifier: TextClassifier?
                if (state == 2) {
                    mutex = thirdArg as j13
                    classifier = try {
                        jt1.W(result)
                        result as TextClassifier?
                    } catch (e: Throwable) {
                        mutex.g(null)
                        throw e
                    }
                } else {
                    val owner: zp3
                    if (state == 1) {
                        owner = firstArg as zp3
                        mutex = thirdArg as j13
                        jt1.W(result)
                    } else if (state == 0) {
                        jt1.W(result)
                        owner = receiver as zp3
                        mutex = owner.e
                        thirdArg = mutex
                        firstArg = owner
                        label = 1
                        if (mutex.e(this) === suspended) {
                            return suspended
                        }
                    } else {
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    classifier = try {
                        val existing = owner.f
                        // owner.f is reused when non-null and not destroyed. Otherwise a us block
                        // on owner runs under b24.R with 300 milliseconds, and its result, which
                        // may be null, becomes the classifier.
                        if (existing != null && !existing.isDestroyed) {
                            existing
                        } else {
                            val timeout = mf.e0(300L, unit)
                            val block = us(owner, null, 10.toByte())
                            thirdArg = mutex
                            firstArg = null
                            label = 2
                            val created = b24.R(yh.V(timeout), block, this)
                            if (created === suspended) {
                                return suspended
                            }
                            created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        mutex.g(null)
                        throw e
                    }
                }
                // mutex.g(null) runs before the 200 ms task starts, so the task runs only after
                // that call.
                mutex.g(null)
                val timeout = mf.e0(200L, unit)
                val task = o63(classifier, secondArg as qp1, null, 5.toByte())
                thirdArg = null
                firstArg = null
                label = 3
                val value = b24.R(yh.V(timeout), task, this)
                if (value !== suspended) {
                    return value
                }
                return suspended
            }
            // Kind 8 wraps the captured block as an o63 task and runs it through tg.t between
            // mutex.e and mutex.g(null), then returns Unit.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val mutex: j13
                if (state == 2) {
                    mutex = thirdArg as j13
                    try {
                        jt1.W(result)
                    } catch (e: Throwable) {
                        mutex.g(null)
                        throw e
                    }
                } else {
                    val block: qp1
                    if (state == 1) {
                        // Across the label-1 suspension the block sits in firstArg, stored as
                        // ContinuationImpl2 and cast back here.
                        block = (firstArg as ContinuationImpl2) as qp1
                        mutex = thirdArg as j13
                        jt1.W(result)
                    } else if (state == 0) {
                        jt1.W(result)
                        mutex = receiver as j13
                        block = secondArg as qp1
                        thirdArg = mutex
                        firstArg = block as ContinuationImpl2
                        label = 1
                        if (mutex.e(this) === suspended) {
                            return suspended
                        }
                    } else {
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A throw from tg.t, or from resuming at label 2, calls mutex.g(null) before
                    // rethrowing.
                    val outcome = try {
                        val task = o63(block, null, 6.toByte())
                        thirdArg = mutex
                        firstArg = null
                        label = 2
                        tg.t(task, this)
                    } catch (e: Throwable) {
                        mutex.g(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                mutex.g(null)
                return Unit
            }
            // Kind 10 builds a pa4 session from dr1.B(scope.b()) and the initializer's f(scope),
            // then swaps it into current. If there was a previous session, it waits with dr1.q on
            // that session's job. It then runs the block with session.b and returns the block's
            // value.
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val current = firstArg as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val session: pa4
                var value: Any? = null
                if (state == 2) {
                    session = receiver as pa4
                    try {
                        jt1.W(result)
                        value = result
                    } catch (e: Throwable) {
                        // compareAndSet is retried only while current still holds this session.
                        // For example, if another run has already swapped in its own session,
                        // get() returns that one and the loop exits without clearing it.
                        while (!current.compareAndSet(session, null) && current.get() === session) {
                        }
                        throw e
                    }
                } else {
                    if (state == 1) {
                        session = receiver as pa4
                        jt1.W(result)
                    } else if (state == 0) {
                        jt1.W(result)
                        val scope = receiver as mr0
                        session = pa4(dr1.B(scope.b()), (thirdArg as cp1).f(scope))
                        // getAndSet installs the new session before any wait, so a run started
                        // later sees this session as its previous one.
                        val previous = current.getAndSet(session) as pa4?
                        if (previous != null) {
                            val job = previous.a
                            receiver = session
                            label = 1
                            // The block does not start until dr1.q on the previous job has
                            // returned or resumed at label 1.
                            if (dr1.q(job, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        val block = secondArg as qp1
                        val input = session.b
                        receiver = session
                        label = 2
                        value = block.invoke(input, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        while (!current.compareAndSet(session, null) && current.get() === session) {
                        }
                        throw e
                    }
                }
                // clear the reference only while it still holds this session
                while (!current.compareAndSet(session, null) && current.get() === session) {
                }
                return value
            }
            // Kind 11's loop lives in collectFlowResult, which uses this instance's label and
            // saved slots.
            11 -> return collectFlowResult(result)
            else -> throw IllegalStateException("no library body of kind $kind")
        }
    }
}
