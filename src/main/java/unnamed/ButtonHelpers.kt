package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Buttons the content lambdas call by these names. */
object ButtonHelpers {
    /**
     * A button with [icon] and [label] that runs [onClick], [content] beneath it when given; [filled]
     * picks a filled button over an outlined one.
     */
    @JvmStatic
    @Composable
    fun labeledButton(label: String, icon: IconResource?, content: String?, onClick: Action, filled: Boolean) {
        Column {
            val body: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
                if (icon != null) {
                    Icon(icon.real, null)
                    Spacer(Modifier.width(8.dp))
                }
                Text(label)
            }
            if (filled) Button({ onClick.invoke() }, content = body) else OutlinedButton({ onClick.invoke() }, content = body)
            if (content != null) Text(content, style = MaterialTheme.typography.bodySmall)
        }
    }
}
