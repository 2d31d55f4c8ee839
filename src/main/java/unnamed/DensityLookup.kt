package unnamed

import android.content.Context
import androidx.compose.ui.unit.Density

/**
 * compose-ui's Density of a context (Density(context)) with the packed Size / DpSize conversions that Java
 * can't call on Density itself (value classes): width in the high 32 bits, height in the low, as floats.
 */
class DensityLookup(private val real: Density) : Density by real {
    /** A Size in px to a DpSize (Density's Size.toDpSize). */
    fun toDpSize(size: Long): Long = pack(unpackWidth(size) / density, unpackHeight(size) / density)

    companion object {
        @JvmStatic
        fun densityOf(context: Context): DensityLookup = DensityLookup(Density(context))

        /** A DpSize to a Size in px (Density's DpSize.toSize). */
        @JvmStatic
        fun toPxSize(density: Density, dpSize: Long): Long =
            pack(unpackWidth(dpSize) * density.density, unpackHeight(dpSize) * density.density)

        private fun unpackWidth(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        private fun unpackHeight(packed: Long): Float = Float.fromBits(packed.toInt())

        private fun pack(width: Float, height: Float): Long =
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
