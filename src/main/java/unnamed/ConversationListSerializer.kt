/*
 * Persists the planner's conversation list for an androidx DataStore: readFrom parses the stream
 * into a JSON array and decodes each object with decodeConversation and decodeMessage, and writeTo
 * encodes each record with encodeConversation and encodeMessage, then writes the array's text.
 * Each message is told apart by its "type" key, and plan bodies go through RuleSerializer. Read
 * failures that throw SerializationException or IllegalArgumentException become a
 * CorruptionException, so DataStore's corruption handling sees them rather than the raw error.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

/**
 * conversations.json: a JSON array of conversations ({id, title, createdAtMillis, updatedAtMillis,
 * messages}); each message carries its "type" ("plan": a PlanMessage).
 */
object ConversationListSerializer : Serializer<List<ConversationRecord>> {
    /**
     * DataStore hands out this empty list when there is no file yet.
     */
    override val defaultValue: List<ConversationRecord> = emptyList()

    override suspend fun readFrom(input: InputStream): List<ConversationRecord> = try {
        // The whole stream is read into memory and decoded as UTF-8. A top-level value that is not
        // an array, an element that is not an object, or an unknown message type throws
        // IllegalArgumentException, which is turned into a CorruptionException below.
        Json.parseToJsonElement(input.readBytes().decodeToString()).jsonArray.map { decodeConversation(it.jsonObject) }
    } catch (e: SerializationException) {
        throw CorruptionException("unreadable conversations.json", e)
    } catch (e: IllegalArgumentException) {
        throw CorruptionException("unreadable conversations.json", e)
    }

    /**
     * Writes compact JSON as UTF-8 bytes; the stream is not closed here.
     */
    override suspend fun writeTo(t: List<ConversationRecord>, output: OutputStream) {
        output.write(JsonArray(t.map(::encodeConversation)).toString().encodeToByteArray())
    }

    /**
     * lastMessageTime is not written, because the constructor sets it from updatedAtMillis. Each
     * message goes through encodeMessage, so one message with no stored form makes the whole write
     * throw.
     */
    @JvmStatic
    fun encodeConversation(c: ConversationRecord): JsonObject = JsonObject(
        mapOf(
            "id" to JsonPrimitive(c.id), "title" to JsonPrimitive(c.title),
            "createdAtMillis" to JsonPrimitive(c.createdAtMillis), "updatedAtMillis" to JsonPrimitive(c.updatedAtMillis),
            "messages" to JsonArray(c.messages.map { JsonObject(encodeMessage(it as MessageRecord)) }),
        )
    )

    /** A conversation from its JSON; a sync entry carries no messages, which gives an empty list. */
    @JvmStatic
    fun decodeConversation(json: JsonObject): ConversationRecord = ConversationRecord(
        json.getValue("id").jsonPrimitive.content,
        json["title"]?.jsonPrimitive?.content ?: "",
        json.getValue("createdAtMillis").jsonPrimitive.long,
        json.getValue("updatedAtMillis").jsonPrimitive.long,
        json["messages"]?.jsonArray?.map { decodeMessage(it.jsonObject) } ?: emptyList<MessageRecord>(),
    )

    /**
     * Each branch writes the "type" tag that decodeMessage switches on, so a new message kind
     * needs a branch in both functions.
     */
    @JvmStatic
    fun encodeMessage(message: MessageRecord): Map<String, JsonElement> = when (message) {
        is PlanMessage -> mapOf(
            "type" to JsonPrimitive("plan"), "id" to JsonPrimitive(message.id),
            "plan" to RuleSerializer.encodePlan(message.plan), "saved" to JsonPrimitive(message.saved),
            "targetPlanId" to JsonPrimitive(message.targetPlanId), "ephemeral" to JsonPrimitive(message.ephemeral),
            "savedAtMillis" to JsonPrimitive(message.savedAtMillis),
        )
        is UserTextMessage -> mapOf("type" to JsonPrimitive("user"), "id" to JsonPrimitive(message.id), "text" to JsonPrimitive(message.text))
        is ModelMessage -> mapOf("type" to JsonPrimitive("model"), "id" to JsonPrimitive(message.id), "text" to JsonPrimitive(message.text))
        else -> throw IllegalArgumentException("no stored form for ${message::class.java.simpleName}")
    }

    /**
     * Missing "saved" and "ephemeral" read as false, and a missing or non-numeric savedAtMillis
     * reads as null. A targetPlanId that is absent or not a JSON string, such as null, gives null.
     * Example: {"type":"user","id":"u1","text":"hi"} gives UserTextMessage("u1", "hi").
     */
    @JvmStatic
    fun decodeMessage(json: JsonObject): MessageRecord = when (val type = json["type"]?.jsonPrimitive?.content) {
        "plan" -> PlanMessage(
            json.getValue("id").jsonPrimitive.content, RuleSerializer.decodePlan(json.getValue("plan").jsonObject),
            json["saved"]?.jsonPrimitive?.boolean ?: false, (json["targetPlanId"] as? JsonPrimitive)?.takeIf { it.isString }?.content,
            json["ephemeral"]?.jsonPrimitive?.boolean ?: false, json["savedAtMillis"]?.jsonPrimitive?.longOrNull,
        )
        "user" -> UserTextMessage(json.getValue("id").jsonPrimitive.content, json.getValue("text").jsonPrimitive.content)
        "model" -> ModelMessage(json.getValue("id").jsonPrimitive.content, json.getValue("text").jsonPrimitive.content)
        else -> throw IllegalArgumentException("unknown message type $type")
    }
}
