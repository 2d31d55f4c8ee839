package unnamed

import android.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified

/**
 * The real ShaderBrush as Java extends it (Brush itself is sealed): the library's drawing asks
 * createShader with the packed Size; applyTo(alpha, packed size, paint) is the files' own form.
 */
abstract class ShaderBrushBase : ShaderBrush() {
    final override fun createShader(size: Size): Shader = createShader(size.packedValue)

    abstract fun applyTo(alpha: Float, size: Long, paint: Paint)

    abstract fun createShader(size: Long): Shader

    companion object {
        /** Paint.color from a packed Color. */
        @JvmStatic
        fun setColor(paint: Paint, color: Long) {
            paint.color = Color(color.toULong())
        }
    }
}

/** Size value-class checks on packed values. */
object SizeUtil {
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = Size(first) == Size(second)

    @JvmStatic
    fun isUnspecified(size: Long): Boolean = Size(size).isUnspecified

    /** Same as [equal] (PainterModifier's name). */
    @JvmStatic
    fun isSame(first: Long, second: Long): Boolean = Size(first) == Size(second)
}

/** Colour equality on packed Color values. */
object PackedValues {
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** Same as [equal] (EffectConfig's name). */
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}

/** The packed Color of a framework Paint. */
class PaintColors {
    fun colorOf(paint: android.graphics.Paint): Long = Color(paint.color).value.toLong()

    companion object {
        @JvmField
        val instance = PaintColors()
    }
}

/** Dp value-class equality on raw dp floats (EffectConfig's radius). */
object DpMath {
    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = androidx.compose.ui.unit.Dp(first) == androidx.compose.ui.unit.Dp(second)
}
