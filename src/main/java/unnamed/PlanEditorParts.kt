package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/** The plan editor's first row while the plan needs capabilities the phone lacks: "Needs access to: ..." by their names. */
@Composable
fun MissingCaps(missing: List<*>) {
    val context = LocalContext.current
    val names = missing.joinToString(", ") { context.getString((it as CapabilityCheck).label) }
    Card(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.cap_needed_one, names), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The plan editor's placeholder row of a plan with no steps. */
@Composable
fun EmptyPlan() {
    Text(stringResource(R.string.plan_preview_no_steps), Modifier.fillMaxWidth().padding(vertical = 24.dp),
        style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** PlanComposables.EmptyPlanView: a plan with no steps yet, the placeholder line over the add-a-step button. */
@Composable
fun EmptyPlanView(onAddStep: Action, modifier: Modifier?) {
    Column(UiModifiers.unwrap(modifier)) {
        EmptyPlan()
        AddStepRow(onAddStep, null)
    }
}

/**
 * The plan editor's last row: adds a step (PlanEditActions opcode 15), and, where the editor has a
 * prompt receiver, asks the AI planner about the plan (opcode 16).
 */
@Composable
fun AddStepRow(onAddStep: Action, onAskAi: Action?) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { onAddStep.invoke() }) { Text(stringResource(R.string.step_add)) }
        if (onAskAi != null) {
            TextButton(onClick = { onAskAi.invoke() }) { Text(stringResource(R.string.plan_actions_ai)) }
        }
    }
}

/** The title row's icon (PlanTitleIcons.ICON): the edit icon, described plan_rename_title, at 16 dp. */
@Composable
fun TitleEditIcon() {
    Icon(Icons.Filled.Edit, stringResource(R.string.plan_rename_title), Modifier.size(16.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
}

/**
 * The plan editor's name field (ComposeHelpers2.titleField): the title in the given style, the hint while it is
 * empty, each edit handed to onChange; focus is the FocusRequester the row's edit button asks, modifier its width.
 */
@Composable
fun TitleField(title: String, onChange: Transformer, style: Any?, hint: String, focus: FocusRequester, modifier: Modifier?) {
    val textStyle = (style as? TextStyle2)?.real ?: MaterialTheme.typography.headlineSmall
    BasicTextField(title, { onChange.invoke(it) }, UiModifiers.unwrap(modifier).focusRequester(focus),
        textStyle = textStyle.copy(color = MaterialTheme.colorScheme.onSurface), singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { field ->
            if (title.isEmpty()) Text(hint, style = textStyle, color = MaterialTheme.colorScheme.onSurfaceVariant)
            field()
        })
}
