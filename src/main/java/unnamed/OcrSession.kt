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

class OcrSession : TaskCallback {
    var header: Any? = null
    var payload: Any? = null
    var type: Any? = null
    var state: Any? = null
    var bakedContent: Any? = null

    /**
     * Methods cast the five fields to the types set here, so a method meant for another variant
     * fails with a cast error.
     */
    constructor(variant: Byte) {
        when (variant.toInt()) {
            3 -> {
                this.header = ArrayUtil.DEFAULT
                this.payload = HashMap<Any?, Any?>()
                this.type = ArrayList<Any?>()
                this.state = ArrayList<Any?>()
                this.bakedContent = LinkedList<Any?>()
            }
            6 -> {
                val url = ApiConfig.baseUrl
                val tokenProvider: suspend () -> Any? = AuthSession::accessToken
                this.header = "ocr"
                this.payload = url
                this.type = tokenProvider
                this.state = SharedUtils.buildJson(OcrClientLambdas(19))
                val config = ClientConfig(0)
                config.configure(OcrClientLambdas(15))
                config.install(SerializationPlugin.plugin, PluginSetup(this, 5))
                config.install(RequestPlugin.plugin, OcrClientLambdas(16))
                val engineConfigurer = config.engineConfig as (Any?) -> Any?
                val engineConfig = NetworkEngineConfig()
                engineConfig.clientSetup = EngineLambdas(3)
                engineConfigurer(engineConfig)
                val engine = NetworkEngine(engineConfig)
                this.bakedContent = ApiHttpClient(engine, config, true)
            }
            8 -> {
                this.bakedContent = RequestType.DEFAULT
                this.payload = "GET"
                this.type = ButtonNode(1)
            }
            else -> {
                this.header = Any()
                this.type = AtomicCounter(0)
                this.state = ObjectVector()
                this.bakedContent = ObjectVector()
            }
        }
    }

    /**
     * The member map is copied, so later changes to the argument are not seen.
     */
    constructor(members: Map<String, Any?>) {
        this.type = LinkedHashMap<Any?, Any?>(members)
        this.header = LinkedHashMap<Any?, Any?>()
        this.payload = LinkedHashMap<Any?, Any?>()
        this.state = LinkedHashMap<Any?, Any?>()
        this.bakedContent = SavedStateCallback(this, 4)
    }

