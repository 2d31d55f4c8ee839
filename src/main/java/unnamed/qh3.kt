package unnamed

import androidx.compose.foundation.shape.CornerSize

/** foundation's percent corner size (CornerSize(percent)) under its shrunk name. */
class qh3(percent: Float) : CornerSize by CornerSize(percent.toInt())
