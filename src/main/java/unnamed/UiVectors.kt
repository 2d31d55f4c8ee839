@file:JvmName("UiVectorsKt")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor as RealSolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector as RealImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/* The real ImageVector.Builder with Java-friendly arguments (packed colours, int enums), for d32 and ImageVectorBuilder. */

private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn, BlendMode.DstIn,
    BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate,
)

fun solidBrush(color: Long): Brush = RealSolidColor(Color(color.toULong()))

private fun brushOf(fill: Any?): Brush? = when (fill) {
    null -> null
    is Shape -> fill.real
    is Brush -> fill
    else -> throw IllegalArgumentException("not a fill: $fill")
}

/** ImageVector.Builder; defaults 1 name, 32 tint (none), 64 blend mode (SrcIn), 128 mirroring (off). */
fun vectorBuilder(name: String?, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tint: Long,
    blendMode: Int, autoMirror: Boolean, defaults: Int): RealImageVector.Builder = RealImageVector.Builder(
    if (defaults and 1 != 0 || name == null) "" else name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
    if (defaults and 32 != 0) Color.Unspecified else Color(tint.toULong()),
    if (defaults and 64 != 0) BlendMode.SrcIn else blendModes.getOrElse(blendMode) { BlendMode.SrcIn },
    defaults and 128 == 0 && autoMirror,
)

/** Builder.addPath; fillType 1 even-odd; cap 0 butt, 1 round, 2 square; join 0 miter, 1 round, 2 bevel. */
@Suppress("UNCHECKED_CAST")
fun addPathTo(b: RealImageVector.Builder, nodes: List<*>, fillType: Int, fill: Any?, fillAlpha: Float, stroke: Any?, strokeAlpha: Float,
    strokeWidth: Float, cap: Int, join: Int, miter: Float, trimStart: Float, trimEnd: Float, trimOffset: Float) {
    b.addPath(
        nodes as List<PathNode>, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, "", brushOf(fill), fillAlpha,
        brushOf(stroke), strokeAlpha, strokeWidth,
        when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
        miter, trimStart, trimEnd, trimOffset,
    )
}

/** The real ImageVector of a group tree built by the first commit's ImageVectorBuilder. */
fun vectorOf(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, root: VectorGroupSpec,
    tint: Long, blendMode: Int, autoMirror: Boolean): RealImageVector {
    val b = vectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, blendMode, autoMirror, 0)
    addChildren(b, root.children)
    return b.build()
}

@Suppress("UNCHECKED_CAST")
private fun addChildren(b: RealImageVector.Builder, children: List<*>) {
    for (c in children) when (c) {
        // ChipStyle is Compose's VectorPath: its fields in order are name, path data, fill type, fill, fill alpha, stroke,
        // stroke alpha, stroke width, cap, join, miter, trim start, trim end, trim offset.
        is ChipStyle -> addPathTo(b, c.spans, c.maxLines, c.leadingGlyph, c.leadingIconSize, c.trailingGlyph, c.paddingStart,
            c.paddingTop, c.minWidth, c.maxWidth, c.paddingEnd, c.paddingBottom, c.cornerRadius, c.elevation)
        is VectorGroupSpec -> {
            b.addGroup(c.name, c.rotation, c.pivotX, c.pivotY, c.scaleX, c.scaleY, c.translateX, c.translateY,
                c.clipPathData as List<PathNode>)
            addChildren(b, c.children)
            b.clearGroup()
        }
    }
}
