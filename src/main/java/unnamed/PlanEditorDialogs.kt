@file:JvmName("PlanEditorDialogs")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

/**
 * The plan editor's condition dialogs over its step list (MultiContentLambda kind 0's UiStateSuccess
 * and UiStateLoading branches): the step-layout dialog (ConditionCards.render) with the condition form
 * for DialogViewModel.editorState. A new condition joins the step's condition tree (an all-of group
 * around the old root unless the root is one); an edited one takes the old one's place; Remove takes
 * it out as the step card's remove does (StepTaskLambda kind 0). Each closes the dialog.
 */
@Composable
fun EditorConditionDialog(planStore: DialogViewModel, settings: SettingsState) {
    val state = planStore.editorState.value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val close = action { planStore.closeDialog() }
    when (state) {
        is UiStateSuccess -> ConditionCards.render(state.line, mapper {
            PlanRepository.INSTANCE.updateEntry(state.plan, state.line) { step -> withCondition(step as Line, it as StyleNode) }
            planStore.refreshPlan()
            planStore.close()
        }, close, null, null, null, null, Composer.of(currentComposer), 0, 120)
        is UiStateLoading -> ConditionCards.render(state.line, mapper {
            val name = state.style.name
            PlanRepository.INSTANCE.updateEntry(state.plan, state.line) { step ->
                val line = step as Line
                Line.copy(line, null, null, line.condition?.replaceByName(name, mapper2 { _ -> it }), null, 11)
            }
            planStore.refreshPlan()
            planStore.close()
        }, close, state.style, null, action {
            StepTaskLambda(context, planStore, state.plan, state.line, scope, settings, 0).map(state.style)
            planStore.close()
        }, null, Composer.of(currentComposer), 0, 80)
        else -> Unit
    }
}

/** The step with condition added to its tree: the root if none, else under the root's all-of group. */
private fun withCondition(line: Line, condition: StyleNode): Line {
    val root = line.condition
    val tree = when (root) {
        null -> condition
        is AllOfNode -> AllOfNode.copy(root, root.children + condition)
        else -> AllOfNode(FragmentStateUtil.randomUuid(), listOf(root, condition))
    }
    return Line.copy(line, null, null, tree, null, 11)
}

private fun mapper2(block: (Any?) -> Any?) = object : ValueMapper {
    override fun map(value: Any?): Any? = block(value)
}
