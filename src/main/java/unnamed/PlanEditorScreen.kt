@file:JvmName("PlanEditorScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * Screen.PLAN_EDITOR: the plan that DialogViewModel.editPlan selected (edit_plan_id), read from
 * PlanRepository again on each of its updates and on the view model's revision, under a bar with
 * its name, and the editor's body below the bar: PlanEditorList (the step list of MultiContentLambda
 * kind 0). onPrompt hands a prompt about the plan to the AI planner ("Ask the AI"); the bar's history icon
 * (MathUtil's Filled.History) goes to [onHistory], the plans' history.
 */
@Composable
fun PlanEditorScreen(planStore: DialogViewModel, onBack: () -> Unit, onPrompt: ValueMapper? = null, onHistory: (() -> Unit)? = null) {
    BackHandler { onBack() }
    val planId = planStore.selectedPlanId.collectAsState().value
    planStore.revision.collectAsState().value
    val plans = PlanRepository.plansFlow.collectAsState().value as List<*>
    val plan = plans.firstOrNull { (it as Plan).planId == planId } as Plan?
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).windowInsetsPadding(WindowInsets.safeContent)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BackTitleBar(plan?.planName ?: "", onBack, Modifier.weight(1f).padding(horizontal = 16.dp, vertical = 12.dp))
            if (onHistory != null) IconButton(onHistory) { Icon(MathUtil.getHistoryIcon().real, stringResource(R.string.history_title)) }
        }
        if (plan != null) PlanEditorList(plan, planStore, onPrompt)
    }
}
