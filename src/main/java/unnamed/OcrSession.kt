/*
 * Keeps three unrelated jobs on five untyped fields, and each method casts the fields to the type
 * its own job needs. The first job is an OCR client: it posts image URLs to a remote endpoint and
 * turns the returned pages into text and embedded figures. The second is a per-day usage counter
 * guarded by a lock, which works through fetchIfAbsent and rollWindow. The third is a registry of
 * app-usage rules; registering or removing a rule restarts or stops a background job, and
 * evaluateRules reports each rule's outcome to a listener. Other jobs read the same fields as
 * other types, so one instance serves only the job its fields were filled for.
 */
package unnamed

import androidx.compose.ui.unit.Density as ScreenDensity
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import org.maplibre.geojson.BoundingBox
import org.maplibre.geojson.gson.BoundingBoxTypeAdapter
import java.text.Bidi
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonPrimitive
import io.ktor.client.HttpClient
import io.ktor.client.utils.EmptyContent
import io.ktor.utils.io.InternalAPI
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.http.takeFrom
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import io.ktor.client.HttpClient as ApiHttpClient
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpResponse as ApiResponse
import io.ktor.client.statement.HttpStatement as PreparedCall
import kotlinx.serialization.json.Json as JsonParser
import kotlinx.serialization.json.JsonArray as JsonArrayNode
import kotlinx.serialization.json.JsonElement as JsonNode
import kotlinx.serialization.json.JsonNull as JsonNullNode
import kotlinx.serialization.json.JsonObject as JsonObjectNode
import kotlinx.serialization.json.JsonPrimitive as JsonPrimitiveNode
import unnamed.ButtonNode as InactivityRule
import unnamed.DividerNode as UsageLimitRule
import unnamed.ImageRef as OcrImage
import unnamed.MistralApiException as OcrHttpException
import unnamed.UsageRuleEntry as RuleEntry

class OcrSession {
    /**
     * Read as the role string sent with OCR requests, as the WindowStore by fetchIfAbsent, and as
     * the UsageStatsReader by evaluateRules.
     */
    var header: Any? = null
    /**
     * Read as the base URL for OCR, as the suspend saver for a new UsageWindow in tryAcquire, and
     * as the RuleListener in evaluateRules.
     */
    var payload: Any? = null
    /**
     * Read as the suspend token provider for OCR, as a plain clock function by the window methods,
     * and as the LinkedHashMap of rule entries keyed by rule id.
     */
    var type: Any? = null
    /**
     * Read as the Json parser for OCR responses, as the AsyncLock of the window methods, and as
     * the WorkScope that restartJob launches into.
     */
    var state: Any? = null
    /**
     * Read as the HttpClient for OCR, as the cached UsageWindow, and as the handle of the running
     * rule job.
     */
    var bakedContent: Any? = null

    /**
     * Only variant 6 fills the fields, preparing the OCR path; any other byte leaves all five
     * fields null.
     */
    constructor(variant: Byte) {
        when (variant.toInt()) {
            6 -> {
                val url = ApiConfig.BASE_URL
                val tokenProvider: suspend () -> Any? = SessionManager::getAccessToken
                this.header = "ocr"
                this.payload = url
                this.type = tokenProvider
                val json = Json { ignoreUnknownKeys = true }
                this.state = json
                // ContentNegotiation is installed so that the JsonObject body, which
                // recognizeImage sets together with its TypeInfo, is serialized by the plugin.
                this.bakedContent = HttpClient(OkHttp) { install(ContentNegotiation, MappingLambda(this@OcrSession, 5.toByte()) as ContentNegotiationConfig.() -> Unit) }
            }
        }
    }

    /**
     * Leaves every field null, so any method that casts a field to a non-null type fails until the
     * fields are set.
     */
    constructor()

    // Starts a new day-long window once the current one has expired
    fun rollWindow(window: UsageWindow): UsageWindow {
        // The clock's value is converted through Number to epoch-style milliseconds. A gap of
        // 86400000 ms is 24 hours: with startedAt 1000 and a clock reading of 86401000, the gap is
        // exactly 86400000, so a new window starts.
        val clock = this.type as () -> Any?
        return if ((clock() as Number).toLong() - window.startedAt >= 86400000L) {
            // The clock is read a second time here, so the new window starts at that reading, and
            // its count restarts at 0.
            UsageWindow((clock() as Number).toLong(), 0)
        } else {
            window
        }
    }

