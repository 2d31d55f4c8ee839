package unnamed

import android.content.Context
import androidx.compose.ui.unit.Density

/**
 * compose-ui's Density of a context (Density(context)) with the packed Size / DpSize conversions that Java
 * can't call on Density itself (value classes): width in the high 32 bits, height in the low, as floats.
 */
class DensityLookup(private val real: Density) : Density by real {
    /** A Size in px to a DpSize (Density's Size.toDpSize). */
    fun toDpSize(size: Long): Long = PackedFloats.pack(PackedFloats.x(size) / density, PackedFloats.y(size) / density)

    companion object {
        @JvmStatic
        fun densityOf(context: Context): DensityLookup = DensityLookup(Density(context))

        /** A DpSize to a Size in px (Density's DpSize.toSize). */
        @JvmStatic
        fun toPxSize(density: Density, dpSize: Long): Long =
            PackedFloats.pack(PackedFloats.x(dpSize) * density.density, PackedFloats.y(dpSize) * density.density)
    }
}
