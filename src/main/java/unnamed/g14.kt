package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** foundation's RoundedCornerShape facade under its shrunk name: a = CircleShape, a(dp) / allCorners(dp) = RoundedCornerShape(dp). */
object g14 {
    @JvmField
    val a: f14 = f14(CircleShape)

    @JvmStatic
    fun a(dp: Float): f14 = f14(RoundedCornerShape(dp.dp))

    @JvmStatic
    fun allCorners(dp: Float): f14 = a(dp)
}
