/*
 * Draws the rows inside the home's notices: a banner with an optional icon, a message and two text
 * buttons, the permissions card with its pluralized plan count, and a plain info text. Each button
 * row fills the width and lets its text take the space left over. Dismiss is placed before the
 * action, so the action button sits at the row's end.
 */
@file:JvmName("HomeCardsKt")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/** ActionBanner's content: the icon and message, then the action and dismiss buttons. */
@Composable
fun ActionBannerRow(icon: ImageVector?, message: String, onAction: Action, onDismiss: Action, actionLabel: String, dismissLabel: String) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // With no icon, the spacer is left out too, so the message starts right at the 16 dp start
        // padding.
        if (icon != null) {
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(12.dp))
        }
        // weight(1f) gives the message all the width the buttons leave, so long text wraps instead
        // of pushing the buttons off the row.
        Text(message, Modifier.weight(1f).padding(vertical = 12.dp), style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = { onDismiss.invoke() }) { Text(dismissLabel) }
        TextButton(onClick = { onAction.invoke() }) { Text(actionLabel) }
    }
}

/** HomeCard's content: how many plans miss permissions, with the fix and dismiss buttons. */
@Composable
fun HomeCardRow(count: Int, onClick: Action, onDismiss: Action) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // count is passed twice: once to pick the plural form and once as the format argument. For
        // example, 3 selects the plural text and fills in 3.
        Text(pluralStringResource(R.plurals.home_account_issues, count, count), Modifier.weight(1f).padding(vertical = 12.dp),
            style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.action_dismiss)) }
        TextButton(onClick = { onClick.invoke() }) { Text(stringResource(R.string.action_open_settings)) }
    }
}

/** InfoBanner's content: the message's text. */
@Composable
fun InfoRow(text: String) {
    Text(text, Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.bodyMedium)
}
