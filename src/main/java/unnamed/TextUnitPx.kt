@file:JvmName("TextUnitPx")

package unnamed

import androidx.compose.ui.unit.Density

/** Density.toPx(TextUnit) for a packed TextUnit (Java can't call the value-class member). */
fun toPx(density: Density, packedTextUnit: Long): Float = with(density) { textUnit(packedTextUnit).toPx() }

/** Density.toSp(px) as a packed sp TextUnit (type 1 in bits 32..39, value bits low). */
fun toSp(density: Density, px: Float): Long =
    0x100000000L or (with(density) { px.toSp() }.value.toRawBits().toLong() and 0xffffffffL)
