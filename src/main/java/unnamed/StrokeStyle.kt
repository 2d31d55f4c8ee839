package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * drawscope Stroke under the files' name: `new StrokeStyle(width, miter, cap, join, defaults)` with Stroke's
 * defaults bits (1 width, 2 miter, 4 cap, 8 join, 16 pathEffect); real is the Stroke the draw calls take.
 */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, defaults: Int) {
    @JvmField
    val real: Stroke = Stroke(
        width = if (defaults and 1 != 0) Stroke.HairlineWidth else width,
        miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (defaults and 4 != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        join = if (defaults and 8 != 0) Stroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )

    /** The stroke's width in px. */
    @JvmField
    val width: Float = real.width
}
