/*
 * Sends chat completion requests, either in one piece or as a server-sent event stream, and turns
 * the replies into StreamResult values. Both paths check the AI disclosure and the subscription
 * tier first, then build the JSON body with toRequestBody and attach the bearer token, role,
 * device, schema and app version headers. Every reply, failed or not, first passes through
 * applyTierHeaders, which updates budget, tier and trial state. Failures become
 * MistralApiException, with the message taken from extractErrorMessage when the body allows it. In
 * streaming, consume passes each chunk to a StreamCallback that fills text and source buffers
 * owned by stream, which reads them once the stream ends.
 */
package unnamed

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.timeout
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import io.ktor.utils.io.readUTF8Line

/**
 * Chat Completions API client. Each request carries the access token together
 * with the role, device, schema and app version headers.
 */
class MistralChatClient(val role: String) {

    val baseUrl = ApiConfig.BASE_URL
    /**
     * Each call to complete or streamResponse calls this once, before it builds the request, so
     * every request fetches a token anew.
     */
    val tokenProvider: suspend () -> String = SessionManager::getAccessToken
    /**
     * complete, extractErrorMessage and the envelope check in stream parse with this instance, but
     * consume parses chunks with the default Json.
     */
    val json = Json { ignoreUnknownKeys = true }
    /**
     * Caps the sources in both results after they are deduplicated by URL. For example, 8 sources
     * with 6 distinct URLs yield the first 5 distinct ones.
     */
    val maxResults: Int = 5
    /**
     * Used only by streamResponse: 120000 ms connect timeout and 600000 ms request timeout.
     */
    val connectTimeoutMs = 120000
    /**
     * Applied as Ktor's request timeout, so it limits the whole streamed exchange, not one read.
     */
    val readTimeoutMs = 600000

    /**
     * HttpTimeout is installed with no values here, so only streamResponse sets limits.
     * ContentNegotiation with the shared Json lets setBody serialize a JsonObject.
     */
    val httpClient = HttpClient(OkHttp) {
        engine { }
        install(ContentNegotiation) { json(json) }
        install(HttpTimeout)
    }

    companion object {
        /**
         * Each message is written into a fresh object by its own writeTo. With stream = true the
         * body holds messages, reasoning_effort, stream: true and stream_options.include_usage:
         * true.
         */
        fun toRequestBody(request: ChatRequest, stream: Boolean): JsonObject {
            return buildJsonObject {
                val messages = request.messages.map { message ->
                    when (message) {
                        is UserMessage -> buildJsonObject(message::writeTo)
                        is AssistantMessage -> buildJsonObject(message::writeTo)
                        is SystemMessage -> buildJsonObject(message::writeTo)
                    }
                }

                putJsonArray("messages") { messages.forEach { add(it) } }

                put("reasoning_effort", request.reasoningEffort)
                put("stream", stream)

                if (stream) {
                    // Asks for a final chunk that carries usage. consume stops reading at the
                    // first chunk that has a usage object.
                    putJsonObject("stream_options") { put("include_usage", true) }
                }
            }
        }

        @JvmStatic
        fun collectSources(el: JsonElement, out: MutableList<SourceItem>) {
            when (el) {
                is JsonObject -> {
                    val url = listOf("url", "source", "link", "source_url")
                        .firstNotNullOfOrNull { (el[it] as? JsonPrimitive)?.stringValue() }
                        ?.takeIf { it.startsWith("http") }
                    if (url != null) {
                        val title = listOf("title", "name", "page_title", "snippet")
                            .firstNotNullOfOrNull { (el[it] as? JsonPrimitive)?.stringValue() }
                        out += SourceItem(title?.takeIf { it.isNotBlank() }, url)
                    }
                    el.values.forEach { collectSources(it, out) }
                }
                is JsonArray -> el.forEach { collectSources(it, out) }
                else -> {}
            }
        }

        /**
         * JsonNull is itself a JsonPrimitive, so this check makes a JSON null give Kotlin null
         * rather than its content text.
         */
        @JvmStatic
        fun JsonPrimitive.stringValue(): String? =
            if (this is JsonNull) null else content

        /**
         * Both paths call this before they check the status, so error replies update budget, tier
         * and trial state as well. The tier changes only when its header parses. The stale flag is
         * true only when its header is exactly "1".
         */
        fun HttpResponse.applyTierHeaders() {
            AiBudget.updateFromHeaders(ValueMapper { headers[it as String] })

            val tier = AccountTier.parseTierOrNull(headers["X-Sepamo-Tier"])
            if (tier != null) {
                TierState.set(tier, headers["X-Sepamo-Tier-Stale"] == "1")
            }
            TrialLimiter.applyTrialHeaders(ValueMapper { headers[it as String] })
        }
    }