    /**
     * Returns whether one more use fits in the current window and records it if so. A limit of 0
     * or less always returns false, because a count of 0 is already at or above it.
     */
    suspend fun tryAcquire(limit: Int): Boolean {
        // Holding the lock across the load, roll, check and save keeps two concurrent callers from
        // both taking the last free slot.
        val mutex = this.state as AsyncLock
        mutex.lock()
        try {
            var acquired = true
            val window = rollWindow(fetchIfAbsent())
            val count = window.count
            // With limit 3, a window at count 3 is refused, while a window at count 2 becomes
            // count 3 and is saved.
            if (count >= limit) {
                // A refused call still caches the rolled window, so a window that has just expired
                // is replaced in memory, but nothing is saved.
                this.bakedContent = window
                acquired = false
            } else {
                val startedAt = window.startedAt
                // A start of 0 is treated as unset and replaced with the current clock reading.
                val start = if (startedAt == 0L) ((this.type as () -> Any?).invoke() as Number).toLong() else startedAt
                val next = UsageWindow(start, count + 1)
                // The cache is updated before the save runs, and the finally block releases the
                // lock even if the save throws.
                this.bakedContent = next
                (this.payload as suspend (UsageWindow) -> Any?).invoke(next)
            }
            return acquired
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Returns the milliseconds until the current window expires, reading under the same lock as
     * tryAcquire.
     */
    suspend fun getRemainingTime(): Long {
        val mutex = this.state as AsyncLock
        mutex.lock()
        try {
            val window = rollWindow(fetchIfAbsent())
            this.bakedContent = window
            val startedAt = window.startedAt
            var remaining = 0L
            // A window with start 0 reports 0. Example: start 1000 and now 43201000 give 1000 +
            // 86400000 − 43201000 = 43200000, which is 12 hours.
            if (startedAt != 0L) {
                val left = startedAt + 86400000L - ((this.type as () -> Any?).invoke() as Number).toLong()
                // A negative remainder cannot occur right after rollWindow in normal use, but it
                // would be reported as 0.
                if (left >= 0L) {
                    remaining = left
                }
            }
            return remaining
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun recognize(images: List<OcrImage>): OcrResult {
        // These two calls run before the empty check, so they take effect even for an empty list.
        AiDisclosureStore.requireAcknowledged()
        TierState.apply(AccountTier.BASIC, true)
        if (images.isEmpty()) {
            return OcrResult.EMPTY
        }
        val results = ArrayList<OcrResult>()
        for (image in images) {
            // Each image is wrapped in runCatching, so one failed request is logged and skipped
            // instead of aborting the rest of the batch.
            val outcome = runCatching { recognizeImage(image) }
            if (outcome.isSuccess) {
                val ok = outcome.getOrNull() as OcrResult
                Log.i("MistralOcr", "OCR ok: ${ok.text.length} chars, ${ok.figures.size} figures")
            }
            val failure = outcome.exceptionOrNull()
            if (failure != null) {
                Log.w("MistralOcr", "OCR failed for one image", failure)
            }
            var result = outcome.getOrNull()
            // A result with blank text is discarded just like a failure.
            if (result == null || result.text.isBlank()) {
                result = null
            }
            if (result != null) {
                results.add(result)
            }
        }
        // When every image fails or comes back blank, the caller gets the empty result rather than
        // an exception.
        if (results.isEmpty()) {
            Log.w("MistralOcr", "OCR produced no usable text for " + images.size + " image(s)")
            return OcrResult.EMPTY
        }
        // Texts keep the input order and are separated by a blank line: results "A" and "B" become
        // "A\n\nB". Figures are appended in the same order.
        val text = results.joinToString("\n\n", transform = { it.text })
        val figures = ArrayList<Any?>()
        for (result in results) {
            figures.addAll(result.figures)
        }
        return OcrResult(text, figures)
    }

    // The request is built as HttpRequestBuilder.setBody builds it, body and body type apart.
    @OptIn(InternalAPI::class)
    suspend fun recognizeImage(image: OcrImage): OcrResult {
        // The body has the shape {"document": {…}, "include_image_base64": true}. The flag asks
        // for figure data, which the figure pass below reads from image_base64.
        val body = LinkedHashMap<String, JsonNode>()
        val document = LinkedHashMap<String, JsonNode>()
        // JsonFields.putString fills the document object with a fixed type string and the image
        // URL.
        JsonFields.putString("image_url", document, "type")
        JsonFields.putString(image.url, document, "image_url")
        body["document"] = JsonObjectNode(document)
        body["include_image_base64"] = JsonPrimitive(true)
        val requestBody: JsonObjectNode? = JsonObjectNode(body)
        val client = this.bakedContent as ApiHttpClient
        val endpoint = (this.payload as String) + "/ocr"
        val request = RequestBuilder()
        request.method = HttpMethod.Post
        request.url.takeFrom(endpoint)
        // The token provider is awaited on every request, so each call carries the token current
        // at that moment.
        val token = (this.type as suspend () -> Any?).invoke()
        request.headers.set("Authorization", "Bearer $token")
        request.headers.set("X-Sepamo-Role", this.header as String)
        val deviceId = TrialLimiter.getDeviceHash()
        // The device header is sent only when a device hash is available.
        if (deviceId != null) {
            request.headers.set("X-Sepamo-Device", deviceId)
        }
        request.headers.set("X-App-Version", "301052")
        request.contentType(ContentType.Application.Json)
        if (requestBody == null) {
            request.body = EmptyContent
            val bodyClass = JsonObjectNode::class
            var bodyType: KType? = null
            try {
                bodyType = typeOf<JsonObjectNode>()
            } catch (ignored: Throwable) {
            }
            // TypeInfo tells ContentNegotiation which serializer to use for the body. If
            // reflection for the KType fails, the type is left null and only the class is passed.
            request.bodyType = TypeInfo(bodyClass, bodyType)
        } else {
            request.body = requestBody
            val bodyClass = JsonObjectNode::class
            var bodyType: KType? = null
            try {
                bodyType = typeOf<JsonObjectNode>()
            } catch (ignored: Throwable) {
            }
            request.bodyType = TypeInfo(bodyClass, bodyType)
        }
        request.method = HttpMethod.Post
        val response = PreparedCall(request, client).execute() as ApiResponse

        // Budget, tier and trial headers are applied before the status check, so error responses
        // update them too.
        AiBudget.updateFromHeaders(ValueMapper { response.headers[it as String] })
        val tierHeader = response.headers["X-Sepamo-Tier"]
        val tier = AccountTier.parseTierOrNull(tierHeader)
        if (tier != null) {
            // The tier is stored only when the header parses, and it is marked stale only when the
            // stale header is exactly "1".
            TierState.set(tier, response.headers["X-Sepamo-Tier-Stale"] == "1")
        }
        TrialLimiter.applyTrialHeaders(ValueMapper { response.headers[it as String] })
        // The body is read once as text and used by both the success path and the error path.
        val responseText = response.bodyAsText()

        if (response.status.isSuccess()) {
            // jsonObject throws if the body is not a JSON object; recognize catches that and logs
            // it as a failure for this image.
            val pagesNode = (this.state as JsonParser).parseToJsonElement(responseText).jsonObject.get("pages")
            // A missing "pages" key, or one that is not an array, yields the empty result.
            val pages: JsonArrayNode? = if (pagesNode is JsonArrayNode) pagesNode else null
            val result: OcrResult
            if (pages == null) {
                result = OcrResult.EMPTY
            } else {
                val entries = pages as List<JsonNode>
                val texts = ArrayList<String>()
                for (page in entries) {
                    val pageObject: JsonObjectNode? = if (page is JsonObjectNode) page else null
                    val markdownNode: JsonNode? = pageObject?.get("markdown")
                    val markdown: JsonPrimitiveNode? = if (markdownNode is JsonPrimitiveNode) markdownNode else null
                    var pageText: String?
                    if (markdown != null) {
                        // JsonNull is itself a JsonPrimitive, so it is checked first; null,
                        // non-primitive and blank markdown are all skipped.
                        pageText = if (markdown is JsonNullNode) null else markdown.content
                        if (pageText == null || pageText.isBlank()) {
                            pageText = null
                        }
                    } else {
                        pageText = null
                    }
                    if (pageText != null) {
                        texts.add(pageText)
                    }
                }
                // Pages with text are joined with a blank line, so empty pages leave no extra
                // gaps.
                val text = texts.joinToString("\n\n")
                val figures = ArrayList<Any?>()
                // The second pass walks the same pages, so figures come out in page order and then
                // in image order within each page.
                for (page in entries) {
                    val pageObject: JsonObjectNode? = if (page is JsonObjectNode) page else null
                    val imagesNode: JsonNode? = pageObject?.get("images")
                    val pageImages: Iterable<*> = (if (imagesNode is JsonArrayNode) imagesNode else null) ?: emptyList<Any?>()
                    val pageFigures = ArrayList<OcrFigure>()
                    for (imageNode in pageImages) {
                        val imageObject: JsonObjectNode? = if (imageNode is JsonObjectNode) imageNode else null
                        var figure: OcrFigure? = null
                        if (imageObject != null) {
                            val idNode = imageObject.get("id")
                            val idPrimitive: JsonPrimitiveNode? = if (idNode is JsonPrimitiveNode) idNode else null
                            // An image needs a non-null primitive id and non-blank image_base64;
                            // otherwise it is dropped silently.
                            if (idPrimitive != null) {
                                val id = if (idPrimitive is JsonNullNode) null else idPrimitive.content
                                if (id != null) {
                                    val dataNode = imageObject.get("image_base64")
                                    val dataPrimitive: JsonPrimitiveNode? = if (dataNode is JsonPrimitiveNode) dataNode else null
                                    if (dataPrimitive != null) {
                                        var data = if (dataPrimitive is JsonNullNode) null else dataPrimitive.content
                                        if (data != null) {
                                            if (data.isBlank()) {
                                                data = null
                                            }
                                            if (data != null) {
                                                // The check is case-sensitive. Raw data "abc"
                                                // becomes "data:image/jpeg;base64,abc", and a value
                                                // already starting with "data:" is kept as is.
                                                if (!data.startsWith("data:", false)) {
                                                    data = "data:image/jpeg;base64," + data
                                                }
                                                figure = OcrFigure(id, data)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (figure != null) {
                            pageFigures.add(figure)
                        }
                    }
                    figures.addAll(pageFigures)
                }
                result = OcrResult(text, figures)
            }
            return result
        }
        // Non-success statuses are passed to the version gate and the trial limiter before the
        // exception is thrown.
        AppVersionGate.onHttpStatus(response.status.value)
        TrialLimiter.onHttpError(response.status.value, responseText)
        // The message part is cut to the first 500 characters, while the full text is kept as the
        // last argument.
        throw OcrHttpException(response.status.value, responseText.take(500), responseText)
    }

    /**
     * Restarts the rule job only when at least one rule is registered.
     */
    @Synchronized
    fun refresh() {
        if ((this.type as LinkedHashMap<*, *>).isNotEmpty()) {
            restartJob()
        }
    }

    /**
     * Removing an id that is not present changes nothing. When the registry becomes empty, the job
     * is cancelled and its handle is cleared, so refresh does not start it again.
     */
    @Synchronized
    fun removeKey(key: String) {
        (this.type as LinkedHashMap<*, *>).remove(key)
        if ((this.type as LinkedHashMap<*, *>).isEmpty()) {
            val job = this.bakedContent as JobHandle?
            job?.cancel(null)
            this.bakedContent = null
        }
    }

    /**
     * Entries are keyed by rule id, so registering the same id again replaces the earlier entry
     * while keeping its place in the map. Each registration restarts the job.
     */
    @Synchronized
    fun registerRule(
        rule: InactivityRule,
        preferences: String
    ) {
        (this.type as MutableMap<Any?, Any?>).put(rule.id, IdleRuleEntry(rule, preferences))
        restartJob()
    }

    @Synchronized
    fun registerLimit(
        limit: UsageLimitRule,
        preferences: String
    ) {
        (this.type as MutableMap<Any?, Any?>).put(limit.id, LimitRuleEntry(limit, preferences))
        restartJob()
    }

    /**
     * Computes, for each registered rule, whether it currently holds, and passes the id, the
     * result and the entry's tag to the listener.
     */
    fun evaluateRules() {
        // The registry is copied under the lock, and the slower usage queries run outside it, so
        // register and remove calls are not blocked during evaluation.
        val entries = synchronized(this) {
            (this.type as LinkedHashMap<*, *>).values.toList()
        }
        for (entry in entries as List<RuleEntry>) {
            val listener = this.payload as RuleListener
            val id: String
            if (entry is LimitRuleEntry) {
                id = entry.rule.id
            } else {
                if (entry !is IdleRuleEntry) {
                    // If BranchErrors.noMatch returns, the method returns as well, so entries
                    // later in the snapshot go unreported.
                    BranchErrors.noMatch()
                    return
                }
                id = entry.rule.id
            }
            val reader = this.header as UsageStatsReader
            val satisfied: Boolean
            if (entry is LimitRuleEntry) {
                val rule = entry.rule
                val target = rule.target
                val packageName = rule.packageName
                val category = rule.category
                val metric = rule.metric
                val period = rule.period
                val periodCount = rule.periodCount
                val now = (reader.clock() as Number).toLong()
                var value: Long?
                if (!reader.hasAccess(now)) {
                    value = null
                } else {
                    val range = UsageStatsReader.periodBounds(period, periodCount, now)
                    val start = (range.start as Number).toLong()
                    val end = (range.end as Number).toLong()
                    when (metric.ordinal) {
                        // Durations are totalled and divided by 60000 with integer division, so a
                        // total of 119999 becomes 1.
                        0 -> value = reader.total(reader.usageDurations(start, end), target, packageName, category) / 60000L
                        1 -> {
                            val counts = reader.eventCounts(start, end)
                            // Per-app event counts are widened to Long so that the same total
                            // helper can sum them.
                            val asLongs = counts.mapValues { (it.value as Number).toInt().toLong() }
                            value = reader.total(asLongs, target, packageName, category)
                        }
                        2 -> value = reader.countEvents(start, end).toLong()
                        else -> {
                            BranchErrors.noMatch()
                            return
                        }
                    }
                }
                if (value != null) {
                    val comparison = rule.comparison
                    val threshold = rule.threshold
                    // Ordinal 0 means at least and ordinal 1 means at most: a value of 45 against
                    // a threshold of 30 holds under 0 and fails under 1.
                    when (comparison.ordinal) {
                        0 -> satisfied = value >= threshold
                        1 -> satisfied = value <= threshold
                        else -> {
                            BranchErrors.noMatch()
                            return
                        }
                    }
                } else {
                    satisfied = false
                }
            } else {
                if (entry !is IdleRuleEntry) {
                    BranchErrors.noMatch()
                    return
                }
                val rule = entry.rule
                val target = rule.target
                val packageName = rule.packageName
                val category = rule.category
                val now = (reader.clock() as Number).toLong()
                val hoursIdle: Double?
                if (!reader.hasAccess(now)) {
                    hoursIdle = null
                } else {
                    // A missing manager gives an empty last-used map, which leads to the
                    // never-used case below.
                    val manager: UsageStatsManager? = reader.statsManager()
                    val lastUsed: Map<String, Long>
                    if (manager == null) {
                        lastUsed = emptyMap()
                    } else {
                        // Look back 30 days
                        val since = now - 2592000000L
                        // A failed query is logged and treated as returning no stats.
                        val outcome = runCatching { manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, since, now) }
                        val failure = outcome.exceptionOrNull()
                        if (failure != null) {
                            Log.w("UsageStatsReader", "queryUsageStats failed", failure)
                        }
                        val stats = outcome.getOrNull() ?: emptyList()
                        val latest = HashMap<String, Long>()
                        // The list can hold several entries for one package, so only the latest
                        // lastTimeUsed per package is kept.
                        for (usage: UsageStats in stats) {
                            val lastTimeUsed = usage.lastTimeUsed
                            val known = latest[usage.packageName]
                            if (lastTimeUsed > (known ?: 0L)) {
                                latest[usage.packageName] = usage.lastTimeUsed
                            }
                        }
                        lastUsed = latest
                    }
                    val last: Long?
                    when (target.ordinal) {
                        0 -> last = lastUsed[packageName]
                        1 -> last = lastUsed.entries
                            .filter { reader.categoryOf(it.key) === category }
                            .maxOfOrNull { it.value }
                        2 -> last = lastUsed.values.maxOrNull()
                        else -> {
                            BranchErrors.noMatch()
                            return
                        }
                    }
                    // With no recorded use, idle time is infinite, so the rule holds for any
                    // finite threshold.
                    if (last != null && last > 0L) {
                        val elapsed = now - last
                        // Clock skew is clamped to 0. An elapsed time of 7200000 ms gives 2.0
                        // hours, which meets a threshold of 1.5.
                        hoursIdle = (if (elapsed < 0L) 0L else elapsed) / 3.6E06
                    } else {
                        hoursIdle = Double.POSITIVE_INFINITY
                    }
                }
                // When usage access is missing, hoursIdle is null and the result is false.
                satisfied = hoursIdle != null && hoursIdle >= rule.thresholdHours
            }
            listener.onRuleEvaluated(id, satisfied, entry.tag())
        }
    }

    /**
     * Cancels any running rule job before launching the next one, so at most one handle is stored
     * at a time.
     */
    fun restartJob() {
        val job = this.bakedContent as JobHandle?
        job?.cancel(null)
        // The new handle replaces the old one in the field; removeKey reads it from there to
        // cancel the job.
        this.bakedContent = TaskLauncher.launch(this.state as WorkScope, null, null, RuleCheckLoop(this, null, 1), 3)
    }

    /**
     * Loads the window from the store only on first use and then serves it from the cache. Callers
     * hold the window lock while calling it.
     */
    suspend fun fetchIfAbsent(): UsageWindow {
        val cached = this.bakedContent as UsageWindow?
        if (cached != null) {
            return cached
        }
        val loaded = (this.header as WindowStore).load() as UsageWindow
        this.bakedContent = loaded
        return loaded
    }
}
