package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * One step of the plan editor: a card whose body is PlanStepCard. It starts expanded when compact
 * (a plan of up to three steps, or a step with no condition and no content), and keeps its expanded
 * and name-editing states per step.
 */
@Composable
fun StepEditor(
    plan: Plan, line: Line, compact: Boolean, hasPrevious: Boolean, hasNext: Boolean,
    onRename: ValueMapper, onMoveUp: ActionCallback, onMoveDown: ActionCallback, onDuplicate: ActionCallback, onDelete: ActionCallback,
    onAddCondition: ActionCallback, onRemoveCondition: ValueMapper, onEditCondition: ValueMapper,
    onAddContent: ActionCallback, onRemoveContent: ValueMapper, onEditContent: ValueMapper,
) {
    val expanded = remember(line.id) { StepCardState(compact) }
    val editing = remember(line.id) { StepCardState(false) }
    val focus = remember(line.id) { FieldValidator() }
    Card(Modifier.fillMaxWidth()) {
        ComposableHost.call(
            PlanStepCard(expanded, line, onAddCondition, onRemoveCondition, onEditCondition, onAddContent, onRemoveContent, onEditContent,
                hasPrevious, hasNext, onMoveUp, onMoveDown, onDuplicate, onDelete, editing, onRename, focus, plan),
            currentComposer, 0,
        )
    }
}
