package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

/**
 * Compose's Density for Java subclasses, whose TextUnit members are value-class mangled: the real
 * TextUnit.toPx() hands on to toPx(packed), and toDp(packed) converts a packed TextUnit (type 1 sp,
 * 2 em in bits 32..39, value bits low) to dp.
 */
abstract class PackedDensity : Density {
    open fun toPx(packedTextUnit: Long): Float = toDp(packedTextUnit) * density

    fun toDp(packedTextUnit: Long): Float = with(Density(density, fontScale)) { textUnit(packedTextUnit).toDp().value }

    override fun TextUnit.toPx(): Float =
        toPx((if (isSp) 0x100000000L else if (isEm) 0x200000000L else 0L) or (value.toRawBits().toLong() and 0xffffffffL))
}
