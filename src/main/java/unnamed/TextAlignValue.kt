package unnamed

import androidx.compose.ui.text.style.TextAlign

/** Boxed TextAlign: `new TextAlignValue(3)` is TextAlign.Center; uiText takes it as the real one. */
class TextAlignValue(@JvmField val value: Int) {
    val real: TextAlign
        get() = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
}
