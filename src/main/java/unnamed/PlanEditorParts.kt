package unnamed

import androidx.compose.foundation.layout.Arrangement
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

/**
 * The plan editor's last row: adds a step named step_default_name (one past the step count), and,
 * where the editor has a prompt receiver, asks the AI planner about the plan (editor_ask_ai_prompt).
 */
@Composable
fun AddStepRow(plan: Plan, onAddStep: Action, onPrompt: ValueMapper?) {
    val context = LocalContext.current
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { onAddStep.invoke() }) { Text(stringResource(R.string.step_add)) }
        if (onPrompt != null) {
            TextButton(onClick = { onPrompt.map(context.getString(R.string.editor_ask_ai_prompt, plan.planName)) }) {
                Text(stringResource(R.string.plan_actions_ai))
            }
        }
    }
}
