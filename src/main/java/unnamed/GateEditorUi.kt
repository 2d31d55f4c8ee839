@file:JvmName("GateEditorUi")

package unnamed

import android.text.format.DateUtils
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
    startMode: Boolean, onWhere: ValueMapper?, ticked: Boolean, cardMode: Boolean, tickedBy: String?,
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
    val stored = existing?.backAfterMillis
    val unit = remember {
        MutableState2.mutableStateOf(when {
            stored == null -> TimeUnitOption.HOURS
            stored % DateUtils.DAY_IN_MILLIS == 0L -> TimeUnitOption.DAYS
            stored % DateUtils.HOUR_IN_MILLIS == 0L -> TimeUnitOption.HOURS
            else -> TimeUnitOption.MINUTES
        })
    }
    val amount = remember { MutableState2.mutableStateOf(stored?.let { (it / unitMillis(unit.value)).toString() } ?: "1") }
    val condition = remember { MutableState2.mutableStateOf(existing?.child) }
    val adding = remember { MutableState2.mutableStateOf(false) }
    val editing = remember { MutableState2.mutableStateOf(false) }
    val current = condition.value as StyleNode?
    if (adding.value == true || editing.value == true) {
        val old = if (editing.value == true) current else null
        // The pick replaces the condition being edited, or joins the one already set (CapturingFunction kind 1).
        ConditionForm(scope, line, CapturingFunction(editing, condition, back, adding), {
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
        val gate = WrapperNode(existing?.id ?: FragmentStateUtil.randomUuid(), (name.value as String).trim(),
            if (mode == ComeBackMode.WHEN) current else null, existing?.satisfiedAtMillis,
            if (mode == ComeBackMode.AFTER && count != null) count * unitMillis(unit.value) else null)
        onSave.map(gate)
        if (where.value == true) onWhere?.map(gate)
    }
    val fields = ConditionGateContent(onWhere, context, line, startMode, cardMode, null, ticked,
        if (tickedBy.isNullOrEmpty()) emptyList<String>() else listOf(tickedBy), name, where, back, count, amount, unit, condition, adding,
        editing)
    ConditionScaffold.render(scope, context.getString(R.string.gate_new), onClose, context.getString(R.string.for_step, line.name),
        canSave, null, save, onBack, ComposableLambdas.remember(-1290418573, fields, currentComposer), currentComposer, 0, 0)
}

/**
 * The "ticked off elsewhere" condition's card (ConditionType.GateState, from the condition form): which gate of the
 * plans it watches (at first target, a step shortcut's step) and whether it tests that gate ticked off or not
 * (ScreenContentLambda3 kind 3). The gate row opens
 * the list of the plans' gates (each with its plan and step), where a tap picks one; Done hands the condition to
 * onConfirm.
 */
@Composable
fun GateStateCard(scope: Any?, onConfirm: Function1<Any?, *>, onClose: Function0<*>?, existing: GateStateData?, onBack: Function0<*>?, target: String?) {
    val context = LocalContext.current
    val gateId = remember { MutableState2.mutableStateOf(existing?.gateId ?: target) }
    val picking = remember { MutableState2.mutableStateOf(false) }
    val test = remember { MutableState2.mutableStateOf(existing?.test ?: GateTest.CLOSED) }
    if (picking.value == true) {
        val gates = AppHelpers.flattenGateItems(PlanRepository.plansFlow.value as List<*>)
        ConditionScaffoldBody(context.getString(R.string.gate_state_pick), onClose, null, false, null, null, { picking.value = false }) {
            if (gates.isEmpty()) FormWidgets.hint(context.getString(R.string.gate_pick_none), null)
            for (item in gates) {
                item as GateItem
                actionRow(StateFlowFactory.checkIcon(), context.getString(R.string.quoted, item.gate.label),
                    context.getString(R.string.gate_where, item.planName, item.stepName), action {
                        gateId.value = item.gate.id
                        picking.value = false
                    }, false, true)
            }
        }
        return
    }
    val save = action { onConfirm.invoke(GateStateData(existing?.id ?: FragmentStateUtil.randomUuid(), gateId.value as String, test.value as GateTest)) }
    val fields = ScreenContentLambda3(context, context.getString(R.string.gate_state_pick_none), gateId, picking, test, 3.toByte())
    ConditionScaffold.render(scope, context.getString(R.string.cond_type_gate_state), onClose, context.getString(R.string.cond_type_gate_state_desc),
        gateId.value != null, null, save, onBack, ComposableLambdas.remember(-1290418574, fields, currentComposer), currentComposer, 0, 0)
}

/** The milliseconds of one come-back unit (hours unless minutes or days). */
private fun unitMillis(unit: Any?): Long = when (unit) {
    TimeUnitOption.MINUTES -> DateUtils.MINUTE_IN_MILLIS
    TimeUnitOption.DAYS -> DateUtils.DAY_IN_MILLIS
    else -> DateUtils.HOUR_IN_MILLIS
}
