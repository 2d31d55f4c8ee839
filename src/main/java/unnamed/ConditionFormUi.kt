@file:JvmName("ConditionFormUi")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

/**
 * The condition form (ConditionFormsKt.ConditionNode): a new condition starts at the picker
 * (ConditionCards.ConditionPicker); the picked type, or the type of the condition being edited, shows
 * that type's card. A card hands the condition it builds to onConfirm; its back goes to the picker
 * for a new condition, else to onBack; its close, like the picker's, runs onClose (else onBack).
 * onRemove is not shown here (a step's condition rows remove theirs). A card shortcut (a Gate on another step's card)
 * shows that card's rule card (ConditionCards.ruleCard), as does an edited gate that a card's rule made (whose Done puts the new rule in place of that gate's); a Gate picked or edited the gate's form (GateEditorUi.GateEditor). A picked type with no card in ConditionCards goes back to the picker.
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
    var target by remember(existing) { mutableStateOf(ruleCardOf(WrapperNode.gateOf(existing))) }
    var type by remember(existing) { mutableStateOf(existing?.let { if (target != null) ConditionType.Gate else RuleSerializer.conditionTypeOf(it) }) }
    val composer = Composer.of(currentComposer)
    val cardScope = ComposeScope.of(scope ?: ComposeScope.INSTANCE)
    val column = (cardScope.real as? ColumnScope) ?: (ComposeScope.INSTANCE.real as ColumnScope)
    val line = request as Line
    val save = mapper { onConfirm(it); target?.let { card -> WrapperNode.gateOf(existing)?.let { dropRuleOf(card, it) } } }
    val close = action { (onClose ?: onBack)() }
    val back = action { if (existing == null) type = null else onBack() }
    val picked = type
    if (picked == null) {
        val select = mapper { target = null; type = it as ConditionType }
        val shortcut = mapper { target = (it as ConditionShortcut).targetId; type = it.type }
        ConditionCards.ConditionPicker(cardScope, line, select, shortcut, action { onBack() }, action { (onClose ?: onBack)() },
            title, subtitle, composer, 0)
        return
    }
    val old = existing?.takeIf { RuleSerializer.conditionTypeOf(it) == picked }
    key(picked) {
        when (picked) {
            ConditionType.DailyWindow -> ConditionCards.TimeRangeCondition(cardScope, line, save, close, old as GroupNode?, back, composer, 0)
            ConditionType.DayOfWeek -> ConditionCards.showWeekdayCondition(cardScope, line, save, close, old as BadgeNode?, back, composer, 0)
            ConditionType.DateRule -> ConditionCards.showDateRuleCondition(cardScope, line, save, close, old as DateRuleCondition?, back, composer, 0)
            ConditionType.Place -> ConditionCards.placeCondition(cardScope, line, save, close, old as OptionNode?, back, composer, 0)
            ConditionType.NearCategory -> ConditionCards.nearCategoryCondition(cardScope, save, close, old as PlaceQuery?, back, composer, 0)
            ConditionType.AppInForeground -> ConditionCards.appConditionCard(cardScope, line, save, close, old as LinkNode?, back, composer, 0)
            ConditionType.And, ConditionType.Or ->
                ConditionCards.groupCard(column, line, picked, save, close, old?.children(), null, back, composer, 0)
            ConditionType.Not -> ConditionCards.notCondition(cardScope, line, save, close, old as NotNode?, back, composer, 0)
            ConditionType.SustainedFor -> ConditionCards.SustainedCondition(cardScope, line, save, close, old as ContainsNode?, back, composer, 0)
            ConditionType.Latched -> ConditionCards.latchedCondition(cardScope, line, save, close, old as MatchNode?, back, composer, 0)
            ConditionType.Weather -> ConditionCards.WeatherCondition(cardScope, line, save, close, old as ResolvedNode?, back, composer, 0)
            ConditionType.Agentic -> ConditionCards.agenticConditionCard(cardScope, line, save, close, old as CheckTarget?, back, composer, 0)
            ConditionType.Calendar -> ConditionCards.calendarCard(column, line, save, close, old as CalendarCondition?, back, composer, 0)
            ConditionType.ContactEvent -> ConditionCards.contactEventCondition(cardScope, save, close, old as ContactEventCondition?, back, composer, 0)
            // The sun card edits a sun condition only (with none it runs its third argument at once): a new one starts
            // at sunrise where the device last was (60 minutes on, as RuleSerializer reads it); with no place known it closes.
            ConditionType.Sun -> {
                val context = LocalContext.current
                val sun = old as Arguments? ?: remember { Locations.lastKnown(context)?.let { Arguments(FragmentStateUtil.randomUuid(), Value.SUNRISE, it.latitude, it.longitude, 0, 60) } }
                ConditionCards.SunCondition(cardScope, save, close, sun, back, composer, 0)
            }
            ConditionType.NextAlarm -> ConditionCards.alarmCondition(cardScope, save, close, old as InputNode?, back, composer, 0)
            ConditionType.DeviceState -> ConditionCards.deviceStateCondition(cardScope, save, close, old as DeviceStateCondition?, back, composer, 0)
            ConditionType.AppUsage -> ConditionCards.appUsageCard(cardScope, save, close, old as DividerNode?, back, composer, 0)
            ConditionType.AppUnused -> ConditionCards.appUnusedCard(cardScope, save, close, old as ButtonNode?, back, composer, 0)
            ConditionType.Unlock -> ConditionCards.UnlockCondition(cardScope, save, close, old as HeaderNode?, back, composer, 0)
            ConditionType.PlaceUnused -> ConditionCards.unusedPlaceCondition(cardScope, line, save, close, old as FooterNode?, back, composer, 0)
            ConditionType.Gate -> target?.let { ConditionCards.ruleCard(column, line, it, save, close, back, composer, 0) }
                ?: GateEditor(cardScope, line, save, close, old as WrapperNode?, back, true, null, true, false, "")
            ConditionType.ActivityRecognition -> ConditionCards.activityConditionCard(cardScope, save, close, old as TextNode?, back, composer, 0)
            ConditionType.GateState -> GateStateCard(cardScope, save, close, old as GateStateData?, back)
            else -> LaunchedEffect(picked) { type = null }
        }
    }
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
