package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/** material3's LocalContentColor under the name ComposeUiUtils.TintedText reads, and its provides for a packed colour (Java can't box a Color). */
object ContentColorLocal {
    @JvmField
    val local: ProvidableCompositionLocal<Color> = LocalContentColor

    /** local provides Color(color). */
    @JvmStatic
    fun provide(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides Color(color.toULong())
}
