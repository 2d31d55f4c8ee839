@file:JvmName("LabeledText")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A label: the content in the text style and colour, on the container colour with a border, in the shape (rounded by
 * cornerRadius when none is given). The colours are packed Compose colours (LabeledTextContent restarts it).
 */
@Composable
@JvmName("render")
fun LabeledTextBox(content: ComposableHost, style: TextStyleSpec, textColor: Long, containerColor: Long, borderColor: Long, cornerRadius: Float,
    shape: ShapeSpec?) {
    Surface(shape = shape ?: RoundedCornerShape(cornerRadius.dp), color = Color(containerColor.toULong()), contentColor = Color(textColor.toULong()),
        border = BorderStroke(1.dp, Color(borderColor.toULong()))) {
        ProvideTextStyle((style as TextStyle2).real) {
            Box(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) { ComposableHost.call(content, currentComposer, 0) }
        }
    }
}
