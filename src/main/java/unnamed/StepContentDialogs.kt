package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/**
 * The plan editor's content dialogs over its step list (PlanEditorList) while PlanEditorBody, whose dialog state holds
 * them with the condition dialogs, waits on ConditionCards: AddAction (a step's "add content") adds the saved card to
 * the step and closes (as DispatchFunction2's kind 29 does), UiStateEmpty (a tap on a step's card) puts the edited card
 * in place of its span (ActionLambda2 kind 1) and closes. Both go through the first commit's content dialog
 * (GateKt.gateDialog: the picker and the card editors of ContentCards). It goes when PlanEditorBody comes in.
 */
@Composable
fun StepContentDialog(planStore: DialogViewModel) {
    val state = planStore.editorState.value
    val close = remember(planStore) { action { planStore.closeDialog() } }
    if (state is AddAction) {
        val onSave = remember(planStore, state) {
            mapper { entry -> PlanRepository.INSTANCE.addItem(state.plan, state.line, entry as Span); planStore.close() }
        }
        GateKt.gateDialog(state.request, onSave, close, BiCallback { entry, _ -> onSave.map(entry) }, null, currentComposer, 0, 0)
    } else if (state is UiStateEmpty) {
        val onSave = remember(planStore, state) {
            mapper { span -> ActionLambda2(planStore, state, 1.toByte()).map(span); planStore.close() }
        }
        GateKt.gateDialog(state.request, onSave, close, BiCallback { span, _ -> onSave.map(span) }, state.span, currentComposer, 0, 0)
    }
}
