package unnamed

import androidx.compose.ui.text.font.FontStyle

/** ui's FontStyle (a value class) as the files build it: FontSlant(0 normal, 1 italic); `real` is the FontStyle Style2 takes. */
class FontSlant(value: Int) {
    val real: FontStyle = FontStyle(value)
}
