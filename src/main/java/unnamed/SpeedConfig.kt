package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

/** What a speed arc (SpeedIndicators.ShowSpeedArc) shows: the share, 0 to 1, of its top speed reached. */
interface ITrackManager {
    val progress: Float
}

/** The speed gauge's setting (LocalSpeedConfig): the speed its needle marks, in miles per hour. */
class SpeedConfig(@JvmField val mph: Long)

@JvmField
val LocalSpeedConfig = staticCompositionLocalOf { SpeedConfig(0L) }

/** The top of the gauge's scale, in miles per hour. */
const val GAUGE_TOP_MPH = 100f

/** A speed arc's semantics (kind 8): a progress bar at its track's share. */
class TrackCallback(private val track: ITrackManager, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(track.progress.coerceIn(0f, 1f), 0f..1f)
    }
}

/** The gauge (kind 0): a half dial with a needle at [mph] of GAUGE_TOP_MPH. */
class GaugeDraw(private val mph: Long, private val kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val stroke = 2.dp.toPx()
        val radius = minOf(size.width / 2f, size.height) - stroke
        val center = Offset(size.width / 2f, size.height - stroke)
        drawArc(Color.Gray, 180f, 180f, false, Offset(center.x - radius, center.y - radius),
            androidx.compose.ui.geometry.Size(radius * 2f, radius * 2f), style = Stroke(stroke))
        val angle = Math.PI * (1.0 - (mph / GAUGE_TOP_MPH).coerceIn(0f, 1f))
        drawLine(Color.Red, center, Offset(center.x + radius * cos(angle).toFloat(), center.y - radius * sin(angle).toFloat()), stroke)
    }
}

/** The arc's frame (ColorUtils.draw): [content] gets [track]'s share, in [style]. */
@Composable
fun SpeedArcFrame(track: ITrackManager, style: TextStyle, content: @Composable (Float) -> Unit) {
    ProvideTextStyle(style) { content(track.progress.coerceIn(0f, 1f)) }
}

/**
 * The arc itself (ArcContent): [progress] of a 270-degree arc in the content colour, in a box of the packed
 * DpSize [size] (24 dp each way where it is Unspecified).
 */
@Composable
fun SpeedArc(progress: Float, size: Long, modifier: Modifier) {
    val width = Float.fromBits((size ushr 32).toInt())
    val height = Float.fromBits(size.toInt())
    val color = LocalContentColor.current
    Canvas(modifier.size(if (width.isNaN()) 24.dp else width.dp, if (height.isNaN()) 24.dp else height.dp)) {
        drawArc(color, 135f, 270f * progress, false, style = Stroke(3.dp.toPx()))
    }
}
