/*
 * Gives one class many unrelated roles, chosen by the type byte that each constructor sets.
 * primary and extra hold whatever that role needs, and each method casts them to the types its
 * role expects, so a method only works on an instance built for its role. The roles cover counting
 * keys over a tracked set, merging step lists, cancelling through an atomic counter, looking up
 * the autofill manager, setting system bar appearance, a zoom animation that relaunches its job,
 * an HTTP callback that either resumes a continuation or completes a WebSocket upgrade, and a
 * sorted queue of layout elements. The companion's recursive walk runs the position callbacks for
 * that queue. Several methods rewrite primary or extra while they run, so these slots act as
 * caches, scratch space or the current job.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowInsetsAnimation
import android.view.WindowInsetsController
import android.view.autofill.AutofillManager
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class TaggedHolder : CountingObserver, HttpCallback, Cancellable, StepListener, ProbeProcessor {

    /**
     * Role code, fixed at construction. onFailure and onResponse take the plain-call path for 8,
     * and toString formats 26 and 28 specially.
     */
    @JvmField val type: Byte

    /**
     * Main payload of the role, with a type that differs per constructor. reset and
     * startZoomAnimation treat it as the running job and replace it.
     */
    @JvmField var primary: Any? = null
    /**
     * Secondary payload. flushQueue, getAutofillManager, reset and startZoomAnimation overwrite it
     * as a scratch array, a cache or the animation state.
     */
    @JvmField var extra: Any? = null

    constructor(primary: Any?, extra: Any?, type: Byte) {
        this.type = type
        this.primary = primary
        this.extra = extra
    }

    constructor(tag: String, policies: ArrayList<*>) {
        this.type = 26
        this.primary = tag
        this.extra = policies
    }

    /**
     * Only the role code is recorded, and both slots stay null.
     */
    constructor(v: Byte, tt: Boolean) {
        this.type = v
        this.primary = null
        this.extra = null
    }

    constructor(r: Context) {
        this.type = 14
        this.primary = r
        this.extra = null
    }

    /**
     * The same view goes into both slots.
     */
    constructor(view: View) {
        this.type = 21
        this.primary = view
        this.extra = view
    }

    /**
     * Pairs the selector with a fresh count table, which releaseCounts clears and refills on each
     * call.
     */
    constructor(set: KeySelector) {
        this.type = 2
        this.primary = set
        this.extra = ObjectIntTable()
    }

    constructor(set: SourceSet, map: SourceMap) {
        this.type = 19
        this.primary = set
        this.extra = map
    }

    /**
     * toString prints these converted lower and upper bounds for code 28.
     */
    constructor(insets: WindowInsetsAnimation.Bounds) {
        this.type = 28
        this.primary = InsetValues.fromPlatform(insets.lowerBound)
        this.extra = InsetValues.fromPlatform(insets.upperBound)
    }

    /**
     * Keeps both the controller and the window; setSystemBars takes the window path whenever extra
     * is non-null.
     */
    constructor(state: Window) {
        this.type = 29
        this.primary = state.insetsController
        this.extra = state
    }

    /**
     * The counter starts at 0, so cancel aborts unless the counter has been set to 1 first.
     */
    constructor(r: PendingOperation) {
        this.type = 10
        this.primary = r
        this.extra = AtomicCounter(0)
    }

    constructor(set: LayoutElement, term: NodeState) {
        this.type = 0
        this.primary = set
        this.extra = Holders.holderOf(term)
    }

    constructor(call: HttpRequestData, continuation: ResponseContinuation) {
        this.type = 8
        this.primary = call
        this.extra = continuation
    }

    constructor(map: LinkedHashMap<*, *>, tx: JsonNode) {
        this.type = 13
        this.primary = map
        this.extra = tx
    }

    /**
     * Listed codes get the containers shown. Any other code leaves primary null and puts a stopped
     * AnimState at 0, with both times at Long.MIN_VALUE, into extra.
     */
    constructor(segmentId: Byte) {
        this.type = segmentId
        when (segmentId.toInt()) {
            17 -> {
                this.primary = LinkedHashMap<Any?, Any?>()
                this.extra = LinkedHashMap<Any?, Any?>()
            }
            6 -> {
                this.primary = ObjectBag()
                this.extra = ObjectBag()
            }
            25 -> {
                this.primary = ObjectVector(kotlin.arrayOfNulls<Reference<*>>(16))
                this.extra = ReferenceQueue<Any?>()
            }
            9 -> {
                // No scratch array yet; flushQueue allocates one on first use.
                this.primary = ObjectVector(kotlin.arrayOfNulls<LayoutElement>(16))
                this.extra = null
            }
            23 -> {
                this.primary = TaggedTable(23)
                this.extra = SizedBuffer(16)
            }
            27 -> {
                this.primary = FlagSet(4)
                this.extra = PendingBox()
            }
            else -> {
                this.extra = AnimState(
                    CoreSupport.floatConverter,
                    0f,
                    CoreSupport.floatConverter.toVector.map(0f) as AnimVector,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
        }
    }

    // Counts how often each key shows up; a key seen 7 times before is dropped from the set.
    override fun releaseCounts(min: TrackedSet) {
        // Clearing first means the counts reflect only this walk.
        val set = extra as ObjectIntTable
        set.clear()
        val vertexSet = min.storage as LinkedStorage
        val _chainStart = vertexSet.elements as Array<Any?>
        val keyWeightPairs = vertexSet.links
        var vertexData = vertexSet.head
        // The next index sits in bits 31 and up of each links entry, and Int.MAX_VALUE ends the
        // chain.
        while (vertexData != Int.MAX_VALUE) {
            // The next index is read before a possible remove, so the walk never reads the link of
            // a removed entry.
            val nextVertexData = (keyWeightPairs[vertexData] shr 31 and 0x7FFFFFFFL).toInt()
            val key: Any? = _chainStart[vertexData]
            // Elements with equal keyOf results share one count. For example, with eight such
            // elements the first seven raise the count to 7, and the eighth and any later ones are
            // removed.
            val keyId = (primary as KeySelector).keyOf(key)
            val index = set.indexOf(keyId)
            val prevCount = if (index >= 0) set.values[index] else 0
            if (prevCount == 7) {
                min.remove(key)
            } else {
                set.set(prevCount + 1, keyId)
            }
            vertexData = nextVertexData
        }
    }

    /**
     * Starts from the wrapped listener's list for a null entry. A negative capacity returns that
     * list unchanged.
     */
    override fun getListFor(entry: Int?): List<*> {
        val successorList = (primary as StepListener).getListFor(null)
        val builder = extra as StepBuilder
        val capacity = builder.capacity
        if (capacity < 0) {
            return successorList
        }
        val stepId = builder.stepId
        // Step indices for the resolved step id are passed to ListOps.concat ahead of the wrapped
        // list.
        val indices = CommonOps.stepIndices(builder, entry, capacity, builder.resolve(stepId, capacity))
        return ListOps.concat(indices, successorList)
    }

    override fun transform(midNode: Any?): Any? {
        return (extra as ValueMapper).map(midNode)
    }

    override fun cancel() {
        // compareAndSet(1, 1) succeeds only when the counter already holds 1 and leaves it
        // unchanged. Any other value, including the initial 0, leads to abort.
        if (!(extra as AtomicCounter).compareAndSet(1, 1)) {
            (primary as PendingOperation).abort()
        }
    }

    override fun hasPending(): Boolean {
        return (primary as StepListener).hasPending()
    }

    /**
     * Two values match when the selector maps them to keys that CoreSupport.areEqual accepts.
     */
    override fun sameKey(base: Any, emitted: Any): Boolean {
        val projector = primary as KeySelector
        return CoreSupport.areEqual(projector.keyOf(base), projector.keyOf(emitted))
    }

    override fun reduce(accumulator: Accumulator, layer: Any?): Any? {
        return (primary as BinaryFunction).invoke(accumulator, layer)
    }

    /**
     * The queue is copied out and emptied before dispatching, so elements queued during dispatch
     * wait for the next flush.
     */
    fun flushQueue() {
        val queue = primary as ObjectVector
        val order = NodeOrdering.comparator
        val items = queue.content as Array<LayoutElement?>
        val size = queue.size
        // Only the first size slots are sorted, because the backing array may be longer.
        items.sortWith(order, 0, size)

        // The scratch array is reused from extra and grown to at least max(16, size). For example,
        // 20 queued elements with a 16-slot array get a new 20-slot array.
        var snapshot: Array<LayoutElement?>? = extra as Array<LayoutElement?>?
        if (snapshot == null || snapshot.size < size) {
            snapshot = arrayOfNulls(maxOf(16, size))
        }
        // Clearing extra during dispatch makes a nested flushQueue allocate its own array instead
        // of overwriting this one.
        extra = null
        for (i in 0 until size) snapshot[i] = items[i]
        queue.clear()

        // Elements run from the end of the sorted range backward. Each slot is nulled after use,
        // so the kept array holds no elements.
        for (i in size - 1 downTo 0) {
            val job = snapshot[i]!!
            // An element whose flag was already cleared is skipped, for example one that an
            // earlier call reached as a descendant.
            if (job.needsPositionDispatch) dispatchSubtree(job)
            snapshot[i] = null
        }
        // Storing the array back lets the next flush reuse it.
        extra = snapshot
    }

    fun currentState(): NodeState {
        return (extra as ValueHolder).value as NodeState
    }

    fun getAutofillManager(): AutofillManager? {
        // extra caches the manager after the first successful lookup, so the context is queried
        // only while it is null.
        val current = extra as AutofillManager?
        if (current != null) {
            return current
        }
        val context = primary as Context
        val manager = context.getSystemService(AutofillManager::class.java)
        return if (manager != null) {
            extra = manager
            manager
        } else {
            // When fail returns, null comes back and nothing is cached, so the next call looks the
            // manager up again.
            AppContext.fail("Could not locate AutofillManager from context")
            null
        }
    }

    fun notifyVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        val manager = getAutofillManager()
        // Requires getAutofillManager to return a manager, because a null result throws here.
        manager!!.notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    // Uses the window's system UI flags when a window is held, the insets controller otherwise.
    fun setSystemBars(visibility: Int, enabled: Boolean, visibilityMask: Int) {
        // With a window, visibilityMask is not used, and the flag bits are ORed into or masked out
        // of the decor view's systemUiVisibility.
        val window = extra as Window?
        if (window != null) {
            // Legacy branch – manipulate the Window flags.
            if (enabled) {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or visibility
            } else {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and visibility.inv()
            }
            return
        }

        // Modern branch (WindowInsetsController)
        val controller = primary as WindowInsetsController
        // setSystemBarsAppearance changes only the bits inside its mask argument, so the bars'
        // other appearance bits keep their values.
        if (enabled) {
            // Set the appearance flags of the mask.
            controller.setSystemBarsAppearance(visibilityMask, visibilityMask)
        } else {
            // Clear the appearance for the specified mask.
            controller.setSystemBarsAppearance(0, visibilityMask)
        }
    }

    fun setLightNavigationBar(enabled: Boolean) {
        // Both the flag and the controller mask are passed so that either path of setSystemBars
        // has its value.
        setSystemBars(
            visibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
            enabled = enabled,
            visibilityMask = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        )
    }

    fun setLightStatusBar(enabled: Boolean) {
        setSystemBars(
            visibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
            enabled = enabled,
            visibilityMask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    }

    fun reset() {
        // Cancels any job and puts a fresh state at 0 into extra; primary still holds the
        // cancelled job.
        val job: JobHandle? = primary as LaunchedJob?
        job?.cancel(null)
        extra = AnimState(CoreSupport.floatConverter, 0f, null, 60)
    }

    fun startZoomAnimation(amount: Float, density: PixelDensity, scope: LaunchScope) {
        // Amounts up to toPx(1) pixels are ignored. For example, at a scale of 2 an amount of 1.5
        // returns at once, while 3 proceeds.
        val zoomScale = density.toPx(1.0f)
        if (amount <= zoomScale) return

        val snapshot = SnapshotControl.currentOrNull()
        val observer: ValueMapper? = snapshot?.readObserver()
        // The snapshot, which may be null, is made current explicitly, and the finally block
        // restores the previous one and its read observer even if launching throws.
        val previousOmmit = SnapshotControl.makeCurrent(snapshot)
        try {
            val currentVal = ((extra as AnimState).valueState.value as Number).toFloat()
            val job: JobHandle? = primary as LaunchedJob?
            job?.cancel(null)
            // A running animation continues from its offset, so a current value of -4 with an
            // amount of 10 copies into a state at -14. A stopped one restarts at -amount.
            extra = if ((extra as AnimState).isRunning) {
                val delta = currentVal - amount
                CommonOps.copyState(extra as AnimState, delta, 0f, 30)
            } else {
                AnimState(CoreSupport.floatConverter, -amount, null, 60)
            }
            // The new job replaces the cancelled one, so the next call or reset cancels it.
            primary = Launcher.launch(scope, null, null, SuspendBlock(this, null, 17), 3)
        } finally {
            SnapshotControl.restore(snapshot, previousOmmit, observer)
        }
    }

    override fun onFailure(httpCall: HttpCall, e: IOException) {
        // Every code other than 8 treats primary as a SocketSession.
        when (type.toInt()) {
            8 -> {
                val call = primary as HttpRequestData
                val continuation = extra as ResponseContinuation

                // A continuation that has already finished is left alone, so a late failure never
                // resumes it a second time.
                if (continuation.state() is FinishedState) {
                    return
                }

                // Wrapped exceptions are unwrapped to their cause when one exists. Socket timeouts
                // whose message contains "connect", in any case, become a ConnectTimeoutError
                // naming the URL and the connect timeout, or "unknown" when no config is set.
                // Other socket timeouts go through TimeoutErrors.mapTimeout.
                val ioe: Throwable = when {
                    e is WrappedIOException -> e.cause ?: e
                    e is SocketTimeoutException && e.message?.contains("connect", true) == true ->
                        ConnectTimeoutError(
                            "Connect timeout has expired [url=${call.url}, connect_timeout=${(call.timeoutConfig() as TimeoutConfig?)?.connectTimeoutMillis ?: "unknown"} ms]",
                            e
                        )
                    e is SocketTimeoutException -> TimeoutErrors.mapTimeout(call, e)
                    else -> e
                }
                continuation.resumeWith(Result.failure(ioe))
            }

            else -> {
                SocketSession.fail(primary as SocketSession, e, null, 6)
            }
        }
    }

    /**
     * Handles the server's response.
     *
     * For a plain call the waiting continuation is resumed with the response unless the call
     * was canceled. For a WebSocket upgrade the Sec-WebSocket-Extensions header is parsed, the
     * socket is closed with code 1010 when the negotiated extensions are not acceptable, the
     * frame writer and the optional ping task are set up, and frames are read until a close
     * code has been received.
     *
     * @param httpCall The [HttpCall] that initiated the request.
     * @param response The [HttpResponse] containing the server's response.
     */
    override fun onResponse(httpCall: HttpCall, response: HttpResponse) {
        when (type.toInt()) {
            8 -> {
                // A canceled call returns without resuming the continuation.
                if ((httpCall as RealHttpCall).canceled) {
                    return
                }
                val con = extra as ResponseContinuation
                con.resumeWith(response)
            }

            else -> {
                val webSocket = (primary as SocketSession)
                // If checkUpgrade throws, the session is failed, and the response and both
                // exchange streams are closed before returning.
                val exchange = try {
                    webSocket.checkUpgrade(response)
                } catch (e: IOException) {
                    SocketSession.fail(webSocket, e, response, 4)
                    IoUtils.closeQuietly(response)
                    response.exchange?.outputHandle()?.let { IoUtils.closeQuietly(it) }
                    response.exchange?.inputHandle()?.let { IoUtils.closeQuietly(it) }
                    return
                }

                // === 解析 Sec-WebSocket-Extensions ===
                var failed = false
                // Each parameter may appear once. A repeat, a missing or non-numeric window-bits
                // value, a value on a no-context-takeover flag, or any other parameter or
                // extension sets failed.
                var clientMax: Int? = null
                var clientNoCtx = false
                var serverMax: Int? = null
                var serverNoCtx = false
                var extensionEnabled = false

                val headers = response.headers
                for (i in 0 until headers.size()) {
                    if (HeaderLookup.nameAt(headers, i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                        val header = HeaderLookup.valueAt(headers, i)
                        var pos = 0
                        while (pos < header.length) {
                            // end is the next comma or the end of the header, and tokenEnd is the
                            // next semicolon before end, or end itself. So pos = tokenEnd + 1
                            // lands on the first parameter or just past the comma.
                            val end = IoUtils.delimiterOffsetOrEnd(header, ',', pos, 0, 4)
                            val tokenEnd = IoUtils.delimiterOffset(header, ';', pos, end)
                            val tokenStart = IoUtils.skipLeadingSpaces(pos, tokenEnd, header)
                            val ext = header.substring(tokenStart, IoUtils.skipTrailingSpaces(tokenStart, tokenEnd, header))
                            pos = tokenEnd + 1

                            if (ext.equals("permessage-deflate", ignoreCase = true)) {
                                // A second permessage-deflate entry, in the same header line or
                                // another, sets failed.
                                if (extensionEnabled) failed = true
                                extensionEnabled = true

                                while (pos < end) {
                                    val paramEnd = IoUtils.delimiterOffset(header, ';', pos, end)
                                    val semi = IoUtils.delimiterOffset(header, '=', pos, paramEnd)
                                    val keyStart = IoUtils.skipLeadingSpaces(pos, semi, header)
                                    val paramKey = header.substring(keyStart, IoUtils.skipTrailingSpaces(keyStart, semi, header))
                                    val paramValue = if (semi < paramEnd) {
                                        val valueStart = IoUtils.skipLeadingSpaces(semi + 1, paramEnd, header)
                                        val v = header.substring(valueStart, IoUtils.skipTrailingSpaces(valueStart, paramEnd, header))
                                        // Surrounding double quotes are stripped, so
                                        // server_max_window_bits="12" yields 12.
                                        if (v.length >= 2 && v.startsWith("\"") && v.endsWith("\""))
                                            v.substring(1, v.length - 1)
                                        else v
                                    } else null

                                    when {
                                        paramKey.equals("client_max_window_bits", ignoreCase = true) -> {
                                            if (clientMax != null) failed = true
                                            clientMax = paramValue?.toIntOrNull(radix = 10)
                                            if (clientMax == null) failed = true
                                        }
                                        paramKey.equals("client_no_context_takeover", ignoreCase = true) -> {
                                            if (clientNoCtx) failed = true
                                            if (paramValue != null) failed = true
                                            clientNoCtx = true
                                        }
                                        paramKey.equals("server_max_window_bits", ignoreCase = true) -> {
                                            if (serverMax != null) failed = true
                                            serverMax = paramValue?.toIntOrNull(radix = 10)
                                            if (serverMax == null) failed = true
                                        }
                                        paramKey.equals("server_no_context_takeover", ignoreCase = true) -> {
                                            if (serverNoCtx) failed = true
                                            if (paramValue != null) failed = true
                                            serverNoCtx = true
                                        }
                                        else -> failed = true
                                    }

                                    pos = paramEnd + 1
                                }
                            } else {
                                failed = true // 未知扩展
                            }
                        }
                    }
                }

                val result = ExtensionSettings(
                    extensionEnabled,
                    clientMax,
                    clientNoCtx,
                    serverMax,
                    serverNoCtx,
                    failed
                )
                // The settings are stored even when failed is set, and the setup below still runs
                // after a close request.
                webSocket.extensions = result

                val serverBits = serverMax
                // Closes with 1010 when parsing failed, when client_max_window_bits came back, or
                // when server_max_window_bits lies outside 8..15: 9 passes, while 7 or 16 closes.
                // Clearing the pending queue first keeps queued messages from being sent ahead of
                // the close.
                if (failed || clientMax != null || (serverBits != null && serverBits !in 8..15)) {
                    synchronized(webSocket) {
                        webSocket.pendingQueue.clear()
                        webSocket.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
                    }
                }

                // extra must hold the HttpRequest here. This name labels the session and its ping
                // task.
                val name = ClientInfo.label + " WebSocket ${(extra as HttpRequest).target.describe()}"
                val streams = SocketStreams(exchange)
                // Streams, writer and ping task are installed under the session lock, and queued
                // messages are written only once the writer exists.
                synchronized(webSocket) {
                    webSocket.sessionName = name
                    webSocket.streams = streams
                    webSocket.writer = FrameWriter(
                        streams.sink as FrameSink,
                        webSocket.random,
                        result.perMessageDeflate,
                        result.clientNoContextTakeover,
                        webSocket.minimumDeflateSize
                    )
                    webSocket.writerTask = WriterTask(webSocket)
                    val pingIntervalMillis = webSocket.pingInterval
                    // An interval of 0 disables pings. Otherwise the first ping runs one interval
                    // after setup, so 30000 ms becomes 30000000000 ns.
                    if (pingIntervalMillis != 0L) {
                        val pingIntervalNanos = TimeUnit.MILLISECONDS.toNanos(pingIntervalMillis)
                        webSocket.taskQueue.schedule(
                            NamedTask("$name ping", TaskAction(webSocket, pingIntervalNanos, 3)),
                            pingIntervalNanos
                        )
                    }

                    if (webSocket.pendingQueue.isNotEmpty()) {
                        webSocket.runWriter()
                    }
                }

                // The reader takes the server-side context-takeover flag, while the writer took
                // the client-side one.
                webSocket.reader = FrameReader(
                    streams.source as FrameSource,
                    webSocket,
                    result.perMessageDeflate,
                    result.serverNoContextTakeover
                )

                webSocket.apply {
                    try {
                        settings.listener.onOpen(response)
                        // Blocks this callback thread reading frames until a close code arrives.
                        // Any exception fails the session, and finish runs on every exit.
                        while (receivedCloseCode == -1) {
                            reader!!.readFrame()
                        }
                    } catch (e: Exception) {
                        SocketSession.fail(this, e, null, 6)
                    } finally {
                        finish()
                    }
                }
            }
        }
    }

    override fun toString(): String {
        return when (type.toInt()) {
            26 -> {
                val tag = primary as String
                val policies = extra as ArrayList<*>
                buildString {
                    append(tag)
                    append(' ')
                    append(if (policies.isEmpty()) "" else "; ${policies.joinToString(";")}")
                }
            }
            28 -> "Bounds{lower=$primary upper=$extra}"
            else -> super.toString()
        }
    }

    companion object {
        // Runs the position callbacks of the node and then of all its children.
        @JvmStatic
        fun dispatchSubtree(node: LayoutElement) {
            // A node at depth 0 is skipped entirely, along with its children.
            if (node.depth > 0) {
                // Callbacks run only for an idle, placed, active node with no pending measure or
                // layout.
                if (node.layoutDelegate.state == LayoutPhase.Idle &&
                    !node.isMeasurePending() &&
                    !node.isLayoutPending() &&
                    !node.deactivated &&
                    node.isPlaced()
                ) {
                    val head = node.nodes.head
                    // The head's aggregate bit 0x100 is checked first, so chains that lack it are
                    // not walked at all.
                    if ((head.aggregateKinds and 0x100) != 0) {
                        var current: UiNode? = head
                        while (current != null) {
                            // For a matching node, a depth-first walk over it and its delegates
                            // calls onPositioned on each PositionAwareNode with its coordinator.
                            if ((current.kinds and 0x100) != 0) {
                                var candidate: UiNode? = current
                                var stack: ObjectVector? = null
                                while (candidate != null) {
                                    if (candidate is PositionAwareNode) {
                                        candidate.onPositioned(NodeUtils.requireCoordinator(candidate, 256))
                                    } else if ((candidate.kinds and 0x100) != 0 && candidate is DelegatingUiNode) {
                                        // Among delegates carrying 0x100, a lone match is followed
                                        // directly through continue. With two or more, the earlier
                                        // candidate and each later match are pushed onto a stack
                                        // that is created with 16 slots on first need.
                                        var child = candidate.delegate
                                        var count = 0
                                        while (child != null) {
                                            if ((child.kinds and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = ObjectVector(arrayOfNulls<UiNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(child)
                                                }
                                            }
                                            child = child.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // popOrNull supplies the next pending node, and a null result
                                    // ends this inner walk.
                                    candidate = NodeUtils.popOrNull(stack)
                                }
                            }
                            // The chain walk stops at a node whose aggregate bits lack 0x100,
                            // treating that node's aggregate as covering the nodes after it.
                            if ((current.aggregateKinds and 0x100) == 0) {
                                break
                            }
                            current = current.child
                        }
                    }
                }
                // The flag is cleared and the children are visited even when the checks above
                // skipped the callbacks.
                node.needsPositionDispatch = false
                val children = node.children()
                val content = children.content
                val size = children.size
                for (i in 0 until size) {
                    dispatchSubtree(content[i] as LayoutElement)
                }
            }
        }
    }
}
