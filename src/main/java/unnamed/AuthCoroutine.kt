package unnamed

import kotlin.coroutines.Continuation
import android.content.Context
import android.view.textclassifier.TextClassifier
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * Suspend lambda that shares one class for several coroutine bodies; [kind] selects the body.
 */
class AuthCoroutine : qm4, qp1 {
    /**
     * Resume point of the current body. Each body saves its locals into thirdArg, firstArg and
     * receiver before suspending and restores them from there according to this value.
     */
    @JvmField
    var label: Byte = 0
    /**
     * Fixed at construction and copied by create, so a resumed instance always runs the same body.
     */
    @JvmField
    val kind: Byte
    /**
     * The meaning of thirdArg, firstArg and receiver varies by kind. Within a body they hold the
     * locals that must survive a suspension.
     */
    @JvmField
    var thirdArg: Any? = null
    @JvmField
    var firstArg: Any? = null
    @JvmField
    val secondArg: Any?
    @JvmField
    var receiver: Any? = null

    /**
     * Used only for kind 2. receiver carries the initial value into create's copy.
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
     * unused only distinguishes this signature from the two-argument constructor above. Its value
     * is never read.
     */
    constructor(receiverValue: Any?, second: Any?, completion: np0, kind: Byte, unused: Boolean) : super(2, completion) {
        this.kind = kind
        receiver = receiverValue
        secondArg = second
    }

    constructor(first: Any?, receiverValue: Any?, second: Any?, completion: np0, kind: Byte) : super(2, completion) {
        this.kind = kind
        firstArg = first
        receiver = receiverValue
        secondArg = second
    }

    /**
     * Used only for kind 10. The shared AtomicReference is passed to every instance, so concurrent
     * runs see each other's sessions.
     */
    constructor(initializer: cp1, current: AtomicReference<Any?>, block: qp1, completion: np0) : super(2, completion) {
        kind = 10
        thirdArg = initializer
        firstArg = current
        secondArg = block
    }

