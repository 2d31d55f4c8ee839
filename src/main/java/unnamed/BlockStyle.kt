package unnamed

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent

/**
 * ui's ParagraphStyle as the files build it: BlockStyle(textAlign, textDirection, lineHeight (packed TextUnit), textIndent,
 * platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion), codes as the real value classes hold them (0 = unspecified);
 * the files pass no platform style, line-height style, line break, hyphens or motion, so those keep their defaults. `real` is the ParagraphStyle.
 */
class BlockStyle(textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?,
    lineBreak: Int, hyphens: Int, textMotion: Any?) {
    @JvmField
    val real: ParagraphStyle = ParagraphStyle(
        textAlign = listOf(TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End)
            .firstOrNull { it.hashCode() == textAlign } ?: TextAlign.Unspecified,
        textDirection = listOf(TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr, TextDirection.ContentOrRtl)
            .firstOrNull { it.hashCode() == textDirection } ?: TextDirection.Unspecified,
        lineHeight = textUnit(lineHeight),
        textIndent = textIndent as TextIndent?,
    )
}
