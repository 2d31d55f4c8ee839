/*
 * Wraps material3's circular and linear progress indicators for Java callers, which pass colours
 * as packed Long values, sizes as dp floats and stroke caps as ints. Each wrapper turns these back
 * into Color, Dp and StrokeCap before calling the library, with cap as the one shared decoder for
 * caps. The defaults come from ProgressIndicatorDefaults: a colour's ULong value becomes a Long
 * and then a ULong again inside Color, and its bits are kept throughout.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * material3's progress indicators as the Java files call them: the real parameter order (colours as packed
 * longs, dp as floats, stroke caps as their ints), so the callers' $changed / $default bits keep their meaning.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ProgressIndicator {
    /**
     * 1 maps to Round, 2 to Square, and any other int, 0 included, to Butt; the strokeCap defaults
     * only produce 1 or 0.
     */
    private fun cap(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) (indeterminate). */
    @JvmStatic
    @Composable
    fun circular(
        modifier: Modifier = Modifier,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = if (ProgressIndicatorDefaults.CircularIndeterminateStrokeCap == StrokeCap.Round) 1 else 0,
        gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
    ) {
        // strokeWidth and gapSize are plain floats read as dp; for example, 4f becomes 4.dp.
        CircularProgressIndicator(UiModifiers.unwrap(modifier), Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()), cap(strokeCap), gapSize.dp)
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
    @JvmStatic
    @Composable
    fun show(
        progress: () -> Float,
        modifier: Modifier = Modifier,
        color: Long = ProgressIndicatorDefaults.linearColor.value.toLong(),
        trackColor: Long = ProgressIndicatorDefaults.linearTrackColor.value.toLong(),
        strokeCap: Int = if (ProgressIndicatorDefaults.LinearStrokeCap == StrokeCap.Round) 1 else 0,
        gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
        drawStopIndicator: (DrawScope.() -> Unit)? = null,
    ) {
        // When no stop indicator is given, the call leaves drawStopIndicator at material3's own
        // default instead of passing null.
        if (drawStopIndicator == null) {
            LinearProgressIndicator(progress, UiModifiers.unwrap(modifier), Color(color.toULong()), Color(trackColor.toULong()), cap(strokeCap), gapSize.dp)
        } else {
            LinearProgressIndicator(progress, UiModifiers.unwrap(modifier), Color(color.toULong()), Color(trackColor.toULong()), cap(strokeCap), gapSize.dp, drawStopIndicator)
        }
    }
}
