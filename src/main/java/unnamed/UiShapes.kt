@file:JvmName("UiShapesKt")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.shape.CornerSize as RealCornerSize

/**
 * A real shape under the shape names the files declare (RoundedCorners, f14, RoundedShape, ShapeValue).
 * `new RoundedCorners(topStart, topEnd, bottomEnd, bottomStart)` with the files' corner sizes
 * (CornerSizeProvider) is foundation's RoundedCornerShape.
 */
open class RoundedCorners(@JvmField val real: Shape) : Shape by real, RoundedShape, ShapeValue, CornerBase {
    constructor(topStart: Any?, topEnd: Any?, bottomEnd: Any?, bottomStart: Any?) :
        this(RoundedCornerShape(corner(topStart), corner(topEnd), corner(bottomEnd), corner(bottomStart)))

    override fun equals(other: Any?) = other is RoundedCorners && other.real == real

    override fun hashCode() = real.hashCode()

    override fun toString() = real.toString()
}

/** Another name of RoundedCorners; the theme's shapes (dc4 and its names) are f14s. */
open class f14 : RoundedCorners {
    constructor(real: Shape) : super(real)
    constructor(topStart: Any?, topEnd: Any?, bottomEnd: Any?, bottomStart: Any?) : super(topStart, topEnd, bottomEnd, bottomStart)

    companion object {
        /** CornerBasedShape.copy(topStart, topEnd, bottomEnd, bottomStart) with the real default bits (1, 2, 4, 8 keep the corner). */
        @JvmStatic
        fun b(shape: f14, topStart: Any?, topEnd: Any?, bottomEnd: Any?, bottomStart: Any?, defaults: Int): f14 {
            val r = shape.real as androidx.compose.foundation.shape.CornerBasedShape
            return f14(r.copy(if (defaults and 1 != 0) r.topStart else corner(topStart), if (defaults and 2 != 0) r.topEnd else corner(topEnd),
                if (defaults and 4 != 0) r.bottomEnd else corner(bottomEnd), if (defaults and 8 != 0) r.bottomStart else corner(bottomStart)))
        }
    }
}

private class ProvidedCorner(val provider: CornerSizeProvider) : RealCornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float = provider.toPx(shapeSize.packedValue, density)
}

fun corner(c: Any?): RealCornerSize = when (c) {
    is RealCornerSize -> c
    is CornerSizeProvider -> ProvidedCorner(c)
    else -> throw IllegalArgumentException("not a corner size: $c")
}
