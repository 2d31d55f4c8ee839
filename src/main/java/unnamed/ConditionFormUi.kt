@file:JvmName("ConditionFormUi")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The condition form (ConditionFormsKt.ConditionNode), drawn by the first commit's dispatcher ScreenContentFunction
 * over the form's type (none: the picker, ConditionCards.ConditionPicker) and a card shortcut's target. A card hands
 * the condition it builds to onConfirm; its back goes to the picker for a new condition, else to onBack; its close and
 * the picker's back run onBack, the picker's close onClose (else onBack). onRemove is not shown here (a step's condition
 * rows remove theirs). A card shortcut (a Gate on another step's card) shows that card's rule card
 * (ConditionCards.ruleCard), as does an edited gate that a card's rule made (whose Done puts the new rule in place of
 * that gate's).
 */
@Composable
fun ConditionForm(
    scope: Any?,
    request: ConditionRequest,
    onConfirm: Function1<Any?, Any?>,
    onBack: Function0<Any?>,
    existing: StyleNode?,
    onRemove: Function0<Any?>?,
    onClose: Function0<Any?>?,
    title: String?,
    subtitle: String?,
) {
    // A gate (or a NOT over it) that a card's tick rule made is edited at that card's rule card.
    val target = remember(existing) { MutableState2.mutableStateOf(ruleCardOf(WrapperNode.gateOf(existing))) }
    val type = remember(existing) {
        MutableState2.mutableStateOf(existing?.let { if (target.value != null) ConditionType.Gate else RuleSerializer.conditionTypeOf(it) })
    }
    val save = mapper { onConfirm(it); (target.value as String?)?.let { card -> WrapperNode.gateOf(existing)?.let { dropRuleOf(card, it) } } }
    val back = action {
        if (existing != null) onBack() else {
            type.value = null
            target.value = null
        }
    }
    ScreenContentFunction(ComposeScope.of(scope ?: ComposeScope.INSTANCE), request as Line, action { onBack() }, action { (onClose ?: onBack)() },
        title, subtitle, save, existing, back, save, save, save, type, target).invoke(Composer.of(currentComposer), 0)
}

/** The column scope that ScreenContentFunction's group, calendar and rule cards take: the form's, else a plain column's. */
fun columnOf(scope: ComposeScope): ColumnScope = (scope.real as? ColumnScope) ?: (ComposeScope.INSTANCE.real as ColumnScope)

/**
 * The sun card's condition (ScreenContentFunction): the stored one, else a new one at sunrise where the device last was
 * (60 minutes on, as RuleSerializer reads it); with no place known, none (the sun card then closes).
 */
@Composable
fun sunOrDefault(sun: Arguments?): Arguments? {
    val context = LocalContext.current
    return sun ?: remember { Locations.lastKnown(context)?.let { Arguments(FragmentStateUtil.randomUuid(), Value.SUNRISE, it.latitude, it.longitude, 0, 60) } }
}

/**
 * The id of the card (a step's action) whose tick rule made this gate, or null: the rule ticks the gate, and the gate
 * bears the card's name as ConditionCards.ruleCard's save (StateTask kind 1) gives it.
 */
private fun ruleCardOf(gate: WrapperNode?): String? = gate?.let {
    (PlanRepository.plansFlow.value as List<*>).flatMap { (it as Plan).lines }.flatMap { it.entries }.firstOrNull { entry ->
        val card = ParkingIconCache.toNode(entry as Entry)
        card != null && RuleHelpers.collectIds(card).contains(gate.id) && RuleHelpers.ruleDisplayName(card) == gate.label
    }?.let { (it as Entry).id() }
}

/** An edit at a card's rule card replaces the card's rule of the edited gate: the save (StateTask kind 1) added the new rule, the old one goes. */
private fun dropRuleOf(cardId: String, gate: WrapperNode) = (PlanRepository.plansFlow.value as List<*>).forEach { plan ->
    (plan as Plan).lines.flatMap { it.entries }.filter { (it as Entry).id() == cardId }.forEach { entry ->
        val card = ParkingIconCache.toNode(entry as Entry) ?: return@forEach
        val rules = RuleHelpers.entriesOf(card)
        PlanRepository.INSTANCE.recordChange(plan.planId, cardId, card, RuleHelpers.withEntries(card, rules.filterNot { it.gateIds == listOf(gate.id) }))
    }
}
