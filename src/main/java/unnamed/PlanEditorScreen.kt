@file:JvmName("PlanEditorScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * Screen.PLAN_EDITOR: the plan that DialogViewModel.editPlan selected (edit_plan_id), read from
 * PlanRepository again on each of its updates and on the view model's revision, under a bar with
 * its name, and the editor's body below the bar: PlanEditorList (the step list of MultiContentLambda
 * kind 0). onPrompt hands a prompt about the plan to the AI planner ("Ask the AI").
 */
@Composable
fun PlanEditorScreen(planStore: DialogViewModel, onBack: () -> Unit, onPrompt: ValueMapper? = null) {
    BackHandler { onBack() }
    val planId = planStore.selectedPlanId.collectAsState().value
    planStore.revision.collectAsState().value
    val plans = PlanRepository.plansFlow.collectAsState().value as List<*>
    val plan = plans.firstOrNull { (it as Plan).planId == planId } as Plan?
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).windowInsetsPadding(WindowInsets.safeContent)) {
        BackTitleBar(plan?.planName ?: "", onBack, Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
        if (plan != null) PlanEditorList(plan, planStore, onPrompt)
    }
}
