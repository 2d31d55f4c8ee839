@file:JvmName("PlannerPieces")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/*
 * The planner pieces' content that PlannerComponents' lambdas draw (ImageLabel, StepListLambda, PlannerWidgets,
 * ChoiceRow), written from their callers: the surfaces, shapes and colours are PlannerComponents' own.
 */

/** ImageLabel's text inside a planner surface: 6 the user's words, 5 the answer, 7 a title, 9 a follow-up, 10 a link. */
@Composable
fun plannerSurfaceText(text: String, kind: Int) {
    val typography = MaterialTheme.typography
    when (kind) {
        7 -> Text(text, Modifier.padding(horizontal = 14.dp, vertical = 8.dp), style = typography.titleSmall)
        9 -> Text(text, Modifier.padding(horizontal = 14.dp, vertical = 10.dp), color = MaterialTheme.colorScheme.primary, style = typography.labelLarge)
        10 -> Text(text, Modifier.padding(horizontal = 12.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.primary, style = typography.bodySmall)
        else -> Text(text, Modifier.padding(horizontal = 14.dp, vertical = 10.dp), style = typography.bodyLarge)
    }
}

/** ItemList's header: how many steps the turn ran (a check mark as ItemLineContent draws it), and the fold arrow. */
@Composable
fun plannerStepListHeader(count: Int, expanded: Boolean) {
    Row(Modifier.padding(horizontal = 10.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("\u2713 $count", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        Icon(if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, null, Modifier.size(16.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** What the planner sent with the answer (PlannerWidgets.sharingInfoDialog): the user's message and why it is sent. */
@Composable
fun plannerSharingInfoDialog(text: String, onDismiss: ActionCallback) {
    AlertDialog(onDismissRequest = { onDismiss.invoke() }, confirmButton = {
        TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.action_close)) }
    }, title = { Text(stringResource(R.string.ai_share_messages)) }, text = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.ai_share_messages_why))
            Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    })
}

/** The info button under an answer that opens the sharing dialog (PlannerWidgets.sharingInfoButton). */
@Composable
fun plannerSharingInfoButton(onClick: ActionCallback, modifier: Modifier?) {
    IconButton(onClick = { onClick.invoke() }, modifier = UiModifiers.unwrap(modifier) ?: Modifier) {
        Icon(Icons.Filled.Info, stringResource(R.string.ai_share_messages), Modifier.size(16.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * The capabilities an answer needs and the phone hasn't granted (ChoiceRow.permissionList): the first commit's
 * capability chips (ComposeContentLambda kind 6), each asking the app's request router.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun plannerPermissionList(missing: List<*>, modifier: Modifier?) {
    val request = PermissionScreen.LOCAL_REQUEST.current as ValueMapper
    FlowRow(UiModifiers.unwrap(modifier) ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        ComposableHost.call(ComposeContentLambda(missing, request, 6), this, currentComposer, 0)
    }
}

/** An attached image's remove button content (LambdaHolder.removeIcon). */
@Composable
fun plannerRemoveIcon() {
    Icon(Icons.Filled.Close, stringResource(R.string.action_remove), Modifier.padding(3.dp))
}

/** The round send button's content (LambdaHolder.sendIcon). */
@Composable
fun plannerSendIcon() {
    Icon(Icons.AutoMirrored.Filled.Send, stringResource(R.string.planner_cd_send), Modifier.padding(10.dp), tint = MaterialTheme.colorScheme.primary)
}

/** A suggested plan's button label (ComposeUiHelpers): the text alone, or centred on the whole button. */
@Composable
fun plannerButtonLabel(res: Int, centered: Boolean) {
    if (centered) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(res), style = MaterialTheme.typography.labelLarge) }
    } else {
        Text(stringResource(res))
    }
}

/**
 * A suggested plan's primary button content (SurfaceContentLambda): a spinner while busy, else "Turn on" the first
 * capability the plan needs that the phone lacks, or Open.
 */
@Composable
fun plannerSuggestionButton(capabilities: List<*>, busy: Boolean) {
    val context = LocalContext.current
    val color = MaterialTheme.colorScheme.onPrimary
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (busy) {
            CircularProgressIndicator(Modifier.size(20.dp), color = color, strokeWidth = 2.dp)
        } else {
            val missing = capabilities.firstOrNull { !(it as CapabilityCheck).isGranted(context) } as CapabilityCheck?
            Text(if (missing != null) stringResource(R.string.planner_enable_capability, stringResource(missing.label)) else stringResource(R.string.app_actions_open),
                color = color, style = MaterialTheme.typography.labelLarge)
        }
    }
}
