package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** foundation's dp corner size (CornerSize(dp)). */
class DpCornerSize(dp: Float) : CornerSize by CornerSize(dp.dp)