    /**
     * Returns null on success, or otherwise an error string. Label 0 builds and sends the request,
     * 1 resumes with the response, and 2 resumes with its body text. Scope, user id and response
     * are parked in receiver, thirdArg and firstArg so a resume can restore them.
     */
    private fun exchangeGoogleIdToken(result: Any?): Any? {
        val idToken = secondArg as String
        val scope = receiver as mr0
        val state = label.toInt()
        val suspended = nr0.COROUTINE_SUSPENDED
        val response: l12
        val userId: String
        val text: Any?
        if (state == 2) {
            response = firstArg as l12
            userId = thirdArg as String
            jt1.W(result)
            text = result
        } else {
            val executed: Any?
            if (state == 1) {
                userId = thirdArg as String
                // CancellationException is rethrown first, so cancellation is never turned into a
                // "Network error: " string by the general Exception branch.
                executed = try {
                    jt1.W(result)
                    result
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return d03.p("Network error: ", e.message)
                }
            } else if (state == 0) {
                jt1.W(result)
                // Without a signed-in user, this returns before any network call.
                userId = SessionManager.getCurrentUserId() ?: return "not-signed-in"
                val profile = SessionManager.userState.value as? UserProfile
                var expectedEmail: String? = profile?.email
                // A blank profile e-mail is treated the same as a missing one.
                if (expectedEmail == null || hk4.q0(expectedEmail)) {
                    expectedEmail = null
                }
                // The e-mail claim is read from the token's payload segment.
                val parts = hk4.E0(idToken, charArrayOf('.'))
                // The claim is read only from a token with exactly three '.'-separated segments.
                // Any other shape leaves tokenEmail null.
                val tokenEmail: String?
                if (parts.size == 3) {
                    val decoded: Any? = try {
                        val urlDecoder = Base64.getUrlDecoder()
                        val payload = parts[1] as String
                        // Base64 URL payloads drop their trailing '=' padding, so it is restored
                        // to a multiple of four before decoding. A 10-character payload gets (4 -
                        // 2) % 4 = 2 '=' signs, and a 12-character one gets (4 - 0) % 4 = 0.
                        val padding = ok4.V((4 - payload.length % 4) % 4, "=")
                        val bytes = urlDecoder.decode(StringBuilder(payload).append(padding).toString())
                        String(bytes, ya0.a)
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                    // A payload that fails to decode ends as a null payloadJson and a null
                    // tokenEmail. The account check is then skipped rather than failed.
                    val payloadJson = (if (decoded is Result<*>) null else decoded) as String?
                    if (payloadJson != null) {
                        val parsed: Any? = try {
                            r92.h(JsonParsers.json.c(payloadJson))
                        } catch (e: Throwable) {
                            Result.failure<Any?>(e)
                        }
                        val claims = (if (parsed is Result<*>) null else parsed) as ja2?
                        if (claims != null) {
                            val emailClaim = claims.get("email")
                            val primitive = emailClaim as? oa2
                            val claimed = primitive?.a()
                            tokenEmail = if (claimed == null || hk4.q0(claimed)) null else claimed
                        } else {
                            tokenEmail = null
                        }
                    } else {
                        tokenEmail = null
                    }
                } else {
                    tokenEmail = null
                }
                // A mismatch is reported only when both addresses are known, and the comparison
                // ignores case. If either address is missing, the server's answer decides the
                // result.
                if (expectedEmail != null && tokenEmail != null && !tokenEmail.equals(expectedEmail, ignoreCase = true)) {
                    return "wrong-google-account"
                }
                val fields = LinkedHashMap<String, q92>()
                d03.k("google", fields, "provider")
                d03.k(idToken, fields, "id_token")
                val body = ja2(fields)
                executed = try {
                    val client = SessionManager.httpClient
                    val url = ApiConfig.baseUrl + "/token?grant_type=id_token"
                    val request = a12()
                    request.c(j02.c)
                    v15.c(request.a, url)
                    b24.x(request, "apikey", ApiConfig.apiKey)
                    br1.p(request, qn0.a)
                    request.d = body.toString()
                    val bodyClass = zw3.a(String::class.java)
                    var bodyType: k05? = null
                    try {
                        bodyType = zw3.c(String::class.java)
                    } catch (e: Throwable) {
                        // the body type stays unresolved
                    }
                    request.a(e05(bodyClass, false, bodyType))
                    request.c(j02.c)
                    val statement = o52(request, client)
                    // These fields must be written before the call that may suspend, because state
                    // 1 reads userId back from thirdArg.
                    receiver = scope
                    thirdArg = userId
                    firstArg = null
                    label = 1
                    val sent = statement.B(this)
                    if (sent === suspended) {
                        return suspended
                    }
                    sent
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return d03.p("Network error: ", e.message)
                }
            } else {
                hk.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            response = try {
                executed as l12
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return d03.p("Network error: ", e.message)
            }
            receiver = scope
            thirdArg = userId
            // The response is kept in firstArg because state 2 needs its status after the body
            // text arrives.
            firstArg = response
            label = 2
            text = lr1.C(response, ya0.a, this)
            if (text === suspended) {
                return suspended
            }
        }
        val body = text as String
        // Status 400 and 401 go straight to "wrong-google-account". Other failures return the
        // server's message, or one built from the status code.
        if (response.f().e != 400 && response.f().e != 401) {
            if (!mr1.J(response.f())) {
                val message = SessionManager.extractErrorMessage(body)
                return message ?: d03.n(response.f().e, "Couldn't confirm your Google account (", ").")
            }
            val parsed: Any? = try {
                val user = r92.h(SessionManager.json.c(body)).get("user") as? ja2
                if (user != null) SessionManager.getJsonString(user, "id") else null
            } catch (e: Throwable) {
                Result.failure<Any?>(e)
            }
            // Success (null) requires x72.e to accept the user id returned by the server against
            // the signed-in user id. A body that fails to parse, or has no user object, falls
            // through to "wrong-google-account".
            if (x72.e((if (parsed is Result<*>) null else parsed) as String?, userId)) {
                return null
            }
        }
        return "wrong-google-account"
    }

    /**
     * Receives from target.f and passes each value with the prior target.a to target.c while
     * dr1.H(scope.b()) holds. Label 1 resumes after the receive, and 2 after target.c. target.g is
     * set to null on every exit except suspension.
     */
    private fun collectFlowResult(result: Any?): Any? {
        val target = secondArg as vx4
        val state = label.toInt()
        val suspended = nr0.COROUTINE_SUSPENDED
        val scope: mr0
        if (state == 0) {
            jt1.W(result)
            scope = receiver as mr0
        } else if (state == 1) {
            val pending = firstArg as j64
            val owner = thirdArg as vx4
            scope = receiver as mr0
            try {
                jt1.W(result)
                val value = result as tx4
                receiver = scope
                thirdArg = null
                firstArg = null
                label = 2
                if (owner.c(pending, value, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // A failure in either resume state also clears target.g before propagating.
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
                // target.a is captured before the receive suspends, so target.c gets the value it
                // held before the next item arrived.
                firstArg = current
                label = 1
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
        return l25.a
    }

    /**
     * Builds a fresh instance for each invocation from the captured arguments. Kinds 0, 1, 3, 6,
     * 10 and 11 take the new scope as receiver, while the others carry their own receiver over.
     * Every kind above 11 is built as 12.
     */
    override fun create(value: Any?, completion: Continuation<*>): np0 {
        val completion = completion as np0
        val kind = this.kind
        val captured = secondArg
        when (kind.toInt()) {
            0 -> {
                val lambda = AuthCoroutine(firstArg as ConversationController, captured as Conversation, completion, 0.toByte())
                lambda.receiver = value
                return lambda
            }
            1 -> {
                val lambda = AuthCoroutine(captured as k81, completion, 1.toByte())
                lambda.receiver = value
                return lambda
            }
            2 -> return AuthCoroutine(thirdArg as oc4, firstArg as vh1, captured as bj4, receiver, completion)
            3 -> {
                val lambda = AuthCoroutine(firstArg as v03, captured as w42, completion, 3.toByte())
                lambda.receiver = value
                return lambda
            }
            4 -> return AuthCoroutine(firstArg as String, receiver as String, captured as String, completion, 4.toByte())
            5 -> return AuthCoroutine(receiver as SessionHolder, captured as String, completion, 5.toByte(), false)
            6 -> {
                val lambda = AuthCoroutine(captured as String, completion, 6.toByte())
                lambda.receiver = value
                return lambda
            }
            7 -> return AuthCoroutine(receiver as zp3, captured as qp1, completion, 7.toByte(), false)
            8 -> return AuthCoroutine(receiver as j13, captured as qp1, completion, 8.toByte(), false)
            9 -> return AuthCoroutine(firstArg as Context, receiver as DataRequest, captured as v03, completion, 9.toByte())
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = AuthCoroutine(thirdArg as cp1, firstArg as AtomicReference<Any?>, captured as qp1, completion)
                lambda.receiver = value
                return lambda
            }
            11 -> {
                val lambda = AuthCoroutine(captured as vx4, completion, 11.toByte())
                lambda.receiver = value
                return lambda
            }
            else -> return AuthCoroutine(receiver as SavedLocation?, captured as Context, completion, 12.toByte(), false)
        }
    }

    /**
     * Kinds 3 and 9 discard the body's return value and always report COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val suspended = nr0.COROUTINE_SUSPENDED
        val unit = l25.a
        val scope = p1 as mr0
        val completion = p2 as np0
        when (kind.toInt()) {
            0 -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
            1 -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
            2 -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
            3 -> {
                (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
                return suspended
            }
            4 -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
            5 -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
            6 -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
            7 -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
            8 -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
            9 -> {
                (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
                return suspended
            }
            10 -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
            11 -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
            else -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
        }
    }

    /** A fresh body starts by being resumed with Unit. */
    fun invokeSuspend(value: Unit): Any? = invokeSuspend(Result.success(value))

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        when (kind.toInt()) {
            0 -> {
                val conversation = secondArg as Conversation
                val messages = conversation.messages
                val controller = firstArg as ConversationController
                val scope = receiver as mr0
                val suspended = nr0.COROUTINE_SUSPENDED
                val state = label.toInt()
                val target: ConversationController
                val outcome: Any?
                if (state == 2) {
                    target = thirdArg as ConversationController
                    outcome = try {
                        jt1.W(result)
                        ConversationId((result as ConversationId).value)
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                } else {
                    if (state == 1) {
                        jt1.W(result)
                    } else if (state == 0) {
                        jt1.W(result)
                        receiver = scope
                        label = 1
                        // Active work is cancelled before the controller's state is replaced, so
                        // it cannot write into the new conversation.
                        if (controller.cancelActive(this) === suspended) {
                            return suspended
                        }
                    } else {
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val activeId = controller.conversationId
                    val store = controller.store
                    if (activeId != null) {
                        // The old id is removed from the store only when one was active.
                        store.activeConversations.remove(activeId)
                    }
                    controller.cache.clear()
                    controller.conversation = conversation
                    val messagesState = controller.messagesState
                    val displayMessages = ArrayList<Any?>(xe0.i0(messages, 10))
                    val iterator = messages.iterator()
                    while (iterator.hasNext()) {
                        displayMessages.add(ConversationController.toDisplayMessage(iterator.next() as ConversationMessage))
                    }
                    messagesState.k(null, displayMessages)
                    controller.errorState.j(null)
                    controller.statusState.j(qz4.c)
                    // Loading is set to true here and back to false at 425, whether starting the
                    // conversation succeeds or fails.
                    controller.loadingState.k(null, true)
                    controller.inputState.k(null, "")
                    controller.extrasState.k(null, mc1.e)
                    target = controller
                    outcome = try {
                        val requestMessages = ConversationController.toRequestMessages(messages)
                        // receiver is cleared because state 2 needs only the controller kept in
                        // thirdArg.
                        receiver = null
                        thirdArg = controller
                        label = 2
                        val id: Any? = store.startConversation(requestMessages)
                        if (id === suspended) {
                            return suspended
                        }
                        ConversationId(id as String)
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                }
                // A failed start is held as a failed Result and ends as a null conversationId.
                val id = (if (outcome is Result<*>) null else outcome) as ConversationId?
                target.conversationId = id?.value
                val loadingState = controller.loadingState
                loadingState.k(null, false)
                return l25.a
            }
            1 -> {
                val node = secondArg as k81
                val suspended = nr0.COROUTINE_SUSPENDED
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
                        step = try {
                            jt1.W(result)
                            4
                        } catch (e: CancellationException) {
                            // A CancellationException raised on resume is routed to step 3 instead
                            // of propagating, so node.b1 runs before waiting again.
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
                // Step 0 waits for an event, 5 stores and dispatches it, 1 runs the follow-up
                // block, 4 handles o71 or l71, and 3 is the cancellation path. Every path returns
                // to step 0, and the loop ends only when tg.E(scope) is false.
                while (true) {
                    when (step) {
                        // wait for the next event while the scope is active
                        0 -> {
                            if (!tg.E(scope)) {
                                return l25.a
                            }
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
                                received = null
                            }
                            step = 5
                        }
                        5 -> {
                            // eventSlot and eventRef are the same object created at 501, so the
                            // event stored here is the one read back on the next line.
                            eventSlot!!.e = received as p71?
                            val event = eventRef!!.e
                            // Only an n71 event triggers node.c1 and the follow-up block. Anything
                            // else, including null, goes back to waiting.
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
                            if (node.b1(this) === suspended) {
                                return suspended
                            }
                            step = 0
                        }
                        else -> {
                            step = try {
                                val event = eventRef!!.e
                                // An o71 event goes to node.d1 and an l71 event to node.b1. Any
                                // other event is ignored, and all of them return to step 0.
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
            2 -> {
                val upstream = firstArg as vh1
                val shared = secondArg as bj4
                val suspended = nr0.COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state == 1) {
                    jt1.W(result)
                    return l25.a
                }
                if (state == 3 || state == 4) {
                    jt1.W(result)
                    return l25.a
                }
                if (state == 2) {
                    jt1.W(result)
                } else if (state == 0) {
                    jt1.W(result)
                    val started = thirdArg as oc4
                    // nc4.a collects upstream straight away (label 1). nc4.b waits for qg.J on the
                    // subscriptions with the check before collecting (labels 2 and 3). Any other
                    // mode hands its command flow to si.B (label 4).
                    if (started === nc4.a) {
                        label = 1
                        if (upstream.a(shared, this) === suspended) {
                            return suspended
                        }
                        return l25.a
                    }
                    if (started !== nc4.b) {
                        val commands = lx0.N(started.a(shared.g()))
                        val block = x9(upstream, shared, receiver, null, 16.toByte())
                        label = 4
                        if (si.B(commands, block, this) === suspended) {
                            return suspended
                        }
                        return l25.a
                    }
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
                return l25.a
            }
            3 -> {
                val suspended = nr0.COROUTINE_SUSPENDED
                val state = label.toInt()
                val scope: mr0
                val factor: sw3
                var step: Int
                if (state == 0) {
                    jt1.W(result)
                    scope = receiver as mr0
                    factor = sw3()
                    // factor starts at 1.0. Step 1 goes straight back to step 0 while factor is
                    // non-zero, and waits on qg.J only when it is 0.
                    factor.e = 1.0f
                    step = 0
                } else if (state == 1) {
                    factor = thirdArg as sw3
                    scope = receiver as mr0
                    jt1.W(result)
                    step = 1
                } else if (state == 2) {
                    factor = thirdArg as sw3
                    scope = receiver as mr0
                    jt1.W(result)
                    step = 0
                } else {
                    hk.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                while (true) {
                    if (step != 0) {
                        if (factor.e != 0.0f) {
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
                        // If the context holds an h12.G element, hk.l() runs and the body returns
                        // null without scheduling the frame.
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
            // Email/password sign-in. The URL comes from firstArg, the email from receiver and the
            // password from secondArg. Label 1 resumes with the response, 2 with the body text,
            // and 3 after the session is saved.
            4 -> {
                val email = receiver as String
                val suspended = nr0.COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state == 3) {
                    jt1.W(result)
                    return SignInSuccess
                }
                val response: l12
                val text: Any?
                if (state == 2) {
                    response = thirdArg as l12
                    jt1.W(result)
                    text = result
                } else {
                    val executed: Any?
                    if (state == 1) {
                        executed = try {
                            jt1.W(result)
                            result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return SignInError(d03.p("Network error: ", e.message))
                        }
                    } else if (state == 0) {
                        jt1.W(result)
                        val password = secondArg as String
                        val fields = LinkedHashMap<String, q92>()
                        d03.k(email, fields, "email")
                        d03.k(password, fields, "password")
                        val body = ja2(fields)
                        executed = try {
                            val client = SessionManager.httpClient
                            val url = firstArg as String
                            val request = a12()
                            request.c(j02.c)
                            v15.c(request.a, url)
                            b24.x(request, "apikey", ApiConfig.apiKey)
                            br1.p(request, qn0.a)
                            request.d = body.toString()
                            val bodyClass = zw3.a(String::class.java)
                            var bodyType: k05? = null
                            try {
                                bodyType = zw3.c(String::class.java)
                            } catch (e: Throwable) {
                                // the body type stays unresolved
                            }
                            request.a(e05(bodyClass, false, bodyType))
                            request.c(j02.c)
                            val statement = o52(request, client)
                            thirdArg = null
                            label = 1
                            val sent = statement.B(this)
                            if (sent === suspended) {
                                return suspended
                            }
                            sent
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return SignInError(d03.p("Network error: ", e.message))
                        }
                    } else {
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    response = try {
                        executed as l12
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return SignInError(d03.p("Network error: ", e.message))
                    }
                    thirdArg = response
                    label = 2
                    text = lr1.C(response, ya0.a, this)
                    if (text === suspended) {
                        return suspended
                    }
                }
                val body = text as String
                if (!mr1.J(response.f())) {
                    val message = SessionManager.extractErrorMessage(body)
                    val error = message ?: d03.n(response.f().e, "Sign-in failed (", ")")
                    val parsed: Any? = try {
                        r92.h(SessionManager.json.c(body))
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                    val json = (if (parsed is Result<*>) null else parsed) as ja2?
                    var errorCode: Any? = null
                    if (json != null) {
                        errorCode = SessionManager.getJsonString(json, "error_code")
                    }
                    if (errorCode == null) {
                        // A missing error_code becomes "" so the comparison below is a plain
                        // string check.
                        errorCode = ""
                    }
                    // The result is "needs confirmation" when the server's error_code is
                    // "email_not_confirmed", or when hk4.e0 finds "not confirmed" in the
                    // lowercased message. All other failures become SignInError.
                    if (errorCode != "email_not_confirmed") {
                        // Locale.ROOT keeps the lowercase mapping independent of the device
                        // locale.
                        val lowered = error.lowercase(Locale.ROOT)
                        if (!hk4.e0(lowered, "not confirmed", false)) {
                            return SignInError(error)
                        }
                    }
                    return SignInNeedsConfirmation(email)
                }
                val session = SessionManager.parseSession(body, email, "email")
                // A successful response without an access token is treated as unconfirmed, and
                // nothing is saved.
                if (!session.hasAccessToken()) {
                    return SignInNeedsConfirmation(email)
                }
                thirdArg = null
                label = 3
                // The session is saved before SignInSuccess is returned. State 3 only reports that
                // success after the save resumes.
                if (SessionManager.saveSession(session, this) === suspended) {
                    return suspended
                }
                return SignInSuccess
            }
            // Password change. It returns null on success, or otherwise a message taken from the
            // error body or built from the status code.
            5 -> {
                val session = (receiver as SessionHolder).session
                val suspended = nr0.COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state == 3) {
                    jt1.W(result)
                    return null
                }
                val response: l12
                val text: Any?
                if (state == 2) {
                    response = thirdArg as l12
                    jt1.W(result)
                    text = result
                } else {
                    val executed: Any?
                    if (state == 1) {
                        executed = try {
                            jt1.W(result)
                            result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return d03.p("Network error: ", e.message)
                        }
                    } else if (state == 0) {
                        jt1.W(result)
                        val password = secondArg as String
                        val fields = LinkedHashMap<String, q92>()
                        d03.k(password, fields, "password")
                        val body = ja2(fields)
                        executed = try {
                            val client = SessionManager.httpClient
                            val url = ApiConfig.baseUrl + "/user"
                            val request = a12()
                            request.c(j02.d)
                            v15.c(request.a, url)
                            b24.x(request, "apikey", ApiConfig.apiKey)
                            // The request is authorised with the access token of the current
                            // session.
                            b24.x(request, "Authorization", "Bearer " + session.accessToken)
                            br1.p(request, qn0.a)
                            request.d = body.toString()
                            val bodyClass = zw3.a(String::class.java)
                            var bodyType: k05? = null
                            try {
                                bodyType = zw3.c(String::class.java)
                            } catch (e: Throwable) {
                                // the body type stays unresolved
                            }
                            request.a(e05(bodyClass, false, bodyType))
                            request.c(j02.d)
                            val statement = o52(request, client)
                            thirdArg = null
                            firstArg = null
                            label = 1
                            val sent = statement.B(this)
                            if (sent === suspended) {
                                return suspended
                            }
                            sent
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return d03.p("Network error: ", e.message)
                        }
                    } else {
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    response = try {
                        executed as l12
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return d03.p("Network error: ", e.message)
                    }
                    // On success the body is never read. The session held by SessionHolder is
                    // saved, and null means the change succeeded.
                    if (mr1.J(response.f())) {
                        thirdArg = null
                        firstArg = null
                        label = 3
                        if (SessionManager.saveSession(session, this) === suspended) {
                            return suspended
                        }
                        return null
                    }
                    thirdArg = response
                    firstArg = SessionManager
                    label = 2
                    text = lr1.C(response, ya0.a, this)
                    if (text === suspended) {
                        return suspended
                    }
                }
                val body = text as String
                val message = SessionManager.extractErrorMessage(body)
                return message ?: d03.n(response.f().e, "Couldn't change your password (", ").")
            }
            6 -> return exchangeGoogleIdToken(result)
            7 -> {
                val unit = ba1.MILLISECONDS
                val suspended = nr0.COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state == 3) {
                    jt1.W(result)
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
                        // Every exit after the lock is taken, whether normal or thrown, calls
                        // mutex.g(null).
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
                        // A cached classifier is reused unless it is destroyed. Otherwise a new
                        // one is created under a 300 ms bound while the lock is still held.
                        if (existing != null && !existing.isDestroyed) {
                            existing
                        } else {
                            // The creation bound is mf.e0(300L, MILLISECONDS), and the task bound
                            // at 970 is 200 milliseconds.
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
                // The lock is released before the 200 ms task runs, so classification does not
                // hold owner.e.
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
            8 -> {
                val suspended = nr0.COROUTINE_SUSPENDED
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
                        block = (firstArg as qm4) as qp1
                        mutex = thirdArg as j13
                        jt1.W(result)
                    } else if (state == 0) {
                        jt1.W(result)
                        mutex = receiver as j13
                        block = secondArg as qp1
                        thirdArg = mutex
                        firstArg = block as qm4
                        label = 1
                        if (mutex.e(this) === suspended) {
                            return suspended
                        }
                    } else {
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val outcome = try {
                        val task = o63(block, null, 6.toByte())
                        thirdArg = mutex
                        firstArg = null
                        label = 2
                        tg.t(task, this)
                    } catch (e: Throwable) {
                        // The lock taken in state 0 is released whether the task completes or
                        // throws.
                        mutex.g(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                mutex.g(null)
                return l25.a
            }
            // Repeats fetch, store and cache, then wait, for as long as the coroutine runs. Label
            // 1 resumes with fetched data, and 2 after the wait.
            9 -> {
                val request = receiver as DataRequest
                val dataState = secondArg as v03
                val suspended = nr0.COROUTINE_SUSPENDED
                var fetched: Any? = null
                var target: v03? = null
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        jt1.W(result)
                        step = 0
                    }
                    1 -> {
                        target = thirdArg as v03
                        jt1.W(result)
                        fetched = result
                        step = 1
                    }
                    2 -> {
                        jt1.W(result)
                        step = 0
                    }
                    else -> {
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (step != 0) {
                        // A null fetch result keeps the value already in dataState.
                        var data = fetched as RemoteData?
                        if (data == null) {
                            data = dataState.value as RemoteData?
                        }
                        // target is dataState itself (set at 1083), so this writes the refreshed
                        // value back into the state.
                        target!!.value = data
                        val current = dataState.value as RemoteData?
                        if (current != null) {
                            // The cache receives the value now in dataState and is skipped only
                            // when both the fetched and the previous values are null.
                            RemoteDataRepository.cache.put(RemoteDataRepository.cacheKey(request), current)
                        }
                        thirdArg = null
                        label = 2
                        // refresh every two minutes
                        if (yh.w(120000L, this) !== suspended) {
                            step = 0
                            continue
                        }
                    } else {
                        val appContext = firstArg as Context
                        val current = dataState.value as RemoteData?
                        val callback = StateUpdateLambda(dataState, 0.toByte())
                        thirdArg = dataState
                        label = 1
                        // The current value and a callback on dataState are passed in, so the
                        // fetch can start from, and update, the shown data.
                        fetched = RemoteDataRepository.fetch(appContext, request, current, callback, this)
                        if (fetched !== suspended) {
                            target = dataState
                            step = 1
                            continue
                        }
                    }
                    return suspended
                }
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val current = firstArg as AtomicReference<Any?>
                val suspended = nr0.COROUTINE_SUSPENDED
                val state = label.toInt()
                val session: pa4
                var value: Any? = null
                if (state == 2) {
                    session = receiver as pa4
                    try {
                        jt1.W(result)
                        value = result
                    } catch (e: Throwable) {
                        // A failing block also clears the shared reference, so its session is not
                        // left installed. The loop keeps retrying only while the reference still
                        // holds this session.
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
                        // The session pairs dr1.B(scope.b()) with the value cp1 produces for this
                        // scope. The block receives the second part, session.b.
                        session = pa4(dr1.B(scope.b()), (thirdArg as cp1).f(scope))
                        // Installing the new session first means any later caller sees it. The
                        // previous session's job (previous.a) is then handed to dr1.q before this
                        // block runs.
                        val previous = current.getAndSet(session) as pa4?
                        if (previous != null) {
                            val job = previous.a
                            receiver = session
                            label = 1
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
            11 -> return collectFlowResult(result)
            else -> {
                val suspended = nr0.COROUTINE_SUSPENDED
                val state = label.toInt()
                var timestamp: Long? = null
                var coordinates: Coordinates? = null
                var locationRef: vw3? = null
                val fetched: Any?
                val useCurrentLocation: Boolean
                // Saved coordinates are fetched directly (label 1). Without them, the current
                // location is looked up and written into a vw3 ref (label 2).
                if (state == 0) {
                    jt1.W(result)
                    val saved = receiver as SavedLocation?
                    val savedCoordinates = saved?.coordinates
                    if (savedCoordinates == null) {
                        val ref = vw3()
                        val lookup = CurrentLocationLambda(secondArg as Context, ref, null, 4.toByte())
                        val callback = FetchResultLambda(3, null, 1.toByte())
                        thirdArg = null
                        firstArg = ref
                        label = 2
                        fetched = LocationDataRepository.fetchForCurrentLocation(lookup, callback, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        locationRef = ref
                        useCurrentLocation = true
                    } else {
                        val latitude = savedCoordinates.latitude
                        val longitude = savedCoordinates.longitude
                        val callback = FetchResultLambda(3, null, 0.toByte())
                        thirdArg = savedCoordinates
                        label = 1
                        fetched = LocationDataRepository.fetch(latitude, longitude, callback, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        coordinates = savedCoordinates
                        useCurrentLocation = false
                    }
                } else if (state == 1) {
                    coordinates = thirdArg as Coordinates
                    jt1.W(result)
                    fetched = result
                    useCurrentLocation = false
                } else if (state == 2) {
                    locationRef = firstArg as vw3
                    jt1.W(result)
                    fetched = result
                    useCurrentLocation = true
                } else {
                    hk.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A saved location has known coordinates, so its timestamp comes from the cache
                // entry keyed by its latitude and longitude.
                if (!useCurrentLocation) {
                    val locationData = fetched as LocationData
                    val coords = coordinates!!
                    val entry = LocationDataRepository.cachedEntry(LocationDataRepository.cacheKey(coords.latitude, coords.longitude))
                    if (entry != null) {
                        timestamp = entry.timestamp
                    }
                    return LocationDataResult(locationData, coords, timestamp)
                }
                val locationData = fetched as LocationData
                var current = locationRef!!.e as Coordinates?
                if (current == null) {
                    // Falls back to the coordinates cached under "current" when the lookup wrote
                    // none into the ref. The entries map is read under
                    // LocationDataRepository.lock.
                    synchronized(LocationDataRepository.lock) {
                        val entry = LocationDataRepository.entries.get("current") as CachedLocationData?
                        current = entry?.coordinates
                    }
                }
                val entry = LocationDataRepository.cachedEntry("current")
                if (entry != null) {
                    timestamp = entry.timestamp
                }
                // current may still be null here, and timestamp is null when no "current" entry is
                // cached.
                return LocationDataResult(locationData, current, timestamp)
            }
        }
    }
}
