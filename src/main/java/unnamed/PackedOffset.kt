package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * compose-ui Offset boxed for Java (Offset is a value class Java can't construct or add):
 * the packed (x, y) float bits, handing on to the real Offset.
 */
class PackedOffset(@JvmField val packedValue: Long) {
    @JvmField val packed: Long = packedValue

    private val offset: Offset get() = Offset(packedValue)

    fun copy(x: Float = offset.x, y: Float = offset.y): PackedOffset = PackedOffset(offset.copy(x, y).packedValue)

    operator fun plus(other: PackedOffset): PackedOffset = PackedOffset((offset + other.offset).packedValue)

    operator fun minus(other: PackedOffset): PackedOffset = PackedOffset((offset - other.offset).packedValue)

    operator fun times(factor: Float): PackedOffset = PackedOffset((offset * factor).packedValue)

    companion object {
        /** Offset a + Offset b, on packed values. */
        @JvmStatic
        fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    }
}
