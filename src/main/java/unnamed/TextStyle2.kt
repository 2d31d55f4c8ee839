package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** A real androidx TextStyle under the files' text-style names (TextStyleSpec, au4, TextAppearance, InputEvent2, TypeStyle). */
class TextStyle2(@JvmField val real: TextStyle) : TextStyleSpec, au4, TextAppearance, InputEvent2, TypeStyle {
    /** The files' constructor: color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, defaults; 0 stands for unspecified. */
    constructor(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) :
        this(TextStyle(color = if (color == 0L) Color.Unspecified else Color(color.toULong()), fontSize = textUnit(fontSize),
            fontWeight = fontWeightOf(fontWeight), fontFamily = FontFamilySpec.real(fontFamily),
            letterSpacing = textUnit(letterSpacing), textAlign = TextAlignValue(textAlign).real, lineHeight = textUnit(lineHeight)))

    /** TextStyle.merge: other's set values over this style's. */
    fun merge(other: TextStyle2?): TextStyle2 = TextStyle2(real.merge(other?.real))

    override fun equals(other: Any?) = other is TextStyle2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        /** TextStyle.copy: a set bit of mask (TextStyle's parameter index: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight) keeps the style's value. */
        @JvmStatic
        fun copy(style: TextStyle2, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
                 textAlign: Int, lineHeight: Long, extra: Any?, mask: Int): TextStyle2 {
            val s = style.real
            return TextStyle2(s.copy(
                color = if (mask and 1 != 0) s.color else Color(color.toULong()),
                fontSize = if (mask and 2 != 0) s.fontSize else textUnit(fontSize),
                fontWeight = if (mask and 4 != 0) s.fontWeight else fontWeightOf(fontWeight),
                fontFamily = if (mask and 32 != 0) s.fontFamily else FontFamilySpec.real(fontFamily),
                letterSpacing = if (mask and 128 != 0) s.letterSpacing else textUnit(letterSpacing),
                textAlign = if (mask and 0x8000 != 0) s.textAlign else TextAlignValue(textAlign).real,
                lineHeight = if (mask and 0x20000 != 0) s.lineHeight else textUnit(lineHeight)))
        }
    }
}
