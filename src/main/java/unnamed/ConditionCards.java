package unnamed;
import kotlin.Pair;

import android.content.Context;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Builds the condition picker. Shortcuts come first: they point at cards and steps
 * that belong to the other lines of the same plan. The condition types follow,
 * grouped into sections.
 */
public abstract class ConditionCards {
    /** Pairs of a section title resource and the condition types listed in that section. */
    public static final List cardTypes;

    /**
     * Emits the condition picker sheet for the given line. Choosing a shortcut passes it to
     * onAddSpanFromNode, and choosing an available type passes the type to onSelectType. A null
     * title or subtitle falls back to the default string resources.
     */
    public static final void conditionPickerSheet(SheetScope scope, PlanLine line, ItemCallback onSelectType,
            ItemCallback onAddSpanFromNode, Action onBack, Action onDismiss, String title, String subtitle,
            UiComposer composer, int changed) {
        String title2 = title;
        String subtitle2 = subtitle;
        composer.startRestartGroup(-830804376);
        // Each listed parameter adds one of two flag values, depending on whether the composer
        // sees it as changed. These flags drive the skip check below and are partly passed down to
        // pickerSheet.
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(line) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 16384 : 8192)
                | (composer.changedInstance(onDismiss) ? 131072 : 65536)
                | (composer.changed(title) ? 1048576 : 524288) | (composer.changed(subtitle) ? 8388608 : 4194304);
        // The body runs only when the composer reports that the flags call for it. Otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            ItemCallback onRequestAccess = (ItemCallback) composer.consume(AccessLocals.requestAccess);
            ItemCallback onRequestUpgrade = (ItemCallback) composer.consume(AccessLocals.requestUpgrade);
            composer.consume(AccessLocals.accessState);
            composer.consume(AccessLocals.upgradeState);
            // When a title is given, an empty replace group still opens and closes so both
            // branches leave the same group nesting. Without a title, the default title resource
            // is used.
            if (title == null) {
                title2 = ComposeStrings.groupedString(composer, 460951506, R.string.cond_picker_title, composer, false);
            } else {
                composer.startReplaceGroup(460951227);
                composer.end(false);
            }
            // The subtitle follows the same pattern, with its own pair of group keys.
            if (subtitle == null) {
                subtitle2 = ComposeStrings.groupedString(composer, 460953909, R.string.cond_picker_subtitle, composer,
                        false);
            } else {
                composer.startReplaceGroup(460953537);
                composer.end(false);
            }
            String cardsTitle = PickerUi.stringResource(R.string.cond_group_cards, composer);
            composer.startReplaceGroup(460972900);
            // This is keyed on line.id, not on the line instance, so a new line object with the
            // same id reuses the remembered shortcuts.
            boolean lineChanged = composer.changed(line.id);
            Object rememberedShortcuts = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The shortcut list is rebuilt only when the line id differs from the last composition
            // or nothing is stored yet. Edits to the plans keep the earlier list as long as the
            // same line id stays selected.
            if (lineChanged || rememberedShortcuts == empty) {
                // The current snapshot of plans is read once per rebuild.
                Iterable plans = (List) PlanRepository.plansFlow.state.getValue();
                String lineId = line.id;
                Iterator planIterator = plans.iterator();
                Object found;
                // The search picks the first plan holding a line with this id. Plans with an empty
                // line list are skipped, and if no plan matches, found ends null.
                searchPlans: while (true) {
                    if (!planIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = planIterator.next();
                    List lines = ((Plan) found).lines;
                    if (lines == null || !lines.isEmpty()) {
                        Iterator lineIterator = lines.iterator();
                        Object candidate;
                        do {
                            if (!lineIterator.hasNext()) {
                                continue searchPlans;
                            }
                            candidate = lineIterator.next();
                        } while (!Checks.areEqual(((PlanLine) candidate).id, lineId));
                        break;
                    }
                }
                Plan plan = (Plan) found;
                if (plan == null) {
                    // A line that belongs to no plan gets no shortcuts, and that empty result is
                    // still remembered below.
                    rememberedShortcuts = NoItems.INSTANCE;
                } else {
                    // The search runs again over the same plan's lines to get the current line
                    // itself.
                    Iterable lines = plan.lines;
                    Iterator lineIterator = lines.iterator();
                    PlanLine current;
                    // This plan was picked because one of its lines has this id, so the scan stops
                    // on that line before the iterator runs out.
                    do {
                        if (!lineIterator.hasNext()) {
                            Errors.noSuchElement("Collection contains no element matching the predicate.");
                            return;
                        }
                        current = (PlanLine) lineIterator.next();
                    } while (!Checks.areEqual(current.id, lineId));
                    Iterable ownNodes = current.nodes;
                    // These are the ids of the current line's own nodes and flattened steps. They
                    // are used to filter out targets the line already holds.
                    HashSet ownNodeIds = new HashSet<>();
                    for (PlanNode node : (Iterable<PlanNode>) ownNodes) {
                        ownNodeIds.add(node.id());
                    }
                    ArrayList ownSteps = PlanHelpers.flattenSteps(current.steps);
                    HashSet ownStepIds = new HashSet<>();
                    int ownStepCount = ownSteps.size();
                    int ownStepIndex = 0;
                    while (ownStepIndex < ownStepCount) {
                        Object step = ownSteps.get(ownStepIndex);
                        ownStepIndex++;
                        ownStepIds.add(((StepItem) step).id);
                    }
                    // Only lines other than the current one are searched for card shortcuts.
                    ArrayList otherLines = new ArrayList<>();
                    for (Object each : lines) {
                        // Every line whose id equals the current id is excluded, not just the
                        // first match.
                        if (!Checks.areEqual(((PlanLine) each).id, lineId)) {
                            otherLines.add(each);
                        }
                    }
                    // Shortcuts that wait for a card of another line
                    ArrayList cardShortcuts = new ArrayList<>();
                    int otherLineCount = otherLines.size();
                    int otherLineIndex = 0;
                    while (otherLineIndex < otherLineCount) {
                        Object each = otherLines.get(otherLineIndex);
                        otherLineIndex++;
                        PlanLine other = (PlanLine) each;
                        Iterable otherNodes = other.nodes;
                        ArrayList foreignNodes = new ArrayList<>();
                        for (Object node : otherNodes) {
                            // Nodes that the current line also holds are left out, so a node
                            // shared between lines yields no card shortcut.
                            if (!ownNodeIds.contains(((PlanNode) node).id())) {
                                foreignNodes.add(node);
                            }
                        }
                        ArrayList lineShortcuts = new ArrayList<>();
                        int nodeCount = foreignNodes.size();
                        int nodeIndex = 0;
                        while (nodeIndex < nodeCount) {
                            Object item = foreignNodes.get(nodeIndex);
                            nodeIndex++;
                            PlanNode node = (PlanNode) item;
                            CardElement element = NodeSupport.elementOf(node);
                            ConditionShortcut shortcut;
                            // A node without an element, or whose walk leaves the holder empty,
                            // gives no shortcut and is skipped below.
                            if (element == null) {
                                shortcut = null;
                            } else {
                                // The walk may leave holder.value null, which the check below
                                // handles.
                                ValueHolder holder = new ValueHolder();
                                NodeWalker.walk(element, new CaptureLambda(holder, (byte) 2));
                                CardElement captured = (CardElement) holder.value;
                                if (captured != null) {
                                    String nodeId = node.id();
                                    // The icon follows the captured element's kind: a session gets
                                    // the timer icon, a log gets the log icon, a list or nested
                                    // list gets the list icon, and anything else gets the generic
                                    // card icon.
                                    IconResource icon = captured instanceof SessionElement ? UiUtilKt.getTimerIcon()
                                            : captured instanceof LogElement ? TranslateIconCache.logIcon()
                                            : !(captured instanceof ListElement) && !(captured instanceof NestedListElement)
                                                    ? GenericIcons.cardIcon() : PlanHelpers.listIcon();
                                    String label = context.getString(R.string.shortcut_card,
                                            PickerHelpers.cardTitle(captured, context));
                                    String description = context.getString(R.string.shortcut_card_desc,
                                            PickerHelpers.cardSubtitle(captured, context), other.title);
                                    // Card shortcuts are Gate conditions that target the node id.
                                    // Step shortcuts below are GateState conditions that target
                                    // the step id.
                                    ConditionType type = ConditionType.Gate;
                                    shortcut = new ConditionShortcut(type, nodeId, icon, label, description);
                                } else {
                                    shortcut = null;
                                }
                            }
                            if (shortcut != null) {
                                lineShortcuts.add(shortcut);
                            }
                        }
                        CollectionAdds.addAll(cardShortcuts, lineShortcuts);
                    }
                    // Shortcuts that wait until a step of another line is done
                    ArrayList stepsWithLine = new ArrayList<>();
                    for (PlanLine each : (Iterable<PlanLine>) lines) {
                        ArrayList steps = PlanHelpers.flattenSteps(each.steps);
                        int capacity = CollectionSizes.sizeOrDefault(steps, 10);
                        ArrayList pairs = new ArrayList<>(capacity);
                        int stepCount = steps.size();
                        int stepIndex = 0;
                        while (stepIndex < stepCount) {
                            Object item = steps.get(stepIndex);
                            stepIndex++;
                            StepItem step = (StepItem) item;
                            String lineTitle = each.title;
                            pairs.add(new Pair(step, lineTitle));
                        }
                        CollectionAdds.addAll(stepsWithLine, pairs);
                    }
                    ArrayList foreignSteps = new ArrayList<>();
                    int pairCount = stepsWithLine.size();
                    int pairIndex = 0;
                    while (pairIndex < pairCount) {
                        Object item = stepsWithLine.get(pairIndex);
                        pairIndex++;
                        // Pairs whose step id belongs to the current line are dropped even if
                        // another line also holds that step, so no step shortcut targets a step of
                        // the current line.
                        if (!ownStepIds.contains(((StepItem) ((Pair) item).getFirst()).id)) {
                            foreignSteps.add(item);
                        }
                    }
                    HashSet seenStepIds = new HashSet<>();
                    ArrayList distinctSteps = new ArrayList<>();
                    int foreignCount = foreignSteps.size();
                    int foreignIndex = 0;
                    while (foreignIndex < foreignCount) {
                        Object item = foreignSteps.get(foreignIndex);
                        foreignIndex++;
                        // The first pair per step id is kept. When several other lines hold the
                        // same step, the description names the first of them in plan order.
                        if (seenStepIds.add(((StepItem) ((Pair) item).getFirst()).id)) {
                            distinctSteps.add(item);
                        }
                    }
                    int capacity = CollectionSizes.sizeOrDefault(distinctSteps, 10);
                    ArrayList stepShortcuts = new ArrayList<>(capacity);
                    int distinctCount = distinctSteps.size();
                    int distinctIndex = 0;
                    while (distinctIndex < distinctCount) {
                        Object item = distinctSteps.get(distinctIndex);
                        distinctIndex++;
                        Pair pair = (Pair) item;
                        StepItem step = (StepItem) pair.getFirst();
                        Object[] descriptionArgs = {(String) pair.getSecond()};
                        Object[] labelArgs = new Object[1];
                        String stepId = step.id;
                        IconResource icon = StateFlowFactory.checkIcon();
                        labelArgs[0] = StepLabels.labelOf(context, step);
                        String label = context.getString(R.string.shortcut_done, labelArgs);
                        String description = context.getString(R.string.shortcut_done_desc, descriptionArgs);
                        ConditionType type = ConditionType.GateState;
                        stepShortcuts.add(new ConditionShortcut(type, stepId, icon, label, description));
                    }
                    // Card shortcuts come before step shortcuts in the section.
                    rememberedShortcuts = ListOps.plus(cardShortcuts, stepShortcuts);
                }
                // Whatever was built, a list or NoItems, is stored so the next composition reuses
                // it until the line id changes.
                composer.updateRememberedValue(rememberedShortcuts);
            }
            Iterable shortcuts = (List) rememberedShortcuts;
            int capacity = CollectionSizes.sizeOrDefault(shortcuts, 10);
            ArrayList cards = new ArrayList<>(capacity);
            for (ConditionShortcut shortcut : (Iterable<ConditionShortcut>) shortcuts) {
                IconResource icon = shortcut.icon;
                String label = shortcut.label;
                String description = shortcut.description;
                // Each shortcut gets one remembered action, rebuilt only when that shortcut
                // instance changes. Slots are matched by position, so the list order decides which
                // slot each shortcut reuses.
                boolean shortcutChanged = composer.changedInstance(shortcut);
                Object rememberedAction = composer.rememberedValue();
                if (shortcutChanged || rememberedAction == empty) {
                    rememberedAction = new ResultActionLambda(onAddSpanFromNode, shortcut, (byte) 11);
                    composer.updateRememberedValue(rememberedAction);
                }
                Action action = (Action) rememberedAction;
                cards.add(new PickerCard(icon, label, description, action, 48));
            }
            composer.end(false);
            // The shortcut section is always the first group, even when it holds no cards.
            List groups = PickerHelpers.listOf(new PickerSection(cardsTitle, cards));
            composer.startReplaceGroup(460979823);
            ArrayList typeGroups = new ArrayList<>();
            // Each pair's first value is the section title resource and its second value is the
            // list of types in that section.
            for (Pair pair : (List<Pair>) ConditionCards.cardTypes) {
                int labelRes = ((Number) pair.getFirst()).intValue();
                Iterable typesInGroup = (List) pair.getSecond();
                // Only types whose requirements are all met are listed
                ArrayList filteredTypes = new ArrayList<>();
                // A type is kept only if every capability check is granted for this context. A
                // type with no requirements is always kept.
                nextType: for (Object item : typesInGroup) {
                    ConditionType type = (ConditionType) item;
                    Set requirements = ConditionRequirements.requirementsFor(type);
                    for (CapabilityCheck check : (Iterable<CapabilityCheck>) requirements) {
                        if (!check.isGranted(context)) {
                            continue nextType;
                        }
                    }
                    filteredTypes.add(item);
                }
                PickerSection section;
                // A group with no remaining types yields no section. The two branches use distinct
                // replace-group keys so the empty and filled cases keep separate slots.
                if (filteredTypes.isEmpty()) {
                    composer.startReplaceGroup(1153131520);
                    composer.end(false);
                    section = null;
                } else {
                    composer.startReplaceGroup(-2041011361);
                    String sectionTitle = PickerUi.stringResource(labelRes, composer);
                    int sectionCapacity = CollectionSizes.sizeOrDefault(filteredTypes, 10);
                    ArrayList sectionCards = new ArrayList<>(sectionCapacity);
                    int typeCount = filteredTypes.size();
                    int typeIndex = 0;
                    while (typeIndex < typeCount) {
                        Object item = filteredTypes.get(typeIndex);
                        typeIndex++;
                        ConditionType type = (ConditionType) item;
                        ValueTriple iconText;
                        // Cards are chosen by ConditionType ordinal, so this table follows the
                        // enum's declaration order. Reordering or inserting a constant shifts
                        // every label and icon, and any ordinal past 30 ends in
                        // noWhenBranchMatched.
                        switch (type.ordinal()) {
                            case 0:
                                {
                                    IconResource icon = PickerUi.clockIcon();
                                    String label = context.getString(R.string.cond_type_daily_window);
                                    String description = context.getString(R.string.cond_type_daily_window_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 1:
                                {
                                    IconResource icon = DayIcons.weekdayIcon();
                                    String label = context.getString(R.string.cond_type_day_of_week);
                                    String description = context.getString(R.string.cond_type_day_of_week_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 2:
                                {
                                    IconResource icon = PlanHelpers.calendarIcon();
                                    String label = context.getString(R.string.cond_type_at_datetime);
                                    String description = context.getString(R.string.cond_type_at_datetime_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 3:
                                {
                                    IconResource icon = PlanComposables.placeIcon();
                                    String label = context.getString(R.string.cond_type_place);
                                    String description = context.getString(R.string.cond_type_place_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 4:
                                {
                                    IconResource icon = PlanComposables.placeIcon();
                                    String label = context.getString(R.string.cond_type_near_category);
                                    String description = context.getString(R.string.cond_type_near_category_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 5:
                                {
                                    IconResource icon = PlanUiHelpers.appIcon();
                                    String label = context.getString(R.string.cond_type_app_open);
                                    String description = context.getString(R.string.cond_type_app_open_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 6:
                                {
                                    IconResource icon = ResponseUtils.andIcon();
                                    String label = context.getString(R.string.cond_type_and);
                                    String description = context.getString(R.string.cond_type_and_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 7:
                                {
                                    IconResource icon = PlanComposables.orIcon();
                                    String label = context.getString(R.string.cond_type_or);
                                    String description = context.getString(R.string.cond_type_or_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 8:
                                {
                                    IconResource icon = BinsIconSource.notIcon();
                                    String label = context.getString(R.string.cond_type_not);
                                    String description = context.getString(R.string.cond_type_not_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 9:
                                {
                                    IconResource icon = PlanUiHelpers.sustainedIcon();
                                    String label = context.getString(R.string.cond_type_sustained);
                                    String description = context.getString(R.string.cond_type_sustained_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 10:
                                {
                                    IconResource icon = NodeSupport.latchIcon();
                                    String label = context.getString(R.string.cond_type_latched);
                                    String description = context.getString(R.string.cond_type_latched_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 11:
                                {
                                    IconResource icon = QualifierIcon.gateIcon();
                                    String label = context.getString(R.string.cond_type_gate);
                                    String description = context.getString(R.string.cond_type_gate_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 12:
                                {
                                    IconResource icon = NodeSupport.notificationIcon();
                                    String label = context.getString(R.string.cond_type_notification);
                                    String description = context.getString(R.string.cond_type_notification_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 13:
                                {
                                    IconResource icon = DelayHelper.weatherIcon();
                                    String label = context.getString(R.string.cond_type_weather);
                                    String description = context.getString(R.string.cond_type_weather_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 14:
                                {
                                    IconResource icon = UiUtilKt.getScreenIcon();
                                    String label = context.getString(R.string.cond_type_screen_open);
                                    String description = context.getString(R.string.cond_type_screen_open_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 15:
                                {
                                    IconResource icon = SearchComposables.flashcardIcon();
                                    String label = context.getString(R.string.cond_type_flashcard);
                                    String description = context.getString(R.string.cond_type_flashcard_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 16:
                                {
                                    IconResource icon = ResponseUtils.agenticIcon();
                                    String label = context.getString(R.string.cond_type_agentic);
                                    String description = context.getString(R.string.cond_type_agentic_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 17:
                                {
                                    IconResource icon = PlanHelpers.calendarIcon();
                                    String label = context.getString(R.string.cond_type_calendar);
                                    String description = context.getString(R.string.cond_type_calendar_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 18:
                                {
                                    IconResource icon = FlowBuilder.sunIcon();
                                    String label = context.getString(R.string.cond_type_sun);
                                    String description = context.getString(R.string.cond_type_sun_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 19:
                                {
                                    IconResource icon = EarlyAlarmIconSource.alarmIcon();
                                    String label = context.getString(R.string.cond_type_next_alarm);
                                    String description = context.getString(R.string.cond_type_next_alarm_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 20:
                                {
                                    IconResource icon = PlanUiHelpers.appIcon();
                                    String label = context.getString(R.string.cond_type_device_state);
                                    String description = context.getString(R.string.cond_type_device_state_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 21:
                                {
                                    IconResource icon = PickerUi.usageIcon();
                                    String label = context.getString(R.string.cond_type_app_usage);
                                    String description = context.getString(R.string.cond_type_app_usage_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 22:
                                {
                                    IconResource icon = DelayHelper.unusedAppIcon();
                                    String label = context.getString(R.string.cond_type_app_unused);
                                    String description = context.getString(R.string.cond_type_app_unused_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 23:
                                {
                                    IconResource icon = BinsIconSource.activityIcon();
                                    String label = context.getString(R.string.cond_type_activity);
                                    String description = context.getString(R.string.cond_type_activity_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 24:
                                {
                                    IconResource icon = TranslateIconCache.logIcon();
                                    String label = context.getString(R.string.cond_type_log);
                                    String description = context.getString(R.string.cond_type_log_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 25:
                                {
                                    IconResource icon = UiUtilKt.getTimerIcon();
                                    String label = context.getString(R.string.cond_type_session);
                                    String description = context.getString(R.string.cond_type_session_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 26:
                                {
                                    IconResource icon = PlanUiHelpers.unlockIcon();
                                    String label = context.getString(R.string.cond_type_unlock);
                                    String description = context.getString(R.string.cond_type_unlock_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 27:
                                {
                                    IconResource icon = BinsIconSource.dateRuleIcon();
                                    String label = context.getString(R.string.cond_type_date_rule);
                                    String description = context.getString(R.string.cond_type_date_rule_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 28:
                                {
                                    IconResource icon = CurrentDate.contactIcon();
                                    String label = context.getString(R.string.cond_type_contact_event);
                                    String description = context.getString(R.string.cond_type_contact_event_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 29:
                                {
                                    IconResource icon = PlanComposables.placeIcon();
                                    String label = context.getString(R.string.cond_type_place_unused);
                                    String description = context.getString(R.string.cond_type_place_unused_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            case 30:
                                {
                                    IconResource icon = StateFlowFactory.checkIcon();
                                    String label = context.getString(R.string.cond_type_gate_state);
                                    String description = context.getString(R.string.cond_type_gate_state_desc);
                                    iconText = new ValueTriple(icon, label, description);
                                    break;
                                }
                            default:
                                Errors.noWhenBranchMatched();
                                return;
                        }
                        IconResource icon = (IconResource) iconText.first;
                        String label = (String) iconText.second;
                        String description = (String) iconText.third;
                        Set requirements = ConditionRequirements.requirementsFor(type);
                        PlanTier tier;
                        // This also depends on ordinals. Ordinal 16 is the only PRO type and every
                        // other type is FREE.
                        switch (type.ordinal()) {
                            case 16:
                                tier = PlanTier.PRO;
                                break;
                            default:
                                tier = PlanTier.FREE;
                                break;
                        }
                        AccessResult access = AccessGate.evaluateAccess(context, requirements, onRequestAccess, tier,
                                onRequestUpgrade);
                        boolean available = access.available;
                        String status = access.statusText;
                        Action action;
                        // An available type passes itself to onSelectType. Otherwise the card
                        // takes the access result's fallback action and shows its status text.
                        if (available) {
                            action = new ResultActionLambda(onSelectType, type, (byte) 16);
                        } else {
                            action = access.fallbackAction;
                        }
                        // Unavailable types are still listed, marked as not available and carrying
                        // the status text.
                        sectionCards.add(new PickerCard(icon, label, description, action, available, status));
                    }
                    section = new PickerSection(sectionTitle, sectionCards);
                    composer.end(false);
                }
                if (section != null) {
                    typeGroups.add(section);
                }
            }
            composer.end(false);
            // Sections reach the sheet in this order: shortcuts first, then the type groups in
            // cardTypes order. title2 and subtitle2 carry the resolved defaults.
            PickerUi.pickerSheet(scope, title2, onBack, ListOps.plus(groups, typeGroups), subtitle2, onDismiss, composer,
                    dirty & 0xe | dirty >> 6 & 0x380 | dirty & 0x70000, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The restart block reruns with the original title, subtitle and changed flags, so a null
        // title or subtitle is resolved to its default again on every rerun.
        if (restartScope != null) {
            restartScope.updateBlock = new ComposeLambdaBlock(scope, line, onSelectType, onAddSpanFromNode, onBack,
                    onDismiss, title, subtitle, changed, (byte) 0);
        }
    }
}
