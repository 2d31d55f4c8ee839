/*
 * Wraps an icon button in a tooltip box so the content description shows as a plain tooltip
 * anchored above the button. The defaults bitmask can override the caller's arguments. Bit 8 drops
 * the given modifier, and bit 16 forces the button enabled. For example, defaults 24 yields no
 * modifier and an enabled button even when enabled is false.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * material3 DatePicker's private IconButtonWithTooltip: an IconButton showing the icon, with
 * its description as a plain tooltip above it. defaults 8 = no modifier, 16 = enabled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun iconButtonWithTooltip(onClick: Function0<*>, icon: Any?, contentDescription: String, modifier: Modifier?, enabled: Boolean, defaults: Int) {
    // The tooltip state is created through rememberTooltipState, so it persists across
    // recompositions of this call site.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Above),
        tooltip = { PlainTooltip { Text(contentDescription) } },
        state = rememberTooltipState(),
    ) {
        // onClick is a Function0 of unknown result type, so it is wrapped in a lambda that
        // discards the result.
        IconButton(
            onClick = { onClick.invoke() },
            modifier = UiModifiers.unwrap(if (defaults and 8 != 0) null else modifier),
            enabled = defaults and 16 != 0 || enabled,
        ) {
            // contentDescription serves twice, as the tooltip's text and as the icon's
            // description.
            Icon(realIcon(icon), contentDescription)
        }
    }
}
