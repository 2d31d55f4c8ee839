@file:JvmName("JsonFactory")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * The step card's name field: starts with value and takes the focus; Done hands a non-blank name
 * to onValueChange, then onDone ends the editing.
 */
@Composable
fun ValidatedTextField(
    value: String, onValueChange: Transformer, textStyle: TextStyleSpec, placeholder: String, focus: FieldValidator,
    modifier: Modifier? = null, onDone: ActionCallback,
) {
    var text by remember(value) { mutableStateOf(value) }
    TextField(
        text, { text = it }, (modifier ?: Modifier).fillMaxWidth().focusRequester(focus.requester),
        textStyle = (textStyle as TextStyle2).real, placeholder = { Text(placeholder) }, singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            if (text.isNotBlank()) onValueChange.map(text.trim())
            onDone.invoke()
        }),
    )
    LaunchedEffect(focus) { focus.requester.requestFocus() }
}

/**
 * An expanded step's body: "When" with its conditions (one under a NOT as "Not: ...", a NOT over a gate as After "gate"; tap edits one, x removes it) and add
 * condition, then "Then" with its content (tap edits, x removes) and add.
 */
@Composable
fun StepCard(
    step: ConditionRequest, onAddCondition: ActionCallback, onRemoveCondition: Transformer, onEditCondition: Transformer,
    onAddContent: ActionCallback, onRemoveContent: Transformer, onEditContent: Transformer, modifier: Modifier,
) {
    Column(modifier.fillMaxWidth()) {
        Text(stringResource(R.string.step_when), style = MaterialTheme.typography.labelLarge)
        val triggers = (step as Line).allTriggers()
        if (triggers.isEmpty()) {
            Text(stringResource(R.string.cond_no_conditions), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        val negated = step.condition?.flatten()?.filterIsInstance<NotNode>().orEmpty()
        val context = LocalContext.current
        for (trigger in triggers) {
            val leaf = trigger as StyleNode
            val not = negated.firstOrNull { it.inner === leaf }
            // A NOT over a gate is one condition, edited and removed whole, in ConditionCards.conditionSummary's words
            // (After "its gate"); another condition right under a NOT reads with it ("Not: ...").
            val node = if (not != null && leaf is WrapperNode) not else leaf
            val phrase = RuleHelpers.describeTriggerPhrase(leaf)
            val text = if (node is NotNode) ConditionCards.conditionSummary(node, context) else if (not != null) stringResource(R.string.csum_not, phrase) else phrase
            StepPartRow(text, { onEditCondition.map(node) }, { onRemoveCondition.map(node) })
        }
        TextButton(onClick = { onAddCondition.invoke() }) { Text(stringResource(R.string.acond_add_condition)) }
        Text(stringResource(R.string.step_then), style = MaterialTheme.typography.labelLarge)
        if (step.spans.isEmpty()) {
            Text(stringResource(R.string.action_empty_hint), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        for (span in step.spans) {
            StepPartRow(spanPhrase(span as Span), { onEditContent.map(span) }, { onRemoveContent.map(span) })
        }
        TextButton(onClick = { onAddContent.invoke() }) { Text(stringResource(R.string.content_add)) }
    }
}

/** What a span does, in Plan.describeFirstStep's words (the phrase after its arrow). */
fun spanPhrase(span: Span): String {
    val phrase = Plan("", "", listOf(Line("", "", null, listOf(span))), 0L, false).describeFirstStep() ?: ""
    return phrase.substringAfter(" \u2192 ")
}

@Composable
private fun StepPartRow(text: String, onEdit: () -> Unit, onRemove: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onEdit), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f).padding(vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
        IconButton(onClick = onRemove) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.plan_remove)) }
    }
}

/** An expanded step's actions: rename, move up (when there is a step before), move down (one after), duplicate, delete. */
@Composable
fun StepActions(
    canMoveUp: Boolean, canMoveDown: Boolean, onRename: ActionCallback, onMoveUp: ActionCallback, onMoveDown: ActionCallback,
    onDuplicate: ActionCallback, onDelete: ActionCallback, modifier: Modifier,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onRename.invoke() }) { Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.plan_rename_title)) }
        IconButton(onClick = { onMoveUp.invoke() }, enabled = canMoveUp) { Icon(Icons.Filled.ArrowUpward, contentDescription = null) }
        IconButton(onClick = { onMoveDown.invoke() }, enabled = canMoveDown) { Icon(Icons.Filled.ArrowDownward, contentDescription = null) }
        IconButton(onClick = { onDuplicate.invoke() }) { Icon(Icons.Filled.ContentCopy, contentDescription = null) }
        IconButton(onClick = { onDelete.invoke() }) { Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.plan_remove)) }
    }
}
