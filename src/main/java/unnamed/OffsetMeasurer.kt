@file:JvmName("PopupOffsets")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.PopupPositionProvider

/** IntOffset/IntSize as Java sees them: x (width) in the high 32 bits, y (height) in the low 32 bits. */
private fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

/** Offset.round() on a packed Offset, giving a packed IntOffset. */
fun round(offset: Long): Long = Offset(offset).round().let { pack(it.x, it.y) }

/** The anchor bounds (IntRect) handed to [OffsetMeasurer.offset]. */
class OffsetBase(@JvmField val rect: IntRect) {
    /** The top-left corner, packed. */
    val offset: Long get() = pack(rect.left, rect.top)
}

/**
 * Compose's PopupPositionProvider for Java, whose calculatePosition takes and returns value
 * classes: the sizes and the result are packed longs.
 */
interface OffsetMeasurer : PopupPositionProvider {
    fun offset(offsetBase: OffsetBase, size: Long, layoutDirection: LayoutDirection, viewportSize: Long): Long

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val position = offset(
            OffsetBase(anchorBounds),
            pack(windowSize.width, windowSize.height),
            layoutDirection,
            pack(popupContentSize.width, popupContentSize.height)
        )
        return IntOffset((position shr 32).toInt(), position.toInt())
    }
}
