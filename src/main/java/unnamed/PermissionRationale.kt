/*
 * Body shown while a capability is turned off. A message names the capability, and the button
 * hands the capability to the router, which decides how it is requested.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/** PlanUiHelpers.PermissionRationaleBody's content: the capability is turned off; the button asks for it through the router. */
@Composable
fun PermissionRationaleContent(capability: CapabilityCheck, router: ValueMapper) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // capability.label is a string resource id. It is resolved first, then formatted into
        // cap_blocked_body as the message's argument.
        Text(stringResource(R.string.cap_blocked_body, stringResource(capability.label)), style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = { router.map(capability) }) { Text(stringResource(R.string.cap_allow)) }
    }
}
