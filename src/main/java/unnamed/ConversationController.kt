package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The conversation controller that AuthCoroutine's openConversation body (OpenConversationCoroutine) drives: the planner's view model. */
typealias ConversationController = PlannerViewModel

/** A stored conversation, as openConversation reopens it. */
typealias Conversation = ConversationRecord

/** A stored message (PlanningService's name for MessageRecord). */
typealias ConversationMessage = MessageRecord

/** The id of the planning session a reopened conversation goes on in. */
@JvmInline
value class ConversationId(val value: String)

/** The planner's status under its shrunk name: c is the idle status (no tool running). */
object qz4 {
    @JvmField val c: PlannerState = PlannerState.EMPTY
}

/** MutableStateFlow's updateState(expected, value) under its shrunk name; with no expected value it sets the value. */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.k(expected: Any?, value: Any?) {
    (this as MutableStateFlow<Any?>).value = value
}

/** MutableStateFlow's value setter under its shrunk name. */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.j(value: Any?) {
    (this as MutableStateFlow<Any?>).value = value
}

/** The planning sessions under the name openConversation's body reads. */
val PlanningService.activeConversations: MutableMap<String, PlanSession> get() = sessions

/** A planning session seeded with [messages] (appendMessages); its id. */
@Suppress("UNCHECKED_CAST")
fun PlanningService.startConversation(messages: List<*>): Any? = appendMessages(ArrayList(messages as List<MessageRecord>))
