package unnamed

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/** One chat completion request: the messages, the reasoning effort and the optional response schema id. */
data class ChatRequest(
    val messages: List<ChatMessage>,
    val reasoningEffort: String,
    val schema: String? = null,
) {
    /** messages under the name a ChatCostState reader takes (SwitchingCallback kind 2). */
    @JvmField val payload = messages
}

/** A message of a chat request; [writeTo] puts its JSON form (role and content) into a builder. */
sealed class ChatMessage {
    abstract fun writeTo(builder: JsonObjectBuilder)
}

/** The user's turn: text, and pictures sent as image parts. */
data class UserMessage(@JvmField val text: String, @JvmField val images: List<ImageRef>) : ChatMessage() {
    override fun writeTo(builder: JsonObjectBuilder) {
        builder.put("role", "user")
        if (images.isEmpty()) {
            builder.put("content", text)
            return
        }
        builder.putJsonArray("content") {
            addJsonObject {
                put("type", "text")
                put("text", text)
            }
            images.forEach { image ->
                addJsonObject {
                    put("type", "image_url")
                    putJsonObject("image_url", image::writeTo)
                }
            }
        }
    }
}

/** The model's earlier reply; an empty one is sent without content (MappingLambda kind 3). */
data class AssistantMessage(@JvmField val content: String?) : ChatMessage() {
    override fun writeTo(builder: JsonObjectBuilder) {
        MappingLambda(this, 3).map(builder)
    }
}

/** Instructions for the model (MappingLambda kind 2 writes them). */
data class SystemMessage(@JvmField val content: String) : ChatMessage() {
    override fun writeTo(builder: JsonObjectBuilder) {
        MappingLambda(this, 2).map(builder)
    }
}

/** A picture attached to a user message, by url (a data: url for local pictures; MappingLambda kind 1 writes it). */
data class ImageRef(@JvmField val url: String) {
    fun writeTo(builder: JsonObjectBuilder) {
        MappingLambda(this, 1).map(builder)
    }
}

/** A completed reply: its text (null when empty), why it ended, and the web sources it cites. */
data class StreamResult(
    val content: String?,
    val finishReason: String,
    val sources: List<SourceItem>,
)
