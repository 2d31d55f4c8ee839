@file:JvmName("DensityUnits")

package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Density.toPx(Dp) for Java (its name is value-class mangled): dp given as a plain float. */
fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
