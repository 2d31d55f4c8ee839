/*
 * Drives a ScrollState from deltas and velocities, projecting each onto the configured orientation
 * and flipping the sign when reverseDirection is set. Scrolls run inside runScroll, where the
 * block's receiver is nestedScrollDispatcher. performScroll lets the nested-scroll parent
 * pre-consume, scrolls the rest, then offers the remainder for post-consumption. Offsets are
 * packed Longs: a horizontal value sits in the high 32 bits and a vertical value in the low 32, so
 * toFloat and toOffset are inverses.
 */
package unnamed
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.MutatePriority

import androidx.compose.foundation.gestures.Orientation

/** compose-ui Velocity (packed x, y), as this file names it. */
private typealias PackedVelocity = androidx.compose.ui.unit.Velocity

class ScrollController(
    var scrollState: ScrollState,
    var flingBehavior: FlingBehavior?,
    var flingSpec: FlingSpec,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var nestedScrollHost: NestedScrollHost,
    val nestedScrollConnection: NestedScrollConnection,
    val defaultConnection: DefaultConnection
) {
    val nestedScrollDispatcher = NestedScrollDispatcher(this, 29.toByte())
    val scrollDispatcher = ScrollDispatcher(this)
    var state: ScrollScope = NoOpScrollScope
    var inFlight: Boolean = false
    var phase: Byte = 1

    /**
     * The cell starts at the incoming velocity, and its value after the scroll block is returned.
     * inFlight is cleared in finally, so it also resets on cancellation or failure.
     */
    suspend fun consumeVelocity(velocity: Long): PackedVelocity {
        val result = LongCell()
        result.value = velocity
        inFlight = true
        try {
            runScroll(MutatePriority.Default, FlingScrollBlock(this, result, velocity, null))
        } finally {
            inFlight = false
        }
        return PackedVelocity(result.value)
    }

    /**
     * True when the content can move either way, or when the fling behavior is still active.
     */
    fun canFling(): Boolean =
        scrollState.canScrollForward() || scrollState.canScrollBackward() || flingBehavior?.isActive() == true

    suspend fun settleFling(velocity: Long, animate: Boolean) {
        fun isOnlyEdge() = flingSpec is NoopBehavior

        // An animated settle does nothing when flingSpec is a NoopBehavior.
        if (animate && isOnlyEdge()) return

        // Keep only the component along the scroll orientation
        val singleAxis = if (orientation == Orientation.Horizontal) PackedVelocity(velocity).copy(y = 0f)
        else PackedVelocity(velocity).copy(x = 0f)
        val step = ScrollLambdaHolder(this, null)
        val fling = flingBehavior
        // Without a fling behavior, or with nothing to fling, the step is applied once with the
        // projected velocity.
        if (fling != null && canFling()) {
            fling.settle(singleAxis, step)
        } else {
            step(singleAxis)
        }
    }

    fun performScroll(scope: ScrollScope, delta: PackedOffset, source: Int): PackedOffset {
        // The parent is asked first, and whatever it consumes is taken off the delta before this
        // scroll state sees it.
        val preConsumed = nestedScrollHost.node?.parentNode()?.preScroll(delta, source) ?: PackedOffset(0L)
        val available = delta - preConsumed

        val singleAxis = if (orientation == Orientation.Horizontal) available.copy(y = 0f) else available.copy(x = 0f)
        // The sign is reversed before scrollBy and again on the way out, so consumed uses the
        // caller's sign. For example, with reverseDirection set, a delta of 10 scrolls by -10; if
        // all of it is used, consumed comes back as 10.
        val consumed = reverseOffset(toOffset(scope.scrollBy(toFloat(reverseOffset(singleAxis)))))

        val notifyRemote = nestedScrollConnection.active
        if (notifyRemote) {
            // Let ViewTreeObserver scroll listeners know the content moved
            val observer = (requireView(nestedScrollConnection) as HostView).viewTreeObserver
            try {
                // The reflected method is looked up once and cached on HostView; any exception
                // during the lookup or the call is ignored.
                val cachedMethod = HostView.dispatchMethod
                val method = cachedMethod ?: run {
                    val m = observer.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    m.isAccessible = true
                    HostView.dispatchMethod = m
                    m
                }
                method.invoke(observer)
            } catch (ignored: Exception) {
            }
        }

        // Only what this scroll did not use is offered to the parent, and the result adds the
        // pre-, own and post-consumed parts.
        val remaining = available - consumed
        val postConsumed = nestedScrollHost.node?.parentNode()?.postScroll(source, consumed, remaining) ?: PackedOffset(0L)
        return preConsumed + consumed + postConsumed
    }

    suspend fun runScroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit): Unit =
        scrollState.scroll(priority) { block(nestedScrollDispatcher) }

    fun toFloat(offset: PackedOffset): Float =
        java.lang.Float.intBitsToFloat(
            if (orientation == Orientation.Horizontal) (offset.packedValue shr 32).toInt()
            else (offset.packedValue and 0xFFFFFFFFL).toInt()
        )

    fun toDirection(value: Float): Float = if (reverseDirection) value * -1f else value

    /**
     * A value of 2f in horizontal mode puts the float bits of 2f in the high 32 bits and zero in
     * the low 32; in vertical mode the halves swap.
     */
    fun toOffset(value: Float): PackedOffset {
        if (value == 0f) return PackedOffset(0L)
        val f = value
        return if (orientation == Orientation.Horizontal)
            PackedOffset((java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL))
        else
            PackedOffset((java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f).toLong() and 0xFFFFFFFFL))
    }

    fun reverseOffset(offset: PackedOffset): PackedOffset = if (reverseDirection) offset * -1f else offset

    // Returns the component along the orientation when the gesture angle leans toward that axis, else 0
    fun dominantComponent(offset: Long): Float {
        val x = java.lang.Float.intBitsToFloat((offset and 0xFFFFFFFFL).toInt())
        val absX = Math.abs(x)
        val y = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
        val absY = Math.abs(y)
        val angle = Math.atan2(absX.toDouble(), absY.toDouble()).toFloat()
        // The angle compares against pi/4. For example, low half 1 and high half 3 give atan2(1,
        // 3) ≈ 0.32, so the result is 3 when Horizontal and 0 otherwise.
        return if (angle < 0.7853981633974483) {
            if (orientation == Orientation.Horizontal) y else 0f
        } else {
            if (orientation == Orientation.Vertical) x else 0f
        }
    }
}
