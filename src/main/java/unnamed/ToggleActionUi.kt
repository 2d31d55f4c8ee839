@file:JvmName("ToggleActionUi")

package unnamed

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** A switch showing the flag; a tap runs the action (FlaggedInvoker kind 0 restarts it). */
@Composable
fun ToggleActionButton(checked: Boolean, onToggle: Action) {
    Switch(checked, { onToggle.invoke() })
}
