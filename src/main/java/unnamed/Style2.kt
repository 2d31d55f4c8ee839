/*
 * Builds a Compose SpanStyle from flattened arguments: colors and text units arrive as raw Long
 * bits, and the typed values arrive as Any?. A defaults bitmask puts Unspecified in place of
 * color, fontSize, letterSpacing and background when their bits are set. The other parameters are
 * cast or converted with no default check, so a null among them passes through as null.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * SpanStyle under the files' name: `new Style2(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
 * fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
 * shadow, defaults)` with SpanStyle's defaults bits (1 << parameter index); real is the SpanStyle.
 */
class Style2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
) {
    /**
     * Bits follow parameter position: 1 is color, 2 is fontSize, 128 is letterSpacing (index 7)
     * and 2048 is background (index 11). For example, defaults 130 sets bits 2 and 128, so
     * fontSize and letterSpacing become Unspecified while color is decoded from its Long through
     * toULong, which keeps all 64 bits of Compose's packed color value. fontStyle accepts either a
     * FontSlant, unwrapped through its real field, or a FontStyle; any other non-null type throws
     * ClassCastException, as do the other casts.
     */
    @JvmField
    val real: SpanStyle = SpanStyle(
        color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = fontWeightOf(fontWeight),
        fontStyle = (fontStyle as? FontSlant)?.real ?: fontStyle as FontStyle?,
        fontSynthesis = fontSynthesis as FontSynthesis?,
        fontFamily = FontFamilySpec.real(fontFamily),
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
        baselineShift = baselineShift as BaselineShift?,
        textGeometricTransform = textGeometricTransform as TextGeometricTransform?,
        localeList = localeList as LocaleList?,
        background = if (defaults and 2048 != 0) Color.Unspecified else Color(background.toULong()),
        textDecoration = textDecoration as TextDecoration?,
        shadow = shadow as Shadow?,
    )
}
