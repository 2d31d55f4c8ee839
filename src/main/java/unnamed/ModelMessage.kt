package unnamed

/** A planner reply kept in a stored conversation, as plain text. */
class ModelMessage(private val messageId: String, @JvmField val text: String) : MessageRecord {
    override fun getId(): String = messageId
}
