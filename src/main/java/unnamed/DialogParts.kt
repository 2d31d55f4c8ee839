/*
 * Holds the Compose pieces behind dialog and proposal buttons: a back icon, a text-button colour
 * helper, the proposal card's body and a Cancel/Clear/Done row. Callers pass Action and
 * ValueMapper objects and a MutableState2, and each click calls straight into them; nothing here
 * keeps state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/*
 * The composables behind MathUtilUi's DialogButtonRow (Paddings, ButtonColorDefaults) and ProposalCard (ProposalCardContent),
 * and ConditionNode.buttons.
 */

/** DialogButtonRow's back button content. */
@Composable
fun DialogBackIcon() {
    // The content description comes from the back string, so accessibility services announce the
    // icon.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back))
}

/** ButtonDefaults.textButtonColors over packed colours. */
@Composable
fun textButtonColors(containerColor: Long, contentColor: Long): ButtonColors =
    ButtonDefaults.textButtonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))

/** ProposalCard's content: the proposal, then its report (which raises [dialogState]), reject and accept buttons. */
@Composable
fun ProposalCardBody(text: String, onAccept: Action, onReject: Action, dialogState: MutableState2) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text, style = MaterialTheme.typography.bodyMedium)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The report button only sets dialogState to true; whatever reads that state shows the
            // dialog, and DismissAction kind 10 sets it back to false.
            IconButton({ dialogState.value = true }) { Icon(Icons.Filled.Flag, stringResource(R.string.agent_report)) }
            // The weighted spacer takes the free width, pushing reject and accept to the row's end
            // while the report flag stays at the start.
            Spacer(Modifier.weight(1f))
            TextButton({ onReject.invoke() }) { Text(stringResource(R.string.onboarding_trial_skip)) }
            Button({ onAccept.invoke() }) { Text(stringResource(R.string.proposal_accept)) }
        }
    }
}

/** ConditionNode.buttons: Cancel, then Clear (the confirm of no choice) and Done (the labelled confirm, choosing Done). */
@Composable
fun DialogButtons(labelledConfirm: ValueMapper?, plainConfirm: Action?, onDismiss: Action) {
    // Arrangement.End keeps the buttons packed at the right when either confirm is null.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.action_cancel)) }
        // Clear appears only with a plainConfirm and Done only with a labelledConfirm; Cancel is
        // always shown.
        if (plainConfirm != null) {
            TextButton({ plainConfirm.invoke() }) { Text(stringResource(R.string.action_clear)) }
        }
        if (labelledConfirm != null) {
            // Done hands Unit to the mapper because the click carries no value.
            TextButton({ labelledConfirm.map(Unit) }) { Text(stringResource(R.string.action_done)) }
        }
    }
}