    constructor(
        text: StyledText,
        density: ScreenDensity,
        fontResolver: FontResolver,
        style: TextStyleSpec,
        placeholders: List<*>,
        flag: Boolean
    ) {
        this.header = text
        this.payload = placeholders
        // Lazy with NONE means the value is computed on first read of progress or fraction and is
        // not guarded against concurrent first reads.
        this.type = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthCalculator(this, 0))
        this.state = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthCalculator(this, 1))
        val defaultStyle = style.paragraphStyle
        val paragraphStyles = text.paragraphStyles
        val fullText = text.text
        val ordered: List<StyleRange> = if (paragraphStyles != null) {
            (paragraphStyles as List<StyleRange>).sortedWith(RangeComparator(6) as Comparator<in StyleRange>)
        } else {
            emptyList()
        }

        // Flatten possibly nested paragraph styles into consecutive, non-overlapping ranges
        val resolved = ArrayList<StyleRange>()
        // The stack holds the open ranges, outermost at the bottom. Each entry already carries the
        // style merged from every range enclosing it.
        val stack = ArrayDeque<StyleRange>()
        var cursor = 0
        for (index in 0 until ordered.size) {
            val range = ordered[index]
            // Each range is merged over the default style first, so its unset fields fall back to
            // the default.
            val merged = range.copy(item = defaultStyle.merge(range.item as ParagraphStyleSpec))
            val item = merged.item
            val end = merged.end
            val start = merged.start
            // This closes open ranges that end before the next range starts, emitting the covered
            // text with the innermost open style.
            while (cursor < start && !stack.isEmpty()) {
                val top = stack.last()
                val topEnd = top.end
                val topItem = top.item
                // The next range begins inside top, so only the text up to its start is emitted
                // and top stays open.
                if (start < topEnd) {
                    resolved.add(StyleRange(cursor, start, topItem))
                    cursor = start
                    continue
                }
                resolved.add(StyleRange(cursor, topEnd, topItem))
                cursor = top.end
                // Every open range ending at the same offset is popped, since the text after it
                // belongs to none of them.
                while (!stack.isEmpty() && cursor == stack.last().end) {
                    stack.removeLast()
                }
            }
            // Text not covered by any range becomes its own paragraph with the default style.
            if (cursor < start) {
                resolved.add(StyleRange(cursor, start, defaultStyle))
                cursor = start
            }
            val top = stack.lastOrNull()
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // An identical span is folded into one entry whose style merges both.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topItem as ParagraphStyleSpec).merge(item as ParagraphStyleSpec)
                    stack.addLast(StyleRange(start, end, combined))
                } else if (topStart == topEnd) {
                    resolved.add(StyleRange(topStart, topEnd, topItem))
                    stack.removeLast()
                    stack.addLast(StyleRange(start, end, item))
                } else {
                    // A range that starts inside top but runs past its end would only partly
                    // overlap, and is rejected.
                    if (topEnd < end) {
                        throw IllegalArgumentException()
                    }
                    val combined = (topItem as ParagraphStyleSpec).merge(item as ParagraphStyleSpec)
                    stack.addLast(StyleRange(start, end, combined))
                }
            } else {
                stack.addLast(StyleRange(start, end, item))
            }
        }
        var rangeEnd: Int
        // This flushes the ranges still open. For example, text of length 10 with A 0..10 followed
        // by B 2..5 yields 0..2 A, 2..5 A merged with B, and 5..10 A.
        while (cursor <= fullText.length && !stack.isEmpty()) {
            val top = stack.last()
            val topItem = top.item
            rangeEnd = top.end
            resolved.add(StyleRange(cursor, rangeEnd, topItem))
            while (!stack.isEmpty() && rangeEnd == stack.last().end) {
                stack.removeLast()
            }
            cursor = rangeEnd
        }
        if (cursor < fullText.length) {
            val length = fullText.length
            resolved.add(StyleRange(cursor, length, defaultStyle))
        }
        // Empty text with no ranges still gets one empty paragraph, so the list below is never
        // empty.
        if (resolved.isEmpty()) {
            resolved.add(StyleRange(0, 0, defaultStyle))
        }

        val infos = ArrayList<Any?>(resolved.size)
        for (index in 0 until resolved.size) {
            val range = resolved[index]
            val start = range.start
            val end = range.end
            val paragraphText = if (start != end) {
                fullText.substring(start, end)
            } else {
                ""
            }
            val annotations = StyledTextUtils.localAnnotations(text, start, end, AnnotationFilter(25)) ?: emptyList()
            val paragraph = StyledText(paragraphText, annotations)
            var paragraphStyle = range.item as ParagraphStyleSpec
            // A direction of 0 is treated as unset and taken from the default style.
            if (paragraphStyle.textDirection == 0) {
                paragraphStyle = ParagraphStyleSpec(
                    paragraphStyle.textAlign,
                    defaultStyle.textDirection,
                    paragraphStyle.lineHeight,
                    paragraphStyle.textIndent,
                    paragraphStyle.platformStyle,
                    paragraphStyle.lineHeightStyle,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.textMotion
                )
            }
            val paragraphTextStyle = TextStyleSpec(style.spanStyle, defaultStyle.merge(paragraphStyle))
            val ownAnnotations = paragraph.annotations
            val paragraphAnnotations = ownAnnotations ?: emptyList()
            val allPlaceholders = this.payload as List<*>
            val localPlaceholders = ArrayList<Any?>(allPlaceholders.size)
            for (p in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[p] as StyleRange
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                if (StyledTextUtils.intersects(start, end, placeholderStart, placeholderEnd)) {
                    // A placeholder that crosses a paragraph edge is rejected.
                    if (start > placeholderStart || placeholderEnd > end) {
                        ErrorHelpers.illegalArgument("placeholder can not overlap with paragraph.")
                    }
                    // Placeholders are rebased to paragraph offsets. For example, paragraph 10..20
                    // with placeholder 12..14 gets 2..4.
                    localPlaceholders.add(StyleRange(placeholderStart - start, placeholderEnd - start, placeholder.item))
                }
            }
            val intrinsics = ParagraphMeasure(
                paragraphText,
                paragraphTextStyle,
                paragraphAnnotations,
                localPlaceholders,
                fontResolver,
                density,
                flag
            )
            infos.add(ParagraphIntrinsicInfo(intrinsics, start, end))
        }
        this.bakedContent = infos
    }

    override val progress: Float
        get() = ((this.type as Lazy<*>).value as Number).toFloat()

    override val fraction: Float
        get() = ((this.state as Lazy<*>).value as Number).toFloat()

    constructor()

    fun setEndpoint(instance: String) {
        var instance = instance
        if (instance.startsWith("ws:", true)) {
            instance = "http:" + instance.substring(3)
        } else if (instance.startsWith("wss:", true)) {
            instance = "https:" + instance.substring(4)
        }
        val builder = UrlBuilder()
        builder.parse(null, instance)
        this.header = builder.build()
    }

    fun addHeader(
        name: String,
        value: String
    ) {
        val _this = this.type as ButtonNode
        CollectionUtils.checkName(name)
        CollectionUtils.checkValue(value, name)
        CollectionUtils.add(_this, name, value)
    }

    fun putHeader(
        name: String,
        value: String
    ) {
        val _this = this.type as ButtonNode
        CollectionUtils.checkName(name)
        CollectionUtils.checkValue(value, name)
        // Unlike addHeader, any existing values for the name are removed first.
        _this.removeAll(name)
        CollectionUtils.add(_this, name, value)
    }

    fun setMethod(method: String, body: RequestPayload?) {
        // An empty method is rejected. A body is required for POST, PUT, PATCH, PROPPATCH, QUERY
        // and REPORT, and refused for methods that do not permit one.
        if (method.length > 0) {
            if (body == null) {
                if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                    method == "QUERY" || method == "REPORT"
                ) {
                    Failures.requireFailed("method $method must have a request body.")
                    return
                }
            } else if (!HttpMethodRules.permitsRequestBody(method)) {
                Failures.requireFailed("method $method must not have a request body.")
                return
            }
            this.payload = method
            this.state = body
            return
        }
        Failures.argumentFailed("method.isEmpty() == true")
    }

    /**
     * The stored value is updated first, then any live value and flow registered under the key
     * receive it.
     */
    fun setValue(value: Any?, key: String) {
        (this.type as LinkedHashMap<Any?, Any?>).put(key, value)
        val live = (this.payload as LinkedHashMap<*, *>).get(key) as MutableLiveValue?
        live?.setValue(value)
        val flow = (this.state as LinkedHashMap<*, *>).get(key) as MutableLiveValue?
        flow?.setValue(value)
    }

    // Starts a new day-long window once the current one has expired
    fun rollWindow(window: UsageWindow): UsageWindow {
        val clock = this.type as () -> Any?
        return if ((clock() as Number).toLong() - window.startedAt >= 86400000L) {
            UsageWindow((clock() as Number).toLong(), 0)
        } else {
            window
        }
    }

    suspend fun tryAcquire(limit: Int): Boolean {
        val mutex = this.state as AsyncLock
        mutex.lock()
        try {
            var acquired = true
            // The mutex is held here; the window is only loaded and written under it.
            val window = rollWindow(fetchIfAbsent())
            val count = window.count
            // At the limit the rolled window is cached but not passed to the store, and the count
            // is not raised.
            if (count >= limit) {
                this.bakedContent = window
                acquired = false
            } else {
                val startedAt = window.startedAt
                // A startedAt of 0 marks a window never used, so the first acquisition stamps the
                // current time.
                val start = if (startedAt == 0L) ((this.type as () -> Any?).invoke() as Number).toLong() else startedAt
                val next = UsageWindow(start, count + 1)
                // The new window is cached and then handed to the store callback in payload.
                this.bakedContent = next
                (this.payload as suspend (UsageWindow) -> Any?).invoke(next)
            }
            return acquired
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun getRemainingTime(): Long {
        val mutex = this.state as AsyncLock
        mutex.lock()
        try {
            val window = rollWindow(fetchIfAbsent())
            this.bakedContent = window
            val startedAt = window.startedAt
            var remaining = 0L
            // A never-started window reports 0 rather than a full day.
            if (startedAt != 0L) {
                // This gives the ms left until the window ends, clamped to 0. For example, started
                // at 5,000,000 and now 8,600,000 gives 82,800,000, which is 23 hours.
                val left = startedAt + 86400000L - ((this.type as () -> Any?).invoke() as Number).toLong()
                if (left >= 0L) {
                    remaining = left
                }
            }
            return remaining
        } finally {
            mutex.unlock(null)
        }
    }

    // The counter keeps the number of waiting awaiters in its low 27 bits and a 4-bit generation above them
    fun registerAwaiter(awaiter: FrameAwaiter, onFirst: () -> Any?): Disposer {
        val generation = Ref.IntRef()
        generation.element = -1
        var index: Int
        var first: Boolean
        // A stored failure is sticky. Once onFirst has thrown, every later registration fails at
        // once with the same error and gets the no-op disposer.
        synchronized(this.header!!) {
            val failure = this.payload as Throwable?
            if (failure != null) {
                awaiter.fail(failure)
                return Disposers.NONE
            }
            val counter: AtomicInteger = this.type as AtomicCounter
            var current: Int
            var next: Int
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            // index starts at 0 here because the failure path below reuses it to walk every queued
            // awaiter.
            index = 0
            // The awaiter that moves the waiting count from 0 to 1 runs onFirst. For example,
            // counter 0x08000000 (generation 1, no waiters) becomes 0x08000001, so first is true
            // and the generation is 1.
            first = (0x7ffffff and next) == 1
            // The recorded generation goes to the cleanup. It changes on every counter reset, so
            // it tells apart the batches this awaiter could have joined.
            generation.element = next ushr 27 and 0xf
            (this.state as ObjectVector).add(awaiter)
        }
        // onFirst runs outside the lock, so other threads can register or dispatch while it runs.
        if (first) {
            try {
                onFirst()
            } catch (e: Throwable) {
                synchronized(this.header!!) {
                    // Only the first failure is recorded; a later one finds payload already set
                    // and leaves the state alone.
                    if (this.payload as Throwable? == null) {
                        this.payload = e
                        val awaiters = this.state as ObjectVector
                        val content = awaiters.content
                        val size = awaiters.size
                        while (index < size) {
                            (content[index] as FrameAwaiter).fail(e)
                            index++
                        }
                        (this.state as ObjectVector).clear()
                        val counter: AtomicInteger = this.type as AtomicCounter
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((current ushr 27 and 0xf) + 1 and 0xf) shl 27))
                    }
                }
            }
        }
        return CallbackDisposer(AwaiterCleanup(awaiter, this, generation, 17))
    }

    fun dispatchAwaiters(action: (Any?) -> Any?) {
        synchronized(this.header!!) {
            val current = this.state as ObjectVector
            // The vectors are swapped so the pending list goes to action while the spare takes
            // later registrations. Clearing current afterwards keeps the spare empty for the next
            // swap.
            this.state = this.bakedContent as ObjectVector
            this.bakedContent = current
            val counter: AtomicInteger = this.type as AtomicCounter
            var value: Int
            do {
                value = counter.get()
            } while (!counter.compareAndSet(value, ((value ushr 27 and 0xf) + 1 and 0xf) shl 27))
            val size = current.size
            for (i in 0 until size) {
                // action runs while the lock is held, so it must not wait on another thread that
                // needs this lock.
                action(current.get(i))
            }
            current.clear()
        }
    }

    suspend fun recognize(images: List<OcrImage>): OcrResult {
        RequestTracker.begin()
        TierState.setStatus(TierRefresh.DEFAULT, true)
        // An empty input returns the empty result without any request, after the tracker and
        // status have already been updated.
        if (images.isEmpty()) {
            return OcrResult.EMPTY
        }
        val results = ArrayList<OcrResult>()
        for (image in images) {
            // Each image is tried on its own; a failed image is logged and skipped rather than
            // failing the batch.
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
            // A result with blank text is dropped together with its figures.
            if (result == null || result.text.isBlank()) {
                result = null
            }
            if (result != null) {
                results.add(result)
            }
        }
        // The empty result comes back only when every image failed or came back blank.
        if (results.isEmpty()) {
            Log.w("MistralOcr", "OCR produced no usable text for " + images.size + " image(s)")
            return OcrResult.EMPTY
        }
        // Usable texts are joined with a blank line in input order, and figures keep the same
        // order.
        val text = results.joinToString("\n\n", transform = OcrClientLambdas(17) as (OcrResult) -> CharSequence)
        val figures = ArrayList<Any?>()
        for (result in results) {
            figures.addAll(result.figures)
        }
        return OcrResult(text, figures)
    }

    suspend fun recognizeImage(image: OcrImage): OcrResult {
        val body = LinkedHashMap<String, JsonNode>()
        val document = LinkedHashMap<String, JsonNode>()
        // This builds {"document": {"type": "image_url", "image_url": url},
        // "include_image_base64": true}. putString takes the value first and the key last.
        JsonFields.putString("image_url", document, "type")
        JsonFields.putString(image.url, document, "image_url")
        BuilderHelpers.putObject(document, body, "document")
        body["include_image_base64"] = JsonPrimitive(true)
        val requestBody: JsonObjectNode? = JsonObjectNode(body)
        val client = this.bakedContent as ApiHttpClient
        val endpoint = BuilderHelpers.joinUrl(this.payload as String, "/ocr")
        val request = RequestBuilder()
        request.setMethod(HttpVerb.POST)
        UrlParsing.takeFrom(request.url, endpoint)
        // The token is fetched for every request, so a new token takes effect without rebuilding
        // the client.
        val token = (this.type as suspend () -> Any?).invoke()
        RequestHeaders.set(request, "Authorization", "Bearer $token")
        RequestHeaders.set(request, "X-Sepamo-Role", this.header as String)
        val deviceId = ClientDiagnostics.deviceId()
        if (deviceId != null) {
            RequestHeaders.set(request, "X-Sepamo-Device", deviceId)
        }
        RequestHeaders.set(request, "X-App-Version", "301052")
        RequestContent.contentType(request, MediaTypes.JSON)
        if (requestBody == null) {
            request.body = EmptyBody.NONE
            val bodyClass = JsonObjectNode::class
            var bodyType: KType? = null
            try {
                bodyType = typeOf<JsonObjectNode>()
            } catch (ignored: Throwable) {
            }
            request.setBodyType(BodyTypeInfo(bodyClass, false, bodyType))
        } else {
            request.body = requestBody
            val bodyClass = JsonObjectNode::class
            var bodyType: KType? = null
            try {
                bodyType = typeOf<JsonObjectNode>()
            } catch (ignored: Throwable) {
            }
            request.setBodyType(BodyTypeInfo(bodyClass, false, bodyType))
        }
        request.setMethod(HttpVerb.POST)
        val response = PreparedCall(request, client).execute() as ApiResponse

        ResponseObservers.dispatch(ResponseCallback(response, 2))
        // The tier is updated only when the header parses, and the stale flag is true only for the
        // exact value "1".
        val tierHeader = response.headers().get("X-Sepamo-Tier")
        val tier = SubscriptionTier.fromHeader(tierHeader)
        if (tier != null) {
            TierState.updateTier(tier, response.headers().get("X-Sepamo-Tier-Stale") == "1")
        }
        ClientDiagnostics.record(ResponseCallback(response, 3))
        // The body is read before the status check so the error path can report it.
        val responseText = ResponseBodies.readText(response, CharsetConstants.DEFAULT) as String

        if (HttpStatuses.isSuccess(response.status())) {
            val pagesNode = JsonNodes.asObject((this.state as JsonParser).parseToJsonElement(responseText)).get("pages")
            val pages: JsonArrayNode? = if (pagesNode is JsonArrayNode) pagesNode else null
            val result: OcrResult
            // A response without a pages array yields the empty result rather than an error.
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
                        pageText = if (markdown is JsonNullNode) null else markdown.content
                        // Pages with a missing, null or blank markdown field are skipped; the rest
                        // are joined with a blank line.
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
                val text = texts.joinToString("\n\n")
                val figures = ArrayList<Any?>()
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
                            if (idPrimitive != null) {
                                val id = if (idPrimitive is JsonNullNode) null else idPrimitive.content
                                if (id != null) {
                                    val dataNode = imageObject.get("image_base64")
                                    val dataPrimitive: JsonPrimitiveNode? = if (dataNode is JsonPrimitiveNode) dataNode else null
                                    if (dataPrimitive != null) {
                                        var data = if (dataPrimitive is JsonNullNode) null else dataPrimitive.content
                                        if (data != null) {
                                            // A figure needs both a non-null id and non-blank
                                            // image data; anything else is dropped without notice.
                                            if (data.isBlank()) {
                                                data = null
                                            }
                                            if (data != null) {
                                                // Raw base64 is wrapped as a JPEG data URI so
                                                // callers always get a data: URL. The prefix check
                                                // is case-sensitive.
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
        AppStatus.onHttpStatus(response.status().code)
        ClientDiagnostics.reportHttpError(response.status().code, responseText)
        // The message carries at most 500 characters of the body, and the full body is passed as
        // well.
        throw OcrHttpException(response.status().code, TextTools.truncate(500, responseText), responseText)
    }

    @Synchronized
    fun refresh() {
        // The job restarts only when at least one rule is registered.
        if ((this.type as LinkedHashMap<*, *>).isNotEmpty()) {
            restartJob()
        }
    }

    @Synchronized
    fun removeKey(key: String) {
        (this.type as LinkedHashMap<*, *>).remove(key)
        // Removing the last rule cancels the check loop and clears the handle, so refresh starts
        // nothing until a rule is registered again.
        if ((this.type as LinkedHashMap<*, *>).isEmpty()) {
            val job = this.bakedContent as JobHandle?
            job?.cancel(null)
            this.bakedContent = null
        }
    }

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

    fun evaluateRules() {
        // Entries are copied under the lock, so the usage queries below run without holding it and
        // see a fixed set even if rules change meanwhile.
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
                    BranchErrors.noMatch()
                    // An unknown entry, metric, comparison or target stops evaluation of all
                    // remaining entries, not just this one.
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
                        // Durations are in ms and truncated to whole minutes; for example, 150,000
                        // ms counts as 2.
                        0 -> value = reader.total(reader.usageDurations(start, end), target, packageName, category) / 60000L
                        1 -> {
                            val counts = reader.eventCounts(start, end)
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
                    when (comparison.ordinal) {
                        // Ordinal 0 means at least and 1 means at most, both inclusive.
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
                    val manager: UsageStatsManager? = reader.statsManager()
                    val lastUsed: Map<String, Long>
                    if (manager == null) {
                        lastUsed = emptyMap()
                    } else {
                        // Look back 30 days
                        val since = now - 2592000000L
                        // A failing query is logged and treated as no usage data.
                        val outcome = runCatching { manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, since, now) }
                        val failure = outcome.exceptionOrNull()
                        if (failure != null) {
                            Log.w("UsageStatsReader", "queryUsageStats failed", failure)
                        }
                        val stats = outcome.getOrNull() ?: emptyList()
                        val latest = HashMap<String, Long>()
                        for (usage: UsageStats in stats) {
                            val lastTimeUsed = usage.lastTimeUsed
                            val known = latest[usage.packageName]
                            // This keeps the latest lastTimeUsed per package across all returned
                            // intervals; values of 0 or less are never stored.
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
                    // No recorded use in the window counts as infinitely idle, so the rule is
                    // satisfied for any finite threshold.
                    if (last != null && last > 0L) {
                        val elapsed = now - last
                        // A last use later than now is clamped to 0. Milliseconds become hours;
                        // for example, 5,400,000 ms is 1.5 h.
                        hoursIdle = (if (elapsed < 0L) 0L else elapsed) / 3.6E06
                    } else {
                        hoursIdle = Double.POSITIVE_INFINITY
                    }
                }
                satisfied = hoursIdle != null && hoursIdle >= rule.thresholdHours
            }
            listener.onRuleEvaluated(id, satisfied, entry.tag())
        }
    }

    /**
     * This registers a factory that serves only BoundingBox through the given adapter.
     */
    fun registerBoundingBoxAdapter(typeAdapter: BoundingBoxTypeAdapter) {
        val boundingBoxType = TypeKey(BoundingBox::class.java)
        val factory = SingleTypeAdapterFactory(boundingBoxType, typeAdapter, 2)
        (this.type as ArrayList<Any?>).add(factory)
    }

    fun addTypeAdapter(typeAdapter: JsonAdapterFactory?) {
        // A null adapter is rejected before it reaches the list.
        Objects.requireNonNull(typeAdapter)
        (this.type as ArrayList<Any?>).add(typeAdapter)
    }

    fun restartJob() {
        val job = this.bakedContent as JobHandle?
        job?.cancel(null)
        // The previous job is cancelled first, so the handle always refers to the loop launched
        // last.
        this.bakedContent = TaskLauncher.launch(this.state as WorkScope, null, null, RuleCheckLoop(this, null, 1), 3)
    }

    // 获取BidiRun的方法
    fun getBidiRun(index: Int): Bidi? {
        val layout = this.header as Layout
        val paragraphEnds = this.payload as ArrayList<*>
        val bidiRuns = this.type as ArrayList<Bidi?>
        val hasRuns = this.state as BooleanArray

        // hasRuns separates "computed, no Bidi needed" from "not computed yet", because a cached
        // null is a valid answer.
        if (hasRuns[index]) {
            return bidiRuns[index]
        }

        // Paragraph i spans from the previous paragraph's end (0 for the first) to its own end.
        val start = if (index == 0) 0 else (paragraphEnds[index - 1] as Number).toInt()
        val end = (paragraphEnds[index] as Number).toInt()
        val len = end - start

        val buffer = this.bakedContent as CharArray?
        var text: CharArray? = if (buffer == null || buffer.size < len) CharArray(len) else buffer
        TextUtils.getChars(layout.text, start, end, text, 0)

        var bidi: Bidi? = null
        if (Bidi.requiresBidi(text, 0, len)) {
            val dir = if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(index))) == Layout.DIR_RIGHT_TO_LEFT) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT
            bidi = Bidi(text, 0, null, 0, len, dir)
            // A single run means the paragraph has one direction, so it is cached as null and
            // callers take the plain path.
            if (bidi.runCount == 1) {
                bidi = null
            }
        }

        bidiRuns[index] = bidi
        hasRuns[index] = true

        // A Bidi keeps the array it was built from, so that array is not reused as the buffer
        if (bidi != null) {
            val cached = this.bakedContent as CharArray?
            text = if (text === cached) null else cached
        }
        this.bakedContent = text

        return bidi
    }

    fun getOffsetX(offset: Int, primary: Boolean): Float {
        val layout = this.header as Layout
        val line = layout.getLineForOffset(offset)
        // An offset past the line end is clamped to the line end.
        val position = if (offset > layout.getLineEnd(line)) layout.getLineEnd(line) else offset
        return if (primary) {
            layout.getPrimaryHorizontal(position)
        } else {
            layout.getSecondaryHorizontal(position)
        }
    }

    fun getHorizontalPosition(offset: Int, primary: Boolean, upstream: Boolean): Float {
        val layout = this.header as Layout
        if (!upstream) {
            return getOffsetX(offset, primary)
        }
        val line = SharedUtils.lineForOffset(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        // Only offsets on a line edge with upstream affinity need the run logic; all others use
        // the plain horizontal.
        if (offset != lineStart && offset != lineEnd) {
            return getOffsetX(offset, primary)
        }
        if (offset != 0 && offset != layout.text.length) {
            val paragraph = findOffsetIndex(offset, upstream)
            // -1 is Layout.DIR_RIGHT_TO_LEFT.
            var isRtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1
            // The line Bidi covers text only up to the last non-space character.
            val visibleEnd = skipTrailingSpaces(lineEnd, lineStart)
            val paragraphStart = getParagraphStart(paragraph)
            val lineStartInParagraph = lineStart - paragraphStart
            val lineEndInParagraph = visibleEnd - paragraphStart
            val paragraphBidi = getBidiRun(paragraph)
            val lineBidi = paragraphBidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                val runs = arrayOfNulls<BidiRun>(runCount)
                for (r in 0 until runCount) {
                    val runStart = lineBidi.getRunStart(r) + lineStart
                    val runEnd = lineBidi.getRunLimit(r) + lineStart
                    val runRtl = lineBidi.getRunLevel(r) % 2 == 1
                    runs[r] = BidiRun(runStart, runRtl, runEnd)
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount)
                for (r in 0 until levelCount) {
                    levels[r] = lineBidi.getRunLevel(r).toByte()
                }
                // Runs are put in visual order, so index 0 is the leftmost run and runCount - 1
                // the rightmost.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                if (offset == lineStart) {
                    var r = 0
                    while (true) {
                        if (r >= runCount) {
                            r = -1
                            break
                        }
                        if (runs[r]!!.start == offset) {
                            break
                        }
                        r++
                    }
                    val run = runs[r]!!
                    if (primary || isRtl == run.isRtl) {
                        isRtl = !isRtl
                    }
                    if (r == 0 && isRtl) {
                        return layout.getLineLeft(line)
                    }
                    if (r == runCount - 1 && !isRtl) {
                        return layout.getLineRight(line)
                    }
                    if (isRtl) {
                        return layout.getPrimaryHorizontal(runs[r - 1]!!.start)
                    }
                    return layout.getPrimaryHorizontal(runs[r + 1]!!.start)
                }
                // An offset inside the trailing spaces is moved back to the last visible character
                // before run ends are matched.
                val target = if (offset > visibleEnd) skipTrailingSpaces(offset, lineStart) else offset
                var r = 0
                while (true) {
                    if (r >= runCount) {
                        r = -1
                        break
                    }
                    if (runs[r]!!.end == target) {
                        break
                    }
                    r++
                }
                val run = runs[r]!!
                if (!primary && isRtl != run.isRtl) {
                    isRtl = !isRtl
                }
                if (r == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (r == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[r - 1]!!.end)
                }
                return layout.getPrimaryHorizontal(runs[r + 1]!!.end)
            }
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            if (primary || isRtl == rtlCharAt) {
                isRtl = !isRtl
            }
            if (if (offset == lineStart) isRtl else !isRtl) {
                return layout.getLineLeft(line)
            }
            return layout.getLineRight(line)
        }
        return getOffsetX(offset, primary)
    }

    fun findOffsetIndex(i: Int, strict: Boolean): Int {
        val offsets = this.payload as ArrayList<Int>
        var index = offsets.binarySearch(i)
        // An exact hit counts as the start of the next entry. For example, with ends [5, 10], i =
        // 5 gives 1, i = 7 gives 1, and strict moves i = 5 back to 0.
        index = if (index < 0) -(index + 1) else index + 1

        if (strict && index > 0) {
            val prevIndex = index - 1
            if (i == offsets[prevIndex]) {
                index = prevIndex
            }
        }

        return index
    }

    fun getParagraphStart(i: Int): Int {
        if (i == 0) return 0
        val lineEnds = this.payload as ArrayList<*>
        return (lineEnds[i - 1] as Number).toInt()
    }

    fun skipTrailingSpaces(start: Int, end: Int): Int {
        // This scans backwards from start down to, but not past, end, and returns the offset just
        // after the last non-space. For example, "ab  " with start 4 and end 0 gives 2.
        var i = start
        while (i > end) {
            val c = (this.header as Layout).text[i - 1]  // 获取字符
            // Whitespace here is space, newline, U+1680, U+2000 to U+200A except figure space
            // U+2007, U+205F and U+3000.
            if (c == ' ' || c == '\n' || c == '\u1680' || (c.code >= 0x2000 && c <= '\u200A' && c != '\u2007') || c == '\u205F' || c == '\u3000') {
                i--
            } else {
                return i
            }
        }
        return i
    }

    /**
     * This is true as soon as any paragraph measurement reports active, and false for an empty
     * list.
     */
    override val isActive: Boolean
        get() {
            for (o in (this.bakedContent as ArrayList<*>)) {
                if ((o as ParagraphIntrinsicInfo).intrinsics.isActive) {
                    return true
                }
            }
            return false
        }

    fun snapshot(): JsonMapper {
        val pair1 = this.type as ArrayList<Any?>
        val pair2 = this.state as ArrayList<Any?>

        // 预分配列表容量，避免多次扩展
        val result = ArrayList<Any?>(pair2.size + pair1.size + 3)

        // Factories are reversed so the last one registered comes first, and entries of type
        // precede those of state.
        result.addAll(pair1)
        Collections.reverse(result)
        val reversed = ArrayList<Any?>(pair2)
        Collections.reverse(reversed)
        result.addAll(reversed)

        val excluder = this.header as ArrayUtil
        val creators = HashMap<Any?, Any?>(this.payload as HashMap<Any?, Any?>)
        ArrayList<Any?>(pair1)
        ArrayList<Any?>(pair2)
        // Creators and filters are copied, so later registrations do not change the returned
        // mapper.
        val filters = ArrayList<Any?>(this.bakedContent as LinkedList<Any?>)
        return JsonMapper(excluder, creators, result, filters)
    }

    suspend fun fetchIfAbsent(): UsageWindow {
        // The window is loaded from the store only once and then served from the cache. Both
        // callers here hold the mutex, so two loads cannot overlap.
        val cached = this.bakedContent as UsageWindow?
        if (cached != null) {
            return cached
        }
        val loaded = (this.header as WindowStore).load() as UsageWindow
        this.bakedContent = loaded
        return loaded
    }
}
