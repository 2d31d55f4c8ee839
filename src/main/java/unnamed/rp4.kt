package unnamed

import androidx.compose.ui.text.style.TextAlign

/** Boxed TextAlign under its shrunk name: `new rp4(3)` is TextAlign.Center; uiText takes it as the real one. */
class rp4(@JvmField val value: Int) {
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

/** TextAlign boxed under the search's "no results" notice's name. */
typealias TextAlignValue = rp4
