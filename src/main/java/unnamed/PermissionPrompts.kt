/*
 * A card that asks for the microphone. It names the microphone, adds the reason when expanded, and
 * offers three buttons, each wired to one of the caller's actions. It keeps no state of its own,
 * so what each button does is entirely up to the caller.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/** RecordingPanel's microphone prompt (written from its call). */
object PermissionPrompts {
    /** The microphone and, expanded, why it is asked for; Allow goes to onStart, Not now to onStop, Cancel to onCancel. */
    @JvmStatic
    @Composable
    fun permissionPrompt(expanded: Boolean, onStart: Action, onStop: Action, onCancel: Action, modifier: Modifier?) {
        // A null modifier falls back to the empty Modifier, and the card fills the available width
        // in every case.
        Card((modifier ?: Modifier).fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(stringResource(R.string.cap_microphone))
                if (expanded) Text(stringResource(R.string.cap_microphone_desc))
                Row {
                    // Each button's label is a string taken from another screen's resources: the
                    // home battery Allow, the onboarding skip and the shared cancel.
                    Button({ onStart.invoke() }) { Text(stringResource(R.string.home_battery_allow)) }
                    TextButton({ onStop.invoke() }) { Text(stringResource(R.string.onboarding_trial_skip)) }
                    TextButton({ onCancel.invoke() }) { Text(stringResource(R.string.action_cancel)) }
                }
            }
        }
    }
}
