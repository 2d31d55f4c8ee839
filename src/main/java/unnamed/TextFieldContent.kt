/*
 * Draws a full-width, read-only outlined text field that acts as a button. Taps reach onClick
 * through the clickable modifier and through a collector on the field's own interaction source.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

/** A read-only field showing [text] ([hint] while it is empty); a tap runs [onClick] while [enabled]. */
@Composable
fun content(text: String, hint: String?, enabled: Boolean, onClick: ActionCallback, modifier: Modifier?) {
    // Remembered so the same source survives recomposition. It keys the effect below, and the
    // field reports its presses into it.
    val interactionSource = remember { MutableInteractionSource() }
    // Holds the newest onClick for the running collector, so a new callback takes effect without
    // restarting the effect.
    val currentOnClick by rememberUpdatedState(onClick)
    // Restarts whenever enabled changes. While disabled, the block returns at once, so no
    // collector runs.
    LaunchedEffect(interactionSource, enabled) {
        // Only a Release fires the callback, so a press that ends as a Cancel does not.
        if (enabled) interactionSource.interactions.collect { if (it is PressInteraction.Release) currentOnClick.invoke() }
    }
    // The value-change callback is empty because the field is read-only. A null hint leaves
    // placeholder null, so no placeholder is drawn.
    OutlinedTextField(text, {}, UiModifiers.unwrap(modifier).fillMaxWidth().clickable(enabled) { onClick.invoke() }, enabled = enabled,
        readOnly = true, placeholder = hint?.let { { Text(it) } }, interactionSource = interactionSource)
}
