package unnamed

/** A user's message kept in a stored conversation, as plain text. */
class UserTextMessage(private val messageId: String, @JvmField val text: String) : MessageRecord {
    override fun getId(): String = messageId
}
