@file:JvmName("UiTextKt")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A packed TextUnit (type in bits 32..39: 1 sp, 2 em) as the real value. */
fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** The real FontWeight of a FontWeight or of the files' FontWeight copy (unnamed.FontWeight, same weight); else null. */
fun fontWeightOf(weight: Any?): FontWeight? = if (weight is unnamed.FontWeight) FontWeight(weight.weight) else weight as? FontWeight

/** material3 Text with Java-friendly arguments (packed color and units); SnackbarHost and the other text names call it. */
@Composable
fun uiText(
    text: String, modifier: Modifier, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: Any?,
) {
    Text(
        text = text, modifier = modifier, color = Color(color.toULong()), fontSize = textUnit(fontSize),
        fontWeight = fontWeightOf(fontWeight), fontFamily = FontFamilySpec.real(fontFamily),
        letterSpacing = textUnit(letterSpacing), textDecoration = textDecoration as TextDecoration?,
        textAlign = (textAlign as? TextAlignValue)?.real ?: textAlign as? TextAlign, lineHeight = textUnit(lineHeight),
        overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = (style as? TextStyle2)?.real ?: style as? TextStyle ?: LocalTextStyle.current,
    )
}

/** material3 Text(AnnotatedString) with the given modifier, packed colour and style (TextStyle2 or TextStyle). */
@Composable
fun uiAnnotatedText(text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Long, style: Any?) {
    Text(text, UiModifiers.unwrap(modifier), Color(color.toULong()),
        style = (style as? TextStyle2)?.real ?: style as? TextStyle ?: LocalTextStyle.current)
}
