package unnamed

import androidx.compose.ui.graphics.AndroidPath

/**
 * material3 Checkbox's draw cache (WidgetSetupLambda kind 0): the check's whole line, the measurer it is
 * measured with, and the part of it drawn so far.
 */
class CheckmarkPath(
    @JvmField val linePath: AndroidPath = AndroidPath(),
    @JvmField val measurer: PathMeasurer = PathMeasurer(),
    @JvmField val segmentPath: AndroidPath = AndroidPath(),
)
