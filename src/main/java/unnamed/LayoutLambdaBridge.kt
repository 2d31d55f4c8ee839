@file:JvmName("LayoutLambdaBridge")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

// A layout lambda (Modifier.layout's Function3) gets its Constraints boxed; Java can't call
// Measurable.measure-BRTryo0 or Constraints.unbox-impl, so the Java lambdas measure through here.
fun measureBoxed(measurable: Any?, constraints: Any?): Placeable =
    Placeable((measurable as Measurable).measure(constraints as Constraints))

/** The placement block that places [placeable] at (0, 0). */
fun placeAtOrigin(placeable: PlacedItem): androidx.compose.ui.layout.Placeable.PlacementScope.() -> Unit =
    { placeable.real.place(0, 0) }
