/*
 * Builds one object whose five untyped slots mean different things depending on the constructor
 * used, and each method casts the slots to the types its own constructor put there. A byte variant
 * sets up one of three things: JSON type-adapter lists (3), an HTTP request's defaults (8), or a
 * lock, a counter and two awaiter vectors for frame callbacks (any other byte). A name map sets up
 * keyed values with live holders, and styled text is cut into paragraph ranges, each with its own
 * measurement. The bidi and horizontal-position methods read header as an Android Layout and
 * payload as sorted paragraph end offsets, so calling a method on an object built another way
 * fails its casts.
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

/**
 * Library classes R8 merged into OcrSession (moved here verbatim), left out of the build: Gson's
 * GsonBuilder (variant 3, registerBoundingBoxAdapter, addTypeAdapter, snapshot), OkHttp's
 * Request.Builder (variant 8, setEndpoint, addHeader, putHeader, setMethod), androidx
 * SavedStateHandle (the map constructor, setValue), Compose's BroadcastFrameClock (the other
 * variants, registerAwaiter, dispatchAwaiters), and ui-text's MultiParagraphIntrinsics and
 * TextLayout internals (the styled-text constructor, progress, fraction, isActive, getBidiRun to
 * skipTrailingSpaces).
 */
class OcrSessionLibrary : TaskCallback {
    /**
     * The type of each slot below comes from the constructor; for example, type holds a counter,
     * an adapter list, a header holder, a map of current values or a lazy value, depending on the
     * path taken.
     */
    var header: Any? = null
    var payload: Any? = null
    var type: Any? = null
    var state: Any? = null
    var bakedContent: Any? = null

    /**
     * In variant 3, state is an empty list that snapshot adds after the adapter list. Variant 8
     * starts as GET with a ButtonNode that addHeader and putHeader fill. In any other variant,
     * header is a fresh lock object that registerAwaiter and dispatchAwaiters synchronize on, and
     * state and bakedContent are the two vectors that dispatchAwaiters swaps.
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
     * Copies members into type, so later setValue calls never write into the caller's map. payload
     * and state start as empty maps, which setValue searches for holders to update.
     */
    constructor(members: Map<String, Any?>) {
        this.type = LinkedHashMap<Any?, Any?>(members)
        this.header = LinkedHashMap<Any?, Any?>()
        this.payload = LinkedHashMap<Any?, Any?>()
        this.state = LinkedHashMap<Any?, Any?>()
        this.bakedContent = SavedStateCallback(this, 4)
    }

