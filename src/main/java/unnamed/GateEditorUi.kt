@file:JvmName("GateEditorUi")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.sepamo.app.R

/**
 * A new tick-off's page in a card's tick-rules editor (ConditionCards.ConditionEditor): the gate's fields
 * (ConditionGateContent: its name, where it applies, when it comes back, what ticks it off) in the condition
 * frame. Done hands the gate made from them to onSave, and to onWhere too when it applies from the start; the
 * back arrow runs onBack, the close onClose. Choosing "when a condition is true" (or its add button) opens the
 * condition form in the page's place, whose condition (joined to one already set) the gate then waits for.
 */
@Composable
fun GateEditor(
    scope: Any?, line: Line, onSave: ValueMapper, onClose: Action?, existing: WrapperNode?, onBack: Action?,
    startMode: Boolean, onWhere: ValueMapper?, ticked: Boolean, cardMode: Boolean, tickedBy: String,
) {
    val context = LocalContext.current
    val name = remember { MutableState2.mutableStateOf(existing?.label ?: "") }
    val where = remember { MutableState2.mutableStateOf(false) }
    val back = remember {
        MutableState2.mutableStateOf(when {
            existing?.backAfterMillis != null -> ComeBackMode.AFTER
            existing?.child != null -> ComeBackMode.WHEN
            else -> ComeBackMode.NEVER
        })
    }
    val amount = remember { MutableState2.mutableStateOf("1") }
    val unit = remember { MutableState2.mutableStateOf(TimeUnitOption.HOURS) }
    val condition = remember { MutableState2.mutableStateOf(existing?.child) }
    val adding = remember { MutableState2.mutableStateOf(false) }
    val editing = remember { MutableState2.mutableStateOf(false) }
    val current = condition.value as StyleNode?
    if (adding.value == true || editing.value == true) {
        val old = if (editing.value == true) current else null
        ConditionForm(scope, line, { picked ->
            condition.value = if (old == null && current != null) AllOfNode(FragmentStateUtil.randomUuid(), listOf(current, picked)) else picked
            adding.value = false
            editing.value = false
        }, {
            adding.value = false
            editing.value = false
        }, old, null, null, null, null)
        return
    }
    val count = (amount.value as String).trim().toLongOrNull()?.takeIf { it > 0 }
    val mode = back.value as ComeBackMode
    val canSave = (name.value as String).isNotBlank() && (mode != ComeBackMode.AFTER || count != null) &&
        (mode != ComeBackMode.WHEN || current != null)
    val save = action {
        val unitMillis = when (unit.value) {
            TimeUnitOption.MINUTES -> 60_000L
            TimeUnitOption.DAYS -> 86_400_000L
            else -> 3_600_000L
        }
        val gate = WrapperNode(existing?.id ?: FragmentStateUtil.randomUuid(), (name.value as String).trim(),
            if (mode == ComeBackMode.WHEN) current else null, null,
            if (mode == ComeBackMode.AFTER && count != null) count * unitMillis else null)
        onSave.map(gate)
        if (where.value == true) onWhere?.map(gate)
    }
    val fields = ConditionGateContent(onWhere, context, line, startMode, cardMode, null, ticked,
        if (tickedBy.isEmpty()) emptyList<String>() else listOf(tickedBy), name, where, back, count, amount, unit, condition, adding,
        editing)
    ConditionScaffold.render(scope, context.getString(R.string.gate_new), onClose, context.getString(R.string.for_step, line.name),
        canSave, null, save, onBack, ComposableLambdas.remember(-1290418573, fields, currentComposer), currentComposer, 0, 0)
}
