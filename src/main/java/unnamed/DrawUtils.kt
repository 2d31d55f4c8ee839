package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

/**
 * The draw scope as the Java draw blocks declare it (a UiDrawScope), and DrawScope's draw calls as they
 * call them: colors are packed longs, offsets/sizes/radii packed longs, `defaults` carries the real
 * parameter bits of each call (colorFilter is never passed; blendMode only to drawCircle).
 */
interface DrawUtils : DrawScope {
    /** DrawScope.size packed as the Java draw blocks read it: width bits high, height bits low. */
    fun getSize(): Long = (this as UiDrawScope).real.size.let {
        (java.lang.Float.floatToRawIntBits(it.width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(it.height).toLong() and 0xffffffffL)
    }

    companion object {
        private fun real(scope: Any): RealDrawScope = if (scope is UiDrawScope) scope.real else scope as RealDrawScope

        private fun style(style: Any?): DrawStyle = style as? DrawStyle ?: (style as? StrokeStyle)?.real ?: Fill

        private fun color(color: Long) = Color(color.toULong())

        private val blendModes = with(BlendMode) {
            listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen,
                Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion, Multiply, Hue,
                Saturation, Color, Luminosity)
        }

        private fun sizeFrom(s: RealDrawScope, topLeft: Offset) = Size(s.size.width - topLeft.x, s.size.height - topLeft.y)

        /** drawRect(brush or color, topLeft, size, alpha, style): bits 1 topLeft, 2 size, 3 alpha, 4 style. */
        @JvmStatic
        fun drawRect(scope: Any, brushOrColor: Any?, topLeft: Long, size: Long, alpha: Float, style: Any?, defaults: Int) {
            val s = real(scope)
            val tl = if (defaults and 2 != 0) Offset.Zero else Offset(topLeft)
            val sz = if (defaults and 4 != 0) sizeFrom(s, tl) else Size(size)
            val a = if (defaults and 8 != 0) 1f else alpha
            val st = if (defaults and 16 != 0) Fill else style(style)
            if (brushOrColor is Brush) s.drawRect(brushOrColor, tl, sz, a, st) else s.drawRect(color(brushOrColor as Long), tl, sz, a, st)
        }

        /** drawOutline(outline, brush, alpha, style): bits 4 alpha, 8 style; the brush may be a colour producer. */
        @JvmStatic
        fun drawOutline(scope: Any, outline: Any, brush: Any?, alpha: Float, style: Any?, defaults: Int) {
            val b = when (brush) {
                is androidx.compose.ui.graphics.ColorProducer -> androidx.compose.ui.graphics.SolidColor(brush())
                is Shape -> brush.real
                else -> brush as Brush
            }
            real(scope).drawOutline(outline as androidx.compose.ui.graphics.Outline, b, if (defaults and 4 != 0) 1f else alpha, if (defaults and 8 != 0) Fill else style(style))
        }

        /** drawRect(color, topLeft, size, alpha) with the default style. */
        @JvmStatic
        fun drawRect(scope: Any, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) =
            drawRect(scope, color, topLeft, size, alpha, null, defaults or 16)

        @JvmStatic
        fun drawRectWithDefaults(scope: Any, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) =
            drawRect(scope, color, topLeft, size, alpha, null, defaults or 16)

        /** drawCircle(color, radius, center, alpha, style, blendMode): bits 1 radius, 2 center, 3 alpha, 4 style, 6 blendMode. */
        @JvmStatic
        fun drawCircle(scope: Any, color: Long, radius: Float, center: Long, alpha: Float, style: Any?, blendMode: Int, defaults: Int) {
            val s = real(scope)
            s.drawCircle(
                color(color),
                if (defaults and 2 != 0) s.size.minDimension / 2f else radius,
                if (defaults and 4 != 0) s.center else Offset(center),
                if (defaults and 8 != 0) 1f else alpha,
                if (defaults and 16 != 0) Fill else style(style),
                null,
                if (defaults and 64 != 0) RealDrawScope.DefaultBlendMode else blendModes.first { it.hashCode() == blendMode },
            )
        }

        /** drawLine(color, start, end, strokeWidth, cap): bits 3 strokeWidth, 4 cap. */
        @JvmStatic
        fun drawLine(scope: Any, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) {
            real(scope).drawLine(
                color(color), Offset(start), Offset(end),
                if (defaults and 8 != 0) Stroke.HairlineWidth else strokeWidth,
                if (defaults and 16 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).first { it.hashCode() == cap },
            )
        }

        @JvmStatic
        fun drawLineWithDefaults(scope: Any, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) =
            drawLine(scope, color, start, end, strokeWidth, cap, defaults)

        /**
         * drawRoundRect(color or brush, topLeft, size, cornerRadius, style): bits 1 topLeft, 2 size, 3 cornerRadius,
         * then 4 style for a color, 5 style (4 alpha) for a brush.
         */
        @JvmStatic
        fun drawRoundRect(scope: Any, brushOrColor: Any?, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, defaults: Int) {
            val s = real(scope)
            val tl = if (defaults and 2 != 0) Offset.Zero else Offset(topLeft)
            val sz = if (defaults and 4 != 0) sizeFrom(s, tl) else Size(size)
            val r = if (defaults and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius)
            if (brushOrColor is Brush) {
                s.drawRoundRect(brushOrColor, tl, sz, r, 1f, if (defaults and 32 != 0) Fill else style(style))
            } else {
                s.drawRoundRect(color(brushOrColor as Long), tl, sz, r, if (defaults and 16 != 0) Fill else style(style))
            }
        }

        /** drawPath(path, color, style): bits 3 style. */
        @JvmStatic
        fun drawPath(scope: Any, path: Any, color: Long, style: Any?, defaults: Int) {
            real(scope).drawPath(path as Path, color(color), style = if (defaults and 8 != 0) Fill else style(style))
        }
    }
}
