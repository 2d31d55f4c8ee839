package unnamed

import androidx.compose.ui.graphics.Color

/** Colour helpers on packed colour values (androidx Color.value). */
object ColorUtil {
    /** The colour with the given alpha (Color.copy(alpha)). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
