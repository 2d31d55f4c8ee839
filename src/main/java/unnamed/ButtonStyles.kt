package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** material3 ButtonDefaults as the files reach it from Java: colours as packed longs (Color is a value class). */
object ButtonStyles {
    @JvmField
    val SHAPE: ButtonDefaults = ButtonDefaults

    /** ButtonDefaults.textButtonColors(containerColor, contentColor). */
    @JvmStatic
    @Composable
    fun textButtonColors(containerColor: Long, contentColor: Long): ButtonColors =
        ButtonDefaults.textButtonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
}
