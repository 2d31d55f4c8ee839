package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.time.Duration.Companion.minutes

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

    /**
     * Asks the model the question of a web answer's card (AgentLaunchBlock). A failed call or a reply without an "answer"
     * throws, and the card shows its error with a retry.
     */
    suspend fun answer(question: String): AgentResultValue {
        val instructions = buildString {
            append("You answer one question from the web for a planning app's home screen. ")
            append("Reply with one JSON object and nothing else: {\"answer\": a short answer, ")
            append("\"source\": the address of your source or null}.")
            if (!language.isNullOrBlank()) append("\nOUTPUT LANGUAGE: Write the answer in $language.")
        }
        val reply = client.complete(ChatRequest(listOf(SystemMessage(instructions), UserMessage(question, emptyList())), "low"))
        val envelope = Json.parseToJsonElement(reply.content ?: "") as? JsonObject
            ?: throw IllegalStateException("web answer is not a JSON object")
        val text = (envelope["answer"] as? JsonPrimitive)?.content ?: throw IllegalStateException("web answer has no answer")
        return AgentResultValue.Answer(text, (envelope["source"] as? JsonPrimitive)?.takeIf { it.isString }?.content)
    }

    /**
     * Asks the model whether [request]'s condition holds now (AgenticWatcher). A failed call or a
     * reply without a boolean "flagged" throws, and the watcher tries again later.
     */
    suspend fun runCheck(request: AgenticCheckRequest): CheckResult {
        val instructions = buildString {
            append("You check one condition about the world for a planning app. ")
            append("Reply with one JSON object and nothing else: {\"flagged\": true when the condition holds now, ")
            append("\"label\": a few words stating what you found, \"detail\": the address of your source or null, ")
            append("\"intervalMinutes\": when checking again is worthwhile}.")
            append("\nDevice context: ${request.deviceContext}")
            request.lastSummary?.let { append("\nLast finding: $it") }
            if (!language.isNullOrBlank()) append("\nOUTPUT LANGUAGE: Write the label in $language.")
        }
        val reply = client.complete(ChatRequest(listOf(SystemMessage(instructions), UserMessage(request.query, emptyList())), "low"))
        val envelope = Json.parseToJsonElement(reply.content ?: "") as? JsonObject
            ?: throw IllegalStateException("agentic reply is not a JSON object")
        val flagged = (envelope["flagged"] as? JsonPrimitive)?.content?.toBooleanStrictOrNull()
            ?: throw IllegalStateException("agentic reply has no flagged")
        val label = (envelope["label"] as? JsonPrimitive)?.content ?: ""
        val detail = (envelope["detail"] as? JsonPrimitive)?.takeIf { it.isString }?.content
        val minutes = (envelope["intervalMinutes"] as? JsonPrimitive)?.content?.toLongOrNull() ?: 30L
        return CheckResult(flagged, label, detail, minutes.minutes)
    }
}
