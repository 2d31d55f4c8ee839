package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable

/** The colours of a task card's Done / Remove buttons (material3 outlined button colours). */
object TaskButtons {
    @JvmStatic
    @Composable
    fun colors(): ButtonColors = ButtonDefaults.outlinedButtonColors()
}
