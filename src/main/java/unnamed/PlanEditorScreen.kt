@file:JvmName("PlanEditorScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * Screen.PLAN_EDITOR: the plan that DialogViewModel.editPlan selected (edit_plan_id), read from
 * PlanRepository again on each of its updates and on the view model's revision. Its bar holds Back,
 * the plan's title row (PlanEditorLambda variant 22: the name field that renames the plan) and a
 * delete button that asks first (plan_remove_confirm_*) and then deletes the plan (PlanEditActions
 * opcode 14) and leaves. The editor's body below the bar is PlanEditorList (PlanEditorBody: the step
 * list with the dialogs of editorState over it). onPrompt hands a prompt about the
 * plan to the AI planner ("Ask the AI"); the bar's history icon (MathUtil's Filled.History) goes to
 * [onHistory], the plans' history.
 */
@Composable
fun PlanEditorScreen(planStore: DialogViewModel, onBack: () -> Unit, onPrompt: ValueMapper? = null, onHistory: (() -> Unit)? = null) {
    BackHandler { onBack() }
    val planId = planStore.selectedPlanId.collectAsState().value
    planStore.revision.collectAsState().value
    val plans = PlanRepository.plansFlow.collectAsState().value as List<*>
    val plan = plans.firstOrNull { (it as Plan).planId == planId } as Plan?
    val confirmDelete = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).windowInsetsPadding(WindowInsets.safeContent)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
            }
            if (plan != null) {
                Box(Modifier.weight(1f)) { ComposableHost.call(PlanEditorLambda(plan, planStore, 22), currentComposer, 0) }
                IconButton(onClick = { confirmDelete.value = true }) {
                    Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.plan_actions_remove_desc))
                }
            }
            if (onHistory != null) IconButton(onHistory) { Icon(MathUtil.getHistoryIcon().real, stringResource(R.string.history_title)) }
        }
        if (plan != null) PlanEditorList(plan, planStore, onPrompt)
    }
    if (plan != null && confirmDelete.value) {
        AlertDialog(onDismissRequest = { confirmDelete.value = false },
            title = { Text(stringResource(R.string.plan_remove_confirm_title, plan.planName)) },
            text = { Text(stringResource(R.string.plan_remove_confirm_body)) },
            confirmButton = {
                TextButton(onClick = { confirmDelete.value = false; PlanEditActions(planStore, plan, action { onBack() }, 14).invoke() }) {
                    Text(stringResource(R.string.plan_remove))
                }
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text(stringResource(R.string.action_cancel)) } })
    }
}
