package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** What the assistant proposes: the line telling what was noticed, and the planner request it suggests. */
data class ProposalDraft(val title: String, val body: String)

/**
 * An AI assistant session over [client]; [language] is the language the user reads (null: the
 * model's default).
 */
class ChatSession(@JvmField val client: MistralChatClient, @JvmField val language: String?) {

    /**
     * Asks the model to word a proposal for [candidate]. Null when the call fails or the reply is
     * not a JSON object with a title and a body.
     */
    suspend fun propose(candidate: HeavyAppEntry): ProposalDraft? {
        val instructions = buildString {
            append("You help the user of a planning app. The app noticed something about how the phone is used. ")
            append("Reply with one JSON object and nothing else: {\"title\": one short, friendly sentence ")
            append("telling the user what was noticed, \"body\": one request the user could send to the planner ")
            append("to make a plan about it, written as the user}.")
            if (!language.isNullOrBlank()) append("\nOUTPUT LANGUAGE: Write title and body in $language.")
        }
        val request = ChatRequest(listOf(SystemMessage(instructions), UserMessage(candidate.text, emptyList())), "none")
        val reply = try {
            client.complete(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ProposalCoordinator", "proposal request failed: ${e.message}")
            return null
        }
        val envelope = runCatching { Json.parseToJsonElement(reply.content ?: "") as? JsonObject }.getOrNull() ?: return null
        val title = (envelope["title"] as? JsonPrimitive)?.content ?: return null
        val body = (envelope["body"] as? JsonPrimitive)?.content ?: return null
        return ProposalDraft(title, body)
    }
}
