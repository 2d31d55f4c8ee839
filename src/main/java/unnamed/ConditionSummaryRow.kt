/*
 * Java callers reach ConditionSummary through the class ConditionSummaryRow, which the file-level
 * JvmName sets. The row shows a card's inner condition with text from
 * ConditionCards.conditionSummary and a close icon button at the end.
 */
@file:JvmName("ConditionSummaryRow")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * A chosen inner condition in a card (the gate's condition, the Not card's condition): its summary
 * (ConditionCards.conditionSummary), a tap edits it, the clear button takes it out.
 */
@Composable
fun ConditionSummary(condition: StyleNode, onEdit: Action, onClear: Action) {
    // The summary text needs an Android Context, read here from the composition local.
    val context = LocalContext.current
    // clickable comes before padding, so the 4dp vertical padding is part of the tap area, and the
    // whole row width opens the editor.
    Row(Modifier.fillMaxWidth().clickable { onEdit.invoke() }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text the width the icon button leaves, so a long summary cannot
        // push the button off the row.
        Text(ConditionCards.conditionSummary(condition, context), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        // The button takes its own click, so clearing does not also run onEdit.
        IconButton(onClick = { onClear.invoke() }) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.action_clear))
        }
    }
}
