package unnamed

import androidx.compose.ui.text.style.BaselineShift

/** BaselineShift under the files' name: of(multiplier) is the boxed BaselineShift(multiplier) that Style2 takes. */
object BaselineOffset {
    @JvmStatic
    fun of(multiplier: Float): Any = BaselineShift(multiplier)
}
