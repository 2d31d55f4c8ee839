@file:JvmName("NetworkRows")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * One online service's row in the settings' network section (ComposeContentLambda kind 13): its name and what it
 * does (the online capability's, or the account's and the update check's own), a switch that turns it on or off
 * (off while the app stays on this device), and, while it is off, how many plans need it. A [nested] row (the sync
 * under the account) is indented.
 */
@Composable
@JvmName("networkRow")
fun NetworkRow(network: NetworkService, state: NetworkSettings, count: Int, nested: Boolean = false) {
    val capability = PermissionCapability.entries.firstOrNull { it.j == network }
    val on = state.isEnabled(network)
    Box(if (nested) Modifier.padding(start = 24.dp) else Modifier) {
        SettingsListItem(
            capability?.let { IconFor(it) } ?: if (network == NetworkService.Account) Icons.Filled.AccountCircle else Icons.Filled.SystemUpdate,
            stringResource(capability?.label ?: if (network == NetworkService.Account) R.string.net_account else R.string.net_updates),
            stringResource(capability?.description ?: if (network == NetworkService.Account) R.string.net_account_desc else R.string.net_updates_desc),
            ToggleAction({ MappingLambda(network, 11).map(it) }, on, !state.localOnly),
            isOn = on,
            dimmed = state.localOnly,
        ) {
            if (!on && count > 0) {
                Badge { Text(count.toString()) }
            }
        }
    }
}

/** The AI sharing settings' voice icon (ComposeContentLambda kind 14). */
fun sharingIcon(): IconResource = jt1.G()
