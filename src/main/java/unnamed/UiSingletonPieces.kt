@file:JvmName("UiSingletonPieces")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** GeofenceTransitions.row: a list entry's row, marked while selected; a tap (row or mark) runs onClick. */
@Composable
fun ListEntryRow(entry: ListEntry, selected: Boolean, onClick: Action) {
    Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, { onClick.invoke() })
        Text(entry.toString())
    }
}

/** RangeUtils.dialog: the spec's title and message with an OK that dismisses; nothing while there is no spec. */
@Composable
fun SpecDialog(onDismiss: Action, spec: DialogSpec?) {
    if (spec == null) return
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        title = { Text(spec.title) },
        text = { Text(spec.message) },
        confirmButton = { TextButton({ onDismiss.invoke() }) { Text(stringResource(android.R.string.ok)) } },
    )
}

/** PlanComposables.badge: material3's Badge with no content, a small dot. */
@Composable
fun DotBadge() {
    androidx.compose.material3.Badge()
}