    /** One-shot completion. */
    suspend fun complete(request: ChatRequest): StreamResult {
        // Both checks throw before any token fetch or network call.
        AiDisclosureStore.requireAcknowledged()
        checkSubscription()
        val body = toRequestBody(request, stream = false)
        val url = "$baseUrl/chat/completions"
        val token = tokenProvider()

        val httpResp = httpClient.post(url) {
            header(HttpHeaders.Authorization, "Bearer $token")
            header("X-Sepamo-Role", role)
            // The device header is sent only when a hash is available.
            TrialLimiter.getDeviceHash()?.let { header("X-Sepamo-Device", it) }

            request.schema?.let { header("X-Sepamo-Schema", it) }

            // The same literal is sent by streamResponse.
            header("X-App-Version", "301052")
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        httpResp.applyTierHeaders()
        // The body is read in full before the status check, so the error handlers and the
        // exception both get it.
        val responseBody: String = httpResp.bodyAsText()
        if (!httpResp.status.isSuccess()) {
            Log.d("Mistral", "${httpResp.status.value}")
            AppVersionGate.onHttpStatus(httpResp.status.value)
            TrialLimiter.onHttpError(httpResp.status.value, responseBody)
            // The message falls back to the first 500 characters of the raw body.
            throw MistralApiException(
                httpResp.status.value,
                extractErrorMessage(responseBody) ?: responseBody.take(500),
                responseBody
            )
        }

        val envelope: JsonObject = try {
            json.parseToJsonElement(responseBody).jsonObject
        } catch (e: Exception) {
            Log.d("Mistral", e.message ?: "NO Message")
            // Carries the reply's own 2xx status, because only successful replies reach this
            // parse.
            throw MistralApiException(
                httpResp.status.value,
                "Could not parse Mistral response as JSON: ${e.message}",
                responseBody
            )
        }

        val errorField = envelope["error"]

        // Even a 2xx reply counts as failed when it has an "error" key whose value is not JSON
        // null.
        if (errorField != null && errorField !is JsonNull) {
            throw MistralApiException(
                httpResp.status.value,
                extractErrorMessage(responseBody) ?: "Mistral returned an error payload",
                responseBody
            )
        }

        // Reported with status 200, whatever 2xx status actually came back.
        val choicesField = envelope["choices"]
            ?: throw MistralApiException(
                200,
                "Mistral response missing 'choices'. " +
                        "Keys present: ${envelope.keys}.",
                responseBody
            )
        // If "choices" is not an array, jsonArray throws an exception that is not wrapped in
        // MistralApiException.
        val choices = choicesField.jsonArray
        // Only the first choice supplies the message. An empty array or a non-object first entry
        // throws just below.
        val first = choices.firstOrNull() as? JsonObject
        val message = first?.get("message") as? JsonObject
            ?: throw MistralApiException(
                200,
                "Mistral response missing choices[0].message.",
                responseBody
            )

        // A string is used as is, and an empty one becomes null. For an array of parts, the text
        // of each part whose type is not "thinking" is joined. For example,
        // [{"type":"thinking","text":"a"},{"type":"text","text":"b"},{"text":"c"}] gives "bc".
        val content: String? = when (val c = message["content"]) {
            null, is JsonNull -> null
            is JsonPrimitive -> c.content.ifEmpty { null }
            is JsonArray -> c
                .mapNotNull { part ->
                    (part as? JsonObject)
                        ?.takeIf { (it["type"]?.jsonPrimitive?.stringValue() ?: "") != "thinking" }
                        ?.let { (it["text"] as? JsonPrimitive)?.stringValue() }
                }
                .joinToString("")
                .ifEmpty { null }
            else -> null
        }

        val sources = mutableListOf<SourceItem>()
        // Sources are gathered from the whole content element, thinking parts included.
        message["content"]?.let { collectSources(it, sources) }

        // Read from the last choice, while the content comes from the first. With a single choice
        // they are the same. Defaults to "stop".
        val finishReason =
            (choices.lastOrNull() as? JsonObject)?.get("finish_reason")
                ?.jsonPrimitive?.stringValue() ?: "stop"

        (envelope["usage"] as? JsonObject)?.let(::logUsage)

        // distinctBy keeps the first item for each URL, then take applies the cap.
        val deduped = sources.distinctBy { it.url }.take(maxResults)

        return StreamResult(
            content = content,
            finishReason = finishReason,
            sources = deduped
        )
    }

    /**
     * Streaming completion (SSE). As StreamCallback calls them: [onText] gets the reasoning so far,
     * [onThinking] the answer text so far, [onSource] true/false when a web search starts/ends.
     */
    suspend fun stream(
        request: ChatRequest,
        onText: (String) -> Unit,
        onThinking: (String) -> Unit,
        onSource: (Boolean) -> Unit
    ): StreamResult {
        AiDisclosureStore.requireAcknowledged()
        checkSubscription()
        val body = toRequestBody(request, stream = true)

        // These buffers go to the callback, which fills them during streaming. They are read back
        // below once streamResponse returns or fails.
        val thinkingAccum = StringBuilder()
        val textAccum = StringBuilder()
        val sources = ArrayList<SourceItem>()

        try {
            streamResponse(
                body = body,
                schema = request.schema,
                callback = StreamCallback(
                    this,
                    textAccum,
                    thinkingAccum,
                    ValueMapper { onText(it as String) },
                    sources,
                    ValueMapper { onSource(it as Boolean) },
                    ValueMapper { onThinking(it as String) }
                )
            )
        } catch (e: MistralApiException) {
            // Only failures with status 0 are recovered, and only when the
            // collected text already is a complete JSON object.
            if (e.statusCode != 0) throw e
            // For example, collected text of {"a":1} is kept, while {"a": fails to parse and the
            // exception is thrown again.
            val complete = textAccum.toString().trim()
            val hasCompleteEnvelope =
                complete.startsWith("{") && runCatching {
                    json.parseToJsonElement(complete) is JsonObject
                }.getOrDefault(false)
            if (!hasCompleteEnvelope) throw e
            android.util.Log.w(
                "Mistral",
                "Stream ended without a terminator but the envelope is " +
                    "complete; keeping it",
            )
        }

        // Also reached after a normal "[DONE]" when nothing was appended to textAccum.
        if (textAccum.isEmpty()) {
            throw MistralApiException(
                0,
                "Stream produced no assistant text",
                ""
            )
        }

        // The finish reason is always "stop" here, unlike complete, which reads it from the reply.
        return StreamResult(
            content = textAccum.toString(),
            finishReason = "stop",
            sources = sources.distinctBy { it.url }.take(maxResults)
        )
    }

    /**
     * Tries, in order: a top-level message, then error.message or a string error, then detail. A
     * string detail is returned as is, and null for a JSON null. For a detail array, each entry
     * becomes "loc: msg". Loc elements keep their JSON text, so [{"loc":["body","x"],"msg":"bad"}]
     * gives "\"body\".\"x\": bad". Entries that are not objects contribute their JSON text.
     */
    fun extractErrorMessage(body: String): String? {
        val parsed: JsonObject = try {
            json.parseToJsonElement(body).jsonObject
        } catch (e: Exception) {
            // A body that is not JSON, or not an object, gives null, and callers fall back to the
            // raw text.
            return null
        }

        when (val direct = parsed["message"]) {
            is JsonPrimitive -> direct.stringValue()?.let { return it }
            else -> {Unit}
        }

        when (val errField = parsed["error"]) {
            is JsonObject -> (errField["message"] as? JsonPrimitive)?.stringValue()?.let { return it }
            is JsonPrimitive -> errField.stringValue()?.let { return it }
            else -> {Unit}
        }

        val detail = parsed["detail"]
        if (detail is JsonPrimitive) return detail.stringValue()
        if (detail is JsonArray) {
            val msgs = detail.mapNotNull { entry ->
                val obj = entry as? JsonObject ?: return@mapNotNull entry.toString()
                val msg = (obj["msg"] as? JsonPrimitive)?.stringValue().orEmpty()
                val locArr = obj["loc"] as? JsonArray
                val loc = locArr?.joinToString(".") { it.toString() }
                // An entry with neither loc nor msg yields an empty string, which the filter
                // drops. If every entry drops out, the method goes on to return null.
                if (loc.isNullOrEmpty() && msg.isEmpty()) "" else
                    if (loc.isNullOrEmpty()) msg else if (msg.isEmpty()) loc else "$loc: $msg"
            }.filter { it.isNotEmpty() }
            if (msgs.isNotEmpty()) return msgs.joinToString("; ")
        }

        return null
    }

    /**
     * An absent prompt or completion count prints as "null", while the other fields print "n/a".
     */
    fun logUsage(usage: JsonObject) {
        val promptUsed = usage["prompt_tokens"]?.jsonPrimitive?.stringValue()
        val cached = (usage["prompt_tokens_details"] as? JsonObject)
            ?.get("cached_tokens")?.jsonPrimitive?.stringValue()
            ?: "n/a"
        val completionUsed = usage["completion_tokens"]?.jsonPrimitive?.stringValue()
        val reasoning = (usage["completion_tokens_details"] as? JsonObject)
            ?.get("reasoning_tokens")?.jsonPrimitive?.stringValue()
            ?: "n/a"
        val searchCalls = usage["web_search_calls"]?.jsonPrimitive?.stringValue() ?: "n/a"

        val sb = StringBuilder("usage[$role]: ")
        sb.append("prompt=$promptUsed cached=$cached")
        sb.append(" completion=$completionUsed reasoning=$reasoning")
        sb.append(" web_searches=$searchCalls")
        Log.d("Mistral", sb.toString())
    }

    /**
     * The "agentic" role requires PRO and every other role BASIC. Only "agentic" and "proposal"
     * run with chatPath false.
     */
    fun checkSubscription() {
        val required = when {
            role == "agentic" -> AccountTier.PRO
            else -> AccountTier.BASIC
        }
        val chatPath = role != "agentic" && role != "proposal"
        try {
            TierState.apply(required, chatPath = chatPath)
        } catch (e: SubscriptionTierException) {
            // The tier failure becomes a 403. For example, with requiredTier named PRO and
            // forceUpgrade set, the body is
            // {"error":"subscription_required","required_tier":"PRO","trial":"exhausted"}.
            throw MistralApiException(
                403,
                "subscription_required",
                """{"error":"subscription_required",""" +
                        """"required_tier":"${e.requiredTier.name}"""" +
                        (if (e.forceUpgrade) ""","trial":"exhausted"""" else "") +
                            "}"
            )
        }
    }

    suspend fun streamResponse(body: JsonObject, schema: String?, callback: StreamCallback) {
        val url = "$baseUrl/chat/completions"
        val token = tokenProvider()

        // With preparePost and execute, the response stays open while consume reads its channel.
        httpClient.preparePost(url) {
            header(HttpHeaders.Authorization, "Bearer $token")
            header("X-Sepamo-Role", role)
            TrialLimiter.getDeviceHash()?.let { header("X-Sepamo-Device", it) }
            schema?.let { header("X-Sepamo-Schema", it) }
            header("X-App-Version", "301052")
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Accept, "text/event-stream")
            // Only this path sets timeouts. complete relies on the engine's defaults.
            timeout {
                connectTimeoutMillis = connectTimeoutMs.toLong()
                requestTimeoutMillis = readTimeoutMs.toLong()
            }
            setBody(body)
        }.execute { response ->
            callback.consume(response)
        }
    }
}

/**
 * Reads a streamed reply: the tier and trial headers first, an error status becomes a
 * MistralApiException, then each "data:" chunk goes to [StreamCallback.map] until "[DONE]" or a
 * chunk carrying usage. A stream that ends before either throws with status 0.
 */
private suspend fun StreamCallback.consume(response: HttpResponse) {
    // consume expects primary to be the client. Any other type fails this cast.
    val client = primary as MistralChatClient
    // applyTierHeaders is an extension declared in the companion, so it must be called inside its
    // scope.
    with(MistralChatClient) { response.applyTierHeaders() }
    val status = response.status.value
    if (!response.status.isSuccess()) {
        val body = response.bodyAsText()
        AppVersionGate.onHttpStatus(status)
        TrialLimiter.onHttpError(status, body)
        throw MistralApiException(status, client.extractErrorMessage(body) ?: body.take(500), body)
    }
    // Reads line by line. Lines that do not start with "data:", such as event names, comments or
    // blank separators, are skipped.
    val channel = response.bodyAsChannel()
    while (true) {
        val line = channel.readUTF8Line() ?: break
        if (!line.startsWith("data:")) continue
        val data = line.substringAfter("data:").trim()
        if (data == "[DONE]") return
        if (data.isEmpty()) continue
        // A chunk that does not parse is skipped; one bad chunk does not stop the stream.
        val chunk = runCatching { Json.parseToJsonElement(data) as? JsonObject }.getOrNull() ?: continue
        map(chunk)
        // The usage chunk is passed to map first. After it, the remaining lines, including
        // "[DONE]", are not read.
        if (chunk["usage"] is JsonObject) return
    }
    // Status 0 is what lets stream keep text that already forms a complete JSON object.
    throw MistralApiException(0, "stream ended without a terminator", "")
}
