@file:JvmName("FlagActionUi")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable

/** A flag button, filled while flagged; a tap runs the action (FlaggedInvoker kind 1 restarts it). */
@Composable
fun FlagActionButton(flagged: Boolean, onClick: Action) {
    IconToggleButton(flagged, { onClick.invoke() }) {
        Icon(if (flagged) Icons.Filled.Flag else Icons.Outlined.Flag, contentDescription = null)
    }
}
