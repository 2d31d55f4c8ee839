package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A read-only field showing [text] ([hint] while it is empty); a tap runs [onClick] while [enabled]. */
@Composable
fun content(text: String, hint: String?, enabled: Boolean, onClick: ActionCallback, modifier: Modifier?) {
    OutlinedTextField(text, {}, UiModifiers.unwrap(modifier).fillMaxWidth().clickable(enabled) { onClick.invoke() }, enabled = enabled,
        readOnly = true, placeholder = hint?.let { { Text(it) } })
}