    /**
     * The two lazy slots are computed once, on the first read of progress or fraction, without
     * synchronization.
     */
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
        this.type = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthCalculator(this, 0))
        this.state = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthCalculator(this, 1))
        val defaultStyle = style.paragraphStyle
        val paragraphStyles = text.paragraphStyles
        val fullText = text.text
        // The flattening below relies on this sort order: a range that starts inside the range on
        // top of the stack must end no later than it, or an IllegalArgumentException is thrown.
        val ordered: List<StyleRange> = if (paragraphStyles != null) {
            (paragraphStyles as List<StyleRange>).sortedWith(RangeComparator(6) as Comparator<in StyleRange>)
        } else {
            emptyList()
        }

        // Flatten possibly nested paragraph styles into consecutive, non-overlapping ranges
        val resolved = ArrayList<StyleRange>()
        // stack holds the ranges still open at cursor, innermost last, and cursor is the first
        // character not yet written into resolved.
        val stack = ArrayDeque<StyleRange>()
        var cursor = 0
        for (index in 0 until ordered.size) {
            val range = ordered[index]
            // Each range's style is merged over the default paragraph style before use, so every
            // item pushed below is a full style.
            val merged = range.copy(item = defaultStyle.merge(range.item as ParagraphStyleSpec))
            val item = merged.item
            val end = merged.end
            val start = merged.start
            // Before a range opens at start, the open ranges are closed up to start. If the top
            // still covers start, its part up to start is written and the loop ends; otherwise the
            // top is written to its end and every range ending there is popped.
            while (cursor < start && !stack.isEmpty()) {
                val top = stack.last()
                val topEnd = top.end
                val topItem = top.item
                if (start < topEnd) {
                    resolved.add(StyleRange(cursor, start, topItem))
                    cursor = start
                    continue
                }
                resolved.add(StyleRange(cursor, topEnd, topItem))
                cursor = top.end
                while (!stack.isEmpty() && cursor == stack.last().end) {
                    stack.removeLast()
                }
            }
            // Text between the last closed range and start has no paragraph style, so it gets the
            // default.
            if (cursor < start) {
                resolved.add(StyleRange(cursor, start, defaultStyle))
                cursor = start
            }
            val top = stack.lastOrNull()
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // A range with exactly the same span as the top is merged into that one entry
                // instead of being nested.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topItem as ParagraphStyleSpec).merge(item as ParagraphStyleSpec)
                    stack.addLast(StyleRange(start, end, combined))
                } else if (topStart == topEnd) {
                    resolved.add(StyleRange(topStart, topEnd, topItem))
                    stack.removeLast()
                    stack.addLast(StyleRange(start, end, item))
                } else {
                    // A range that starts inside the top must also end inside it, so a partial
                    // overlap throws.
                    if (topEnd < end) {
                        throw IllegalArgumentException()
                    }
                    // A nested range is pushed with the outer style merged under its own, so the
                    // inner text carries both.
                    val combined = (topItem as ParagraphStyleSpec).merge(item as ParagraphStyleSpec)
                    stack.addLast(StyleRange(start, end, combined))
                }
            } else {
                stack.addLast(StyleRange(start, end, item))
            }
        }
        var rangeEnd: Int
        // The ranges still open are drained outward. Example: A=[0,10) and B=[2,5) on 12
        // characters give [0,2) A, then [2,5) A merged with B, then [5,10) A, and the step below
        // adds [10,12) with the default style.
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
        // Text after the last style range gets the default style.
        if (cursor < fullText.length) {
            val length = fullText.length
            resolved.add(StyleRange(cursor, length, defaultStyle))
        }
        // Empty text with no styles still gets one empty range, so there is at least one
        // paragraph.
        if (resolved.isEmpty()) {
            resolved.add(StyleRange(0, 0, defaultStyle))
        }

        val infos = ArrayList<Any?>(resolved.size)
        for (index in 0 until resolved.size) {
            val range = resolved[index]
            val start = range.start
            val end = range.end
            // A zero-length range keeps an empty paragraph text instead of calling substring.
            val paragraphText = if (start != end) {
                fullText.substring(start, end)
            } else {
                ""
            }
            // Annotations are narrowed to [start, end) by localAnnotations, and a null result
            // becomes an empty list.
            val annotations = StyledTextUtils.localAnnotations(text, start, end, AnnotationFilter(25)) ?: emptyList()
            val paragraph = StyledText(paragraphText, annotations)
            var paragraphStyle = range.item as ParagraphStyleSpec
            // A text direction of 0 counts as unset here, so the paragraph takes the default
            // style's direction.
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
            // The paragraph style is merged over the default once more and paired with the whole
            // text's span style.
            val paragraphTextStyle = TextStyleSpec(style.spanStyle, defaultStyle.merge(paragraphStyle))
            val ownAnnotations = paragraph.annotations
            val paragraphAnnotations = ownAnnotations ?: emptyList()
            val allPlaceholders = this.payload as List<*>
            val localPlaceholders = ArrayList<Any?>(allPlaceholders.size)
            // Each placeholder that intersects this paragraph must lie wholly inside it, or
            // illegalArgument is called. It is then shifted to paragraph-relative offsets; for
            // example, [12,13) in a paragraph starting at 10 becomes [2,3).
            for (p in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[p] as StyleRange
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                if (StyledTextUtils.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        ErrorHelpers.illegalArgument("placeholder can not overlap with paragraph.")
                    }
                    localPlaceholders.add(StyleRange(placeholderStart - start, placeholderEnd - start, placeholder.item))
                }
            }
            // ParagraphMeasure gets only this paragraph's text, style, annotations and
            // placeholders, while the start and end stored beside it in ParagraphIntrinsicInfo
            // place it within the whole text.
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
        // bakedContent ends up as the list of per-paragraph infos that isActive scans.
        this.bakedContent = infos
    }

    /**
     * progress and fraction force the lazies built from IntrinsicWidthCalculator with arguments 0
     * and 1, and convert the resulting number to Float.
     */
    override val progress: Float
        get() = ((this.type as Lazy<*>).value as Number).toFloat()

    override val fraction: Float
        get() = ((this.state as Lazy<*>).value as Number).toFloat()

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

    /**
     * Checks the name and value with CollectionUtils and then appends, so a repeated name keeps
     * every value it was given.
     */
    fun addHeader(
        name: String,
        value: String
    ) {
        val _this = this.type as ButtonNode
        CollectionUtils.checkName(name)
        CollectionUtils.checkValue(value, name)
        CollectionUtils.add(_this, name, value)
    }

    /**
     * Works like addHeader, but removeAll first drops every value under the name, so the new value
     * is the only one left.
     */
    fun putHeader(
        name: String,
        value: String
    ) {
        val _this = this.type as ButtonNode
        CollectionUtils.checkName(name)
        CollectionUtils.checkValue(value, name)
        _this.removeAll(name)
        CollectionUtils.add(_this, name, value)
    }

    /**
     * An empty method goes to argumentFailed. POST, PUT, PATCH, PROPPATCH, QUERY and REPORT need a
     * body, and a body is refused when permitsRequestBody rejects the method; for example, GET
     * with a null body passes. payload and state change only after these checks pass.
     */
    fun setMethod(method: String, body: RequestPayload?) {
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
     * Stores the value in the map copied at construction, then pushes it to any holder registered
     * under the key in payload and then in state. A key with no holder only updates the map.
     */
    fun setValue(value: Any?, key: String) {
        (this.type as LinkedHashMap<Any?, Any?>).put(key, value)
        val live = (this.payload as LinkedHashMap<*, *>).get(key) as MutableLiveValue?
        live?.setValue(value)
        val flow = (this.state as LinkedHashMap<*, *>).get(key) as MutableLiveValue?
        flow?.setValue(value)
    }

    // The counter keeps the number of waiting awaiters in its low 27 bits and a 4-bit generation above them
    fun registerAwaiter(awaiter: FrameAwaiter, onFirst: () -> Any?): Disposer {
        // generation starts at -1, takes the 4-bit generation read from the incremented counter,
        // and is handed to AwaiterCleanup together with the awaiter.
        val generation = Ref.IntRef()
        generation.element = -1
        var index: Int
        var first: Boolean
        // Under the lock on header, a stored failure fails the awaiter at once and returns
        // Disposers.NONE without registering it.
        synchronized(this.header!!) {
            val failure = this.payload as Throwable?
            if (failure != null) {
                awaiter.fail(failure)
                return Disposers.NONE
            }
            val counter: AtomicInteger = this.type as AtomicCounter
            var current: Int
            var next: Int
            // compareAndSet is retried until the increment lands on an unchanged value.
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            index = 0
            // first is true only when this awaiter raised the waiting count from 0 to 1. For
            // example, 0x08000000 (generation 1, none waiting) becomes 0x08000001, so first holds
            // and the generation is 1.
            first = (0x7ffffff and next) == 1
            generation.element = next ushr 27 and 0xf
            (this.state as ObjectVector).add(awaiter)
        }
        // onFirst runs outside the lock, and only for the first awaiter after a reset.
        if (first) {
            try {
                onFirst()
            } catch (e: Throwable) {
                // The first throw from onFirst is stored in payload, every waiting awaiter is
                // failed with it, and the vector is cleared. The waiting count then drops to 0 and
                // the generation advances, wrapping from 15 to 0.
                synchronized(this.header!!) {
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
        // The returned disposer wraps AwaiterCleanup with the awaiter, this object and the
        // generation the awaiter joined.
        return CallbackDisposer(AwaiterCleanup(awaiter, this, generation, 17))
    }

    /**
     * Under the lock, the two vectors are swapped, so awaiters added after the swap go to the
     * other vector and are not run by this pass. The waiting count is zeroed and the generation
     * bumped; for example, 0x08000003 becomes 0x10000000. action then runs on each awaiter taken,
     * and that vector is cleared for reuse.
     */
    fun dispatchAwaiters(action: (Any?) -> Any?) {
        synchronized(this.header!!) {
            val current = this.state as ObjectVector
            this.state = this.bakedContent as ObjectVector
            this.bakedContent = current
            val counter: AtomicInteger = this.type as AtomicCounter
            var value: Int
            do {
                value = counter.get()
            } while (!counter.compareAndSet(value, ((value ushr 27 and 0xf) + 1 and 0xf) shl 27))
            val size = current.size
            for (i in 0 until size) {
                action(current.get(i))
            }
            current.clear()
        }
    }

    /**
     * Wraps the adapter in a factory keyed to BoundingBox and appends it to the adapter list that
     * snapshot reads.
     */
    fun registerBoundingBoxAdapter(typeAdapter: BoundingBoxTypeAdapter) {
        val boundingBoxType = TypeKey(BoundingBox::class.java)
        val factory = SingleTypeAdapterFactory(boundingBoxType, typeAdapter, 2)
        (this.type as ArrayList<Any?>).add(factory)
    }

    /**
     * requireNonNull throws NullPointerException on null, so this path never adds a null entry.
     */
    fun addTypeAdapter(typeAdapter: JsonAdapterFactory?) {
        Objects.requireNonNull(typeAdapter)
        (this.type as ArrayList<Any?>).add(typeAdapter)
    }

    // 获取BidiRun的方法
    fun getBidiRun(index: Int): Bidi? {
        // Results are cached per paragraph: hasRuns marks an index already computed, and bidiRuns
        // holds its Bidi or null.
        val layout = this.header as Layout
        val paragraphEnds = this.payload as ArrayList<*>
        val bidiRuns = this.type as ArrayList<Bidi?>
        val hasRuns = this.state as BooleanArray

        if (hasRuns[index]) {
            return bidiRuns[index]
        }

        // Paragraph i runs from the previous end (0 for the first) to payload[i]; for example,
        // ends [5, 12] give paragraph 1 the range [5,12), with length 7.
        val start = if (index == 0) 0 else (paragraphEnds[index - 1] as Number).toInt()
        val end = (paragraphEnds[index] as Number).toInt()
        val len = end - start

        // bakedContent holds a spare char buffer, which is reused when it is large enough.
        val buffer = this.bakedContent as CharArray?
        var text: CharArray? = if (buffer == null || buffer.size < len) CharArray(len) else buffer
        TextUtils.getChars(layout.text, start, end, text, 0)

        var bidi: Bidi? = null
        // A Bidi is built only when the text needs one, with the base direction taken from the
        // paragraph's first line. A result with a single run is cached as null, since no
        // reordering is needed.
        if (Bidi.requiresBidi(text, 0, len)) {
            val dir = if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(index))) == Layout.DIR_RIGHT_TO_LEFT) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT
            bidi = Bidi(text, 0, null, 0, len, dir)
            if (bidi.runCount == 1) {
                bidi = null
            }
        }

        bidiRuns[index] = bidi
        hasRuns[index] = true

        // A Bidi keeps the array it was built from, so that array is not reused as the buffer
        if (bidi != null) {
            // If the Bidi took the spare buffer, the spare is dropped; if it took a fresh array,
            // the old spare is kept.
            val cached = this.bakedContent as CharArray?
            text = if (text === cached) null else cached
        }
        this.bakedContent = text

        return bidi
    }

    /**
     * An offset past its line's end is clamped to that end before the layout is asked for a
     * primary or secondary position.
     */
    fun getOffsetX(offset: Int, primary: Boolean): Float {
        val layout = this.header as Layout
        val line = layout.getLineForOffset(offset)
        val position = if (offset > layout.getLineEnd(line)) layout.getLineEnd(line) else offset
        return if (primary) {
            layout.getPrimaryHorizontal(position)
        } else {
            layout.getSecondaryHorizontal(position)
        }
    }

    /**
     * Only an upstream offset lying exactly on a line start or end, and not at either end of the
     * text, needs special handling; every other case falls through to getOffsetX.
     */
    fun getHorizontalPosition(offset: Int, primary: Boolean, upstream: Boolean): Float {
        val layout = this.header as Layout
        if (!upstream) {
            return getOffsetX(offset, primary)
        }
        val line = SharedUtils.lineForOffset(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return getOffsetX(offset, primary)
        }
        if (offset != 0 && offset != layout.text.length) {
            val paragraph = findOffsetIndex(offset, upstream)
            // -1 is Layout.DIR_RIGHT_TO_LEFT, the base direction of the paragraph's first line.
            var isRtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1
            // visibleEnd is the line end with trailing whitespace dropped, so the line Bidi covers
            // only the characters shown.
            val visibleEnd = skipTrailingSpaces(lineEnd, lineStart)
            val paragraphStart = getParagraphStart(paragraph)
            val lineStartInParagraph = lineStart - paragraphStart
            val lineEndInParagraph = visibleEnd - paragraphStart
            val paragraphBidi = getBidiRun(paragraph)
            // createLineBidi takes offsets relative to the paragraph, and its run offsets count
            // from the line start, so lineStart is added back below.
            val lineBidi = paragraphBidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
            // With more than one run, the runs are put in visual order by reorderVisually using
            // their levels; an odd level means right-to-left.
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
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                // At the line start, the run that begins at the offset is found. The start of its
                // visual neighbour (left when right-to-left, right otherwise) gives the position,
                // and the first or last visual run maps to the line's left or right edge.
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
                // At the line end, an offset inside trailing whitespace is moved back to the last
                // shown character, and the run ending there is handled the same way, using run
                // ends.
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
                // Here the direction flips only for secondary positions, and only when the run's
                // direction differs, unlike in the line-start case above.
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
            // On a line with one direction, the direction of the character at the line start
            // decides whether the offset maps to the line's left or right edge.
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

    /**
     * Binary search over the sorted ends: an exact hit on end k gives k+1, and a miss gives the
     * insertion point. strict moves an exact hit back to k, so ends [5,12] with i=5 give 1, or 0
     * when strict.
     */
    fun findOffsetIndex(i: Int, strict: Boolean): Int {
        val offsets = this.payload as ArrayList<Int>
        var index = offsets.binarySearch(i)
        index = if (index < 0) -(index + 1) else index + 1

        if (strict && index > 0) {
            val prevIndex = index - 1
            if (i == offsets[prevIndex]) {
                index = prevIndex
            }
        }

        return index
    }

    /**
     * Paragraph 0 starts at 0, and paragraph i starts where paragraph i-1 ends.
     */
    fun getParagraphStart(i: Int): Int {
        if (i == 0) return 0
        val lineEnds = this.payload as ArrayList<*>
        return (lineEnds[i - 1] as Number).toInt()
    }

    /**
     * Walks back from start while the previous character is whitespace, never going below end. The
     * listed whitespace is space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F and
     * U+3000. For example, "ab  " from 4 with end 0 gives 2.
     */
    fun skipTrailingSpaces(start: Int, end: Int): Int {
        var i = start
        while (i > end) {
            val c = (this.header as Layout).text[i - 1]  // 获取字符
            if (c == ' ' || c == '\n' || c == '\u1680' || (c.code >= 0x2000 && c <= '\u200A' && c != '\u2007') || c == '\u205F' || c == '\u3000') {
                i--
            } else {
                return i
            }
        }
        return i
    }

    /**
     * True when any paragraph's measure reports isActive, and false for an empty list.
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

    /**
     * Builds a JsonMapper from copies, so later changes to these lists and maps do not reach it.
     */
    fun snapshot(): JsonMapper {
        val pair1 = this.type as ArrayList<Any?>
        val pair2 = this.state as ArrayList<Any?>

        // 预分配列表容量，避免多次扩展
        val result = ArrayList<Any?>(pair2.size + pair1.size + 3)

        // The adapter list is reversed and the state list is reversed after it, so the adapter
        // added last comes first.
        result.addAll(pair1)
        Collections.reverse(result)
        val reversed = ArrayList<Any?>(pair2)
        Collections.reverse(reversed)
        result.addAll(reversed)

        val excluder = this.header as ArrayUtil
        val creators = HashMap<Any?, Any?>(this.payload as HashMap<Any?, Any?>)
        ArrayList<Any?>(pair1)
        ArrayList<Any?>(pair2)
        val filters = ArrayList<Any?>(this.bakedContent as LinkedList<Any?>)
        return JsonMapper(excluder, creators, result, filters)
    }

}
