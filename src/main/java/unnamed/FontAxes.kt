package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.core.content.res.ResourcesCompat

/** A font resource loaded through androidx ResourcesCompat. */
object FontResources {
    @JvmStatic
    fun loadFont(
        context: Context,
        resId: Int,
        value: TypedValue,
        style: Int,
        callback: ResourcesCompat.FontCallback?,
        isRequestFromLayoutInflator: Boolean,
    ): Typeface? = ResourcesCompat.getFont(context, resId, value, style, callback)
}

/** The Paint each thread reuses to apply font variation settings to a typeface. */
object FontPaintCache {
    @JvmField
    val paint = ThreadLocal<Paint>()
}

/** One variation axis as font variation settings write it: 'wght' 700.0. */
class AxisSettingFormatter(private val density: Density) : (FontVariation.Setting) -> CharSequence {
    override fun invoke(axis: FontVariation.Setting): CharSequence = "'${axis.axisName}' ${axis.toVariationValue(density)}"
}

/** A variation axis's tag and value (axes that need a density are read without one). */
val FontVariation.Setting.tag: String
    get() = axisName
val FontVariation.Setting.value: Float
    get() = toVariationValue(null)
