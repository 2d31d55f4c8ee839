@file:JvmName("PainterBridge")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

// Painter and ContentScale members take or give value classes (Size, ScaleFactor), which Java
// can't call; the Java painter node (PainterModifier) reaches them here with sizes packed in longs.

/** The painter's intrinsic size, packed (width in the high 32 bits, height in the low). */
fun intrinsicSizeOf(painter: Painter): Long = painter.intrinsicSize.packedValue

/** Draws [painter] at [size] into the draw scope (the files' DrawScope or the real one). */
fun drawPainter(painter: Painter, scope: Any, size: Long, alpha: Float, colorFilter: ColorFilter?) {
    val real = if (scope is UiDrawScope) scope.real else scope as RealDrawScope
    with(painter) { real.draw(Size(size), alpha, colorFilter) }
}

/** The scale factor [contentScale] gives a [srcSize] source in a [dstSize] box, packed as two floats. */
fun computeScaleOf(contentScale: ContentScale, srcSize: Long, dstSize: Long): Long {
    val factor = contentScale.computeScaleFactor(Size(srcSize), Size(dstSize))
    return (factor.scaleX.toRawBits().toLong() shl 32) or (factor.scaleY.toRawBits().toLong() and 0xffffffffL)
}
