@file:JvmName("PlanEditorDialogs")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

/**
 * The plan editor's condition dialogs over its step list (PlanEditorBody's UiStateSuccess and UiStateLoading branches,
 * while that body waits on files still out): the step-layout dialog (ConditionCards.render) with the condition form
 * for DialogViewModel.editorState. A new condition joins the step's condition tree (PlanCallbacks kind 28); an edited
 * one takes the old one's place (ActionLambda2 kind 0); Remove takes it out as the step card's remove does
 * (StepTaskLambda kind 0). Each closes the dialog.
 */
@Composable
fun EditorConditionDialog(planStore: DialogViewModel, settings: SettingsState) {
    val state = planStore.editorState.value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val close = action { planStore.closeDialog() }
    when (state) {
        is UiStateSuccess -> ConditionCards.render(state.line, mapper { PlanCallbacks(planStore, state, 28).map(it) },
            close, null, null, null, null, Composer.of(currentComposer), 0, 120)
        is UiStateLoading -> ConditionCards.render(state.line, mapper {
            ActionLambda2(planStore, state, 0).map(it)
            planStore.close()
        }, close, state.style, null, action {
            StepTaskLambda(context, planStore, state.plan, state.line, scope, settings, 0).map(state.style)
            planStore.close()
        }, null, Composer.of(currentComposer), 0, 80)
        else -> Unit
    }
}
