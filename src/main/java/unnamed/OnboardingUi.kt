/*
 * Draws the permissions step as one column. A progress bar appears only when the step list is
 * non-empty, then the state's title, then one row per permission label. Each row takes the
 * remaining width for its label and ends with either a check icon or an Allow button that passes
 * that label to permissions.onRequest. The granted flags are matched to labels by position.
 */
@file:JvmName("OnboardingUi")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * The onboarding's permissions step (ArgsInvoker kind 5 restarts it): how far the steps are, the title, and each permission
 * with a check once granted, else Allow (which requests it); inside the page's padding, wider margins when not compact.
 */
@Composable
fun permissionsStep(state: OnboardingState, window: WindowSizeInfo, steps: StepList, permissions: PermissionStates, padding: ContentPadding) {
    // The page padding is applied first, so the 16 or 48 dp margins sit inside it rather than
    // replacing it.
    Column(Modifier.fillMaxWidth().padding(padding).padding(horizontal = if (window.compact) 16.dp else 48.dp, vertical = 16.dp)) {
        // current is zero-based, so with current 1 and count 4 the bar reads (1 + 1) / 4 = 0.5 and
        // the last step fills it; the count > 0 guard skips the bar so the division never has a
        // zero divisor.
        if (steps.count > 0) LinearProgressIndicator(progress = { (steps.current + 1f) / steps.count }, modifier = Modifier.fillMaxWidth())
        Text(state.title, Modifier.padding(vertical = 16.dp), style = MaterialTheme.typography.headlineSmall)
        // Labels drive the rows, so index i of granted must describe the same permission as label
        // i.
        permissions.labels.forEachIndexed { index, label ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                // An index past the end of granted counts as not granted, so a shorter granted
                // list shows Allow for the remaining labels instead of failing.
                if (permissions.granted.getOrElse(index) { false }) Icon(Icons.Filled.Check, contentDescription = null)
                else TextButton({ permissions.onRequest.map(label) }) { Text(stringResource(R.string.home_battery_allow)) }
            }
        }
    }
}
