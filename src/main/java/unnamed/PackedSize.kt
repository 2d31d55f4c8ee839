package unnamed

import androidx.compose.ui.geometry.Size

/** ui-geometry's Size as a packed long (width bits high, height bits low): equality and toString of the real Size. */
object PackedSize {
    /** The value ComposeHelpers.packFloatPair reads after packing (unused there). */
    const val defaultValue: Int = 0

    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun format(packed: Long): String = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())).toString()
}
