/*
 * Runs the planner's openConversation as a resumable body. At label 0 it waits on
 * controller.cancelActive. At label 1 it resets the controller onto the given conversation and
 * starts that conversation on the store. At label 2 it takes the started id. The controller and
 * the conversation come in as the two constructor arguments, and invoke runs a fresh copy from
 * create, bound to the scope. Loading goes true before the start and false after it, on success or
 * failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import android.view.textclassifier.TextClassifier
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * The planner's openConversation body, moved here from AuthCoroutine (kind 0).
 */
class OpenConversationCoroutine : ContinuationImpl2, qp1 {
    /**
     * The resume point is 0 before the first step, 1 after cancelActive and 2 after
     * startConversation, and it is set before each suspending call so that the next resume lands
     * in the matching branch.
     */
    @JvmField
    var label: Byte = 0
    @JvmField
    val kind: Byte
    /**
     * Keeps the controller while startConversation is suspended, and it is read back only in the
     * label 2 branch.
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
     * The arity 2 passed to super matches invoke's two arguments, the scope and the completion.
     */
    constructor(first: Any?, second: Any?, completion: np0?, kind: Byte) : super(2, completion) {
        this.kind = kind
        firstArg = first
        secondArg = second
    }

    /**
     * Only kind 0 is built; the copy keeps the same controller and conversation and takes value as
     * its receiver scope, so invoke never reuses this instance's label.
     */
    override fun create(value: Any?, completion: Continuation<*>): np0 {
        val completion = completion as np0
        val kind = this.kind
        val captured = secondArg
        when (kind.toInt()) {
            0 -> {
                val lambda = OpenConversationCoroutine(firstArg as ConversationController, captured as Conversation, completion, 0.toByte())
                lambda.receiver = value
                return lambda
            }
            else -> throw IllegalStateException("no conversation body of kind $kind")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val scope = p1 as mr0
        val completion = p2 as np0
        when (kind.toInt()) {
            0 -> return (create(scope, completion) as OpenConversationCoroutine).invokeSuspend(unit)
            else -> throw IllegalStateException("no conversation body of kind $kind")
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
                val suspended = COROUTINE_SUSPENDED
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
                        // If cancelActive suspends, the body returns here and is later resumed at
                        // label 1, which falls through to the same reset below.
                        if (controller.cancelActive(this) === suspended) {
                            return suspended
                        }
                    } else {
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val activeId = controller.conversationId
                    val store = controller.store
                    // With no active id nothing is removed from the store, but the cache is still
                    // cleared and the new conversation set.
                    if (activeId != null) {
                        store.activeConversations.remove(activeId)
                    }
                    controller.cache.clear()
                    controller.conversation = conversation
                    val messagesState = controller.messagesState
                    // Sized to the message count and filled in order, so the display list matches
                    // messages one to one; with no messages every state is still reset.
                    val displayMessages = ArrayList<Any?>(messages.size)
                    val iterator = messages.iterator()
                    while (iterator.hasNext()) {
                        displayMessages.add(ConversationController.toDisplayMessage(iterator.next() as ConversationMessage))
                    }
                    messagesState.k(null, displayMessages)
                    controller.errorState.j(null)
                    controller.statusState.j(qz4.c)
                    controller.loadingState.k(null, true)
                    controller.inputState.k(null, "")
                    controller.extrasState.k(null, emptyList<Any?>())
                    target = controller
                    outcome = try {
                        val requestMessages = ConversationController.toRequestMessages(messages)
                        // The receiver is dropped before suspending because the steps after
                        // startConversation need only the controller kept in thirdArg.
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
                // Loading is switched off on both outcomes, because a throw from startConversation
                // is caught above and ends as a null conversationId instead of leaving this body.
                val loadingState = controller.loadingState
                loadingState.k(null, false)
                return Unit
            }
            else -> throw IllegalStateException("no conversation body of kind $kind")
        }
    }
}
