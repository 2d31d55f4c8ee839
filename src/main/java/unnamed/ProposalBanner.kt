/*
 * Draws a full-width tappable card with two parts: a left column stacks a fixed label over the
 * given title, and the right end holds a close button. The two callbacks are separate, so a tap on
 * the card runs onOpen and the close button's own click runs onDismiss. Kotlin callers use
 * proposalBanner, and Java callers reach it as LineKt.proposalBanner because of the file name set
 * here.
 */
@file:JvmName("LineKt")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/** The planner's proposal banner: "Suggested plan", its title (a tap opens it) and a close button. */
@Composable
fun proposalBanner(title: String, onOpen: ActionCallback, onDismiss: ActionCallback, modifier: Modifier?) {
    // A null modifier falls back to the plain Modifier, so fillMaxWidth applies either way.
    Card(onClick = { onOpen.invoke() }, modifier = (modifier ?: Modifier).fillMaxWidth()) {
        Row(Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.foundation.layout.Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.planner_suggested_plan), style = MaterialTheme.typography.labelMedium)
                Text(title, style = MaterialTheme.typography.titleMedium)
            }
            IconButton(onClick = { onDismiss.invoke() }) { Icon(Icons.Filled.Close, null) }
        }
    }
}
