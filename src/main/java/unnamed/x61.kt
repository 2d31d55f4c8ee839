package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** foundation's dp corner size (CornerSize(dp)) under its shrunk name. */
class x61(dp: Float) : CornerSize by CornerSize(dp.dp)
