/*
 * LibraryValueHolder keeps one mutable value whose runtime type depends on the tag byte. Every
 * method casts value to the type it needs, so a method only works on a holder whose tag produced
 * that type; any other call fails with a ClassCastException. The constructors choose the value:
 * arc-segment arrays, content infos, or a fresh object per tag. The methods forward menu and hover
 * events, apply canvas transforms using float pairs packed into a Long, update cached state with
 * compare-and-set, evict idle pooled connections, create instances reflectively, place popups, and
 * map text offsets across inserted separators.
 */
package unnamed
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.OffsetMapping

import androidx.compose.ui.unit.LayoutDirection
import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * ValueHolder's library kinds, moved here verbatim from it (the app's cachedPoint/freshPoint stay there): appcompat
 * menu callbacks, androidx.core's ContentInfoCompat and node provider, emoji2's load state, datastore's cached state,
 * okhttp's pool eviction, a draw scope's transform, compose-ui's DepthSortedSet, material3's date offset mapping (23),
 * an animation spec's arc segments and lazy instance holders. Their lines keep the first commit's `ValueHolder(`
 * calls; the file is never compiled.
 */
class LibraryValueHolder(@JvmField var value: Any?, @JvmField val tag: Byte) : ApplySource, MenuCallback,
    ContentBuilder, ExtrasSetter, HoverListener, ValueSupplier, CloseableSource, ClipContentSource,
    OffsetMeasurer, Resettable, SessionMarker, OffsetMapping {

    /**
     * Builds one ArcSegment array per gap between consecutive values, so values.size - 1 arrays in
     * all. It needs at least that many encoderParams entries and at least values.size vectors.
     */
    constructor(
        encoderParams: IntArray,
        values: FloatArray,
        vectors: Array<FloatArray>
    ) : this(null, 5.toByte()) {
        val count = values.size - 1
        val rects = arrayOfNulls<Array<ArcSegment>>(count)

        // startMode persists across iterations, so encoder param 3 flips it relative to the
        // previous flip. For example, params [3, 3, 3] give modes 2, 1, 2. Params 0, 4 and 5 set
        // mode without touching startMode, and any other param keeps the previous segment's mode.
        var startMode = 1
        var mode = 1

        for (i in 0 until count) {
            // Maps the spline mode to the segment mode; mode 3 alternates between 1 and 2
            when (encoderParams[i]) {
                0 -> mode = 3
                1 -> {
                    startMode = 1
                    mode = startMode
                }
                2 -> {
                    startMode = 2
                    mode = startMode
                }
                3 -> {
                    startMode = if (startMode != 1) 1 else 2
                    mode = startMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }

            val intermediates = vectors[i]
            val p0 = vectors[i + 1]
            val g = values[i]
            val h = values[i + 1]

            // Equals half the vector length rounded up, so a vector of length 4 gives 2 segments,
            // each reading one coordinate pair.
            val pairCount = intermediates.size / 2 + intermediates.size % 2
            val segmentMode = mode
            // Segment j spans values[i] to values[i + 1]. It starts at pair j of vectors[i] and
            // ends at pair j of vectors[i + 1].
            rects[i] = Array(pairCount) { j ->
                ArcSegment(
                    segmentMode,
                    g, h,
                    intermediates[2 * j], intermediates[2 * j + 1],
                    p0[2 * j], p0[2 * j + 1]
                )
            }
        }

        value = rects
    }

    constructor(info: ContentInfo) : this(info, 19.toByte())

    /**
     * Stores the builder that ContentInfoBuilders.create makes from the clip and source; the
     * setters and build below cast value to ContentInfo.Builder.
     */
    constructor(clip: ClipData, source: Int) : this(ContentInfoBuilders.create(clip, source), 18.toByte())

    /**
     * Only the listed tags get a dedicated value. Every other tag falls into the else branch and
     * wraps a NodeProviderBridge that points back at this holder.
     */
    constructor(tag: Byte) : this(null, tag) {
        value = when (tag.toInt()) {
            6 -> AtomicBoolean(false)
            7 -> AtomicInteger(0)
            8 -> AtomicReference<Any?>(null)
            9 -> ContextThreadLocal()
            14 -> ConnectionPoolState(TaskRunner.INSTANCE)
            21 -> StateCells.of(UninitializedState)
            26 -> null
            27 -> NodeTreeSet(NodeOrdering.BY_DEPTH)
            else -> NodeProviderBridge(this)
        }
    }

    /**
     * Takes the result registry from the host when it is a ViewHost; otherwise it reads the
     * registry from requireActivity().
     */
    override fun apply(): ActionCallbackResult {
        val holder = value as FragmentHolder
        val host = holder.mHost
        if (host is ViewHost) {
            return host.resultRegistry()
        } else {
            return holder.requireActivity().resultRegistry
        }
    }

    /**
     * For a ShowableItem, closes the whole menu tree from its root first, then forwards visibility
     * to the host's callback if one is set.
     */
    override fun setMenuVisible(item: MenuItemView, visible: Boolean) {
        if (item is ShowableItem) {
            item.parentMenu.rootMenu().close(false)
        }
        val delegate = (value as MenuHost).callback
        delegate?.setMenuVisible(item, visible)
    }

    /**
     * The built ContentInfo is wrapped in a new tag-19 ValueHolder, so toString and the
     * source/flags/clip getters work on the result.
     */
    override fun build(): ContentHolder {
        val info = (value as ContentInfo.Builder).build()
        return ContentHolder(ValueHolder(info))
    }

    override fun setExtras(extras: Bundle) {
        ContentInfoBuilders.setExtras(value as ContentInfo.Builder, extras)
    }

    fun onCallback(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    /**
     * Only tags 19 and 27 have a custom text; every other tag uses the default object text.
     */
    override fun toString(): String {
        when (tag.toInt()) {
            19 -> return "ContentInfoCompat{" + (value as ContentInfo) + "}"
            27 -> return (value as NodeTreeSet).toString()
            else -> return super.toString()
        }
    }

    fun currentState(): DataState {
        return (value as StateCell).value as DataState
    }

    /**
     * If the loader already reports state 1, returns a fixed true state. Otherwise it returns a
     * mutable state that starts false and hands it to a FontLoadCallback registered on the loader.
     */
    fun fontLoadState(): ValueState {
        val loader = EmojiLoader.get()
        if (loader.loadState() == 1) {
            return ConstantState(true)
        }
        val state = SnapshotStates.mutableStateOf(false)
        loader.registerInitCallback(FontLoadCallback(state, this))
        return state
    }

    /**
     * Shrinks the draw size by the insets and moves the origin to (left, top). For example, size
     * 100x50 with insets 10, 5, 10, 5 gives 80x40 after translate(10, 5).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val session = value as Session
        val canvas = session.canvas()
        val width = Float.fromBits((session.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((session.size() and 0xffffffffL).toInt()) - (bottom + top)
        // Width in the high 32 bits, height in the low 32 bits
        val packed = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        // The negated >= comparisons also reject NaN, since any comparison with NaN is false.
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((packed and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero")
        }
        session.setSize(packed)
        canvas.translate(left, top)
    }


    /**
     * The pivot packs x in the high 32 bits and y in the low 32 bits. Translating to the pivot,
     * rotating and translating back makes the rotation center on the pivot instead of the origin.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (value as Session).canvas()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        canvas.translate(pivotX, pivotY)
        canvas.rotate(degrees)
        canvas.translate(-pivotX, -pivotY)
    }

    /**
     * Uses the same pivot unpacking and translate-transform-translate order as rotate, so scaling
     * keeps the pivot point fixed.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as Session).canvas()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        canvas.translate(pivotX, pivotY)
        canvas.scale(scaleX, scaleY)
        canvas.translate(-pivotX, -pivotY)
    }

    fun translate(dx: Float, dy: Float) {
        (value as Session).canvas().translate(dx, dy)
    }

    /**
     * Replaces the cached state with [newState] unless the cache is final or already holds
     * a newer version.
     */
    fun updateState(newState: DataState) {
        val cell = value as StateCell
        var current: Any?
        var next: DataState
        // Rereads the cell on each pass and retries when compareAndSet fails, so an update made by
        // another thread between the read and the write is never lost.
        do {
            current = cell.value
            val cached = current as DataState
            next = when {
                cached is ReadFailure || cached == UninitializedState -> newState
                // Versions decide the result. With a cached version of 3, a new version 4 replaces
                // it, while 3 or 2 keeps the cached state.
                cached is DataValue -> if (newState.version > cached.version) newState else cached
                cached is FinalState -> cached
                // An InvalidState cache makes error throw an IllegalStateException instead of
                // storing anything.
                cached is InvalidState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!cell.compareAndSet(current, next))
    }

    override val source: Int
        get() = (value as ContentInfo).source

    override val flags: Int
        get() = (value as ContentInfo).flags

    override val clip: ClipData
        get() = (value as ContentInfo).clip

    /**
     * Returns a HashMap copy of the thread-local map, so callers cannot change the stored map. It
     * returns null when the current thread has no map.
     */
    override val contextMap: Map<*, *>?
        get() {
            val map = (value as ContextThreadLocal).get() as Map<*, *>?
            if (map != null) {
                return HashMap(map)
            }
            return null
        }

    override val contentInfo: ContentInfo
        get() = value as ContentInfo

    /**
     * Runs the animation from initialValue and initialVelocity, with value as the AnimationConfig
     * and adapter passed through.
     */
    override suspend fun apply(
        animation: AnimationSpec,
        initialValue: Float,
        initialVelocity: Float,
        adapter: ValueMapper
    ): AnimationResult {
        return Animations.run(
            animation,
            initialValue,
            AnimationStates.withDefaults(28, 0.0f, initialVelocity),
            value as AnimationConfig,
            adapter
        )
    }

    fun findChild(virtualViewId: Int): NodeInfo? = null

    fun findPane(virtualViewId: Int): NodeInfo? = null

    /**
     * Returns false for the host's own menu or when no callback is set; otherwise the callback
     * decides.
     */
    override fun containsItem(menuItem: MenuItemView): Boolean {
        val host = value as MenuHost
        if (menuItem !== host.menu) {
            (menuItem as ShowableItem).item
            val delegate = host.callback
            if (delegate != null) {
                return delegate.containsItem(menuItem)
            }
        }
        return false
    }

    override fun setValue(flags: Int) {
        ContentInfoBuilders.setFlags(this.value as ContentInfo.Builder, flags)
    }

    /**
     * Tag 15 holds a Class and delegates to InstanceAllocator. Every other tag holds a no-arg
     * Constructor. Either way, a failure is rethrown as a RuntimeException with a message.
     */
    override fun createInstance(): Any? {
        when (tag.toInt()) {
            15 -> {
                val objectType = value as Class<*>
                try {
                    return InstanceAllocator.INSTANCE.newInstance(objectType)
                } catch (e: Exception) {
                    val key = "Unable to create instance of $objectType. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."
                    throw RuntimeException(key, e)
                }
            }
            else -> {
                val constructor = value as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    val key = "Failed to invoke constructor '${ReflectionNames.describe(constructor)}' with no args"
                    throw RuntimeException(key, e)
                } catch (e: InvocationTargetException) {
                    val key = "Failed to invoke constructor '${ReflectionNames.describe(constructor)}' with no args"
                    throw RuntimeException(key, e.cause)
                } catch (e: IllegalAccessException) {
                    val key = "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers."
                    throw RuntimeException(key, e)
                }
            }
        }
    }

    fun handleAction(type: Int, action: Int, bundle: Bundle?): Boolean = false

    fun flush() {
        value as FlushTarget
    }

    /**
     * Closes every pooled connection that has no calls and cancels the cleanup queue once
     * the pool is empty.
     */
    fun evictAll() {
        // Walks the concurrent queue with its iterator, so removal is safe while other threads add
        // connections.
        val pool = value as ConnectionPoolState
        val iterator = (pool.connections as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as PooledConnection
            // The calls check, the removal and the noNewExchanges flag happen under the
            // connection's lock, so no call can be attached between them. Connections that still
            // have calls stay in the pool.
            val socket = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    connection.socket
                } else {
                    null
                }
            }
            // Sockets are closed after the lock is released, and only for connections removed in
            // this pass.
            if (socket != null) {
                IoUtil.closeQuietly(socket)
            }
        }
        // The cleanup queue is cancelled only when nothing is left in the pool. If a busy
        // connection stays, its cleanup keeps running.
        if ((pool.connections as ConcurrentLinkedQueue<*>).isEmpty()) {
            (pool.cleanupQueue as TaskQueue).cancelAll()
        }
    }

    /**
     * Does nothing when the menu view has no menu builder callback.
     */
    override fun dismissMenu(menuItem: MenuItemView) {
        val me = value as ActionMenuView
        val menu = me.mMenuBuilderCallback
        menu?.dismissMenu(menuItem)
    }

    /**
     * Empties the thread-local map and then drops the entry for the current thread. When no map is
     * set, it leaves the thread-local unchanged.
     */
    override fun clear() {
        val lock = value as ContextThreadLocal
        val map = lock.get() as MutableMap<*, *>?
        if (map != null) {
            map.clear()
            lock.remove()
        }
    }

    override fun setLinkUri(uri: Uri) {
        ContentInfoBuilders.setLinkUri(value as ContentInfo.Builder, uri)
    }

    /**
     * An unattached node is reported through Preconditions.failState before the set is touched.
     * removeNode does the same before returning the result of remove.
     */
    fun addNode(node: DepthNode) {
        if (!node.isAttached()) {
            Preconditions.failState("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeTreeSet).add(node)
    }

    fun removeNode(node: DepthNode): Boolean {
        if (!node.isAttached()) {
            Preconditions.failState("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeTreeSet).remove(node)
    }

    /**
     * Stores a copy of the given map, or null, so later changes to the caller's map do not reach
     * the thread-local.
     */
    override fun setContext(map: Map<*, *>?) {
        val clone = if (map != null) HashMap(map) else null
        (value as ContextThreadLocal).set(clone)
    }

    override fun offset(
        offsetBase: OffsetBase,
        size: Long,
        direction: LayoutDirection,
        contentSize: Long
    ): Long {
        // The current IntOffset packs x in the high 32 bits and y in the low 32 bits; each half is
        // added to the anchor rect's left or top.
        val offset = ((value as Action).current() as IntOffset).a
        val x = PopupMath.position(
            offsetBase.rect.left + (offset shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (size shr 32).toInt(),
            direction == LayoutDirection.Ltr
        )
        // Only the horizontal axis depends on layout direction; the vertical call always passes
        // true.
        val y = PopupMath.position(
            offsetBase.rect.top + (offset and 0xffffffffL).toInt(),
            (contentSize and 0xffffffffL).toInt(),
            (size and 0xffffffffL).toInt(),
            true
        )
        // The low-half mask is needed because toLong sign-extends a negative y, which would
        // otherwise overwrite the x bits.
        return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    /**
     * Offers the item to each menu provider in order and stops at the first that handles it.
     * Returns false when there is no click listener or no provider handles it.
     */
    override fun dispatchMenuItem(parent: MenuItemView, item: MenuItem): Boolean {
        val me = value as ActionMenuView
        val listener = me.mOnMenuItemClickListener
        if (listener != null) {
            for (provider in (listener as ToolbarCallbacks).toolbar.menuHostHelper.menuProviders) {
                if (provider.target.onMenuItemSelected(item)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Cancels only hover callbacks posted with source as their token, which is the token
     * postDelayed uses.
     */
    override fun removeMessages(source: MenuItemView, item: MenuItem) {
        val popup = value as CascadingPopup
        popup.hoverHandler.removeCallbacksAndMessages(source)
    }

    /**
     * Clears every pending hover callback first, then looks for the shown menu whose menu is
     * source. If none matches, nothing is rescheduled.
     */
    override fun postDelayed(source: MenuItemView, item: MenuItemModel) {
        val popup = value as CascadingPopup
        val queue = popup.hoverHandler
        queue.removeCallbacksAndMessages(null)

        val items = popup.showingMenus
        var index = -1
        var candidate: ShownMenu? = null
        var i = 0

        while (i < items.size) {
            if (source === (items[i] as ShownMenu).menu) {
                index = i
                break
            }
            i += 1
        }

        if (index == -1) {
            return
        }

        // The candidate is the menu shown just after source, or null when source is the last one.
        if (index + 1 < items.size) {
            candidate = items[index + 1] as ShownMenu
        }

        val runnable = HoverRunnable(this, candidate, item, source)
        // Posting with source as the token lets removeMessages(source) cancel the runnable before
        // its 200 ms delay ends.
        queue.postAtTime(runnable, source, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Reverses originalToTransformed. For example, with separators at 3 and 6 and maxLength 8,
     * transformed 2 stays 2, 4 becomes 3, 7 becomes 5, 9 becomes 7 and 10 clamps to 8.
     */
    override fun transformedToOriginal(offset: Int): Int {
        val f = value as GroupingVisualTransformation
        if (offset <= f.firstSeparatorIndex - 1) {
            return offset
        }
        // Offsets between the two separators lose the one character the first separator added.
        if (offset <= f.secondSeparatorIndex - 1) {
            return offset - 1
        }
        val max = f.maxLength
        // A pattern with one separator has both positions the same and adds one character.
        val separators = if (f.secondSeparatorIndex == f.firstSeparatorIndex) 1 else 2
        if (offset <= max + separators - 1) {
            return offset - separators
        }
        return max
    }

    /**
     * Adds one position past the first separator and two past the second. Offsets beyond maxLength
     * clamp to maxLength + 2 (+ 1 with one separator). For example, with firstSeparatorIndex 3, offset 4 maps to 5.
     */
    override fun originalToTransformed(offset: Int): Int {
        val f = value as GroupingVisualTransformation
        if (offset < f.firstSeparatorIndex) {
            return offset
        }

        if (offset < f.secondSeparatorIndex) {
            return offset + 1
        }

        val max = f.maxLength
        val separators = if (f.secondSeparatorIndex == f.firstSeparatorIndex) 1 else 2
        return if (offset <= max) {
            offset + separators
        } else {
            max + separators
        }
    }
}
