package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ripple
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The real TextSelectionColors built from packed colours, which Java can't construct directly. */
class SelectionColors(handleColor: Long, backgroundColor: Long) {
    @JvmField
    val colors = TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))
}

/** LocalTextSelectionColors as Java provides it: `LocalSelectionColors.key.provides(colors)`. */
object LocalSelectionColors {
    class Key {
        fun provides(value: SelectionColors): ProvidedValue<TextSelectionColors> =
            LocalTextSelectionColors provides value.colors
    }

    @JvmField
    val key = Key()
}

/** material3 ripple(bounded, radius) with the default-argument mask (bit 1 bounded, bit 2 radius, bit 4 colour). */
object RippleFactory {
    @JvmStatic
    fun create(bounded: Boolean, radius: Float, mask: Int): IndicationNodeFactory = ripple(
        bounded = if (mask and 1 != 0) true else bounded,
        radius = if (mask and 2 != 0) Dp.Unspecified else radius.dp,
        color = Color.Unspecified,
    )
}
