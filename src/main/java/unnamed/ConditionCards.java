/*
 * Builds the Compose screens for choosing and editing the conditions of a plan line, and the text
 * that sums up a saved condition. ConditionPicker shows a sheet: first shortcut cards taken from
 * the other lines of the same plan, then the condition types from cardTypes, filtered by device
 * capability and gated by access tier. The per-type editors work the same way. Each keeps its form
 * fields in remembered state seeded from an existing condition or defaults, works out whether the
 * form can be saved, and hands a new condition to a callback through a remembered action. Most
 * composables work out change bits for their parameters, run or skip their body by those bits, and
 * register a restart block that repeats the call with the same arguments. conditionSummary turns a
 * condition into one line of text and calls itself on nested conditions, while thin wrappers
 * expose SectionHeader, SelectableOptionRow and WifiPermissionSection under the names the forms
 * use.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.Pair;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.sepamo.app.R;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.Collection;
import static unnamed.ConditionFormsKt.ConditionNode;
import kotlin.text.StringsKt;

/**
 * Builds the condition picker. Shortcuts come first: they point at cards and steps
 * that belong to the other lines of the same plan. The condition types follow,
 * grouped into sections.
 */
public abstract class ConditionCards {
    /** Pairs of a section title resource and the condition types listed in that section. */
    public static final List cardTypes;

    static {
        // Each pair holds a section title resource and its condition types. The array order is the
        // section order in the picker, and the list order is the order within a section.
        Pair[] groups = new Pair[5];
        // ConditionPicker drops any type listed here whose requirement checks fail, and leaves out
        // a section with no types left, so each list is the most a section can show, never a
        // promise that it appears.
        groups[0] = new Pair(R.string.cond_group_time, GeofenceTransitions.listOf(new ConditionType[]{
                ConditionType.DailyWindow, ConditionType.DayOfWeek, ConditionType.AtDateTime, ConditionType.DateRule,
                ConditionType.Sun, ConditionType.NextAlarm, ConditionType.Calendar, ConditionType.ContactEvent}));
        // The picker draws ordinals 3, 4 and 29 with the same placeIcon, so within this section
        // the label and description strings are what tell those cards apart.
        groups[1] = new Pair(R.string.cond_group_place, GeofenceTransitions.listOf(new ConditionType[]{
                ConditionType.Place, ConditionType.NearCategory, ConditionType.PlaceUnused, ConditionType.Weather,
                ConditionType.ActivityRecognition}));
        // Ordinals 5 and 20 in the picker's icon switch both use phoneAndroidIcon, so two phone
        // cards may share an icon here.
        groups[2] = new Pair(R.string.cond_group_phone, GeofenceTransitions.listOf(new ConditionType[]{
                ConditionType.AppInForeground, ConditionType.AppUsage, ConditionType.AppUnused, ConditionType.ScreenOpen,
                ConditionType.Unlock, ConditionType.DeviceState, ConditionType.NotificationArriving}));
        // No SM2, Log or Session: their form only goes back (a flashcard card makes its SM2; older Log and Session read as gates).
        groups[3] = new Pair(R.string.cond_group_progress, GeofenceTransitions.listOf(new ConditionType[]{
                ConditionType.Gate, ConditionType.GateState, ConditionType.Agentic}));
        // The Not, SustainedFor and Latched editors further down open a nested ConditionNode
        // picker to choose the wrapped condition, so these types lead into a second level of
        // editing rather than a single form.
        groups[4] = new Pair(R.string.cond_group_logic, GeofenceTransitions.listOf(new ConditionType[]{
                ConditionType.And, ConditionType.Or, ConditionType.Not, ConditionType.SustainedFor, ConditionType.Latched}));
        // Each element is a Pair whose first value is an Integer string resource id and whose
        // second value is a List of ConditionType; ConditionPicker casts both back in exactly this
        // shape, so a pair built any other way fails there at runtime.
        cardTypes = GeofenceTransitions.listOf(groups);
        // entries: the name one of the merged pieces of this file gave the same static table.
        entries = cardTypes;
    }

    /**
     * Renders the picker sheet for one plan line. The shortcut list is rebuilt only when line.id
     * changes or nothing is remembered yet; it offers a Gate shortcut for each card of another
     * line that this line does not share, and a GateState shortcut for each distinct step not on
     * this line. Every section of cardTypes is then filtered by requirement checks and each
     * remaining type becomes a card whose action calls onSelectType, or the access fallback when
     * the type is not available. A null title or subtitle falls back to a string resource.
     */
    public static final void ConditionPicker(ComposeScope scope, PlanLine line, ValueMapper onSelectType,
            ValueMapper onAddSpanFromNode, Action onBack, Action onDismiss, String title, String subtitle,
            UiComposer composer, int changed) {
        // Locals start as the arguments, so a null title or subtitle can be swapped for default
        // text while the parameters stay untouched for the restart block registered at the end.
        String title2 = title;
        String subtitle2 = subtitle;
        // The restart group opened here is closed by endRestartGroup at the bottom, which returns
        // the scope that gets the restart block; the replace groups in between must stay balanced
        // for the composer.
        composer.startRestartGroup(-830804376);
        // Each parameter adds one of two values to dirty: the larger when the composer reports a
        // change, the smaller when not. For example, line adds 32 when changedInstance is true and
        // 16 otherwise. onSelectType and onAddSpanFromNode add no bits, so their changes never
        // force the body to run.
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(line) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 16384 : 8192)
                | (composer.changedInstance(onDismiss) ? 131072 : 65536)
                | (composer.changed(title) ? 1048576 : 524288) | (composer.changed(subtitle) ? 8388608 : 4194304);
        // shouldExecute receives the lowest bit of dirty and a masked test of it; when it returns
        // false the whole body is skipped and skipToGroupEnd runs in the else branch.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The Android context from the composition is used below for every getString call and
            // for the capability checks on each type.
            Context context = (Context) composer.consume(AndroidLocals.context);
            // The two request callbacks are not called here; they are only handed to
            // AccessGate.evaluateAccess for each type card.
            ValueMapper onRequestAccess = (ValueMapper) composer.consume(AccessLocals.requestAccess);
            ValueMapper onRequestUpgrade = (ValueMapper) composer.consume(AccessLocals.requestUpgrade);
            composer.consume(AccessLocals.accessState);
            composer.consume(AccessLocals.upgradeState);
            // A title supplied by the caller wins. Only null falls back to
            // R.string.cond_picker_title through groupedString. The else branch opens and closes
            // an empty replace group with its own key, so each branch leaves a group the composer
            // can match.
            if (title == null) {
                title2 = ComposeStrings.groupedString(composer, 460951506, R.string.cond_picker_title, composer, false);
            } else {
                composer.startReplaceGroup(460951227);
                composer.end(false);
            }
            // Same rule as the title: the subtitle resource is loaded only for a null subtitle,
            // and the other branch leaves an empty replace group.
            if (subtitle == null) {
                subtitle2 = ComposeStrings.groupedString(composer, 460953909, R.string.cond_picker_subtitle, composer,
                        false);
            } else {
                composer.startReplaceGroup(460953537);
                composer.end(false);
            }
            // Heading of the shortcut section assembled at 280; it is loaded even when the plan
            // yields no shortcuts.
            String cardsTitle = PickerUi.stringResource(R.string.cond_group_cards, composer);
            // This replace group wraps both the shortcut computation and the shortcut cards, and
            // is closed at 279.
            composer.startReplaceGroup(460972900);
            // Only a change of line.id invalidates the remembered list. Edits to the plans in
            // PlanRepository while the id stays the same reuse the list built earlier, until the
            // slot is rebuilt.
            boolean lineChanged = composer.changed(line.id);
            Object rememberedShortcuts = composer.rememberedValue();
            // The empty marker is what rememberedValue returns for a slot that holds nothing yet,
            // so each comparison with it means first composition for that slot.
            Object empty = ComposerEmpty.EMPTY;
            if (lineChanged || rememberedShortcuts == empty) {
                // The plan list is taken from PlanRepository.plansFlow at the moment the shortcut
                // list is built, and the loop below searches it for the plan that owns this line.
                Iterable plans = (List) PlanRepository.plansFlow.getValue();
                String lineId = line.id;
                Iterator planIterator = plans.iterator();
                Object found;
                // Linear search for the first plan that holds a line whose id equals lineId. found
                // is left null when no plan matches, and the labeled continue moves on to the next
                // plan once one plan's lines are exhausted without a match.
                searchPlans: while (true) {
                    if (!planIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = planIterator.next();
                    List lines = ((Plan) found).lines;
                    // A plan with an empty line list cannot own the line, so the loop goes
                    // straight on to the next plan.
                    if (lines == null || !lines.isEmpty()) {
                        Iterator lineIterator = lines.iterator();
                        Object candidate;
                        do {
                            if (!lineIterator.hasNext()) {
                                continue searchPlans;
                            }
                            candidate = lineIterator.next();
                        } while (!Checks.areEqual(((PlanLine) candidate).id, lineId));
                        // Leaving the do-while means a line with lineId was found, so found keeps
                        // the current plan and the outer loop ends.
                        break;
                    }
                }
                Plan plan = (Plan) found;
                // With no owning plan the list is NoItems.INSTANCE, so the shortcut section built
                // at 280 gets no cards while the type sections still appear.
                if (plan == null) {
                    rememberedShortcuts = NoItems.INSTANCE;
                } else {
                    // The search above proved this plan holds lineId, so this second scan finds
                    // the same line object; Errors.noSuchElement is reached only if it does not.
                    Iterable lines = plan.lines;
                    Iterator lineIterator = lines.iterator();
                    PlanLine current;
                    do {
                        if (!lineIterator.hasNext()) {
                            Errors.noSuchElement("Collection contains no element matching the predicate.");
                            return;
                        }
                        current = (PlanLine) lineIterator.next();
                    } while (!Checks.areEqual(current.id, lineId));
                    // Ids of this line's own nodes. Another line's node whose id is also in this
                    // set yields no card shortcut, so a node shared between lines is never offered
                    // from here.
                    Iterable ownNodes = current.nodes;
                    HashSet ownNodeIds = new HashSet<>();
                    for (PlanNode node : (Iterable<PlanNode>) ownNodes) {
                        ownNodeIds.add(node.id());
                    }
                    // flattenSteps gives this line's steps as one list. Their ids fill ownStepIds,
                    // which removes the line's own steps from the step shortcuts further down.
                    ArrayList ownSteps = PlanHelpers.flattenSteps(current.steps);
                    HashSet ownStepIds = new HashSet<>();
                    int ownStepCount = ownSteps.size();
                    int ownStepIndex = 0;
                    while (ownStepIndex < ownStepCount) {
                        Object step = ownSteps.get(ownStepIndex);
                        ownStepIndex++;
                        ownStepIds.add(((StepItem) step).id);
                    }
                    // otherLines keeps every line of the plan except the current one, in plan
                    // order. Card shortcuts follow this order, then the node order inside each
                    // line.
                    ArrayList otherLines = new ArrayList<>();
                    for (Object each : lines) {
                        if (!Checks.areEqual(((PlanLine) each).id, lineId)) {
                            otherLines.add(each);
                        }
                    }
                    // Shortcuts that wait for a card of another line
                    ArrayList cardShortcuts = new ArrayList<>();
                    // Index loops over the ArrayLists walk them in order; each pass builds the
                    // card shortcuts for one other line.
                    int otherLineCount = otherLines.size();
                    int otherLineIndex = 0;
                    while (otherLineIndex < otherLineCount) {
                        Object each = otherLines.get(otherLineIndex);
                        otherLineIndex++;
                        PlanLine other = (PlanLine) each;
                        Iterable otherNodes = other.nodes;
                        // Keeps only the nodes of the other line whose id is not among this line's
                        // node ids.
                        ArrayList foreignNodes = new ArrayList<>();
                        for (Object node : otherNodes) {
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
                            // NodeSupport.elementOf may give null for a node; such a node yields
                            // no shortcut.
                            ContentBase element = NodeSupport.elementOf(node);
                            ConditionShortcut shortcut;
                            if (element == null) {
                                shortcut = null;
                            } else {
                                // NodeWalker.walk visits the element tree with a CaptureLambda
                                // that may store a ContentBase into holder. If nothing is stored
                                // the node has no card to wait for and gets no shortcut.
                                StateBox holder = new StateBox();
                                NodeWalker.walk(element, new CaptureLambda(holder, (byte) 2));
                                ContentBase captured = (ContentBase) holder.value;
                                if (captured != null) {
                                    String nodeId = node.id();
                                    // The icon follows the captured card's class: SessionContent
                                    // gets the timer icon, Log the log icon, TaskListContent and
                                    // ChecklistContent the list icon, and any other class the
                                    // generic card icon.
                                    IconResource icon = captured instanceof SessionContent ? UiUtilKt.getTimerIcon()
                                            : captured instanceof Log ? TranslateIconCache.logIcon()
                                            : !(captured instanceof TaskListContent) && !(captured instanceof ChecklistContent)
                                                    ? GenericIcons.cardIcon() : PlanHelpers.listIcon();
                                    // The label puts the card title into shortcut_card. The
                                    // description adds the card subtitle and the other line's
                                    // title, so cards with the same title on two lines still read
                                    // differently.
                                    String label = context.getString(R.string.shortcut_card,
                                            PickerHelpers.cardTitle(captured, context));
                                    String description = context.getString(R.string.shortcut_card_desc,
                                            PickerHelpers.cardSubtitle(captured, context), other.title);
                                    // Every card shortcut carries ConditionType.Gate and the node
                                    // id. When its card is tapped, the action built at 273 hands
                                    // the whole shortcut to onAddSpanFromNode.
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
                        // The shortcuts of this line are appended after those of earlier lines,
                        // keeping line order and node order.
                        CollectionAdds.addAll(cardShortcuts, lineShortcuts);
                    }
                    // Shortcuts that wait until a step of another line is done
                    ArrayList stepsWithLine = new ArrayList<>();
                    for (PlanLine each : (Iterable<PlanLine>) lines) {
                        ArrayList steps = PlanHelpers.flattenSteps(each.steps);
                        // sizeOrDefault, with 10 as the default, only gives the starting capacity
                        // of the pairs list and has no effect on its contents.
                        int capacity = CollectionUtils2.sizeOrDefault(steps, 10);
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
                    // Drops each pair whose step id is among this line's own step ids.
                    ArrayList foreignSteps = new ArrayList<>();
                    int pairCount = stepsWithLine.size();
                    int pairIndex = 0;
                    while (pairIndex < pairCount) {
                        Object item = stepsWithLine.get(pairIndex);
                        pairIndex++;
                        if (!ownStepIds.contains(((StepItem) ((Pair) item).getFirst()).id)) {
                            foreignSteps.add(item);
                        }
                    }
                    // A step id can sit on more than one line. HashSet.add returns false for an id
                    // already seen, so only the first pair for each id survives, and with it the
                    // title of the first line in plan order that holds the step. For example, a
                    // step s on lines B and C yields one shortcut described with B's title.
                    HashSet seenStepIds = new HashSet<>();
                    ArrayList distinctSteps = new ArrayList<>();
                    int foreignCount = foreignSteps.size();
                    int foreignIndex = 0;
                    while (foreignIndex < foreignCount) {
                        Object item = foreignSteps.get(foreignIndex);
                        foreignIndex++;
                        if (seenStepIds.add(((StepItem) ((Pair) item).getFirst()).id)) {
                            distinctSteps.add(item);
                        }
                    }
                    // The capacity hint again comes from sizeOrDefault with 10 as the default; one
                    // shortcut is added per distinct step.
                    int capacity = CollectionUtils2.sizeOrDefault(distinctSteps, 10);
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
                        // Every step shortcut uses the check icon and ConditionType.GateState. The
                        // label comes from StepLabels.labelOf for the step, and the description
                        // from the line title kept in the pair.
                        IconResource icon = StateFlowFactory.checkIcon();
                        labelArgs[0] = StepLabels.labelOf(context, step);
                        String label = context.getString(R.string.shortcut_done, labelArgs);
                        String description = context.getString(R.string.shortcut_done_desc, descriptionArgs);
                        ConditionType type = ConditionType.GateState;
                        stepShortcuts.add(new ConditionShortcut(type, stepId, icon, label, description));
                    }
                    // Card shortcuts come before step shortcuts. The combined list is remembered,
                    // so later compositions with the same line id skip the whole search.
                    rememberedShortcuts = ListOps.plus(cardShortcuts, stepShortcuts);
                }
                composer.updateRememberedValue(rememberedShortcuts);
            }
            // Whichever branch ran, rememberedShortcuts now holds the list: NoItems.INSTANCE, a
            // list remembered earlier, or the one just built.
            Iterable shortcuts = (List) rememberedShortcuts;
            // One PickerCard is made per shortcut, so the capacity hint is the shortcut count,
            // with 10 as the default.
            int capacity = CollectionUtils2.sizeOrDefault(shortcuts, 10);
            ArrayList cards = new ArrayList<>(capacity);
            for (ConditionShortcut shortcut : (Iterable<ConditionShortcut>) shortcuts) {
                IconResource icon = shortcut.icon;
                String label = shortcut.label;
                String description = shortcut.description;
                // Each shortcut's click action is remembered in its own slot and rebuilt only when
                // changedInstance reports a different shortcut object. The action passes the
                // shortcut to onAddSpanFromNode.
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
            // The shortcut section is always the first section of the sheet, even when cards is
            // empty.
            List groups = PickerHelpers.listOf(new PickerSection(cardsTitle, cards));
            composer.startReplaceGroup(460979823);
            ArrayList typeGroups = new ArrayList<>();
            // Walks the static cardTypes table in section order. Each pair gives a title resource
            // and the types that may appear under it.
            for (Pair pair : (List<Pair>) ConditionCards.cardTypes) {
                int labelRes = ((Number) pair.getFirst()).intValue();
                Iterable typesInGroup = (List) pair.getSecond();
                // Only types whose requirements are all met are listed
                ArrayList filteredTypes = new ArrayList<>();
                // A type is kept only if this phone has every capability it needs; one not granted
                // yet stays, so its card can offer the access request below.
                nextType: for (Object item : typesInGroup) {
                    ConditionType type = (ConditionType) item;
                    Set requirements = ConditionRequirements.requirementsFor(type);
                    for (CapabilityCheck check : (Iterable<CapabilityCheck>) requirements) {
                        // The first requirement whose isMet returns false abandons the type
                        // through the labeled continue. A type with an empty requirement set
                        // passes the loop and is kept.
                        if (!check.isMet(context)) {
                            continue nextType;
                        }
                    }
                    filteredTypes.add(item);
                }
                PickerSection section;
                // A section whose types were all dropped produces no PickerSection. The empty
                // replace group gives this branch a group of its own to match the other branch.
                if (filteredTypes.isEmpty()) {
                    composer.startReplaceGroup(1153131520);
                    composer.end(false);
                    section = null;
                } else {
                    composer.startReplaceGroup(-2041011361);
                    // The section title is loaded only for sections that will be shown.
                    String sectionTitle = PickerUi.stringResource(labelRes, composer);
                    int sectionCapacity = CollectionUtils2.sizeOrDefault(filteredTypes, 10);
                    ArrayList sectionCards = new ArrayList<>(sectionCapacity);
                    int typeCount = filteredTypes.size();
                    int typeIndex = 0;
                    while (typeIndex < typeCount) {
                        Object item = filteredTypes.get(typeIndex);
                        typeIndex++;
                        ConditionType type = (ConditionType) item;
                        Triple iconText;
                        // Maps each ConditionType ordinal to an icon, a label and a description.
                        // Ordinals 0 through 30 are covered; any other ordinal calls
                        // Errors.noWhenBranchMatched and leaves the method.
                        switch (type.ordinal()) {
                            case 0:
                                {
                                    IconResource icon = PickerUi.clockIcon();
                                    String label = context.getString(R.string.cond_type_daily_window);
                                    String description = context.getString(R.string.cond_type_daily_window_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 1:
                                {
                                    IconResource icon = DayIcons.weekdayIcon();
                                    String label = context.getString(R.string.cond_type_day_of_week);
                                    String description = context.getString(R.string.cond_type_day_of_week_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 2:
                                {
                                    // Ordinals 2 and 17 both use calendarIcon and differ only in
                                    // their strings.
                                    IconResource icon = PlanHelpers.calendarIcon();
                                    String label = context.getString(R.string.cond_type_at_datetime);
                                    String description = context.getString(R.string.cond_type_at_datetime_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 3:
                                {
                                    IconResource icon = PlanComposables.placeIcon();
                                    String label = context.getString(R.string.cond_type_place);
                                    String description = context.getString(R.string.cond_type_place_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 4:
                                {
                                    IconResource icon = PlanComposables.placeIcon();
                                    String label = context.getString(R.string.cond_type_near_category);
                                    String description = context.getString(R.string.cond_type_near_category_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 5:
                                {
                                    IconResource icon = PlanComposables.phoneAndroidIcon();
                                    String label = context.getString(R.string.cond_type_app_open);
                                    String description = context.getString(R.string.cond_type_app_open_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 6:
                                {
                                    IconResource icon = ResponseUtils.andIcon();
                                    String label = context.getString(R.string.cond_type_and);
                                    String description = context.getString(R.string.cond_type_and_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 7:
                                {
                                    IconResource icon = PlanComposables.orIcon();
                                    String label = context.getString(R.string.cond_type_or);
                                    String description = context.getString(R.string.cond_type_or_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 8:
                                {
                                    IconResource icon = BinsIconSource.notIcon();
                                    String label = context.getString(R.string.cond_type_not);
                                    String description = context.getString(R.string.cond_type_not_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 9:
                                {
                                    IconResource icon = PlanComposables.hourglassBottomIcon();
                                    String label = context.getString(R.string.cond_type_sustained);
                                    String description = context.getString(R.string.cond_type_sustained_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 10:
                                {
                                    IconResource icon = NodeSupport.latchIcon();
                                    String label = context.getString(R.string.cond_type_latched);
                                    String description = context.getString(R.string.cond_type_latched_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 11:
                                {
                                    // Ordinal 11 uses the gate icon. The card shortcuts built
                                    // above carry ConditionType.Gate but take their icon from the
                                    // captured card instead.
                                    IconResource icon = QualifierIcon.gateIcon();
                                    String label = context.getString(R.string.cond_type_gate);
                                    String description = context.getString(R.string.cond_type_gate_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 12:
                                {
                                    IconResource icon = NodeSupport.notificationIcon();
                                    String label = context.getString(R.string.cond_type_notification);
                                    String description = context.getString(R.string.cond_type_notification_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 13:
                                {
                                    IconResource icon = DelayHelper.weatherIcon();
                                    String label = context.getString(R.string.cond_type_weather);
                                    String description = context.getString(R.string.cond_type_weather_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 14:
                                {
                                    IconResource icon = UiUtilKt.getScreenIcon();
                                    String label = context.getString(R.string.cond_type_screen_open);
                                    String description = context.getString(R.string.cond_type_screen_open_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 15:
                                {
                                    // Ordinals 15, 24 and 25 have cases here even though none of
                                    // the five groups in cardTypes lists SM2, Log or Session, as
                                    // the comment there says.
                                    IconResource icon = SearchComposables.flashcardIcon();
                                    String label = context.getString(R.string.cond_type_flashcard);
                                    String description = context.getString(R.string.cond_type_flashcard_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 16:
                                {
                                    IconResource icon = ResponseUtils.agenticIcon();
                                    String label = context.getString(R.string.cond_type_agentic);
                                    String description = context.getString(R.string.cond_type_agentic_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 17:
                                {
                                    IconResource icon = PlanHelpers.calendarIcon();
                                    String label = context.getString(R.string.cond_type_calendar);
                                    String description = context.getString(R.string.cond_type_calendar_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 18:
                                {
                                    IconResource icon = FlowBuilder.sunIcon();
                                    String label = context.getString(R.string.cond_type_sun);
                                    String description = context.getString(R.string.cond_type_sun_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 19:
                                {
                                    IconResource icon = EarlyAlarmIconSource.alarmIcon();
                                    String label = context.getString(R.string.cond_type_next_alarm);
                                    String description = context.getString(R.string.cond_type_next_alarm_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 20:
                                {
                                    IconResource icon = PlanComposables.phoneAndroidIcon();
                                    String label = context.getString(R.string.cond_type_device_state);
                                    String description = context.getString(R.string.cond_type_device_state_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 21:
                                {
                                    IconResource icon = PickerUi.usageIcon();
                                    String label = context.getString(R.string.cond_type_app_usage);
                                    String description = context.getString(R.string.cond_type_app_usage_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 22:
                                {
                                    IconResource icon = DelayHelper.unusedAppIcon();
                                    String label = context.getString(R.string.cond_type_app_unused);
                                    String description = context.getString(R.string.cond_type_app_unused_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 23:
                                {
                                    IconResource icon = BinsIconSource.activityIcon();
                                    String label = context.getString(R.string.cond_type_activity);
                                    String description = context.getString(R.string.cond_type_activity_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 24:
                                {
                                    IconResource icon = TranslateIconCache.logIcon();
                                    String label = context.getString(R.string.cond_type_log);
                                    String description = context.getString(R.string.cond_type_log_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 25:
                                {
                                    IconResource icon = UiUtilKt.getTimerIcon();
                                    String label = context.getString(R.string.cond_type_session);
                                    String description = context.getString(R.string.cond_type_session_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 26:
                                {
                                    IconResource icon = PlanComposables.lockOpenIcon();
                                    String label = context.getString(R.string.cond_type_unlock);
                                    String description = context.getString(R.string.cond_type_unlock_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 27:
                                {
                                    IconResource icon = BinsIconSource.dateRuleIcon();
                                    String label = context.getString(R.string.cond_type_date_rule);
                                    String description = context.getString(R.string.cond_type_date_rule_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 28:
                                {
                                    IconResource icon = CurrentDate.contactIcon();
                                    String label = context.getString(R.string.cond_type_contact_event);
                                    String description = context.getString(R.string.cond_type_contact_event_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 29:
                                {
                                    IconResource icon = PlanComposables.placeIcon();
                                    String label = context.getString(R.string.cond_type_place_unused);
                                    String description = context.getString(R.string.cond_type_place_unused_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            case 30:
                                {
                                    // Ordinal 30 uses the same checkIcon as the step shortcuts
                                    // built above.
                                    IconResource icon = StateFlowFactory.checkIcon();
                                    String label = context.getString(R.string.cond_type_gate_state);
                                    String description = context.getString(R.string.cond_type_gate_state_desc);
                                    iconText = new Triple(icon, label, description);
                                    break;
                                }
                            default:
                                Errors.noWhenBranchMatched();
                                return;
                        }
                        IconResource icon = (IconResource) iconText.first;
                        String label = (String) iconText.second;
                        String description = (String) iconText.third;
                        // The same requirement set used for filtering is looked up again to drive
                        // the access evaluation for the card.
                        Set requirements = ConditionRequirements.requirementsFor(type);
                        AccountTier tier;
                        // Only ordinal 16 needs AccountTier.PRO; every other type is offered at
                        // AccountTier.FREE.
                        switch (type.ordinal()) {
                            case 16:
                                tier = AccountTier.PRO;
                                break;
                            default:
                                tier = AccountTier.FREE;
                                break;
                        }
                        // evaluateAccess weighs the requirements and the tier for this context
                        // together with both request callbacks. Its available flag chooses the
                        // card's action, and its statusText goes to the card in both cases.
                        AccessResult access = AccessGate.evaluateAccess(context, requirements, onRequestAccess, tier,
                                onRequestUpgrade);
                        boolean available = access.available;
                        String status = access.statusText;
                        Action action;
                        // An available type's action hands the type to onSelectType. Otherwise the
                        // card uses access.fallbackAction from the evaluation. Type actions are
                        // built on every composition rather than remembered.
                        if (available) {
                            action = new ResultActionLambda(onSelectType, type, (byte) 16);
                        } else {
                            action = access.fallbackAction;
                        }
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
            // The shortcut section comes before the type sections in the sheet. The int argument
            // is assembled from bits of dirty that belong to the arguments passed on to
            // pickerSheet.
            PickerUi.pickerSheet(scope, title2, onBack, ListOps.plus(groups, typeGroups), subtitle2, onDismiss, composer,
                    dirty & 0xe | dirty >> 6 & 0x380 | dirty & 0x70000, 0);
        } else {
            // When shouldExecute declined, the composer skips to the end of the group and the
            // earlier output stays in place.
            composer.skipToGroupEnd();
        }
        // The restart block captures the original title and subtitle, not title2 and subtitle2, so
        // a restarted call falls back to the default strings again when they were null.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposeLambdaBlock(scope, line, onSelectType, onAddSpanFromNode, onBack,
                    onDismiss, title, subtitle, changed, (byte) 0);
        }
    }

    /**
     * Form body for a contact event: a who section offering anyone (who null) or one picked
     * person, a what section with birthday, anniversary or any, a label text field, and an
     * on-the-day switch. A PickContact contract and a handler built from onPickWho and the context
     * are passed to lx0.W, whose result personPicker is what the person rows act on.
     */
    public static final void EventFormContent(String who, String whoLabel, qp1 onPickWho, EventType type, cp1 onType,
            String label, cp1 onLabel, boolean onLabelChanged, cp1 onLabelMutated, mq1 $composer, int $changed) {
        // whoText starts as whoLabel so a null label can be swapped for the one-person text
        // without touching the parameter captured by the restart block.
        String whoText = whoLabel;
        ai0 composeSetter4$iv = y24.m;
        ai0 composeSetter3$iv = y24.p;
        ai0 composeSetter2$iv = y24.n;
        ai0 composeSetter$iv = y24.o;
        $composer.b0(410537648);
        // Only who, whoLabel, type's ordinal, label and onLabelChanged add change bits; the five
        // callbacks add none.
        int $dirty = $changed | ($composer.f(who) ? 4 : 2) | ($composer.f(whoLabel) ? 32 : 16)
                | ($composer.d(type.ordinal()) ? 2048 : 1024) | ($composer.f(label) ? 131072 : 65536)
                | ($composer.g(onLabelChanged) ? 8388608 : 4194304);
        if ($composer.R($dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            ActivityResultContracts.PickContact contract = new ActivityResultContracts.PickContact();
            // The handler is rebuilt when the context changes or on first composition, so it
            // always holds the current context together with onPickWho.
            boolean invalid = $composer.h(context);
            Object resultHandler = $composer.O();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || resultHandler == empty) {
                resultHandler = new ActivityResultHandler(onPickWho, context, (byte) 4);
                $composer.j0(resultHandler);
            }
            ResultCallback personPicker = lx0.W(contract, (cp1) resultHandler, $composer, 0);
            // The column's measure policy, the local map, the composite key hash and the
            // materialized modifier are applied by the calls through 653 before any child is
            // added; the row further down repeats the same sequence with its own policy.
            tf0 columnMeasure = sf0.a(new qv(6.0F, new hk((byte) 2)), h12.t, $composer, 6);
            int compositeKeyHash$iv = Long.hashCode($composer.T);
            th3 localMap$iv = $composer.l();
            nx2 modifierCompanion = nx2.a;
            qx2 materialized = zg.C($composer, modifierCompanion);
            $composer.d0();
            boolean inserting = $composer.S;
            NodeFactory factory$iv = te2.W;
            if (inserting) {
                $composer.k(factory$iv);
            } else {
                $composer.m0();
            }
            n04.E(composeSetter$iv, $composer, columnMeasure);
            n04.E(composeSetter2$iv, $composer, localMap$iv);
            gi0.u(compositeKeyHash$iv, $composer, composeSetter3$iv, $composer);
            n04.E(composeSetter4$iv, $composer, materialized);
            SectionHeader(q14.G(R.string.cev_who, $composer), $composer, 0);
            // The anyone row is selected exactly when who is null. Its action is built from
            // onPickWho only once, as no key is checked for it.
            boolean selected$iv = who == null;
            String anyoneLabel = q14.G(R.string.cev_anyone, $composer);
            Object onAnyone = $composer.O();
            if (onAnyone == empty) {
                onAnyone = new TaskRunner(onPickWho, (byte) 0);
                $composer.j0(onAnyone);
            }
            SelectableOptionRow(selected$iv, anyoneLabel, (ap1) onAnyone, $composer, 0);
            // The person row is selected exactly when a person is set. When whoLabel is null its
            // text falls back to cev_one_person.
            boolean selected$iv2 = who != null;
            if (whoLabel == null) {
                whoText = oh4.l($composer, 1461112845, R.string.cev_one_person, $composer, false);
            } else {
                $composer.a0(1461112380);
                $composer.p(false);
            }
            // The person row's action wraps personPicker and is rebuilt only when personPicker
            // changes.
            boolean pickerChanged = $composer.h(personPicker);
            Object onPickPerson = $composer.O();
            if (pickerChanged || onPickPerson == empty) {
                onPickPerson = new SettingsLauncher(personPicker, (byte) 1);
                $composer.j0(onPickPerson);
            }
            SelectableOptionRow(selected$iv2, whoText, (ap1) onPickPerson, $composer, 0);
            // With a person chosen, a further button appears. It is built from a second
            // SettingsLauncher over the same personPicker and labelled with personActionLabel.
            // With no person, an empty replace group stands in.
            if (who != null) {
                $composer.a0(-1950017098);
                boolean pickerChanged2 = $composer.h(personPicker);
                Object onPersonAction = $composer.O();
                if (pickerChanged2 || onPersonAction == empty) {
                    onPersonAction = new SettingsLauncher(personPicker, (byte) 2);
                    $composer.j0(onPersonAction);
                }
                zg.n((ap1) onPersonAction, null, false, null, null, null, null, ConditionFieldLabels.personActionLabel,
                        $composer, 805306368, 510);
                $composer.p(false);
            } else {
                $composer.a0(-1949857572);
                $composer.p(false);
            }
            SectionHeader(q14.G(R.string.cev_what, $composer), $composer, 0);
            $composer.a0(1461130905);
            // The options are listed as birthday, anniversary, any. Each row is selected when its
            // EventType equals type.
            Pair[] options = new Pair[3];
            Integer birthdayRes = R.string.cev_birthday;
            options[0] = new Pair(EventType.BIRTHDAY, birthdayRes);
            Integer anniversaryRes = R.string.cev_anniversary;
            options[1] = new Pair(EventType.ANNIVERSARY, anniversaryRes);
            Integer anyRes = R.string.cev_any;
            options[2] = new Pair(EventType.ANY, anyRes);
            for (Pair option : CollectionsKt.listOf(options)) {
                EventType t = (EventType) option.getFirst();
                int labelRes = ((Number) option.getSecond()).intValue();
                boolean selected$iv3 = type == t;
                String optionLabel = q14.G(labelRes, $composer);
                // Each option's action is remembered in its own slot, is rebuilt when that
                // option's ordinal changes, and hands t to onType.
                boolean typeChanged = $composer.d(t.ordinal());
                Object onSelect = $composer.O();
                if (typeChanged || onSelect == empty) {
                    onSelect = new ResultActionLambda(onType, t, (byte) 21);
                    $composer.j0(onSelect);
                }
                SelectableOptionRow(selected$iv3, optionLabel, (ap1) onSelect, $composer, 0);
            }
            $composer.p(false);
            qx2 fieldMod = yd4.e(modifierCompanion, 1.0F);
            Object onLabelChange = $composer.O();
            if (onLabelChange == empty) {
                // The label field's change handler is built from onLabel once, on first
                // composition, and is not rebuilt later.
                onLabelChange = new ReminderLambda(onLabel, (byte) 2);
                $composer.j0(onLabelChange);
            }
            // The field's value is label; the int arguments after the composer carry bits taken
            // from $dirty for the label parameter.
            qt1.p(label, (cp1) onLabelChange, fieldMod, false, null, ConditionFieldLabels.eventLabelFieldLabel, null, null,
                    null, null, ConditionFieldLabels.eventLabelFieldHint, false, null, null, null, true, 0, 0, null, null,
                    $composer, $dirty >> 15 & 0xe | 0x180180, 12583296, 8253368);
            c00 rowAlignment = h12.r;
            u14 rowMeasure = s14.a(Arrangements.start, rowAlignment, $composer, 48);
            int compositeKeyHash$iv2 = Long.hashCode($composer.T);
            th3 localMap$iv2 = $composer.l();
            qx2 materialized2 = zg.C($composer, modifierCompanion);
            $composer.d0();
            if ($composer.S) {
                $composer.k(factory$iv);
            } else {
                $composer.m0();
            }
            n04.E(composeSetter$iv, $composer, rowMeasure);
            n04.E(composeSetter2$iv, $composer, localMap$iv2);
            gi0.u(compositeKeyHash$iv2, $composer, composeSetter3$iv, $composer);
            n04.E(composeSetter4$iv, $composer, materialized2);
            // The switch shows onLabelChanged and reports toggles to onLabelMutated. The
            // cev_on_the_day text sits next to it in the same row.
            Switches.toggleSwitch(onLabelChanged, onLabelMutated, null, false, null, $composer, $dirty >> 21 & 0x7e, 124);
            gt4.b(oh4.k(8.0F, R.string.cev_on_the_day, $composer, $composer, modifierCompanion), null, 0L, null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            // The restart block repeats the call with every original argument, including both
            // nullable strings.
            endRestartGroup$iv.d = new EventFormLambda(who, whoLabel, onPickWho, type, onType, label, onLabel,
                    onLabelChanged, onLabelMutated, $changed);
        }
    }

    /**
     * A toggle row drawn by ToggleRowHolder.toggleRow with checked, label and onChange. It makes
     * the same call as SelectableOptionRow, but onChange adds no change bits here and its restart
     * block uses a different OptionRowLambda kind.
     */
    public static final void SwitchOptionRow(boolean checked, String label, ap1 onChange, mq1 $composer, int $changed) {
        $composer.b0(1527125731);
        int $dirty = ($composer.g(checked) ? 4 : 2) | $changed | ($composer.f(label) ? 32 : 16);
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            ToggleRowHolder.toggleRow(checked, label, onChange, null, null, false, $composer, $dirty & 0x3fe, 56);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new OptionRowLambda(checked, label, onChange, $changed, (byte) 1);
        }
    }

    /**
     * Card body that hands content and the two slot lambdas to ConditionCardBodies inside zg.j.
     * All three lambdas add change bits, so a new lambda instance from the caller makes the body
     * run again.
     */
    public static final void TwoSlotCard(cp1 content, ap1 first, ap1 second, mq1 $composer, int $changed) {
        $composer.b0(-1460415512);
        int $dirty = $changed | ($composer.h(content) ? 4 : 2) | ($composer.h(first) ? 32 : 16)
                | ($composer.h(second) ? 256 : 128);
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            zg.j(null, new qv(4.0F, new hk((byte) 2)), null, null, 0, 0,
                    kj.G(1275918029, new ConditionCardBodies(content, first, second, (byte) 2), $composer), $composer,
                    1572912, 61);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new TwoSlotRestart(content, first, second, $changed);
        }
    }

    /**
     * Radius editor bounded by maxRadius: a text field whose unit switches to kilometres from 1000
     * m, a line repeating the committed radius, a range hint while the typed value is out of
     * range, and a DistanceSlider over the stops not above maxRadius. Typed text is handled by
     * RadiusFieldChange, and FieldUpdater is rebuilt whenever radiusMeters changes.
     */
    public static final void RadiusConditionSection(int radiusMeters, int maxRadius, cp1 onRadius, mq1 $composer,
            int $changed) {
        $composer.b0(1060224612);
        // Only radiusMeters adds change bits; maxRadius and onRadius do not.
        int $dirty = $changed | ($composer.d(radiusMeters) ? 4 : 2);
        // outOfRange starts true and becomes false only when the typed text parses to a value
        // within 10 to maxRadius.
        boolean outOfRange = true;
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            Object stopsValue = $composer.O();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The stop list is built once for this slot, so a later change of maxRadius alone does
            // not rebuild it.
            if (stopsValue == empty) {
                List allStops = DistanceFormat.stops;
                ArrayList reachable = new ArrayList<>();
                Iterator iterator = allStops.iterator();
                while (iterator.hasNext()) {
                    Object stop = iterator.next();
                    // A stop equal to maxRadius is kept. For example, stops 50, 100 and 500 with
                    // maxRadius 100 keep 50 and 100.
                    if (((Number) stop).intValue() <= maxRadius) {
                        reachable.add(stop);
                    }
                }
                // Without any stop up to the maximum, only the last stop is offered
                if (reachable.isEmpty()) {
                    // When no stop is at or below maxRadius, the list becomes one element: the
                    // first entry of DistanceFormat.stops.
                    stopsValue = CollectionsKt.listOf(CollectionsKt.first(allStops));
                } else {
                    stopsValue = reachable;
                }
                $composer.j0(stopsValue);
            }
            List stops = (List) stopsValue;
            Object metricValue = $composer.O();
            // Radii from 1000 on are entered in kilometres
            v03 metric$delegate = (v03) (metricValue == empty ? oh4.d(radiusMeters >= 1000, $composer) : metricValue);
            Object inputValue = $composer.O();
            if (inputValue == empty) {
                boolean metric = unwrapBoolean(metric$delegate);
                String initialText;
                if (metric) {
                    Object[] formatArgs = new Object[1];
                    Locale locale = Locale.US;
                    formatArgs[0] = radiusMeters / 1000.0;
                    // Kilometres use one decimal formatted in the US locale, so the separator is a
                    // dot, and a trailing .0 is removed. For example, 2000 m gives 2.0 and then 2,
                    // and 2400 m gives 2.4.
                    initialText = StringsKt.removeSuffix(String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1)), ".0");
                } else {
                    initialText = String.valueOf(radiusMeters);
                }
                // The text state is seeded only once, so later radius changes reach the text only
                // through the FieldUpdater built below.
                inputValue = l24.x(initialText);
                $composer.j0(inputValue);
            }
            v03 input$delegate = (v03) inputValue;
            // DistanceFormat.parse reads the text in the current unit and gives null when it
            // cannot read it, which keeps outOfRange true.
            Integer parsed = DistanceFormat.parse((String) input$delegate.getValue(), unwrapBoolean(metric$delegate));
            if (parsed != null) {
                int parsedMeters = parsed;
                // The range is inclusive at both ends: 10 and maxRadius are accepted, 9 is not.
                if (10 <= parsedMeters && parsedMeters <= maxRadius) {
                    outOfRange = false;
                }
            }
            Integer radiusKey = radiusMeters;
            // The radius's own change bits decide whether FieldUpdater is rebuilt with the current
            // radius, text state and unit state.
            boolean radiusChanged = ($dirty & 0xe) == 4;
            Object syncEffect = $composer.O();
            if (radiusChanged || syncEffect == empty) {
                syncEffect = new FieldUpdater(radiusMeters, input$delegate, metric$delegate, null);
                $composer.j0(syncEffect);
            }
            gy0.m((qp1) syncEffect, $composer, radiusKey);
            tf0 columnMeasure = sf0.a(new qv(2.0F, new hk((byte) 2)), h12.t, $composer, 6);
            int compositeKeyHash$iv = Long.hashCode($composer.T);
            th3 localMap$iv = $composer.l();
            nx2 modifierCompanion = nx2.a;
            qx2 materialized = zg.C($composer, modifierCompanion);
            $composer.d0();
            boolean inserting = $composer.S;
            NodeFactory factory$iv = te2.W;
            if (inserting) {
                $composer.k(factory$iv);
            } else {
                $composer.m0();
            }
            ai0 composeSetter$iv = y24.o;
            n04.E(composeSetter$iv, $composer, columnMeasure);
            ai0 composeSetter2$iv = y24.n;
            n04.E(composeSetter2$iv, $composer, localMap$iv);
            Integer hashKey = compositeKeyHash$iv;
            ai0 composeSetter3$iv = y24.p;
            n04.E(composeSetter3$iv, $composer, hashKey);
            n04.A($composer);
            ai0 composeSetter4$iv = y24.m;
            n04.E(composeSetter4$iv, $composer, materialized);
            c00 rowAlignment = h12.r;
            u14 rowMeasure = s14.a(Arrangements.start, rowAlignment, $composer, 48);
            int compositeKeyHash$iv2 = Long.hashCode($composer.T);
            th3 localMap$iv2 = $composer.l();
            qx2 materialized2 = zg.C($composer, modifierCompanion);
            $composer.d0();
            if ($composer.S) {
                $composer.k(factory$iv);
            } else {
                $composer.m0();
            }
            n04.E(composeSetter$iv, $composer, rowMeasure);
            n04.E(composeSetter2$iv, $composer, localMap$iv2);
            gi0.u(compositeKeyHash$iv2, $composer, composeSetter3$iv, $composer);
            n04.E(composeSetter4$iv, $composer, materialized2);
            String text = (String) input$delegate.getValue();
            f14 textStyle = ((dc4) $composer.j(ThemeLocal.SHAPES)).c;
            pc2 keyboardOptions = new pc2(0, 9, 0, 123);
            qx2 fieldModifier = yd4.r(modifierCompanion, 160.0F);
            Object onValueChange = $composer.O();
            if (onValueChange == empty) {
                // RadiusFieldChange gets onRadius, both states and maxRadius, and is built only
                // once, so it keeps the maxRadius of the first composition.
                onValueChange = new RadiusFieldChange(onRadius, input$delegate, metric$delegate, maxRadius, (byte) 0);
                $composer.j0(onValueChange);
            }
            qt1.p(text, (cp1) onValueChange, fieldModifier, false, null, null, null, null,
                    kj.G(-1740504267, new TextFieldLambda(radiusMeters, maxRadius, onRadius, metric$delegate,
                            input$delegate), $composer),
                    null, null, outOfRange, null, keyboardOptions, null, true, 0, 0, textStyle, null, $composer,
                    805306752, 12779520, 6118904);
            d14.i($composer, yd4.r(modifierCompanion, 12.0F));
            // The within line formats radiusMeters, the value the caller holds, not the text being
            // typed, so it changes only when the caller passes a new radius.
            String withinText = q14.H(R.string.acond_within_distance,
                    new Object[]{DistanceFormat.format(radiusMeters)}, $composer);
            ca1 typographyLocal = b15.a;
            au4 withinStyle = ((z05) $composer.j(typographyLocal)).k;
            ca1 colorsLocal = lf0.a;
            gt4.b(withinText, null, ((jf0) $composer.j(colorsLocal)).s, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, withinStyle, $composer, 0, 0, 131066);
            $composer.p(true);
            // The hint names 10 m and maxRadius through DistanceFormat.format; the empty replace
            // group in the other branch keeps the group structure matched.
            if (outOfRange) {
                $composer.a0(2076815695);
                String rangeText = q14.H(R.string.acond_radius_range,
                        new Object[]{DistanceFormat.format(10), DistanceFormat.format(maxRadius)}, $composer);
                au4 rangeStyle = ((z05) $composer.j(typographyLocal)).l;
                gt4.b(rangeText, null, ((jf0) $composer.j(colorsLocal)).w, null, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, rangeStyle, $composer, 0, 0, 131066);
                $composer.p(false);
            } else {
                $composer.a0(2077157160);
                $composer.p(false);
            }
            // The slider receives the filtered stops and the committed radius, and reports changes
            // straight to onRadius.
            DistanceSlider(stops, radiusMeters, onRadius, $composer, $dirty << 3 & 0x70 | 0x180);
            $composer.p(true);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new RadiusLambda(radiusMeters, maxRadius, onRadius, $changed);
        }
    }

    /**
     * Casts the state's value to Boolean and unboxes it, so the state must hold a non-null
     * Boolean.
     */
    public static final boolean unwrapBoolean(v03 metric$delegate) {
        return (Boolean) metric$delegate.getValue();
    }

    /**
     * A slider over stop indexes, not metres. The thumb sits on the index of the stop nearest to
     * value, and moves are handed to a ListActionFunction that holds onValue and stops.
     */
    public static final void DistanceSlider(List stops, int value, cp1 onValue, mq1 $composer, int $changed) {
        $composer.b0(-1543215816);
        int $dirty = ($composer.f(stops) ? 4 : 2) | $changed;
        // value's bits are worked out only when the caller left them unset in $changed; otherwise
        // the caller's bits are taken as given.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.d(value) ? 32 : 16;
        }
        int minSteps = 0;
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            List allStops = DistanceFormat.stops;
            Iterator iterator = stops.iterator();
            // Nearest-stop search: a tie keeps the earlier stop, since only a strictly smaller
            // distance replaces the best. For example, stops 100, 200 and 300 with value 150 give
            // index 0.
            int bestDistance = Integer.MAX_VALUE;
            int bestIndex = 0;
            int index = 0;
            // Position the slider on the stop nearest to the current value
            while (iterator.hasNext()) {
                Object stop = iterator.next();
                int nextIndex = index + 1;
                // The index check throws if the counter has overflowed past Integer.MAX_VALUE,
                // following the indexed-iteration rule of the Kotlin collections library.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int distance = Math.abs(((Number) stop).intValue() - value);
                if (distance < bestDistance) {
                    bestIndex = index;
                    bestDistance = distance;
                }
                index = nextIndex;
            }
            float snapIdx = bestIndex;
            // The change action is rebuilt when stops changes, so it always maps indexes against
            // the same list the slider shows.
            boolean stopsChanged = ($dirty & 0xe) == 4;
            Object onChange = $composer.O();
            if (stopsChanged || onChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onChange = new ListActionFunction(onValue, stops, (byte) 0);
                $composer.j0(onChange);
            }
            cp1 onSnap = (cp1) onChange;
            // With n stops the range is 0 to n-1 and steps is n-2; for example, 5 stops give range
            // 0 to 4 with 3 steps. A single stop would make steps -1, so it is clamped to
            // minSteps, which is 0.
            float maxIndex = stops.size() - 1;
            ne0 valueRange = new ne0(0.0F, maxIndex);
            int steps = stops.size() - 2;
            int stepCount = steps >= 0 ? steps : minSteps;
            SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
            ca1 colorsLocal = lf0.a;
            // The thumb and active track both take the colour read from the colours local, while
            // the other colours start from the unspecified value.
            long thumbColor = ((jf0) $composer.j(colorsLocal)).a;
            long activeTrackColor = ((jf0) $composer.j(colorsLocal)).a;
            long unspecified = df0.g;
            SliderColors defaults = SliderDefaults.colors((jf0) $composer.j(colorsLocal));
            // 16L marks an unspecified colour, which falls back to the default one
            long resolvedThumb = thumbColor == 16L ? defaults.a : thumbColor;
            long resolvedActiveTrack = activeTrackColor == 16L ? defaults.b : activeTrackColor;
            // The other eight colours follow the same rule: each takes the value in unspecified
            // unless it equals 16L, in which case the matching SliderColors default is used.
            long activeTickColor = unspecified != 16L ? unspecified : defaults.c;
            long inactiveTrackColor = unspecified != 16L ? unspecified : defaults.d;
            long inactiveTickColor = unspecified != 16L ? unspecified : defaults.e;
            long disabledThumbColor = unspecified != 16L ? unspecified : defaults.f;
            long disabledActiveTrackColor = unspecified != 16L ? unspecified : defaults.g;
            long disabledActiveTickColor = unspecified != 16L ? unspecified : defaults.h;
            long disabledInactiveTrackColor = unspecified != 16L ? unspecified : defaults.i;
            long disabledInactiveTickColor = unspecified != 16L ? unspecified : defaults.j;
            Sliders.slider(snapIdx, onSnap, null, false, valueRange, stepCount, null,
                    new SliderColors(resolvedThumb, resolvedActiveTrack, activeTickColor, inactiveTrackColor, inactiveTickColor,
                            disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor,
                            disabledInactiveTrackColor, disabledInactiveTickColor),
                    null, $composer, 0, 332);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new DistanceSliderRestart(stops, value, onValue, $changed);
        }
    }

    /**
     * A selectable row drawn by ToggleRowHolder.toggleRow. selected, label and onClick all add
     * change bits, so a new onClick instance makes the row run again.
     */
    public static final void SelectableOptionRow(boolean selected, String label, ap1 onClick, mq1 $composer,
            int $changed) {
        $composer.b0(1575155092);
        int $dirty = ($composer.g(selected) ? 4 : 2) | $changed | ($composer.f(label) ? 32 : 16)
                | ($composer.h(onClick) ? 256 : 128);
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            ToggleRowHolder.toggleRow(selected, label, onClick, null, null, false, $composer, $dirty & 0x3fe, 56);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new OptionRowLambda(selected, label, onClick, $changed, (byte) 0);
        }
    }

    /**
     * Heading text drawn by ToggleRowHolder.sectionTitle. The sectionHeader, fieldLabel and
     * sectionTitle wrappers below all end up here.
     */
    public static final void SectionHeader(String t, mq1 $composer, int $changed) {
        $composer.b0(2132128152);
        int $dirty = ($composer.f(t) ? 4 : 2) | $changed;
        if ($composer.R($dirty & 1, ($dirty & 3) != 2)) {
            ToggleRowHolder.sectionTitle(t, null, $composer, $dirty & 0xe);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new HeaderLambda(t, $changed, (byte) 1);
        }
    }

    /**
     * Text field for a Wi-Fi network name, with the location permission the name depends on.
     * Whether precise location is granted is read again when the permission revision changes.
     * While it is not granted, a notice and a button built on the request callback from
     * PermissionScreen.LOCAL_REQUEST are shown. Once granted and a name is known, a button built
     * from onLabelChange and the name state appears.
     */
    public static final void WifiPermissionSection(String label, cp1 onLabelChange, mq1 $composer, int $changed) {
        $composer.b0(2113781308);
        int $dirty = $changed | ($composer.f(label) ? 4 : 2);
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            kotlin.jvm.functions.Function1 onOpenSettings = (kotlin.jvm.functions.Function1) $composer.j(PermissionScreen.LOCAL_REQUEST);
            // Reading LocalPermissionRevision and comparing it is what reruns the grant check
            // after the user returns from a permission prompt with a new revision.
            boolean revisionChanged = $composer.d(
                    ((Number) $composer.j(PermissionScreen.LocalPermissionRevision)).intValue());
            Object grantedValue = $composer.O();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Re-checked whenever the permission revision changes
            if (revisionChanged || grantedValue == empty) {
                CapabilityCheck capabilityCheck = CapabilityCheck.PreciseLocation;
                // CapabilityCheck.PreciseLocation decides the grant. The Boolean result is
                // remembered and reused until the revision changes.
                grantedValue = capabilityCheck.isGranted(context);
                $composer.j0(grantedValue);
            }
            Boolean preciseKey = (Boolean) grantedValue;
            boolean granted = preciseKey;
            Object wifiNameValue = $composer.O();
            // The name state starts null and lasts across compositions; only WifiNameEffect is
            // handed it.
            if (wifiNameValue == empty) {
                wifiNameValue = l24.x(null);
                $composer.j0(wifiNameValue);
            }
            v03 wifiName$delegate = (v03) wifiNameValue;
            boolean grantedChanged = $composer.g(granted);
            Object wifiNameEffect = $composer.O();
            // WifiNameEffect is rebuilt when granted flips, and is passed to gy0.m with
            // preciseKey.
            if (grantedChanged || wifiNameEffect == empty) {
                wifiNameEffect = new WifiNameEffect(granted, wifiName$delegate, null, (byte) 2);
                $composer.j0(wifiNameEffect);
            }
            gy0.m((qp1) wifiNameEffect, $composer, preciseKey);
            tf0 columnMeasure = sf0.a(new qv(8.0F, new hk((byte) 2)), h12.t, $composer, 6);
            int compositeKeyHash$iv = Long.hashCode($composer.T);
            th3 localMap$iv = $composer.l();
            nx2 modifierCompanion = nx2.a;
            qx2 materialized = zg.C($composer, modifierCompanion);
            $composer.d0();
            if ($composer.S) {
                $composer.k(te2.W);
            } else {
                $composer.m0();
            }
            n04.E(y24.o, $composer, columnMeasure);
            n04.E(y24.n, $composer, localMap$iv);
            Integer hashKey = compositeKeyHash$iv;
            n04.E(y24.p, $composer, hashKey);
            n04.A($composer);
            n04.E(y24.m, $composer, materialized);
            // granted is passed as the field's fourth argument, and the name field spans the full
            // width.
            qt1.p(label, onLabelChange, yd4.e(modifierCompanion, 1.0F), granted, null, ConditionFieldLabels.wifiNameFieldLabel,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, $composer,
                    $dirty & 0xe | 0x1801b0, 12582912, 8257456);
            // Three branches: no grant shows the notice and grant button; a grant with a known
            // name shows the use-name button; otherwise nothing is added beyond the field.
            if (!granted) {
                $composer.a0(-1927791411);
                String permissionText = q14.G(R.string.acond_wifi_perm, $composer);
                au4 permissionStyle = ((z05) $composer.j(b15.a)).l;
                gt4.b(permissionText, null, ((jf0) $composer.j(lf0.a)).s, null, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, permissionStyle, $composer, 0, 0, 131066);
                // The grant action is rebuilt when the request callback from the composition
                // changes.
                boolean settingsChanged = $composer.f(onOpenSettings);
                Object onGrant = $composer.O();
                if (settingsChanged || onGrant == empty) {
                    onGrant = new PermissionActionLambda(onOpenSettings, (byte) 3);
                    $composer.j0(onGrant);
                }
                zg.n((ap1) onGrant, null, false, null, null, null, null, ConditionFieldLabels.grantPermissionLabel, $composer,
                        805306368, 510);
                $composer.p(false);
            } else if ((String) wifiName$delegate.getValue() != null) {
                $composer.a0(-1927347026);
                Object onUseWifiName = $composer.O();
                if (onUseWifiName == empty) {
                    onUseWifiName = new PermissionLambda(onLabelChange, wifiName$delegate, (byte) 0);
                    $composer.j0(onUseWifiName);
                }
                zg.n((ap1) onUseWifiName, null, false, null, null, null, null,
                        kj.G(2076130704, new PermissionRowLambda(wifiName$delegate, (byte) 6), $composer), $composer,
                        805306368, 510);
                $composer.p(false);
            } else {
                $composer.a0(-1927150672);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new WifiLambda(label, onLabelChange, $changed, (byte) 1);
        }
    }

    /** SectionHeader under the names the condition forms call it by (sectionHeader, fieldLabel, sectionTitle). */
    public static final void sectionHeader(String text, androidx.compose.runtime.Composer composer, int changed) {
        SectionHeader(text, (mq1) composer, changed);
    }

    public static final void fieldLabel(String text, androidx.compose.runtime.Composer composer, int changed) {
        SectionHeader(text, (mq1) composer, changed);
    }

    public static final void sectionTitle(String text, androidx.compose.runtime.Composer composer, int changed) {
        SectionHeader(text, (mq1) composer, changed);
    }

    /** SelectableOptionRow under the names the condition forms call it by (optionRow, radioOption). */
    public static final void optionRow(boolean selected, String label, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        SelectableOptionRow(selected, label, asAp1(onClick), (mq1) composer, changed);
    }

    public static final void radioOption(boolean selected, String label, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        SelectableOptionRow(selected, label, asAp1(onClick), (mq1) composer, changed);
    }

    /** WifiPermissionSection under the device-state form's name for it. */
    public static final void wifiNetworkField(String label, kotlin.jvm.functions.Function1 onLabelChange,
            androidx.compose.runtime.Composer composer, int changed) {
        // A Function1 that is already a cp1 is passed as it is; any other gets a forwarding
        // lambda, and that wrapper is a new object on every call.
        cp1 onChange = onLabelChange instanceof cp1 ? (cp1) onLabelChange : value -> onLabelChange.invoke(value);
        WifiPermissionSection(label, onChange, (mq1) composer, changed);
    }

    /**
     * Same adapting rule as wifiNetworkField, for click callbacks: an ap1 passes through and
     * anything else is wrapped in a new forwarding lambda.
     */
    private static ap1 asAp1(kotlin.jvm.functions.Function0 onClick) {
        return onClick instanceof ap1 ? (ap1) onClick : () -> onClick.invoke();
    }

    // Summary text for each condition type, the sun event and usage target label helpers,
    // and the editor cards for activity, agentic and app conditions.
    public static final List entries;

    /**
     * Builds the one-line text for a saved condition by testing its class in a fixed order and
     * filling a string resource. Compound conditions such as NotNode, ContainsNode, MatchNode,
     * WrapperNode and the all-of and any-of groups call this method again on their inner
     * conditions, so the text nests as deep as the tree. A class that matches no branch reaches
     * Preconditions.throwMissingBranch at the end.
     */
    public static final String conditionSummary(StyleNode condition, Context context) {
        // A GroupNode with an end time reads as a between text; without one, or if that lookup
        // gave null, it falls back to at_time with the start alone.
        if (condition instanceof GroupNode) {
            GroupNode groupNode = (GroupNode) condition;
            ReminderTime start = groupNode.start;
            ReminderTime end = groupNode.end;
            if (end != null) {
                String string = context.getString(R.string.csum_between, start.toString(), end.toString());
                if (string != null) {
                    return string;
                }
            }
            return context.getString(R.string.csum_at_time, start.toString());
        }
        if (condition instanceof BadgeNode) {
            return BinsIconSource.summary(context, (BadgeNode) condition);
        }
        // The recurrence description and a time range label built from the from and to fields fill
        // the dow_summary resource.
        if (condition instanceof DateRuleCondition) {
            DateRuleCondition dateRuleCondition = (DateRuleCondition) condition;
            return context.getString(R.string.dow_summary,
                    AppUiHelpersKt.describeRecurrence(context, dateRuleCondition),
                    BinsIconSource.timeRangeLabel(context, dateRuleCondition.from, dateRuleCondition.to));
        }
        // Same shape as GroupNode but with date-times: start and end use csum_at_datetime, and a
        // missing end falls back to the start alone.
        if (condition instanceof RowNode) {
            RowNode rowNode = (RowNode) condition;
            ReminderDateTime start = rowNode.startDateTime;
            ReminderDateTime end = rowNode.endDateTime;
            if (end != null) {
                String string = context.getString(R.string.csum_at_datetime, start.toString(), end.toString());
                if (string != null) {
                    return string;
                }
            }
            return context.getString(R.string.csum_at_time, start.toString());
        }
        // A blank place name is replaced by csum_place_fallback. The radius is cut to an int
        // before formatting, so 150.7 becomes 150. A non-blank detail is appended after an em
        // dash.
        if (condition instanceof OptionNode) {
            OptionNode optionNode = (OptionNode) condition;
            String placeName = optionNode.name;
            if (StringChecks.isBlank(placeName)) {
                placeName = context.getString(R.string.csum_place_fallback);
            }
            String string = context.getString(R.string.csum_at_place, placeName, DistanceFormat.formatDistance((int) optionNode.radius));
            String detail = optionNode.detail;
            if (detail != null) {
                String shownDetail = StringChecks.isBlank(detail) ? null : detail;
                if (shownDetail != null) {
                    return ComposeSlotTable.concat(string, " — ", shownDetail);
                }
            }
            return string;
        }
        // The category goes through PlaceCategories.label and the radius is cut to an int the same
        // way as for OptionNode.
        if (condition instanceof PlaceQuery) {
            PlaceQuery placeQuery = (PlaceQuery) condition;
            return context.getString(R.string.csum_near_category,
                    PlaceCategories.label(context, placeQuery.category), DistanceFormat.formatDistance((int) placeQuery.radius));
        }
        // The app name comes from AppLabels.label for the package name and fills csum_app_opens.
        if (condition instanceof LinkNode) {
            ConcurrentHashMap labelCache = AppLabels.cache;
            return context.getString(R.string.csum_app_opens, AppLabels.label(context, ((LinkNode) condition).packageName));
        }
        // A blank appName is replaced by the label looked up from packageName. A text filter takes
        // priority over the channel: with a filter the text uses csum_notif_text together with a
        // label resource that ConditionUtil picks for this condition; without one, a channel gives
        // csum_notif_channel, and otherwise csum_notif is used.
        if (condition instanceof NotificationCondition) {
            NotificationCondition notificationCondition = (NotificationCondition) condition;
            String appName = notificationCondition.appName;
            if (StringChecks.isBlank(appName)) {
                ConcurrentHashMap labelCache = AppLabels.cache;
                appName = AppLabels.label(context, notificationCondition.packageName);
            }
            String textFilter = notificationCondition.textFilter();
            String string;
            if (textFilter == null) {
                String channelName = notificationCondition.channel;
                if (channelName != null) {
                    string = context.getString(R.string.csum_notif_channel, appName, channelName);
                } else {
                    string = context.getString(R.string.csum_notif, appName);
                }
            } else {
                string = context.getString(R.string.csum_notif_text, appName,
                        context.getString(ConditionUtil.getNotificationLabelRes(notificationCondition), textFilter));
            }
            return string;
        }
        if (condition instanceof AllOfNode) {
            AllOfNode allOfNode = (AllOfNode) condition;
            // Each child is summed up through a LabelMapper and the parts are joined with a comma
            // and a space inside csum_all_of.
            return context.getString(R.string.csum_all_of,
                    CollectionUtils.joinToString(allOfNode.conditions, ", ", null, null, new LabelMapper(context, (byte) 2), 30));
        }
        if (condition instanceof AnyOfNode) {
            AnyOfNode anyOfNode = (AnyOfNode) condition;
            // Same as all-of, but filling csum_any_of.
            return context.getString(R.string.csum_any_of,
                    CollectionUtils.joinToString(anyOfNode.conditions, ", ", null, null, new LabelMapper(context, (byte) 3), 30));
        }
        // When BuildersKt.findGate extracts a gate from the NotNode, the text reads as after-gate
        // with the gate's quoted type label. Otherwise it recurses on the inner condition under
        // csum_not.
        if (condition instanceof NotNode) {
            WrapperNode gate = BuildersKt.findGate(condition);
            if (gate != null) {
                String string = context.getString(R.string.cond_sum_after_gate,
                        context.getString(R.string.quoted, MathUtil.conditionTypeLabel(context, gate)));
                if (string != null) {
                    return string;
                }
            }
            return context.getString(R.string.csum_not, conditionSummary(((NotNode) condition).condition, context));
        }
        if (condition instanceof ContainsNode) {
            // The duration is shown in whole minutes, rounded down by long division: 150000 ms
            // gives 2.
            ContainsNode containsNode = (ContainsNode) condition;
            return context.getString(R.string.csum_timer,
                    Integer.valueOf((int) (containsNode.durationMs / 60000L)), conditionSummary(containsNode.condition, context));
        }
        if (condition instanceof MatchNode) {
            MatchNode matchNode = (MatchNode) condition;
            // Edge ordinal 0 reads as rising and 1 as falling; any other ordinal throws. The
            // minutes use the same division as ContainsNode.
            int ordinal = matchNode.edge.ordinal();
            int i;
            if (ordinal == 0) {
                i = R.string.csum_latch_rising;
            } else {
                if (ordinal != 1) {
                    Preconditions.throwMissingBranch();
                    return null;
                }
                i = R.string.csum_latch_falling;
            }
            return context.getString(i, Integer.valueOf((int) (matchNode.durationMs / 60000L)), conditionSummary(matchNode.condition, context));
        }
        // WrapperNode is tested after NotNode, ContainsNode and MatchNode, so any of those classes
        // that also extends WrapperNode takes its own branch first. A wrapper with an inner
        // condition wraps its summary in csum_gate; one without reads as gate for good.
        if (condition instanceof WrapperNode) {
            StyleNode inner = ((WrapperNode) condition).condition;
            if (inner != null) {
                String string = context.getString(R.string.csum_gate, conditionSummary(inner, context));
                if (string != null) {
                    return string;
                }
            }
            return context.getString(R.string.cond_sum_gate_for_good);
        }
        if (condition instanceof ResolvedNode) {
            ResolvedNode resolvedNode = (ResolvedNode) condition;
            DestinationInfo destinationInfo = resolvedNode.destination;
            Set groups = resolvedNode.conditions;
            String place;
            // The place text is the destination's label, then its address, then a prompt:
            // csum_w_where when there is no destination at all, csum_w_set_place when the
            // destination has neither label nor address.
            if (destinationInfo == null || (place = destinationInfo.label) == null) {
                if (destinationInfo != null) {
                    place = destinationInfo.address;
                } else {
                    place = null;
                }
                if (place == null) {
                    place = context.getString(destinationInfo == null ? R.string.csum_w_where : R.string.csum_w_set_place);
                }
            }
            String window = WeatherFormParts.forecastWindowLabel(context, resolvedNode.window, resolvedNode.span);
            String groupsText;
            // Set groups are joined with the join_or word; an empty set contributes no part.
            if (groups.isEmpty()) {
                groupsText = null;
            } else {
                Iterable iterable = (Iterable) groups;
                String joinOr = context.getString(R.string.join_or);
                groupsText = CollectionUtils.joinToString(iterable, joinOr, null, null, new LabelMapper(context, (byte) 4), 30);
            }
            TemperatureCondition temperature = resolvedNode.temperature;
            String temperatureText;
            if (temperature != null) {
                // Direction ordinal 0 reads as above and 1 as below, and the degrees are cut to an
                // int.
                int ordinal = temperature.direction.ordinal();
                String direction;
                if (ordinal == 0) {
                    direction = context.getString(R.string.temp_above);
                } else {
                    if (ordinal != 1) {
                        Preconditions.throwMissingBranch();
                        return null;
                    }
                    direction = context.getString(R.string.temp_below);
                }
                temperatureText = context.getString(R.string.csum_w_temp, direction, Integer.valueOf((int) temperature.degrees));
            } else {
                temperatureText = null;
            }
            PrecipitationCondition rain = resolvedNode.rain;
            String rainText = rain != null ? context.getString(R.string.csum_w_rain_chance, Integer.valueOf(rain.percent)) : null;
            Object[] objArr = new Object[3];
            // Up to three parts, groups, rain chance and temperature, are kept when not null and
            // joined with the join_and word. For example, only a rain chance set gives one part
            // and no joining word.
            ArrayList parts = ArraysUtil.filterNotNull(new String[]{groupsText, rainText, temperatureText});
            String joinAnd = context.getString(R.string.join_and);
            objArr[0] = CollectionUtils.joinToString(parts, joinAnd, null, null, null, 62);
            objArr[1] = window;
            objArr[2] = place;
            return context.getString(R.string.csum_w_full, objArr);
        }
        if (condition instanceof ScreenOpenCondition) {
            return context.getString(R.string.cond_sum_screen_open);
        }
        // With no dueAt the flashcard reads as due now; otherwise RelativeTimeFormat renders the
        // due time.
        if (condition instanceof LeafNode) {
            Long dueAt = ((LeafNode) condition).dueAt;
            String string;
            if (dueAt == null) {
                string = context.getString(R.string.csum_flashcard_due_now);
            } else {
                string = context.getString(R.string.csum_flashcard_due, RelativeTimeFormat.format(dueAt.longValue()));
            }
            return string;
        }
        if (condition instanceof CheckTarget) {
            // The prompt text is placed into csum_web_says as it stands.
            return context.getString(R.string.csum_web_says, ((CheckTarget) condition).prompt);
        }
        if (condition instanceof CalendarCondition) {
            CalendarCondition calendarCondition = (CalendarCondition) condition;
            String title = calendarCondition.title;
            // A null or blank title reads as any event; otherwise the title is named.
            String eventsText = (title == null || StringChecks.isBlank(title)) ? context.getString(R.string.csum_cal_any) : context.getString(R.string.csum_cal_events_titled, title);
            NodeList timing = GeofenceTransitions.newList();
            int minutesBefore = calendarCondition.minutesBefore;
            // The timing parts are minutes before, when positive, and during, when set, joined
            // with a plus sign. If neither applies, the timing falls back to the during text, so
            // minutesBefore 0 with during false still reads as during.
            if (minutesBefore > 0) {
                timing.add(context.getString(R.string.csum_cal_min_before, Integer.valueOf(minutesBefore)));
            }
            if (calendarCondition.during) {
                timing.add(context.getString(R.string.csum_cal_during));
            }
            String timingText = CollectionUtils.joinToString(GeofenceTransitions.build(timing), " + ", null, null, null, 62);
            if (StringChecks.isBlank(timingText)) {
                timingText = context.getString(R.string.csum_cal_during);
            }
            NodeList filters = GeofenceTransitions.newList();
            if (calendarCondition.hasLocation) {
                filters.add(context.getString(R.string.csum_cal_has_location));
            }
            if (calendarCondition.attending) {
                filters.add(context.getString(R.string.csum_cal_attending));
            }
            NodeList builtFilters = GeofenceTransitions.build(filters);
            String tail;
            // The tail appears only when a location or attending filter is set; otherwise an empty
            // string fills that slot of the prefix resource.
            if (builtFilters.isEmpty()) {
                tail = "";
            } else {
                tail = context.getString(R.string.csum_cal_tail, CollectionUtils.joinToString(builtFilters, ", ", null, null, null, 62));
            }
            return context.getString(R.string.csum_cal_prefix, eventsText, timingText, tail);
        }
        if (condition instanceof ContactEventCondition) {
            return DelayHelper.summary(context, (ContactEventCondition) condition);
        }
        if (condition instanceof Arguments) {
            Arguments arguments = (Arguments) condition;
            Value value = arguments.event;
            int offsetMinutes = arguments.offsetMinutes;
            // Ordinals 0 and 1 are sunrise and sunset, which carry the offset through
            // sunEventSummary. Ordinal 2 reads as daylight and ordinal 3 as dark, both ignoring
            // the offset.
            int ordinal = value.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            return context.getString(R.string.csum_sun_dark);
                        }
                        Preconditions.throwMissingBranch();
                        return null;
                    }
                    return context.getString(R.string.csum_sun_daylight);
                }
                String sunset = context.getString(R.string.csum_sun_sunset);
                return sunEventSummary(context, sunset, offsetMinutes);
            }
            String sunrise = context.getString(R.string.csum_sun_sunrise);
            return sunEventSummary(context, sunrise, offsetMinutes);
        }
        if (condition instanceof InputNode) {
            return context.getString(R.string.csum_next_alarm, Integer.valueOf(((InputNode) condition).minutes));
        }
        if (condition instanceof DeviceStateCondition) {
            DeviceStateCondition deviceStateCondition = (DeviceStateCondition) condition;
            DeviceSignal state = deviceStateCondition.state;
            String deviceName = deviceStateCondition.name;
            // Ordinals 0 to 8 each pick one string. The battery text uses 20 when batteryLevel is
            // null, and the Wi-Fi and Bluetooth texts name the device only when name is set.
            switch (state.ordinal()) {
                case 0:
                    return context.getString(R.string.csum_dev_charging);
                case 1: {
                    Integer level = deviceStateCondition.batteryLevel;
                    return context.getString(R.string.csum_dev_battery,
                            Integer.valueOf(level != null ? level.intValue() : 20));
                }
                case 2: {
                    if (deviceName != null) {
                        String string = context.getString(R.string.csum_dev_wifi_named, deviceName);
                        if (string != null) {
                            return string;
                        }
                    }
                    return context.getString(R.string.csum_dev_wifi);
                }
                case 3: {
                    if (deviceName != null) {
                        String string = context.getString(R.string.csum_dev_bt_named, deviceName);
                        if (string != null) {
                            return string;
                        }
                    }
                    return context.getString(R.string.csum_dev_bt);
                }
                case 4:
                    return context.getString(R.string.csum_dev_headphones);
                case 5:
                    return context.getString(R.string.csum_dev_speaker);
                case 6:
                    return context.getString(R.string.csum_dev_dnd);
                case 7:
                    return context.getString(R.string.csum_dev_media);
                case 8:
                    return context.getString(R.string.csum_dev_in_call);
                default:
                    Preconditions.throwMissingBranch();
                    return null;
            }
        }
        // Usage minutes fill csum_app_usage.
        if (condition instanceof DividerNode) {
            return context.getString(R.string.csum_app_usage, Integer.valueOf(((DividerNode) condition).minutes));
        }
        if (condition instanceof ButtonNode) {
            return context.getString(R.string.csum_app_unused, Integer.valueOf(((ButtonNode) condition).days));
        }
        if (condition instanceof GateStateData) {
            return MathUtil.gateStateSummary(context, (GateStateData) condition);
        }
        if (condition instanceof HeaderNode) {
            return HeaderSetter.summary(context, (HeaderNode) condition);
        }
        if (condition instanceof FooterNode) {
            FooterNode footerNode = (FooterNode) condition;
            // The place's name and the day count fill csum_place_unused.
            return context.getString(R.string.csum_place_unused, footerNode.place.name, footerNode.days);
        }
        if (condition instanceof TextNode) {
            TextNode textNode = (TextNode) condition;
            return context.getString(R.string.cond_sum_activity, ConditionUtil.getActivityLabel(context, textNode.activity));
        }
        // Any condition class not tested above ends here.
        Preconditions.throwMissingBranch();
        return null;
    }

    /**
     * The sign of the offset picks the wording and the magnitude is always passed as positive: 0
     * gives at, -15 gives 15 before, and 30 gives 30 after.
     */
    public static final String sunEventSummary(Context context, String str, int i) {
        String string;
        if (i == 0) {
            string = context.getString(R.string.csum_sun_at, str);
        } else if (i < 0) {
            string = context.getString(R.string.csum_sun_before, Integer.valueOf(-i), str);
        } else {
            string = context.getString(R.string.csum_sun_after, Integer.valueOf(i), str);
        }
        return string;
    }

    /**
     * Ordinal 0 reads as app, 1 as category and 2 as total; any other ordinal throws.
     */
    public static final String usageTargetLabel(Context context, AppScope appScope) {
        int i;
        int ordinal = appScope.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    i = R.string.ausage_target_total;
                } else {
                    Preconditions.throwMissingBranch();
                    return null;
                }
            } else {
                i = R.string.ausage_target_category;
            }
        } else {
            i = R.string.ausage_target_app;
        }
        return context.getString(i);
    }

    /**
     * Editor for an activity condition. The chosen ActivityType lives in remembered state that
     * starts from textNode's activity, or STILL when there is none. The confirm action combines
     * valueMapper, textNode and that state, and the form body is a ComposableBlock2 over textNode,
     * the context and the state.
     */
    public static final void activityConditionCard(ComposeScope composeScope, ValueMapper valueMapper, Action action, TextNode textNode, Action remove, Composer composer, int i) {
        composer.startRestartGroup(-104193169);
        int i2 = i | (composer.changed(composeScope) ? 4 : 2) | (composer.changedInstance(valueMapper) ? 32 : 16)
                | (composer.changedInstance(action) ? 256 : 128) | (composer.changedInstance(textNode) ? 2048 : 1024)
                | (composer.changedInstance(remove) ? 16384 : 8192);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(LocalContext.instance);
            Object remembered = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.value;
            // The state is seeded once; a later textNode with a different activity does not reset
            // what the user picked.
            if (remembered == emptyMarker) {
                ActivityType activity;
                if (textNode == null || (activity = textNode.activity) == null) {
                    activity = ActivityType.STILL;
                }
                remembered = UiUtilKt.newMutableState(activity);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 mutableState2 = (MutableState2) remembered;
            String title = StringResources.get(R.string.cond_type_activity, composer);
            // The confirm action is rebuilt when valueMapper's bits report a change or textNode
            // changes, so it holds the current callback and node.
            int invalid = ((i2 & 0x70) == 32 ? 1 : 0) | ((i2 & 0x1c00) == 2048 || composer.changedInstance(textNode) ? 1 : 0);
            Object onConfirm = composer.rememberedValue();
            if (invalid != 0 || onConfirm == emptyMarker) {
                onConfirm = new ActionCoroutine(valueMapper, textNode, mutableState2, (byte) 7);
                composer.updateRememberedValue(onConfirm);
            }
            ConditionScaffold.render(composeScope, title, action, null, false, null, (Action) onConfirm, remove,
                    BuildersKt.composableLambda(-1934032, new ComposableBlock2(textNode, context, mutableState2, (byte) 5), composer), composer,
                    i2 & 0xe | 0x30000000 | i2 & 0x380 | i2 << 9 & 0x1c00000, 156);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new ConditionLambda(composeScope, valueMapper, action, textNode, remove, i, (byte) 5);
        }
    }

    /**
     * Editor for a condition described by a free-text prompt. The prompt lives in remembered state
     * starting from checkTarget.prompt, or empty. Save is enabled only while the prompt is not
     * blank, and the subtitle names line.number.
     */
    public static final void agenticConditionCard(ComposeScope composeScope, Line line, ValueMapper valueMapper, Action action, CheckTarget checkTarget, Action action2, Composer composer, int i) {
        composer.startRestartGroup(-1250285317);
        int flags = i | (composer.changed(composeScope) ? 4 : 2) | (composer.changedInstance(line) ? 32 : 16)
                | (composer.changedInstance(valueMapper) ? 256 : 128) | (composer.changedInstance(action) ? 2048 : 1024)
                | (composer.changedInstance(checkTarget) ? 16384 : 8192) | (composer.changedInstance(action2) ? 131072 : 65536);
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            Object remembered = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.value;
            if (remembered == emptyMarker) {
                String prompt;
                if (checkTarget == null || (prompt = checkTarget.prompt) == null) {
                    prompt = "";
                }
                remembered = UiUtilKt.newMutableState(prompt);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 mutableState2 = (MutableState2) remembered;
            String title = StringResources.get(R.string.acond_agentic_title, composer);
            String subtitle = StringResources.format(R.string.for_step, new Object[]{line.number}, composer);
            boolean canSave = !StringChecks.isBlank((String) mutableState2.getValue());
            // The confirm action is rebuilt when valueMapper or checkTarget changes, so it
            // combines the newest callback with the prompt state.
            int invalid = ((flags & 0x380) == 256 ? 1 : 0) | ((0xe000 & flags) != 16384 && !composer.changedInstance(checkTarget) ? 0 : 1);
            Object onConfirm = composer.rememberedValue();
            if (invalid != 0 || onConfirm == emptyMarker) {
                onConfirm = new ActionCoroutine(valueMapper, checkTarget, mutableState2, (byte) 6);
                composer.updateRememberedValue(onConfirm);
            }
            ConditionScaffold.render(composeScope, title, action, subtitle, canSave, null, (Action) onConfirm, action2,
                    BuildersKt.composableLambda(19852186, new ComposableBlock2(mutableState2, (byte) 9), composer), composer,
                    flags & 0xe | 0x30000000 | flags >> 3 & 0x380 | flags << 6 & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new StepRestartCallback(composeScope, line, valueMapper, action, checkTarget, action2, i, (byte) 2);
        }
    }

    /**
     * Editor for an app-open condition. The chosen package lives in state seeded from
     * message.packageName. A Boolean state shows an overlay permission prompt in place of the
     * picker, and a third state starting at null is shared by the prompt's settings action and the
     * picker's confirm action. Save requires a non-blank package.
     */
    public static final void appConditionCard(ComposeScope composeScope, Line line, ValueMapper valueMapper, Action action, LinkNode message, Action action2, Composer composer, int i) {
        composer.startRestartGroup(110814462);
        int i2 = i | (composer.changed(composeScope) ? 4 : 2) | (composer.changedInstance(line) ? 32 : 16)
                | (composer.changedInstance(valueMapper) ? 256 : 128) | (composer.changedInstance(action) ? 2048 : 1024)
                | (composer.changedInstance(message) ? 16384 : 8192) | (composer.changedInstance(action2) ? 131072 : 65536);
        ScopeUpdateRecord record;
        ConditionActionContent restart;
        if (composer.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            Context context = (Context) composer.consume(LocalContext.instance);
            Object remembered = composer.rememberedValue();
            String label = null;
            Object emptyMarker = ComposerEmpty.value;
            if (remembered == emptyMarker) {
                remembered = UiUtilKt.newMutableState(message != null ? message.packageName : null);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 mutableState2 = (MutableState2) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == emptyMarker) {
                remembered2 = UiUtilKt.newMutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered2);
            }
            MutableState2 mutableState22 = (MutableState2) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == emptyMarker) {
                remembered3 = UiUtilKt.newMutableState(null);
                composer.updateRememberedValue(remembered3);
            }
            MutableState2 mutableState23 = (MutableState2) remembered3;
            // label comes from the existing message and goes into both actions, which are rebuilt
            // when it changes.
            if (message != null) {
                label = message.label;
            }
            // While the overlay permission prompt is shown, it replaces the app picker card.
            if ((Boolean) mutableState22.getValue()) {
                composer.startReplaceGroup(-1555691729);
                String title = StringResources.get(R.string.overlay_permission_title, composer);
                String openSettings = StringResources.get(R.string.action_open_settings, composer);
                Object dismiss = composer.rememberedValue();
                if (dismiss == emptyMarker) {
                    dismiss = new StateResetLambda(mutableState22, (byte) 2);
                    composer.updateRememberedValue(dismiss);
                }
                Action action4 = (Action) dismiss;
                boolean invalid = composer.changedInstance(context) | (i2 & 0x380) == 256 | composer.changed(label);
                Object onOpenSettings = composer.rememberedValue();
                if (invalid || onOpenSettings == emptyMarker) {
                    onOpenSettings = new ActionTask(context, mutableState23, valueMapper, label, mutableState22);
                    composer.updateRememberedValue(onOpenSettings);
                }
                Action action5 = (Action) onOpenSettings;
                Object onClose = composer.rememberedValue();
                if (onClose == emptyMarker) {
                    onClose = new StateResetLambda(mutableState22, (byte) 8);
                    composer.updateRememberedValue(onClose);
                }
                ConditionScaffold.render(composeScope, title, action4, null, false, openSettings, action5, (Action) onClose,
                        new ComposableBlock2(null, (byte) 11), composer, i2 & 0xe | 0x30c00180, 140);
                composer.endReplaceGroup(false);
                // This branch closes the restart group itself, registers restart kind 0 and
                // returns, so the code after it runs only while the prompt is hidden.
                record = composer.endRestartGroup();
                if (record != null) {
                    restart = new ConditionActionContent(composeScope, line, valueMapper, action, message, action2, i, (byte) 0);
                    record.block = restart;
                    return;
                }
                return;
            }
            // An empty replace group stands in for the prompt branch so both paths leave a group
            // here.
            composer.startReplaceGroup(-1554902748);
            composer.endReplaceGroup(false);
            String title = StringResources.get(R.string.acond_app_title, composer);
            String subtitle = StringResources.format(R.string.for_step, new Object[]{line.number}, composer);
            String value = (String) mutableState2.getValue();
            // A null or blank package keeps save disabled.
            boolean canSave = !(value == null || StringChecks.isBlank(value));
            boolean invalid = composer.changedInstance(context) | (i2 & 0x380) == 256 | composer.changed(label);
            Object onConfirm = composer.rememberedValue();
            if (invalid || onConfirm == emptyMarker) {
                onConfirm = new AppPickAction(mutableState2, context, valueMapper, label, mutableState23, mutableState22);
                composer.updateRememberedValue(onConfirm);
            }
            ConditionScaffold.render(composeScope, title, action, subtitle, canSave, null, (Action) onConfirm, action2,
                    BuildersKt.composableLambda(1120975615, new ComposableBlock2(mutableState2, (byte) 7), composer), composer,
                    i2 & 0xe | 0x30000000 | i2 >> 3 & 0x380 | i2 << 6 & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        record = composer.endRestartGroup();
        if (record == null) {
            return;
        }
        restart = new ConditionActionContent(composeScope, line, valueMapper, action, message, action2, i, (byte) 1);
        record.block = restart;
    }

    /**
     * Editor for a calendar condition. Title keyword, chosen calendar, during flag, lead minutes,
     * allDayState and busyState each live in remembered state seeded from draft.
     * CalendarPickEffect runs keyed on the session items with the chosen-calendar state, and
     * saving builds through CalendarAction.
     */
    public static final void calendarCard(ColumnScope background, Line trigger, Transformer rename, ActionCallback toolbar, CalendarCondition draft, ActionCallback onAdd, Composer translator, int mutableStateHolder) {
        // getClass on each required parameter throws NullPointerException at once for a null
        // argument, before any group is opened; draft and onAdd may be null.
        background.getClass();
        trigger.getClass();
        rename.getClass();
        toolbar.getClass();
        translator.startRestartGroup(-1288909631);
        int dirty = mutableStateHolder | (translator.changed(background) ? 4 : 2) | (translator.changedInstance(trigger) ? 32 : 16)
                | (translator.changedInstance(rename) ? 256 : 128) | (translator.changedInstance(toolbar) ? 2048 : 1024)
                | (translator.changedInstance(draft) ? 16384 : 8192) | (translator.changedInstance(onAdd) ? 131072 : 65536);
        boolean noChange = false;
        if (translator.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            SessionHost session = App.rememberSessionHost(translator);
            Object cachedCalendarId = translator.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedCalendarId == empty) {
                String calendarId;
                if (draft == null || (calendarId = draft.titleKeyword) == null) {
                    calendarId = "";
                }
                cachedCalendarId = UiUtilKt.mutableStateOf(calendarId);
                translator.updateRememberedValue(cachedCalendarId);
            }
            MutableState calendarIdState = (MutableState) cachedCalendarId;
            Object cachedSelection = translator.rememberedValue();
            if (cachedSelection == empty) {
                cachedSelection = UiUtilKt.mutableStateOf(null);
                translator.updateRememberedValue(cachedSelection);
            }
            MutableState selectedCalendarState = (MutableState) cachedSelection;
            Object cachedDuringEvent = translator.rememberedValue();
            // With no draft, the during flag starts true and the lead minutes start at 0, so a new
            // condition is valid from the start.
            MutableState duringEventState = (MutableState) (cachedDuringEvent == empty
                    ? CanvasUtils.rememberBooleanState(draft != null ? draft.duringEvent : true, translator) : cachedDuringEvent);
            Object cachedMinutes = translator.rememberedValue();
            if (cachedMinutes == empty) {
                cachedMinutes = UiUtilKt.mutableStateOf(String.valueOf(draft != null ? draft.leadMinutes : 0));
                translator.updateRememberedValue(cachedMinutes);
            }
            MutableState minutesState = (MutableState) cachedMinutes;
            Object cachedAllDay = translator.rememberedValue();
            MutableState allDayState = (MutableState) (cachedAllDay == empty
                    ? CanvasUtils.rememberBooleanState(draft != null ? draft.requireLocation : false, translator) : cachedAllDay);
            Object cachedBusy = translator.rememberedValue();
            MutableState busyState = (MutableState) (cachedBusy == empty
                    ? CanvasUtils.rememberBooleanState(draft != null ? draft.onlyAccepted : false, translator) : cachedBusy);
            List sessionItems = (List) session.items;
            int draftBits = 0xe000 & dirty;
            // The effect is rebuilt when draft or the session changes, and runs again whenever the
            // session item list changes.
            boolean effectKeysChanged = (draftBits == 16384 || translator.changedInstance(draft)) | translator.changedInstance(session);
            Object cachedEffect = translator.rememberedValue();
            if (effectKeysChanged || cachedEffect == empty) {
                CalendarPickEffect effect = new CalendarPickEffect(draft, session, selectedCalendarState, null);
                translator.updateRememberedValue(effect);
                cachedEffect = effect;
            }
            MutableStateFlowFactory.launchedEffect((Function2) cachedEffect, translator, sessionItems);
            // Unparsable or empty minute text counts as 0.
            Integer parsedMinutes = NumberParser.toIntOrNull((String) minutesState.getValue());
            int minutes;
            if (parsedMinutes != null) {
                minutes = parsedMinutes;
            } else {
                minutes = 0;
            }
            // A lead time or a running event is required
            boolean valid;
            // For example, 0 minutes with during off is invalid, while 10 minutes alone or during
            // alone is valid.
            if (minutes <= 0 && !(Boolean) duringEventState.getValue()) {
                valid = false;
            } else {
                valid = true;
            }
            String title = StringResources.stringResource(R.string.acond_cal_title, translator);
            String subtitle = StringResources.formattedStringResource(R.string.for_step, new Object[]{trigger.title}, translator);
            // The save action is rebuilt when rename, draft or the parsed minutes change, so it
            // always saves the minutes shown.
            boolean saveKeysChanged = (dirty & 0x380) == 256 | (draftBits == 16384 || translator.changedInstance(draft) ? true : noChange)
                    | translator.changedInt(minutes);
            Object cachedSave = translator.rememberedValue();
            if (saveKeysChanged || cachedSave == empty) {
                CalendarAction save = new CalendarAction(rename, draft, minutes, selectedCalendarState, calendarIdState, allDayState,
                        busyState, duringEventState);
                translator.updateRememberedValue(save);
                cachedSave = save;
            }
            ConditionScaffold.card(background, title, toolbar, subtitle, valid, null, (ActionCallback) cachedSave, onAdd,
                    BuildersKt.composableLambda(-457481312, new DateRangeContent(session, valid, selectedCalendarState, calendarIdState,
                            duringEventState, minutesState, allDayState, busyState), translator),
                    translator, dirty << 6 & 0x1c00000 | (dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380), 144);
        } else {
            translator.skipToGroupEnd();
        }
        RestartScope scope = translator.endRestartGroup();
        if (scope != null) {
            scope.block = new CalendarCardUpdate(background, trigger, rename, toolbar, draft, onAdd, mutableStateHolder, (byte) 0);
        }
    }

    /**
     * Editor for the tick rule of one entry id. It searches all plans for the first line entry
     * whose id equals rule, turns it into a node tree and walks the tree for a captured
     * ContentBase. With no match the card runs toolbar once from an effect; otherwise it shows the
     * allowed statuses and a summary, and saves through StateTask.
     */
    public static final void ruleCard(ColumnScope background, Line trigger, String rule, Transformer rename, ActionCallback toolbar, ActionCallback onAdd, Composer translator, int mutableStateHolder) {
        translator.startRestartGroup(330061927);
        int partialDirty = mutableStateHolder | (translator.changed(background) ? 4 : 2) | (translator.changedInstance(trigger) ? 32 : 16)
                | (translator.changed(rule) ? 256 : 128) | (translator.changedInstance(rename) ? 2048 : 1024)
                | (translator.changedInstance(toolbar) ? 16384 : 8192);
        int dirty = (translator.changedInstance(onAdd) ? 131072 : 65536) | partialDirty;
        RestartScope scope;
        RuleCardUpdate update;
        if (translator.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) translator.consume(AndroidLocals.localContext);
            int ruleBits = dirty & 0x380;
            // The search runs again only when rule's change bits report a change; plan edits alone
            // do not rerun it.
            int ruleChanged = ruleBits == 256 ? 1 : 0;
            Object cached = translator.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (ruleChanged != 0 || cached == empty) {
                // The first entry with this id decides: its plan and collected condition, or nothing
                Iterator plans = ((Iterable) PlanRepository.plansFlow.getValue()).iterator();
                // The labeled blocks pick the outcome. A line without a matching entry, or an
                // entry whose toNode is null, lets the scan go on. A matching entry whose walk
                // captures nothing exits through notFound, so the result is null and later lines
                // are never tried.
                search: while (true) {
                    notFound: {
                        if (plans.hasNext()) {
                            Plan plan = (Plan) plans.next();
                            Iterator lines = plan.lines.iterator();
                            while (lines.hasNext()) {
                                Iterator lineEntries = ((Line) lines.next()).entries.iterator();
                                Object candidate;
                                do {
                                    if (!lineEntries.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = lineEntries.next();
                                } while (!FreezerIconSource.areEqual(((Entry) candidate).id(), rule));
                                Entry entry = (Entry) candidate;
                                if (entry != null) {
                                    ContentBase tree = ParkingIconCache.toNode(entry);
                                    if (tree != null) {
                                        StateBox collected = new StateBox();
                                        NodeWalker.walk(tree, new CaptureLambda(collected, (byte) 2));
                                        ContentBase found = (ContentBase) collected.value;
                                        if (found != null) {
                                            String planId = plan.planId;
                                            // The pair holds the owning plan's id and the captured
                                            // content; StateTask below receives both.
                                            cached = new Pair(planId, found);
                                            break search;
                                        }
                                        break notFound;
                                    }
                                }
                            }
                            continue;
                        }
                    }
                    cached = null;
                    break;
                }
                translator.updateRememberedValue(cached);
            }
            Pair match = (Pair) cached;
            // No match: the effect is rebuilt only when toolbar's bits change, the restart block
            // is set, and the method returns without drawing a card.
            if (match == null) {
                translator.startReplaceGroup(1695020440);
                int toolbarChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                Object cachedEffect = translator.rememberedValue();
                if (toolbarChanged != 0 || cachedEffect == empty) {
                    cachedEffect = new SuspendAction(toolbar, null, (byte) 0); // DismissEffect is SuspendAction (runs the action once)
                    translator.updateRememberedValue(cachedEffect);
                }
                MutableStateFlowFactory.launchedEffect((Function2) cachedEffect, translator, Unit.INSTANCE);
                translator.endGroup(false);
                scope = translator.endRestartGroup();
                if (scope != null) {
                    update = new RuleCardUpdate(background, trigger, rule, rename, toolbar, onAdd, mutableStateHolder, (byte) 0);
                    scope.block = update;
                    return;
                }
                return;
            }
            boolean noChange = false;
            translator.startReplaceGroup(1695084827);
            translator.endGroup(false);
            String planId = (String) match.getFirst();
            ContentBase tree = (ContentBase) match.getSecond();
            // The allowed statuses are recomputed whenever the tree changes; the summary below
            // follows the same rule.
            boolean treeChanged = translator.changed(tree);
            Object cachedList = translator.rememberedValue();
            if (treeChanged || cachedList == empty) {
                cachedList = ContentGates.allowedStatuses(tree);
                translator.updateRememberedValue(cachedList);
            }
            List conditions = (List) cachedList;
            boolean treeChangedForSummary = translator.changed(tree);
            Object cachedSummary = translator.rememberedValue();
            if (treeChangedForSummary || cachedSummary == empty) {
                cachedSummary = Iterators.summarize(tree);
                translator.updateRememberedValue(cachedSummary);
            }
            TickWords summary = (TickWords) cachedSummary;
            Object cachedTask = translator.rememberedValue();
            if (cachedTask == empty) {
                // TaskNode is seeded once with the first allowed status, or null when the list is
                // empty, and is not rebuilt when the tree changes.
                cachedTask = new TaskNode(null, (TaskStatus) CollectionUtils.firstOrNull(conditions));
                translator.updateRememberedValue(cachedTask);
            }
            TaskNode task = (TaskNode) cachedTask;
            Object cachedExpanded = translator.rememberedValue();
            if (cachedExpanded == empty) {
                // The expanded flag starts true and is shared by the save action and the card
                // body.
                cachedExpanded = UiUtilKt.mutableStateOf(Boolean.TRUE);
                translator.updateRememberedValue(cachedExpanded);
            }
            MutableState expandedState = (MutableState) cachedExpanded;
            Object[] titleArgs = new Object[1];
            String description = RuleHelpers.ruleDisplayName(tree);
            titleArgs[0] = description;
            // The title puts the rule's display name into card_rule_title, and getClass guards it
            // against null.
            String title = context.getString(R.string.card_rule_title, titleArgs);
            title.getClass();
            String subtitle = StringResources.formattedStringResource(R.string.for_step, new Object[]{trigger.title}, translator);
            boolean valid = task.isValid();
            // The save action is rebuilt when the display name, plan id, rule, tree or rename
            // changes.
            boolean saveKeysChanged = translator.changed(description) | translator.changed(planId) | ruleBits == 256
                    | translator.changedInstance(tree) | ((dirty & 0x1c00) == 2048 ? true : noChange);
            Object cachedSave = translator.rememberedValue();
            if (saveKeysChanged || cachedSave == empty) {
                StateTask save = new StateTask(task, description, planId, rule, tree, rename, expandedState);
                translator.updateRememberedValue(save);
                cachedSave = save;
            }
            ConditionScaffold.card(background, title, toolbar, subtitle, valid, null, (ActionCallback) cachedSave, onAdd,
                    BuildersKt.composableLambda(-1032366360, new ContentCardSections(task, conditions, summary, expandedState, (byte) 6), translator),
                    translator, dirty & 0xe | 0x30000000 | dirty >> 6 & 0x380 | 0x1c00000 & dirty << 6, 144);
        } else {
            translator.skipToGroupEnd();
        }
        scope = translator.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = new RuleCardUpdate(background, trigger, rule, rename, toolbar, onAdd, mutableStateHolder, (byte) 1);
        scope.block = update;
    }

    /**
     * Editor for an app-usage condition. The defaults are CATEGORY, an empty package, SOCIAL,
     * FOREGROUND_MINUTES, TODAY, a 24-hour window, AT_LEAST and a threshold of 120. Each field is
     * remembered state seeded once from divider, and FilterStateCollector reads all of them when
     * saving.
     */
    public static final void appUsageCard(ComposeScope background, ValueMapper rename, Action toolbar, DividerNode divider, Action onAdd, Composer translator, int mutableStateHolder) {
        translator.startRestartGroup(-505331247);
        int dirty = mutableStateHolder | (translator.changed(background) ? 4 : 2) | (translator.changedInstance(rename) ? 32 : 16)
                | (translator.changedInstance(toolbar) ? 256 : 128) | (translator.changedInstance(divider) ? 2048 : 1024)
                | (translator.changedInstance(onAdd) ? 16384 : 8192);
        int none = 0;
        if (translator.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) translator.consume(AndroidLocals.localContext);
            Object cachedTarget = translator.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedTarget == empty) {
                AppScope target;
                if (divider == null || (target = divider.target) == null) {
                    target = AppScope.CATEGORY;
                }
                cachedTarget = UiUtilKt.mutableStateOf(target);
                translator.updateRememberedValue(cachedTarget);
            }
            MutableState targetState = (MutableState) cachedTarget;
            Object cachedPackage = translator.rememberedValue();
            if (cachedPackage == empty) {
                String packageName;
                if (divider == null || (packageName = divider.packageName) == null) {
                    packageName = "";
                }
                cachedPackage = UiUtilKt.mutableStateOf(packageName);
                translator.updateRememberedValue(cachedPackage);
            }
            MutableState packageState = (MutableState) cachedPackage;
            Object cachedCategory = translator.rememberedValue();
            if (cachedCategory == empty) {
                Category category;
                if (divider == null || (category = divider.category) == null) {
                    category = Category.SOCIAL;
                }
                cachedCategory = UiUtilKt.mutableStateOf(category);
                translator.updateRememberedValue(cachedCategory);
            }
            MutableState categoryState = (MutableState) cachedCategory;
            Object cachedMetric = translator.rememberedValue();
            if (cachedMetric == empty) {
                UsageMetric metric;
                if (divider == null || (metric = divider.metric) == null) {
                    metric = UsageMetric.FOREGROUND_MINUTES;
                }
                cachedMetric = UiUtilKt.mutableStateOf(metric);
                translator.updateRememberedValue(cachedMetric);
            }
            MutableState metricState = (MutableState) cachedMetric;
            Object cachedPeriod = translator.rememberedValue();
            if (cachedPeriod == empty) {
                UsageRange period;
                if (divider == null || (period = divider.period) == null) {
                    period = UsageRange.TODAY;
                }
                cachedPeriod = UiUtilKt.mutableStateOf(period);
                translator.updateRememberedValue(cachedPeriod);
            }
            MutableState periodState = (MutableState) cachedPeriod;
            Object cachedWindow = translator.rememberedValue();
            if (cachedWindow == empty) {
                Integer windowHours;
                int windowValue;
                if (divider != null && (windowHours = divider.windowHours) != null) {
                    windowValue = windowHours;
                } else {
                    windowValue = 24;
                }
                cachedWindow = UiUtilKt.mutableStateOf(String.valueOf(windowValue));
                translator.updateRememberedValue(cachedWindow);
            }
            MutableState windowState = (MutableState) cachedWindow;
            Object cachedComparison = translator.rememberedValue();
            if (cachedComparison == empty) {
                UsageComparison comparison;
                if (divider == null || (comparison = divider.comparison) == null) {
                    comparison = UsageComparison.AT_LEAST;
                }
                cachedComparison = UiUtilKt.mutableStateOf(comparison);
                translator.updateRememberedValue(cachedComparison);
            }
            MutableState comparisonState = (MutableState) cachedComparison;
            Object cachedThreshold = translator.rememberedValue();
            if (cachedThreshold == empty) {
                cachedThreshold = UiUtilKt.mutableStateOf(String.valueOf(divider != null ? divider.threshold : 120));
                translator.updateRememberedValue(cachedThreshold);
            }
            MutableState thresholdState = (MutableState) cachedThreshold;
            // Unlock counts are only available for the whole screen
            boolean valid = NumberParser.toIntOrNull((String) thresholdState.getValue()) != null
                    && ((AppScope) targetState.getValue() != AppScope.SPECIFIC_APP || !StringUtils.isBlank((String) packageState.getValue()))
                    && ((UsageMetric) metricState.getValue() != UsageMetric.UNLOCK_COUNT || (AppScope) targetState.getValue() == AppScope.TOTAL_SCREEN);
            String title = StringResources.stringResource(R.string.cond_type_app_usage, translator);
            // The save action is rebuilt when rename's bits change or divider changes.
            int keysChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 || translator.changedInstance(divider) ? 1 : none);
            Object cachedSave = translator.rememberedValue();
            if (keysChanged != 0 || cachedSave == empty) {
                FilterStateCollector save = new FilterStateCollector(rename, divider, targetState, packageState, categoryState, metricState,
                        periodState, windowState, comparisonState, thresholdState);
                translator.updateRememberedValue(save);
                cachedSave = save;
            }
            ConditionScaffold.card(background, title, toolbar, null, valid, null, (ActionCallback) cachedSave, onAdd,
                    BuildersKt.composableLambda(-403072110, new UsageConditionBody(context, targetState, packageState, categoryState, metricState,
                            comparisonState, thresholdState, periodState, windowState), translator), translator,
                    dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty << 9 & 0x1c00000, 148);
        } else {
            translator.skipToGroupEnd();
        }
        RestartScope scope = translator.endRestartGroup();
        if (scope != null) {
            scope.block = new ConditionLambda(background, rename, toolbar, divider, onAdd, mutableStateHolder, (byte) 7);
        }
    }

    /**
     * Editor for an app-unused condition. The target defaults to SPECIFIC_APP, the package to
     * empty, the category to SOCIAL and the threshold to 48. ActionRunner reads all four states
     * when saving.
     */
    public static final void appUnusedCard(ComposeScope background, ValueMapper rename, Action toolbar, ButtonNode button, Action onAdd, Composer translator, int line) {
        translator.startRestartGroup(1372310361);
        int dirty = line | (translator.changed(background) ? 4 : 2) | (translator.changedInstance(rename) ? 32 : 16)
                | (translator.changedInstance(toolbar) ? 256 : 128) | (translator.changedInstance(button) ? 2048 : 1024)
                | (translator.changedInstance(onAdd) ? 16384 : 8192);
        int none = 0;
        if (translator.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) translator.consume(AndroidLocals.localContext);
            Object cachedTarget = translator.rememberedValue();
            AppScope defaultTarget = AppScope.SPECIFIC_APP;
            Object empty = ComposerEmpty.EMPTY;
            if (cachedTarget == empty) {
                AppScope target;
                if (button == null || (target = button.target) == null) {
                    target = defaultTarget;
                }
                cachedTarget = UiUtilKt.mutableStateOf(target);
                translator.updateRememberedValue(cachedTarget);
            }
            MutableState targetState = (MutableState) cachedTarget;
            Object cachedPackage = translator.rememberedValue();
            if (cachedPackage == empty) {
                String packageName;
                if (button == null || (packageName = button.packageName) == null) {
                    packageName = "";
                }
                cachedPackage = UiUtilKt.mutableStateOf(packageName);
                translator.updateRememberedValue(cachedPackage);
            }
            MutableState packageState = (MutableState) cachedPackage;
            Object cachedCategory = translator.rememberedValue();
            if (cachedCategory == empty) {
                Category category;
                if (button == null || (category = button.category) == null) {
                    category = Category.SOCIAL;
                }
                cachedCategory = UiUtilKt.mutableStateOf(category);
                translator.updateRememberedValue(cachedCategory);
            }
            MutableState categoryState = (MutableState) cachedCategory;
            Object cachedThreshold = translator.rememberedValue();
            if (cachedThreshold == empty) {
                cachedThreshold = UiUtilKt.mutableStateOf(String.valueOf(button != null ? button.threshold : 48));
                translator.updateRememberedValue(cachedThreshold);
            }
            MutableState thresholdState = (MutableState) cachedThreshold;
            Integer threshold = NumberParser.toIntOrNull((String) thresholdState.getValue());
            // A specific app needs a package name
            boolean valid = (threshold != null ? threshold.intValue() : 0) >= 1
                    && ((AppScope) targetState.getValue() != defaultTarget || !StringUtils.isBlank((String) packageState.getValue()));
            String title = StringResources.stringResource(R.string.cond_type_app_unused, translator);
            int keysChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 || translator.changedInstance(button) ? 1 : none);
            Object cachedSave = translator.rememberedValue();
            if (keysChanged != 0 || cachedSave == empty) {
                ActionRunner save = new ActionRunner(rename, button, targetState, packageState, categoryState, thresholdState, (byte) 0);
                translator.updateRememberedValue(save);
                cachedSave = save;
            }
            ConditionScaffold.card(background, title, toolbar, null, valid, null, (ActionCallback) cachedSave, onAdd,
                    BuildersKt.composableLambda(859093210, new AppUnusedConditionBody(context, targetState, packageState, categoryState,
                            thresholdState), translator), translator,
                    dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty << 9 & 0x1c00000, 148);
        } else {
            translator.skipToGroupEnd();
        }
        RestartScope scope = translator.endRestartGroup();
        if (scope != null) {
            scope.block = new ConditionLambda(background, rename, toolbar, button, onAdd, line, (byte) 2);
        }
    }

    /**
     * Editor for a group of conditions. items is a TaskList seeded once from drafts. While adding,
     * a ConditionNode picker works on items through ListCallback; while editingState holds an
     * index, the picker edits that item through SelectionCallback. Otherwise the card lists the
     * items and saves through SuspendTask, valid only when items is not empty.
     */
    public static final void groupCard(ColumnScope background, Line trigger, ConditionType atom, Transformer rename, ActionCallback toolbar, List drafts, String bodyFooter, ActionCallback onAdd, Composer translator, int mutableStateHolder) {
        // getClass throws at once for a null required argument; drafts, bodyFooter, onAdd and atom
        // may be null.
        background.getClass();
        trigger.getClass();
        rename.getClass();
        toolbar.getClass();
        translator.startRestartGroup(-1304143757);
        // atom adds no bits, so its slot in dirty stays unset and a new atom does not force the
        // body to run; atomState is seeded from it once.
        int dirty = mutableStateHolder | (translator.changed(background) ? 4 : 2) | (translator.changedInstance(trigger) ? 32 : 16)
                | (translator.changedInstance(rename) ? 2048 : 1024) | (translator.changedInstance(toolbar) ? 16384 : 8192)
                | (translator.changed(drafts) ? 131072 : 65536) | (translator.changed(bodyFooter) ? 1048576 : 524288)
                | (translator.changedInstance(onAdd) ? 8388608 : 4194304);
        RestartScope scope;
        ActionInvoker restart;
        if (translator.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object cachedItems = translator.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedItems == empty) {
                // A null drafts list seeds an empty TaskList, so a new group starts invalid until
                // a condition is added.
                List initial = drafts == null ? EmptyList.INSTANCE : drafts;
                TaskList taskList = new TaskList();
                taskList.addAll(initial);
                translator.updateRememberedValue(taskList);
                cachedItems = taskList;
            }
            TaskList items = (TaskList) cachedItems;
            Object cachedAtom = translator.rememberedValue();
            if (cachedAtom == empty) {
                cachedAtom = UiUtilKt.mutableStateOf(atom);
                translator.updateRememberedValue(cachedAtom);
            }
            MutableState atomState = (MutableState) cachedAtom;
            Object cachedAdding = translator.rememberedValue();
            if (cachedAdding == empty) {
                cachedAdding = UiUtilKt.mutableStateOf(Boolean.FALSE);
                translator.updateRememberedValue(cachedAdding);
            }
            MutableState addingState = (MutableState) cachedAdding;
            Object cachedEditing = translator.rememberedValue();
            if (cachedEditing == empty) {
                cachedEditing = UiUtilKt.mutableStateOf(null);
                translator.updateRememberedValue(cachedEditing);
            }
            MutableState editingState = (MutableState) cachedEditing;
            // Adding a new condition to the group
            if ((Boolean) addingState.getValue()) {
                translator.startReplaceGroup(528125867);
                Object cachedCreate = translator.rememberedValue();
                if (cachedCreate == empty) {
                    cachedCreate = new ListCallback(items, addingState, (byte) 0);
                    translator.updateRememberedValue(cachedCreate);
                }
                Transformer createCallback = (Transformer) cachedCreate;
                Object cachedCancel = translator.rememberedValue();
                if (cachedCancel == empty) {
                    cachedCancel = new StateResetLambda(addingState, (byte) 16);
                    translator.updateRememberedValue(cachedCancel);
                }
                ActionCallback cancelCallback = (ActionCallback) cachedCancel;
                Object cachedClose = translator.rememberedValue();
                if (cachedClose == empty) {
                    cachedClose = new StateResetLambda(addingState, (byte) 17);
                    translator.updateRememberedValue(cachedClose);
                }
                ConditionNode(background, trigger, createCallback, cancelCallback, null, null, null, (ActionCallback) cachedClose, null, null,
                        null, translator, dirty & 0xe | 0xc00dc0 | dirty & 0x70, 952);
                translator.endGroup(false);
                scope = translator.endRestartGroup();
                if (scope != null) {
                    restart = new ActionInvoker(background, trigger, atom, rename, toolbar, drafts, bodyFooter, onAdd, mutableStateHolder, (byte) 1);
                    scope.block = restart;
                    return;
                }
                return;
            }
            int none = 0;
            translator.startReplaceGroup(528560239);
            translator.endGroup(false);
            // Editing an existing condition of the group
            Number editingIndex = (Integer) editingState.getValue();
            if (editingIndex != null) {
                translator.startReplaceGroup(528589038);
                int index = editingIndex.intValue();
                // The index from editingState must be within items; items.get throws otherwise.
                StyleNode editedDraft = (StyleNode) items.get(index);
                // The replace action is rebuilt when the edited index changes, so it writes back
                // to the slot being edited.
                boolean indexChanged = translator.changedInt(index);
                Object cachedReplace = translator.rememberedValue();
                if (indexChanged || cachedReplace == empty) {
                    cachedReplace = new SelectionCallback(items, index, editingState, (byte) 1);
                    translator.updateRememberedValue(cachedReplace);
                }
                Transformer replaceCallback = (Transformer) cachedReplace;
                Object cachedCancel = translator.rememberedValue();
                if (cachedCancel == empty) {
                    cachedCancel = new StateResetLambda(editingState, (byte) 19);
                    translator.updateRememberedValue(cachedCancel);
                }
                ActionCallback cancelCallback = (ActionCallback) cachedCancel;
                Object cachedClose = translator.rememberedValue();
                if (cachedClose == empty) {
                    cachedClose = new StateResetLambda(editingState, (byte) 20);
                    translator.updateRememberedValue(cachedClose);
                }
                ConditionNode(background, trigger, replaceCallback, cancelCallback, editedDraft, null, null, (ActionCallback) cachedClose, null,
                        null, null, translator, dirty & 0xe | 0xc00c40 | dirty & 0x70 | 0x8000, 944);
                translator.endGroup(false);
                scope = translator.endRestartGroup();
                if (scope != null) {
                    restart = new ActionInvoker(background, trigger, atom, rename, toolbar, drafts, bodyFooter, onAdd, mutableStateHolder, (byte) 2);
                    scope.block = restart;
                    return;
                }
                return;
            }
            translator.startReplaceGroup(528589037);
            translator.endGroup(false);
            String title = StringResources.stringResource(R.string.acond_group_title, translator);
            String subtitle = StringResources.formattedStringResource(R.string.for_step, new Object[]{trigger.title}, translator);
            boolean valid = !items.isEmpty();
            // The save action is rebuilt when bodyFooter's or rename's bits report a change.
            int keysChanged = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : none);
            Object cachedSave = translator.rememberedValue();
            if (keysChanged != 0 || cachedSave == empty) {
                cachedSave = new SuspendTask(bodyFooter, (ValueMapper) rename, items, (MutableState2) atomState);
                translator.updateRememberedValue(cachedSave);
            }
            ConditionScaffold.card(background, title, toolbar, subtitle, valid, null, (ActionCallback) cachedSave, onAdd,
                    BuildersKt.composableLambda(884477044, new LambdaDispatcher(items, atomState, editingState, addingState, (byte) 4), translator),
                    translator, dirty & 0xe | 0x30000000 | dirty >> 6 & 0x380 | dirty & 0x1c00000, 144);
        } else {
            translator.skipToGroupEnd();
        }
        scope = translator.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ActionInvoker(background, trigger, atom, rename, toolbar, drafts, bodyFooter, onAdd, mutableStateHolder, (byte) 0);
        scope.block = restart;
    }

    /**
     * Shows a dialog through ArrayUtil.showDialog around ConditionDialogContent with the request,
     * the callbacks, and the optional tint, sections, sub-title action and initial values. Bits 8,
     * 0x10, 0x20 and 0x40 of i3 mark which optional arguments were left to default; each one so
     * marked is replaced by null inside the body. For example, i3 equal to 8 nulls only the tint.
     */
    public static final void render(Line request, ValueMapper onConfirm, Action onDismiss, StyleNode iconColor, kotlin.jvm.functions.Function2 formSections, Action subTitle, ComposableContent initialValues, Composer composer, int i2, int i3) {
        StyleNode tint = iconColor;
        // request, onConfirm and onDismiss must not be null; getClass throws at once.
        request.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1141629036);
        // bit flags recording which arguments changed since the last composition
        int flags = (composer.changedInstance(request) ? 4 : 2) | i2 | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        int tintDefault = i3 & 8;
        int flagsWithTint;
        if (tintDefault != 0) {
            // An argument left to default gets fixed change bits instead of being compared.
            flagsWithTint = flags | 0xc00;
        } else {
            // Whether i2 already carries the bit tested here decides whether iconColor is compared
            // by equality or by instance.
            flagsWithTint = flags | (((i2 & 0x1000) == 0 ? composer.changed(iconColor) : composer.changedInstance(iconColor)) ? 2048 : 1024);
        }
        int sectionsDefault = i3 & 0x10;
        int flagsWithSections;
        kotlin.jvm.functions.Function2 sections;
        if (sectionsDefault != 0) {
            flagsWithSections = flagsWithTint | 0x6000;
            sections = formSections;
        } else {
            sections = formSections;
            flagsWithSections = flagsWithTint | (composer.changedInstance(formSections) ? 16384 : 8192);
        }
        int subTitleDefault = i3 & 0x20;
        int flagsWithSubTitle;
        Action subTitleAction;
        if (subTitleDefault != 0) {
            flagsWithSubTitle = flagsWithSections | 0x30000;
            subTitleAction = subTitle;
        } else {
            subTitleAction = subTitle;
            flagsWithSubTitle = flagsWithSections | (composer.changedInstance(subTitle) ? 131072 : 65536);
        }
        int valuesDefault = i3 & 0x40;
        int allFlags;
        ComposableContent values;
        if (valuesDefault != 0) {
            allFlags = flagsWithSubTitle | 0x180000;
            values = initialValues;
        } else {
            values = initialValues;
            allFlags = flagsWithSubTitle | (composer.changedInstance(initialValues) ? 1048576 : 524288);
        }
        if (composer.shouldExecute(allFlags & 1, (0x92493 & allFlags) != 599186)) {
            if (tintDefault != 0) {
                tint = null;
            }
            if (sectionsDefault != 0) {
                sections = null;
            }
            if (subTitleDefault != 0) {
                subTitleAction = null;
            }
            if (valuesDefault != 0) {
                values = null;
            }
            ArrayUtil.showDialog(onDismiss, Flows.composableLambda(685209014, new ConditionDialogContent(request, onConfirm, onDismiss, tint, sections, subTitleAction, values), composer), composer, allFlags >> 6 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            // The restart block passes i2 and i3 through unchanged, so the same arguments default
            // again on restart.
            scope.updateBlock = new StepComposable(request, onConfirm, onDismiss, tint, sections, subTitleAction, values, i2, i3);
        }
    }

    /**
     * Editor for a contact event. Name, phone, type, day offset text and the enabled flag are
     * remembered. Every composition builds a fresh ContactEventCondition from them, with the
     * existing id or a new random one, and the confirm action hands it to onRequestResult.
     */
    public static final void contactEventCondition(ComposeScope onCreate, ValueMapper onRequestResult, Action onComplete, ContactEventCondition existing, Action onDismiss, Composer composer, int i2) {
        composer.startRestartGroup(1413100933);
        int flags = i2 | (composer.changed(onCreate) ? 4 : 2) | (composer.changedInstance(onRequestResult) ? 32 : 16) | (composer.changedInstance(onComplete) ? 256 : 128) | (composer.changedInstance(existing) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        boolean isValid = true;
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            Object obj = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.empty;
            if (obj == emptyMarker) {
                obj = UiUtilKt.mutableStateOf(existing != null ? existing.name : null);
                composer.updateRememberedValue(obj);
            }
            MutableState2 nameState = (MutableState2) obj;
            Object obj1 = composer.rememberedValue();
            if (obj1 == emptyMarker) {
                obj1 = UiUtilKt.mutableStateOf(existing != null ? existing.phone : null);
                composer.updateRememberedValue(obj1);
            }
            MutableState2 phoneState = (MutableState2) obj1;
            Object obj2 = composer.rememberedValue();
            if (obj2 == emptyMarker) {
                EventType type;
                if (existing == null || (type = existing.eventType) == null) {
                    // With no existing condition the type starts at BIRTHDAY, the offset at 0 and
                    // enabled at true.
                    type = EventType.BIRTHDAY;
                }
                obj2 = UiUtilKt.mutableStateOf(type);
                composer.updateRememberedValue(obj2);
            }
            MutableState2 typeState = (MutableState2) obj2;
            Object obj3 = composer.rememberedValue();
            if (obj3 == emptyMarker) {
                obj3 = UiUtilKt.mutableStateOf(String.valueOf(existing != null ? existing.dayOffset : 0));
                composer.updateRememberedValue(obj3);
            }
            MutableState2 offsetState = (MutableState2) obj3;
            Object obj4 = composer.rememberedValue();
            MutableState2 enabledState = (MutableState2) (obj4 == emptyMarker ? CanvasUtils.rememberFlag(existing != null ? existing.enabled : true, composer) : obj4);
            String id;
            if (existing == null || (id = existing.id) == null) {
                // Without an existing id, randomUuid runs on every composition, so the condition
                // object differs each time and the confirm action is rebuilt each time.
                id = FragmentStateUtil.randomUuid();
            }
            String name = (String) nameState.getValue();
            String phone = (String) phoneState.getValue();
            EventType type = (EventType) typeState.getValue();
            Integer parsedOffset = NumberParser.toIntOrNull((String) offsetState.getValue());
            int offset;
            if (parsedOffset != null) {
                // Unparsable offset text counts as 0.
                offset = parsedOffset;
            } else {
                offset = 0;
            }
            boolean enabled = (Boolean) enabledState.getValue();
            ContactEventCondition condition = new ContactEventCondition(id, name, phone, type, offset, enabled);
            String header = StringResources.stringResource(R.string.cond_type_contact_event, composer);
            // The offset must be 0 to 60, and 0 is accepted only when enabled. For example, 0 with
            // enabled false is invalid, 61 is invalid and -1 is invalid.
            if (offset < 0 || offset >= 61 || offset <= 0 && !enabled) {
                isValid = false;
            }
            boolean callbackChanged = (flags & 0x70) == 32;
            boolean changed = composer.changedInstance(condition) | callbackChanged;
            Object confirm = composer.rememberedValue();
            if (changed || confirm == emptyMarker) {
                confirm = new ResultActionLambda(onRequestResult, condition, (byte) 12);
                composer.updateRememberedValue(confirm);
            }
            ConditionScaffold.render(onCreate, header, onComplete, null, isValid, null, (Action) confirm, onDismiss,
                    Flows.composableLambda(1417756230, new ContactEventForm(nameState, phoneState, typeState, offsetState, enabledState, (byte) 0), composer),
                    composer,
                    flags & 0xe | 0x30000000 | flags & 0x380 | flags << 9 & 0x1c00000,
                    148);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.updateBlock = new ConditionLambda(onCreate, onRequestResult, onComplete, existing, onDismiss, i2, (byte) 1);
        }
    }

    /**
     * Editor for a date rule. The kind, day of month, interval, nth, weekday and start day are
     * remembered, and two time pickers hold the start and end times. Each composition builds a
     * DateRuleCondition that fills only the fields of the chosen kind and checks it by the kind's
     * ordinal before enabling save.
     */
    public static final void showDateRuleCondition(ComposeScope onCreate, ConditionRequest request, ValueMapper onRequestResult, Action onComplete, DateRuleCondition existing, Action onDismiss, Composer composer, int i2) {
        // getClass throws at once for a null required argument; existing and onDismiss may be
        // null.
        onCreate.getClass();
        request.getClass();
        onRequestResult.getClass();
        onComplete.getClass();
        composer.startRestartGroup(-971889087);
        int flags = i2 | (composer.changed(onCreate) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16) | (composer.changedInstance(onRequestResult) ? 256 : 128) | (composer.changedInstance(onComplete) ? 2048 : 1024)
                | (composer.changedInstance(existing) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            Context stringResolverContext = (Context) composer.consume(ContextLocals.localContext);
            Object obj = composer.rememberedValue();
            DateRuleKind dayOfMonthRule = DateRuleKind.DAY_OF_MONTH;
            Object emptyMarker = ComposerEmpty.empty;
            if (obj == emptyMarker) {
                DateRuleKind rule;
                // Defaults: DAY_OF_MONTH, day 1, interval 3, nth 1 and MONDAY.
                if (existing == null || (rule = existing.ruleType) == null) {
                    rule = dayOfMonthRule;
                }
                obj = UiUtilKt.mutableStateOf(rule);
                composer.updateRememberedValue(obj);
            }
            MutableState2 ruleState = (MutableState2) obj;
            Object obj1 = composer.rememberedValue();
            if (obj1 == emptyMarker) {
                Integer day;
                int dayValue;
                if (existing != null && (day = existing.dayOfMonth) != null) {
                    dayValue = day;
                } else {
                    dayValue = 1;
                }
                obj1 = UiUtilKt.mutableStateOf(String.valueOf(dayValue));
                composer.updateRememberedValue(obj1);
            }
            MutableState2 dayOfMonthState = (MutableState2) obj1;
            Object obj2 = composer.rememberedValue();
            if (obj2 == emptyMarker) {
                Integer days;
                int daysValue;
                if (existing != null && (days = existing.intervalDays) != null) {
                    daysValue = days;
                } else {
                    daysValue = 3;
                }
                obj2 = UiUtilKt.mutableStateOf(String.valueOf(daysValue));
                composer.updateRememberedValue(obj2);
            }
            MutableState2 intervalState = (MutableState2) obj2;
            Object obj3 = composer.rememberedValue();
            if (obj3 == emptyMarker) {
                Integer n;
                int nValue;
                if (existing != null && (n = existing.nthWeek) != null) {
                    nValue = n;
                } else {
                    nValue = 1;
                }
                obj3 = UiUtilKt.mutableStateOf(nValue);
                composer.updateRememberedValue(obj3);
            }
            MutableState2 nthState = (MutableState2) obj3;
            Object obj4 = composer.rememberedValue();
            if (obj4 == emptyMarker) {
                EnumLike day;
                if (existing == null || (day = existing.weekday) == null) {
                    day = EnumLike.MONDAY;
                }
                obj4 = UiUtilKt.mutableStateOf(day);
                composer.updateRememberedValue(obj4);
            }
            MutableState2 weekdayState = (MutableState2) obj4;
            Object obj7 = composer.rememberedValue();
            if (obj7 == emptyMarker) {
                Long start;
                long epochDay;
                if (existing != null && (start = existing.startEpochDay) != null) {
                    epochDay = start;
                } else {
                    // With no saved start day, today's epoch day in the current time zone is used,
                    // and it is remembered once.
                    SystemZone now = ResponseUtils.fromEpochMillis(System.currentTimeMillis());
                    DefaultZone zone = CurrentDate.systemDefaultZone();
                    epochDay = ZonedDateTimeFactory.toLocalDateTime(now, CurrentDate.currentTimeZone()).getDate().localDate.toEpochDay();
                }
                obj7 = epochDay;
                composer.updateRememberedValue(obj7);
            }
            long startEpochDay = ((Number) obj7).longValue();
            Object obj9 = composer.rememberedValue();
            // The all-day flag starts true for a new condition or one with no start time; the end
            // flag starts true only when an end time exists.
            MutableState2 allDayState = (MutableState2) (obj9 == emptyMarker ? CanvasUtils.rememberFlag(existing == null || existing.startTime == null, composer) : obj9);
            Object obj10 = composer.rememberedValue();
            MutableState2 hasEndState = (MutableState2) (obj10 == emptyMarker ? CanvasUtils.rememberFlag((existing != null ? existing.endTime : null) != null, composer) : obj10);
            ReminderTime startForHour;
            int hour;
            if (existing != null && (startForHour = existing.startTime) != null) {
                hour = startForHour.time.getHour();
            } else {
                // The start picker defaults to 08:00 and the end picker to 09:00 when nothing is
                // saved.
                hour = 8;
            }
            ReminderTime startForMinute;
            int minute;
            if (existing != null && (startForMinute = existing.startTime) != null) {
                minute = startForMinute.time.getMinute();
            } else {
                minute = 0;
            }
            androidx.compose.material3.TimePickerState time = TimePickers.rememberTimePickerState(hour, minute, composer);
            ReminderTime endForHour;
            int endHour;
            if (existing != null && (endForHour = existing.endTime) != null) {
                endHour = endForHour.time.getHour();
            } else {
                endHour = 9;
            }
            ReminderTime endForMinute;
            int endMinute;
            if (existing != null && (endForMinute = existing.endTime) != null) {
                endMinute = endForMinute.time.getMinute();
            } else {
                endMinute = 0;
            }
            androidx.compose.material3.TimePickerState endTime = TimePickers.rememberTimePickerState(endHour, endMinute, composer);
            Object obj11 = composer.rememberedValue();
            if (obj11 == emptyMarker) {
                obj11 = UiUtilKt.mutableStateOf(ScrollEdge.Start);
                composer.updateRememberedValue(obj11);
            }
            MutableState2 times = (MutableState2) obj11;
            String id;
            if (existing == null || (id = existing.id) == null) {
                id = FragmentStateUtil.randomUuid();
            }
            DateRuleKind type = (DateRuleKind) ruleState.getValue();
            Integer dayOfMonth;
            // Only the fields of the chosen kind are filled and the others are null, so switching
            // kinds drops the other kinds' values from the saved condition while their text stays
            // in state.
            if ((DateRuleKind) ruleState.getValue() == dayOfMonthRule) {
                dayOfMonth = NumberParser.toIntOrNull((String) dayOfMonthState.getValue());
            } else {
                dayOfMonth = null;
            }
            DateRuleKind everyNDays = DateRuleKind.EVERY_N_DAYS;
            Integer interval;
            if ((DateRuleKind) ruleState.getValue() == everyNDays) {
                interval = NumberParser.toIntOrNull((String) intervalState.getValue());
            } else {
                interval = null;
            }
            Long baseDate;
            if ((DateRuleKind) ruleState.getValue() == everyNDays) {
                baseDate = startEpochDay;
            } else {
                baseDate = null;
            }
            DateRuleKind nthWeekday = DateRuleKind.NTH_WEEKDAY;
            Integer nth;
            if ((DateRuleKind) ruleState.getValue() == nthWeekday) {
                nth = ((Number) nthState.getValue()).intValue();
            } else {
                nth = null;
            }
            EnumLike weekday;
            if ((DateRuleKind) ruleState.getValue() == nthWeekday) {
                weekday = (EnumLike) weekdayState.getValue();
            } else {
                weekday = null;
            }
            ReminderTime customTime;
            // An all-day rule saves no times at all; an end time is saved only when not all day
            // and the end flag is on.
            if ((Boolean) allDayState.getValue()) {
                customTime = null;
            } else {
                customTime = new ReminderTime(time.getHour(), time.getMinute(), 0, 0);
            }
            ReminderTime customEndTime;
            if (!(Boolean) allDayState.getValue() && (Boolean) hasEndState.getValue()) {
                customEndTime = new ReminderTime(endTime.getHour(), endTime.getMinute(), 0, 0);
            } else {
                customEndTime = null;
            }
            DateRuleCondition condition = new DateRuleCondition(id, type, dayOfMonth, interval, baseDate, nth, weekday, customTime, customEndTime);
            String header = StringResources.stringResource(R.string.cond_type_date_rule, composer);
            String subtitle = StringResources.stringResourceFormatted(R.string.for_step, new Object[]{request.stepTitle}, composer);
            int ordinal = type.ordinal();
            boolean isValid;
            validation: {
                invalid: {
                    // Ordinal 0 checks the day of month, ordinal 2 the interval and base date, and
                    // ordinal 3 the nth and weekday. Ordinal 1 has no field check, and any other
                    // ordinal calls ComposeFallback.unreachable and returns.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    ComposeFallback.unreachable();
                                    return;
                                }
                                if (weekday == null || nth == null) {
                                    break invalid;
                                }
                                int nthValue = nth;
                                // -1 stands for the last such weekday of the month
                                if ((1 > nthValue || nthValue >= 5) && nth.intValue() != -1) {
                                    break invalid;
                                }
                            } else {
                                if (interval == null) {
                                    break invalid;
                                }
                                int intervalValue = interval;
                                // The interval must be 2 to 365: 1 and 366 are rejected. A base
                                // date is required too.
                                if (2 > intervalValue || intervalValue >= 366 || baseDate == null) {
                                    break invalid;
                                }
                            }
                        }
                    } else {
                        if (dayOfMonth == null) {
                            break invalid;
                        }
                        int dayValue = dayOfMonth;
                        // The day of month must be 1 to 31.
                        if (1 > dayValue || dayValue >= 32) {
                            break invalid;
                        }
                    }
                    // After the kind checks, times pass when there is a start or no end, and start
                    // and end differ. For example, 08:00 to 08:00 is invalid, while all day with
                    // no end is valid.
                    if ((customTime != null || customEndTime == null) && (customEndTime == null || customTime == null || !customTime.equals(customEndTime))) {
                        isValid = true;
                        break validation;
                    }
                }
                isValid = false;
            }
            // The confirm action is rebuilt when onRequestResult's bits change or the built
            // condition is a different instance.
            boolean changed = (flags & 0x380) == 256 | composer.changedInstance(condition);
            Object confirm = composer.rememberedValue();
            if (changed || confirm == emptyMarker) {
                confirm = new ResultActionLambda(onRequestResult, condition, (byte) 23);
                composer.updateRememberedValue(confirm);
            }
            ConditionScaffold.render(onCreate, header, onComplete, subtitle, isValid, null, (Action) confirm, onDismiss,
                    Flows.composableLambda(-140460768, new FormSectionsLambda(time, endTime, ruleState, dayOfMonthState, intervalState, nthState, stringResolverContext, weekdayState, allDayState, hasEndState, times), composer),
                    composer,
                    flags & 0xe | 0x30000000 | flags >> 3 & 0x380 | flags << 6 & 0x1c00000,
                    144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.updateBlock = new StepConditionLambda(onCreate, request, onRequestResult, onComplete, existing, onDismiss, i2, (byte) 3);
        }
    }

    /**
     * Editor for a day-of-week condition. The chosen days start from existing.days or an empty
     * set, and two time pickers default to 08:00 and 09:00. Save is enabled once at least one day
     * is chosen, and StateTask builds the result from the states and pickers.
     */
    public static final void showWeekdayCondition(ComposeScope onCreate, ConditionRequest request, ValueMapper onRequestResult, Action onComplete, BadgeNode existing, Action onDismiss, Composer composer, int i2) {
        onCreate.getClass();
        request.getClass();
        onRequestResult.getClass();
        onComplete.getClass();
        composer.startRestartGroup(-1555471925);
        int flags = i2 | (composer.changed(onCreate) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16) | (composer.changedInstance(onRequestResult) ? 256 : 128) | (composer.changedInstance(onComplete) ? 2048 : 1024)
                | (composer.changedInstance(existing) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            Object obj = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.empty;
            if (obj == emptyMarker) {
                Set days;
                if (existing == null || (days = existing.days) == null) {
                    days = EmptySetHolder.instance;
                }
                obj = UiUtilKt.mutableStateOf(days);
                composer.updateRememberedValue(obj);
            }
            MutableState2 daysState = (MutableState2) obj;
            Object obj1 = composer.rememberedValue();
            // Unlike the date rule, the all-day flag starts true only for an existing condition
            // without a start time, so a new condition starts with times shown.
            MutableState2 allDayState = (MutableState2) (obj1 == emptyMarker ? CanvasUtils.rememberFlag(existing != null && existing.startTime == null, composer) : obj1);
            Object obj2 = composer.rememberedValue();
            MutableState2 hasEndState = (MutableState2) (obj2 == emptyMarker ? CanvasUtils.rememberFlag((existing != null ? existing.endTime : null) != null, composer) : obj2);
            ReminderTime startForHour;
            int hour;
            if (existing != null && (startForHour = existing.startTime) != null) {
                hour = startForHour.time.getHour();
            } else {
                hour = 8;
            }
            ReminderTime startForMinute;
            int minute;
            if (existing != null && (startForMinute = existing.startTime) != null) {
                minute = startForMinute.time.getMinute();
            } else {
                minute = 0;
            }
            androidx.compose.material3.TimePickerState time = TimePickers.rememberTimePickerState(hour, minute, composer);
            ReminderTime endForHour;
            int endHour;
            if (existing != null && (endForHour = existing.endTime) != null) {
                endHour = endForHour.time.getHour();
            } else {
                endHour = 9;
            }
            ReminderTime endForMinute;
            int endMinute;
            if (existing != null && (endForMinute = existing.endTime) != null) {
                endMinute = endForMinute.time.getMinute();
            } else {
                endMinute = 0;
            }
            androidx.compose.material3.TimePickerState endTime = TimePickers.rememberTimePickerState(endHour, endMinute, composer);
            Object obj3 = composer.rememberedValue();
            if (obj3 == emptyMarker) {
                obj3 = UiUtilKt.mutableStateOf(ScrollEdge.Start);
                composer.updateRememberedValue(obj3);
            }
            MutableState2 times = (MutableState2) obj3;
            String header = StringResources.stringResource(R.string.cond_type_day_of_week, composer);
            String subtitle = StringResources.stringResourceFormatted(R.string.for_step, new Object[]{request.stepTitle}, composer);
            boolean isValid = !((Collection) daysState.getValue()).isEmpty();
            // The confirm action is rebuilt when onRequestResult, existing or either picker state
            // object changes.
            boolean changed = (flags & 0x380) == 256 | ((0xe000 & flags) == 16384 || composer.changedInstance(existing)) | composer.changedInstance(time) | composer.changedInstance(endTime);
            Object confirm = composer.rememberedValue();
            if (changed || confirm == emptyMarker) {
                confirm = new StateTask(onRequestResult, existing, time, endTime, daysState, allDayState, hasEndState);
                composer.updateRememberedValue(confirm);
            }
            ConditionScaffold.render(onCreate, header, onComplete, subtitle, isValid, null, (Action) confirm, onDismiss,
                    Flows.composableLambda(-1416774422, new ComposeScreenContent(time, endTime, daysState, allDayState, hasEndState, times), composer),
                    composer,
                    flags << 6 & 0x1c00000 | (flags & 0xe | 0x30000000 | flags >> 3 & 0x380),
                    144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.updateBlock = new StepConditionLambda(onCreate, request, onRequestResult, onComplete, existing, onDismiss, i2, (byte) 1);
        }
    }

    /**
     * Editor for a device-state condition. The kind starts at CHARGING, the battery level text at
     * 20 and the name at empty. The confirm action, built from onRequestResult, existing and the
     * three states, is rebuilt when the callback or existing changes.
     */
    public static final void deviceStateCondition(ComposeScope onCreate, ValueMapper onRequestResult, Action onComplete, DeviceStateCondition existing, Action onDismiss, Composer composer, int i2) {
        composer.startRestartGroup(-739041767);
        int flags = i2 | (composer.changed(onCreate) ? 4 : 2) | (composer.changedInstance(onRequestResult) ? 32 : 16) | (composer.changedInstance(onComplete) ? 256 : 128) | (composer.changedInstance(existing) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            Object obj = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.empty;
            if (obj == emptyMarker) {
                DeviceSignal kind;
                if (existing == null || (kind = existing.kind) == null) {
                    kind = DeviceSignal.CHARGING;
                }
                obj = UiUtilKt.mutableStateOf(kind);
                composer.updateRememberedValue(obj);
            }
            MutableState2 kindState = (MutableState2) obj;
            Object obj1 = composer.rememberedValue();
            if (obj1 == emptyMarker) {
                Integer level;
                int levelValue;
                if (existing != null && (level = existing.level) != null) {
                    levelValue = level;
                } else {
                    levelValue = 20;
                }
                obj1 = UiUtilKt.mutableStateOf(String.valueOf(levelValue));
                composer.updateRememberedValue(obj1);
            }
            MutableState2 levelState = (MutableState2) obj1;
            Object obj2 = composer.rememberedValue();
            if (obj2 == emptyMarker) {
                String name;
                if (existing == null || (name = existing.name) == null) {
                    name = "";
                }
                obj2 = UiUtilKt.mutableStateOf(name);
                composer.updateRememberedValue(obj2);
            }
            MutableState2 nameState = (MutableState2) obj2;
            String header = StringResources.stringResource(R.string.cond_type_device_state, composer);
            int changed = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0x1c00) != 2048 && !composer.changedInstance(existing) ? 0 : 1);
            Object confirm = composer.rememberedValue();
            if (changed != 0 || confirm == emptyMarker) {
                confirm = new ActionTask(onRequestResult, existing, kindState, levelState, nameState, (byte) 4);
                composer.updateRememberedValue(confirm);
            }
            ConditionScaffold.render(onCreate, header, onComplete, null, false, null, (Action) confirm, onDismiss,
                    Flows.composableLambda(-734567654, new ConditionPickerContent(kindState, levelState, nameState, (byte) 2), composer),
                    composer,
                    flags & 0xe | 0x30000000 | flags & 0x380 | flags << 9 & 0x1c00000,
                    156);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.updateBlock = new ConditionLambda(onCreate, onRequestResult, onComplete, existing, onDismiss, i2, (byte) 6);
        }
    }

    /**
     * Editor for a latched condition around another one. While showSheet or isEditing is set, the
     * card is replaced by a ConditionNode picker, prefilled with the inner condition only when
     * editing. Otherwise the card shows the inner condition, minutesText and sunEvent, and is
     * valid once an inner condition exists.
     */
    public static final void latchedCondition(
            final ComposeScope scope,
            final Line stepState,
            final ValueMapper updateCondition,
            final Action removeCondition,
            final MatchNode condition,
            final Action save,
            UiComposer composer,
            int flags
    ) {
        // getClass throws at once for a null required argument; condition and save may be null.
        scope.getClass();
        stepState.getClass();
        updateCondition.getClass();
        removeCondition.getClass();
        composer.startRestartGroup(-441417019);
        // Change bits for each parameter, in parameter order.
        int dirty = flags | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(stepState) ? 32 : 16)
                | (composer.changedInstance(updateCondition) ? 256 : 128)
                | (composer.changedInstance(removeCondition) ? 2048 : 1024)
                | (composer.changedInstance(condition) ? 16384 : 8192)
                | (composer.changedInstance(save) ? 131072 : 65536);
        ScopeUpdate scopeUpdate;
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(condition != null ? condition.condition : null);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 editState = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 showSheet = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 isEditing = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // minutesText holds a float: durationMs divided by 60000 rounds down, so 90000 ms
                // gives 1.0. A new condition starts at 5.0.
                remembered = AnyKt.newMutableState(condition != null ? (float) (condition.durationMs / 60000L) : 5.0F);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 minutesText = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                Trigger trigger;
                if (condition == null || (trigger = condition.trigger) == null) {
                    // sunEvent holds the trigger and starts at RISING for a new condition.
                    trigger = Trigger.RISING;
                }

                remembered = AnyKt.newMutableState(trigger);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 sunEvent = (MutableState2) remembered;
            if ((Boolean) showSheet.getValue() || (Boolean) isEditing.getValue()) {
                composer.startReplaceGroup(936067790);
                // Only editing prefills the picker; picking a new inner condition starts blank.
                StyleNode value = ((Boolean) isEditing.getValue()).booleanValue() ? (StyleNode) editState.getValue() : null;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new VisibilityMapper(editState, showSheet, isEditing, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }

                ValueMapper configManager = (ValueMapper) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ToggleAction(showSheet, isEditing, (byte) 8);
                    composer.updateRememberedValue(remembered);
                }

                Action closeSheet = (Action) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ToggleAction(showSheet, isEditing, (byte) 9);
                    composer.updateRememberedValue(remembered);
                }

                ConditionNode(
                        scope,
                        stepState,
                        configManager,
                        closeSheet,
                        value,
                        null,
                        null,
                        (Action) remembered,
                        null,
                        null,
                        null,
                        composer,
                        dirty & 112 | (dirty & 14 | 12586432) | 32768,
                        944
                );
                composer.endGroup(false);
                // The picker branch ends the restart group and returns, registering ReplayBlock
                // kind 0 with the original arguments.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new ReplayBlock(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 0);
                    return;
                }
                return;
            }

            composer.startReplaceGroup(936481981);
            composer.endGroup(false);
            String title = StringResources.stringResource(R.string.acond_latched_title, composer);
            String subtitle = StringResources.stringResourceArgs(R.string.for_step, new Object[]{stepState.name}, composer);
            // Without an inner condition save stays disabled.
            boolean isValid = (StyleNode) editState.getValue() != null;
            // The save action is rebuilt when updateCondition's bits or condition change.
            int invalid = ((dirty & 896) == 256 ? 1 : 0)
                    | ((dirty & 57344) != 16384 && !composer.changedInstance(condition) ? 0 : 1);
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new ActionTask(editState, updateCondition, condition, minutesText, sunEvent, (byte) 3);
                composer.updateRememberedValue(remembered);
            }

            ConditionScaffold.render(
                    scope,
                    title,
                    removeCondition,
                    subtitle,
                    isValid,
                    null,
                    (Action) remembered,
                    save,
                    ComposableKt.composableLambda(808807652, new LatchedContent(editState, isEditing, showSheet, sunEvent, minutesText, (byte) 1), composer),
                    composer,
                    dirty & 14 | 805306368 | dirty >> 3 & 896 | dirty << 6 & 29360128,
                    144
            );
        } else {
            composer.skipToGroupEnd();
        }

        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateBlock = new ReplayBlock(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 1);
    }

    /**
     * Editor for a near-category condition. The category starts at SHOP and the radius at 200 m.
     * SuspendTask saves from both states, and the body is a ConditionCardBodies over the context
     * and the two states.
     */
    public static final void nearCategoryCondition(
            final ComposeScope scope,
            final ValueMapper updateCondition,
            final Action removeCondition,
            final PlaceQuery condition,
            final Action save,
            UiComposer composer,
            int flags
    ) {
        composer.startRestartGroup(-1154514083);
        int dirty = flags | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(updateCondition) ? 32 : 16)
                | (composer.changedInstance(removeCondition) ? 256 : 128)
                | (composer.changedInstance(condition) ? 2048 : 1024)
                | (composer.changedInstance(save) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                PlaceId category;
                if (condition == null || (category = condition.category) == null) {
                    category = PlaceId.SHOP;
                }

                remembered = AnyKt.newMutableState(category);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 selectedCategory = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The radius is clamped to 10 to 25000 m: a saved 5 becomes 10 and 30000 becomes
                // 25000. A fractional radius is cut to an int first.
                remembered = AnyKt.newMutableState(MathUtil.clamp((int) (condition != null ? condition.radius : 200.0), 10, 25000));
                composer.updateRememberedValue(remembered);
            }

            MutableState2 radiusMeters = (MutableState2) remembered;
            String title = StringResources.stringResource(R.string.cond_type_near_category, composer);
            int invalid = ((dirty & 112) == 32 ? 1 : 0)
                    | ((dirty & 7168) != 2048 && !composer.changedInstance(condition) ? 0 : 1);
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                SuspendTask saveTask = new SuspendTask(updateCondition, condition, radiusMeters, selectedCategory, (byte) 5);
                composer.updateRememberedValue(saveTask);
                remembered = saveTask;
            }

            ConditionScaffold.render(
                    scope,
                    title,
                    removeCondition,
                    null,
                    false,
                    null,
                    (Action) remembered,
                    save,
                    ComposableKt.composableLambda(-1149858786, new ConditionCardBodies(context, selectedCategory, radiusMeters, (byte) 4), composer),
                    composer,
                    dirty & 14 | 805306368 | dirty & 896 | dirty << 9 & 29360128,
                    156
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ConditionLambda(scope, updateCondition, removeCondition, condition, save, flags, (byte) 3);
        }
    }

    /**
     * Editor for a next-alarm condition with one state, minutes, starting at 30 or at the saved
     * value.
     */
    public static final void alarmCondition(
            final ComposeScope scope,
            final ValueMapper updateCondition,
            final Action removeCondition,
            final InputNode condition,
            final Action save,
            UiComposer composer,
            int flags
    ) {
        composer.startRestartGroup(1051468473);
        int dirty = flags | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(updateCondition) ? 32 : 16)
                | (composer.changedInstance(removeCondition) ? 256 : 128)
                | (composer.changedInstance(condition) ? 2048 : 1024)
                | (composer.changedInstance(save) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(condition != null ? condition.minutes : 30);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 minutes = (MutableState2) remembered;
            String title = StringResources.stringResource(R.string.acond_alarm_title, composer);
            // The save action is rebuilt when updateCondition's bits or condition change.
            int invalid = ((dirty & 112) == 32 ? 1 : 0)
                    | ((dirty & 7168) == 2048 || composer.changedInstance(condition) ? 1 : 0);
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new ActionCoroutine(updateCondition, condition, minutes, (byte) 8);
                composer.updateRememberedValue(remembered);
            }

            ConditionScaffold.render(
                    scope,
                    title,
                    removeCondition,
                    null,
                    false,
                    null,
                    (Action) remembered,
                    save,
                    ComposableKt.composableLambda(538251322, new AlarmContent(minutes, (byte) 10), composer),
                    composer,
                    dirty & 14 | 805306368 | dirty & 896 | dirty << 9 & 29360128,
                    156
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ConditionLambda(scope, updateCondition, removeCondition, condition, save, flags, (byte) 0);
        }
    }

    /**
     * Editor for a Not condition, built like latchedCondition without the minutes and trigger: a
     * picker replaces the card while showSheet or isEditing is set, and otherwise the card is
     * valid once an inner condition exists.
     */
    public static final void notCondition(
            final ComposeScope scope,
            final Line stepState,
            final ValueMapper updateCondition,
            final Action removeCondition,
            final NotNode condition,
            final Action save,
            UiComposer composer,
            int flags
    ) {
        scope.getClass();
        stepState.getClass();
        updateCondition.getClass();
        removeCondition.getClass();
        composer.startRestartGroup(-309930397);
        int dirty = flags | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(stepState) ? 32 : 16)
                | (composer.changedInstance(updateCondition) ? 256 : 128)
                | (composer.changedInstance(removeCondition) ? 2048 : 1024)
                | (composer.changedInstance(condition) ? 16384 : 8192)
                | (composer.changedInstance(save) ? 131072 : 65536);
        ScopeUpdate scopeUpdate;
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(condition != null ? condition.condition : null);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 editState = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 showSheet = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 isEditing = (MutableState2) remembered;
            if ((Boolean) showSheet.getValue() || (Boolean) isEditing.getValue()) {
                composer.startReplaceGroup(1043648464);
                // Only editing prefills the picker with the inner condition.
                StyleNode value = ((Boolean) isEditing.getValue()).booleanValue() ? (StyleNode) editState.getValue() : null;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new VisibilityMapper(editState, showSheet, isEditing, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }

                ValueMapper configManager = (ValueMapper) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ToggleAction(showSheet, isEditing, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }

                Action closeSheet = (Action) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ToggleAction(showSheet, isEditing, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }

                ConditionNode(
                        scope,
                        stepState,
                        configManager,
                        closeSheet,
                        value,
                        null,
                        null,
                        (Action) remembered,
                        null,
                        null,
                        null,
                        composer,
                        dirty & 112 | (dirty & 14 | 12586432) | 32768,
                        944
                );
                composer.endGroup(false);
                // The picker branch closes the restart group itself and returns, registering
                // ReplayNotBlock kind 0.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new ReplayNotBlock(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 0);
                    return;
                }
                return;
            }

            composer.startReplaceGroup(1044062655);
            composer.endGroup(false);
            String title = StringResources.stringResource(R.string.acond_not_title, composer);
            String subtitle = StringResources.stringResourceArgs(R.string.for_step, new Object[]{stepState.name}, composer);
            boolean isValid = (StyleNode) editState.getValue() != null;
            int invalid = ((dirty & 896) == 256 ? 1 : 0)
                    | ((dirty & 57344) != 16384 && !composer.changedInstance(condition) ? 0 : 1);
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new ActionCoroutine(editState, updateCondition, condition, (byte) 3);
                composer.updateRememberedValue(remembered);
            }

            ConditionScaffold.render(
                    scope,
                    title,
                    removeCondition,
                    subtitle,
                    isValid,
                    null,
                    (Action) remembered,
                    save,
                    ComposableKt.composableLambda(404465666, new ConditionPickerContent(editState, isEditing, showSheet, (byte) 0), composer),
                    composer,
                    dirty & 14 | 805306368 | dirty >> 3 & 896 | dirty << 6 & 29360128,
                    144
            );
        } else {
            composer.skipToGroupEnd();
        }

        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateBlock = new ReplayNotBlock(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 1);
    }

    /**
     * Editor for a place condition. The PlaceInfo is rebuilt from condition when it changes, but
     * the selected place, name and radius states are seeded only once. Save needs a selected place
     * and a non-blank name, and ActionTask writes them through updateCondition.
     */
    public static final void placeCondition(
            final ComposeScope scope,
            final Line stepState,
            final ValueMapper updateCondition,
            final Action removeCondition,
            final OptionNode condition,
            final Action save,
            UiComposer composer,
            int flags
    ) {
        scope.getClass();
        stepState.getClass();
        updateCondition.getClass();
        removeCondition.getClass();
        composer.startRestartGroup(-856739573);
        // Only parameters whose change bits the caller left open are compared here.
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }

        if ((flags & 48) == 0) {
            // Bit 64 of flags switches stepState's check from equality to instance; bit 32768 does
            // the same for condition further down.
            dirty |= ((flags & 64) == 0 ? composer.changed(stepState) : composer.changedInstance(stepState)) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            dirty |= composer.changedInstance(updateCondition) ? 256 : 128;
        }

        if ((flags & 3072) == 0) {
            dirty |= composer.changedInstance(removeCondition) ? 2048 : 1024;
        }

        if ((flags & 24576) == 0) {
            dirty |= ((flags & 32768) == 0 ? composer.changed(condition) : composer.changedInstance(condition)) ? 16384 : 8192;
        }

        if ((flags & 196608) == 0) {
            dirty |= composer.changedInstance(save) ? 131072 : 65536;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            int conditionBits = dirty & 57344;
            // The PlaceInfo is rebuilt when condition's bits report a change, or when the caller
            // marked condition for instance checks and the composer sees it changed.
            int conditionChanged = conditionBits != 16384 && ((dirty & 32768) == 0 || !composer.changed(condition)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (conditionChanged != 0 || remembered == empty) {
                if (condition != null) {
                    GeoPoint point = new GeoPoint(condition.latitude, condition.longitude);
                    String name = condition.name;
                    // A blank name is stored as a null label in the PlaceInfo.
                    String label = StringChecks.isBlank(name) ? null : name;
                    remembered = new PlaceInfo(point, label, condition.address, 2);
                } else {
                    remembered = null;
                }

                composer.updateRememberedValue(remembered);
            }

            PlaceInfo placeInfo = (PlaceInfo) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(placeInfo);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 selectedPlace = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                String name;
                if (condition == null || (name = condition.name) == null) {
                    name = "";
                }

                remembered = AnyKt.newMutableState(name);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 placeName = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The radius starts at 150 m for a new condition and is clamped to 10 to 100000 m.
                remembered = AnyKt.newMutableState(MathUtil.clamp(condition != null ? (int) condition.radius : 150, 10, 100000));
                composer.updateRememberedValue(remembered);
            }

            MutableState2 radiusMeters = (MutableState2) remembered;
            String title = StringResources.stringResource(R.string.acond_place_title, composer);
            String subtitle = StringResources.stringResourceArgs(R.string.for_step, new Object[]{stepState.name}, composer);
            // For example, a picked place with a blank name is invalid, and so is a name with no
            // place.
            boolean isValid = (PlaceInfo) selectedPlace.getValue() != null && !StringChecks.isBlank((String) placeName.getValue());
            int invalid = ((dirty & 896) == 256 ? 1 : 0)
                    | (conditionBits != 16384 && ((dirty & 32768) == 0 || !composer.changedInstance(condition)) ? 0 : 1);
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                ActionTask saveTask = new ActionTask(selectedPlace, updateCondition, condition, placeName, radiusMeters, (byte) 1);
                composer.updateRememberedValue(saveTask);
                remembered = saveTask;
            }

            ConditionScaffold.render(
                    scope,
                    title,
                    removeCondition,
                    subtitle,
                    isValid,
                    null,
                    (Action) remembered,
                    save,
                    ComposableKt.composableLambda(393485098, new LambdaDispatcher(placeInfo, selectedPlace, placeName, radiusMeters, (byte) 3), composer),
                    composer,
                    dirty & 14 | 805306368 | dirty >> 3 & 896 | 29360128 & dirty << 6,
                    144
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ReplayPlaceBlock(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 2);
        }
    }

    /**
     * Editor for a place-unused condition. The place picker, placeCondition, shows first when
     * there is no existing condition, and its result reaches placeOption through PlacePickMapper.
     * Once a place is chosen the card shows that place with a day count, and save needs 1 to 365
     * days.
     */
    public static final void unusedPlaceCondition(
            final ComposeScope scope,
            final Line stepState,
            final ValueMapper updateCondition,
            final Action removeCondition,
            final FooterNode condition,
            final Action save,
            UiComposer composer,
            int flags
    ) {
        composer.startRestartGroup(869260343);
        int dirty = flags | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(stepState) ? 32 : 16)
                | (composer.changedInstance(updateCondition) ? 256 : 128)
                | (composer.changedInstance(removeCondition) ? 2048 : 1024)
                | (composer.changedInstance(condition) ? 16384 : 8192);
        Action pickerSave = save;
        dirty |= composer.changedInstance(save) ? 131072 : 65536;
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(condition != null ? condition.place : null);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 placeOption = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(String.valueOf(condition != null ? condition.days : 3));
                composer.updateRememberedValue(remembered);
            }

            MutableState2 daysText = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            // The picker flag starts true only for a new condition.
            MutableState2 showPlacePicker = (MutableState2) (remembered == empty ? CanvasUtils.rememberFlag(condition == null, composer) : remembered);
            if ((Boolean) showPlacePicker.getValue()) {
                composer.startReplaceGroup(1777495395);
                Object pickerRemembered = composer.rememberedValue();
                if (pickerRemembered == empty) {
                    pickerRemembered = new PlacePickMapper(placeOption, showPlacePicker);
                    composer.updateRememberedValue(pickerRemembered);
                }

                ValueMapper configManager = (ValueMapper) pickerRemembered;
                OptionNode selected = (OptionNode) placeOption.getValue();
                // With a place already chosen, the nested picker's save just clears
                // showPlacePicker through ResetStateAction; with none, the outer save is passed on
                // as it is.
                if ((OptionNode) placeOption.getValue() != null) {
                    composer.startReplaceGroup(1777712147);
                    pickerRemembered = composer.rememberedValue();
                    if (pickerRemembered == empty) {
                        pickerRemembered = new ResetStateAction(showPlacePicker, (byte) 11);
                        composer.updateRememberedValue(pickerRemembered);
                    }

                    pickerSave = (Action) pickerRemembered;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(2135556509);
                    composer.endGroup(false);
                }

                // The flags passed on include 32768, so the nested placeCondition compares the
                // selected node by instance.
                placeCondition(scope, stepState, configManager, removeCondition, selected, pickerSave, composer,
                        32768 | (dirty & 7168 | (dirty & 14 | 448 | dirty & 112)));
                composer.endGroup(false);
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new SheetContentRenderer(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 0);
                    return;
                }
                return;
            }

            composer.startReplaceGroup(1777779851);
            composer.endGroup(false);
            OptionNode place = (OptionNode) placeOption.getValue();
            // Picker closed with no place chosen: nothing is drawn, and the method closes its
            // restart group and returns.
            if (place == null) {
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new SheetContentRenderer(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 1);
                    return;
                }
                return;
            }

            String id;
            if (condition == null || (id = condition.id) == null) {
                // Without an existing id, randomUuid runs on every composition, so the node
                // differs each time and the save action below is rebuilt each time.
                id = FragmentStateUtil.randomUuid();
            }

            Integer parsedDays = NumberParser.toIntOrNull((String) daysText.getValue());
            int days;
            if (parsedDays != null) {
                days = parsedDays;
            } else {
                days = 0;
            }

            FooterNode updated = new FooterNode(id, place, days);
            String title = StringResources.stringResource(R.string.cond_type_place_unused, composer);
            String subtitle = StringResources.stringResourceArgs(R.string.for_step, new Object[]{stepState.name}, composer);
            // For example, 0 days, unparsable text read as 0, and 366 are invalid, while 1 and 365
            // are valid.
            boolean isValid = 1 <= days && days < 366;
            boolean updateChanged = (dirty & 896) == 256;
            boolean invalid = composer.changedInstance(updated) | updateChanged;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ResultActionLambda(updateCondition, updated, (byte) 10);
                composer.updateRememberedValue(remembered);
            }

            ConditionScaffold.render(
                    scope,
                    title,
                    removeCondition,
                    subtitle,
                    isValid,
                    null,
                    (Action) remembered,
                    save,
                    ComposableKt.composableLambda(2116259798, new ConditionCardBodies(place, showPlacePicker, daysText, (byte) 1), composer),
                    composer,
                    dirty << 6 & 29360128 | (805306368 | dirty & 14 | dirty >> 3 & 896),
                    144
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SheetContentRenderer(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 2);
        }
    }

    /*
     * Dialog contents for configuring the individual condition types.
     */
    public static final void SunCondition(ComposeScope toLocal, ValueMapper mapper, Action line, Arguments action, Action onBack, Composer composer, int changed) {
        // With no action, no form is shown: an ActionLaunchEffect built from line is passed to
        // gy0.m with Unit, and the method registers its restart block and returns. Otherwise the
        // event and offset states are seeded from action, and sunRelative, true for sunrise or
        // sunset, is handed to both the save action and the form body.
        composer.b0(1691303929);
        // Change flags of the parameters, used to skip recomposition.
        int dirty = changed | (composer.f(toLocal) ? 4 : 2) | (composer.h(mapper) ? 32 : 16) | (composer.h(line) ? 256 : 128)
                | (composer.h(action) ? 2048 : 1024) | (composer.h(onBack) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (action == null) {
                composer.a0(1374345766);
                // The effect is rebuilt when line's change bits report a change.
                boolean lineChanged = (dirty & 0x380) == 256;
                Object effect = composer.O();
                if (lineChanged || effect == empty) {
                    effect = new ActionLaunchEffect(line);
                    composer.j0(effect);
                }
                gy0.m((kotlin.jvm.functions.Function2) effect, composer, Unit.INSTANCE);
                composer.p(false);
                var scope = composer.t();
                if (scope != null) {
                    scope.d = new CardsBlock(toLocal, mapper, line, action, onBack, changed, (byte) 0);
                }
                return;
            }
            composer.a0(1374410153);
            composer.p(false);
            Object eventState = composer.O();
            if (eventState == empty) {
                eventState = l24.x(action.event);
                composer.j0(eventState);
            }
            v03 event = (v03) eventState;
            Object offsetState = composer.O();
            if (offsetState == empty) {
                offsetState = l24.x(action.offset);
                composer.j0(offsetState);
            }
            v03 offset = (v03) offsetState;
            // Only sunrise and sunset count as sunRelative; any other event value makes it false.
            boolean sunRelative = (Value) event.getValue() == Value.SUNRISE || (Value) event.getValue() == Value.SUNSET;
            String title = q14.G(R.string.cond_type_sun, composer);
            // The save action is rebuilt when mapper, action or sunRelative changes, so flipping
            // between relative and other events gives a fresh SwitchTask.
            boolean invalid = (dirty & 0x70) == 32 | ((dirty & 0x1c00) == 2048 || composer.h(action)) | composer.g(sunRelative);
            Object onSave = composer.O();
            if (invalid || onSave == empty) {
                onSave = new SwitchTask(mapper, action, sunRelative, event, offset);
                composer.j0(onSave);
            }
            ConditionDialogs.ConditionScaffold(toLocal, title, line, null, false, null, (Action) onSave, onBack,
                    kj.G(1276618490, new ConditionLambda(sunRelative, event, offset), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty << 9 & 0x1c00000, 156);
        } else {
            composer.U();
        }
        var scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.d = new CardsBlock(toLocal, mapper, line, action, onBack, changed, (byte) 1);
    }

    /**
     * Editor for a daily time window. The start picker defaults to 08:00 and the end to 09:00.
     * hasEnd starts true only when the saved condition has an end, and ActionTask saves from both
     * pickers and hasEnd.
     */
    public static final void TimeRangeCondition(ComposeScope toLocal, Line line, ValueMapper mapper, Action value, GroupNode action, Action onBack, Composer composer, int changed) {
        composer.b0(-1333461848);
        int dirty = changed | (composer.f(toLocal) ? 4 : 2) | (composer.h(line) ? 32 : 16) | (composer.h(mapper) ? 256 : 128)
                | (composer.h(value) ? 2048 : 1024) | (composer.h(action) ? 16384 : 8192) | (composer.h(onBack) ? 131072 : 65536);
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            int startHour = action != null && action.start != null ? action.start.time.getHour() : 8;
            int startMinute = action != null && action.start != null ? action.start.time.getMinute() : 0;
            androidx.compose.material3.TimePickerState startState = TimePickers.rememberTimePickerState(startHour, startMinute, composer);
            int endHour = action != null && action.end != null ? action.end.time.getHour() : 9;
            int endMinute = action != null && action.end != null ? action.end.time.getMinute() : 0;
            androidx.compose.material3.TimePickerState endState = TimePickers.rememberTimePickerState(endHour, endMinute, composer);
            Object edgeState = composer.O();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (edgeState == empty) {
                edgeState = l24.x(ScrollEdge.Start);
                composer.j0(edgeState);
            }
            v03 edge = (v03) edgeState;
            Object hasEndState = composer.O();
            v03 hasEnd = (v03) (hasEndState == empty ? oh4.d((action != null ? action.end : null) != null, composer) : hasEndState);
            String title = q14.G(R.string.cond_type_daily_window, composer);
            String subtitle = q14.H(R.string.for_step, new Object[]{line.name}, composer);
            // The save action is rebuilt when mapper or action changes, or when either picker
            // state object changes.
            boolean invalid = (dirty & 0x380) == 256 | ((0xe000 & dirty) == 16384 || composer.h(action))
                    | composer.h(startState) | composer.h(endState);
            Object onSave = composer.O();
            if (invalid || onSave == empty) {
                onSave = new ActionTask(mapper, action, startState, endState, hasEnd, (byte) 2);
                composer.j0(onSave);
            }
            ConditionDialogs.ConditionScaffold(toLocal, title, value, subtitle, false, null, (Action) onSave, onBack,
                    kj.G(-1846678999, new LambdaDispatcher(startState, endState, hasEnd, edge), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | 0x1c00000 & dirty << 6, 152);
        } else {
            composer.U();
        }
        var scope = composer.t();
        if (scope != null) {
            scope.d = new LineBlock(toLocal, line, mapper, value, action, onBack, changed, (byte) 4);
        }
    }

    /**
     * Editor for a sustained condition. The inner condition, picking and editing flags, and
     * minutes are remembered, with minutes starting at the saved whole minutes or 5.0. A picker
     * replaces the card while picking or editing is set, and save needs an inner condition.
     */
    public static final void SustainedCondition(ComposeScope toLocal, Line line, ValueMapper mapper, Action action, ContainsNode value, Action onBack, Composer composer, int changed) {
        composer.b0(789789959);
        int dirty = changed | (composer.f(toLocal) ? 4 : 2) | (composer.h(line) ? 32 : 16) | (composer.h(mapper) ? 256 : 128)
                | (composer.h(action) ? 2048 : 1024) | (composer.h(value) ? 16384 : 8192) | (composer.h(onBack) ? 131072 : 65536);
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object conditionState = composer.O();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (conditionState == empty) {
                conditionState = l24.x(value != null ? value.condition : null);
                composer.j0(conditionState);
            }
            v03 condition = (v03) conditionState;
            Object pickingState = composer.O();
            if (pickingState == empty) {
                pickingState = l24.x(Boolean.FALSE);
                composer.j0(pickingState);
            }
            v03 picking = (v03) pickingState;
            Object editingState = composer.O();
            if (editingState == empty) {
                editingState = l24.x(Boolean.FALSE);
                composer.j0(editingState);
            }
            v03 editing = (v03) editingState;
            Object minutesState = composer.O();
            if (minutesState == empty) {
                minutesState = l24.x(value != null ? (float) (value.durationMillis / 60000L) : 5.0F);
                composer.j0(minutesState);
            }
            v03 minutes = (v03) minutesState;
            if ((Boolean) picking.getValue() || (Boolean) editing.getValue()) {
                // Pick or edit the inner condition.
                composer.a0(802354252);
                // Only editing prefills the picker; picking starts blank.
                Condition initial = ((Boolean) editing.getValue()).booleanValue() ? (Condition) condition.getValue() : null;
                Object onSelectState = composer.O();
                if (onSelectState == empty) {
                    onSelectState = new SelectionHandler(condition, picking, editing, (byte) 1);
                    composer.j0(onSelectState);
                }
                ValueMapper onSelect = (ValueMapper) onSelectState;
                Object onPickerBackState = composer.O();
                if (onPickerBackState == empty) {
                    onPickerBackState = new PickerActionLambda(picking, editing, (byte) 3);
                    composer.j0(onPickerBackState);
                }
                Action onPickerBack = (Action) onPickerBackState;
                Object onPickerCloseState = composer.O();
                if (onPickerCloseState == empty) {
                    onPickerCloseState = new PickerActionLambda(picking, editing, (byte) 4);
                    composer.j0(onPickerCloseState);
                }
                ConditionNode(toLocal, line, onSelect, onPickerBack, initial, null, null, (Action) onPickerCloseState, null, null, null, composer,
                        dirty & 0x70 | (dirty & 0xe | 0xc00dc0) | 0x8000, 944);
                // The picker branch closes its group, registers ContentLambda8 kind 0 and returns
                // early.
                composer.p(false);
                var scope = composer.t();
                if (scope != null) {
                    scope.d = new ContentLambda8(toLocal, line, mapper, action, value, onBack, changed, (byte) 0);
                }
                return;
            }
            composer.a0(802768443);
            composer.p(false);
            String title = q14.G(R.string.acond_sustained_title, composer);
            String subtitle = q14.H(R.string.for_step, new Object[]{line.name}, composer);
            boolean canSave = condition.getValue() != null;
            // The save action is rebuilt when mapper's bits or value change.
            boolean invalid = (dirty & 0x380) == 256 | ((0xe000 & dirty) == 16384 || composer.h(value));
            Object onSave = composer.O();
            if (invalid || onSave == empty) {
                onSave = new SuspendTask(condition, mapper, value, minutes);
                composer.j0(onSave);
            }
            ConditionDialogs.ConditionScaffold(toLocal, title, action, subtitle, canSave, null, (Action) onSave, onBack,
                    kj.G(2040014630, new LambdaDispatcher((Object) condition, (Object) editing, (Object) picking, (Object) minutes, (byte) 2), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00000, 144);
        } else {
            composer.U();
        }
        var scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.d = new ContentLambda8(toLocal, line, mapper, action, value, onBack, changed, (byte) 1);
    }

    /**
     * Editor for an unlock condition with a mode, a count text and a window text. The mode starts
     * at FIRST with no action or a saved count of 1, ANY for an action with no count, and NTH
     * otherwise. The count text keeps a saved count above 1 and otherwise starts at 2, and the
     * window starts at 30 minutes.
     */
    public static final void UnlockCondition(ComposeScope toLocal, ValueMapper mapper, Action value, HeaderNode action, Action onBack, Composer composer, int changed) {
        composer.b0(-1147822119);
        int dirty = changed | (composer.f(toLocal) ? 4 : 2) | (composer.h(mapper) ? 32 : 16) | (composer.h(value) ? 256 : 128)
                | (composer.h(action) ? 2048 : 1024) | (composer.h(onBack) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object modeState = composer.O();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (modeState == empty) {
                Integer savedCount;
                if (action != null) {
                    savedCount = action.count;
                } else {
                    savedCount = null;
                }
                UnlockMode initialMode = UnlockMode.FIRST;
                if (savedCount == null) {
                    if (action != null) {
                        initialMode = UnlockMode.ANY;
                    }
                } else if (savedCount.intValue() != 1) {
                    initialMode = UnlockMode.NTH;
                }
                modeState = l24.x(initialMode);
                composer.j0(modeState);
            }
            v03 mode = (v03) modeState;
            Object countState = composer.O();
            if (countState == empty) {
                int initialCount;
                if (action != null) {
                    Integer savedCount = action.count;
                    if (savedCount != null) {
                        if (savedCount.intValue() <= 1) {
                            savedCount = null;
                        }
                        if (savedCount != null) {
                            initialCount = savedCount;
                        } else {
                            initialCount = 2;
                        }
                    } else {
                        initialCount = 2;
                    }
                } else {
                    initialCount = 2;
                }
                countState = l24.x(String.valueOf(initialCount));
                composer.j0(countState);
            }
            v03 countText = (v03) countState;
            Object windowState = composer.O();
            if (windowState == empty) {
                windowState = l24.x(String.valueOf(action != null ? action.windowMinutes : 30));
                composer.j0(windowState);
            }
            v03 windowText = (v03) windowState;
            String id;
            if (action == null || (id = action.id) == null) {
                id = FragmentStateUtil.randomUuid();
            }
            // Mode ordinal 0 saves count 1, ordinal 1 saves the parsed count or 0, and ordinal 2
            // saves no count; any other ordinal calls ya2.c and returns.
            int ordinal = ((UnlockMode) mode.getValue()).ordinal();
            Integer count;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ya2.c();
                        return;
                    }
                    count = null;
                } else {
                    Integer parsedCount = StringsKt.toIntOrNull((String) countText.getValue());
                    count = parsedCount != null ? parsedCount.intValue() : 0;
                }
            } else {
                count = 1;
            }
            // Unparsable window text counts as 0, which fails the range check below.
            Integer parsedWindow = StringsKt.toIntOrNull((String) windowText.getValue());
            int windowMinutes;
            if (parsedWindow != null) {
                windowMinutes = parsedWindow;
            } else {
                windowMinutes = 0;
            }
            HeaderNode updated = new HeaderNode(id, count, windowMinutes);
            String title = q14.G(R.string.cond_type_unlock, composer);
            boolean valid;
            // A present count must be at least 1 and the window 1 to 1440 minutes. For example,
            // ordinal 1 with count text x gives count 0 and is invalid, and a window of 1441 is
            // invalid.
            if (count != null && count.intValue() < 1 || 1 > windowMinutes || windowMinutes >= 1441) {
                valid = false;
            } else {
                valid = true;
            }
            // The save action is rebuilt when mapper's bits change or the built HeaderNode is a
            // different instance.
            boolean invalid = (dirty & 0x70) == 32 | composer.h(updated);
            Object onSave = composer.O();
            if (invalid || onSave == empty) {
                onSave = new HostActionFocusListener(mapper, updated, (byte) 24);
                composer.j0(onSave);
            }
            ConditionDialogs.ConditionScaffold(toLocal, title, value, null, valid, null, (Action) onSave, onBack,
                    kj.G(-476380646, new ConditionPickerContent((MutableState) mode, (MutableState) countText, (MutableState) windowText, (byte) 1), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty << 9 & 0x1c00000, 148);
        } else {
            composer.U();
        }
        var scope = composer.t();
        if (scope != null) {
            scope.d = new ConditionLambda(toLocal, mapper, value, action, onBack, changed, (byte) 4);
        }
    }

    /**
     * Editor for a weather condition. The place, phase, span, kinds, percent limit and rain limit
     * are remembered, each seeded from action. Save needs a place, well-formed numbers for any
     * limits turned on, a span that fits the phase, and at least one usable check.
     */
    public static final void WeatherCondition(ComposeScope toLocal, Line line, ValueMapper mapper, Action value, ResolvedNode action, Action onBack, Composer composer, int changed) {
        composer.b0(-1627699419);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(toLocal) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For line and action, a bit in changed chooses between equality and instance checks,
            // as in placeCondition.
            dirty |= ((changed & 0x40) == 0 ? composer.f(line) : composer.h(line)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(mapper) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(value) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.f(action) : composer.h(action)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onBack) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            int actionBits = 0xe000 & dirty;
            // The initial PlaceInfo is rebuilt from action.place when action changes; the
            // selected-place state is seeded from it only once.
            boolean actionChanged = actionBits == 16384 || (dirty & 0x8000) != 0 && composer.f(action);
            Object placeState = composer.O();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (actionChanged || placeState == empty) {
                DestinationInfo location;
                if (action != null && (location = action.place) != null) {
                    placeState = PlaceLookup.fromLocation(location);
                } else {
                    placeState = null;
                }
                composer.j0(placeState);
            }
            PlaceInfo initialPlace = (PlaceInfo) placeState;
            Object pickPlaceState = composer.O();
            // pickPlace starts true when there is no saved place.
            v03 pickPlace = (v03) (pickPlaceState == empty ? oh4.d((action != null ? action.place : null) == null, composer) : pickPlaceState);
            Object selectedPlaceState = composer.O();
            if (selectedPlaceState == empty) {
                selectedPlaceState = l24.x(initialPlace);
                composer.j0(selectedPlaceState);
            }
            v03 selectedPlace = (v03) selectedPlaceState;
            Object phaseState = composer.O();
            if (phaseState == empty) {
                Phase initialPhase;
                if (action == null || (initialPhase = action.phase) == null) {
                    initialPhase = Phase.NOW;
                }
                phaseState = l24.x(initialPhase);
                composer.j0(phaseState);
            }
            v03 phase = (v03) phaseState;
            Object spanState = composer.O();
            if (spanState == empty) {
                spanState = l24.x(action != null ? action.span : null);
                composer.j0(spanState);
            }
            v03 span = (v03) spanState;
            Object kindsState = composer.O();
            if (kindsState == empty) {
                Set initialKinds;
                if (action == null || (initialKinds = action.kinds) == null) {
                    initialKinds = EmptySet.INSTANCE;
                }
                kindsState = l24.x(initialKinds);
                composer.j0(kindsState);
            }
            v03 kinds = (v03) kindsState;
            Object usePercentState = composer.O();
            v03 usePercent = (v03) (usePercentState == empty ? oh4.d((action != null ? action.percentLimit : null) != null, composer) : usePercentState);
            Object percentTextState = composer.O();
            if (percentTextState == empty) {
                PrecipitationCondition limit;
                String text;
                if (action == null || (limit = action.percentLimit) == null || (text = String.valueOf(limit.value)) == null) {
                    // The percent text defaults to 40, and the rain text to empty.
                    text = "40";
                }
                percentTextState = l24.x(text);
                composer.j0(percentTextState);
            }
            v03 percentText = (v03) percentTextState;
            Object useRainState = composer.O();
            v03 useRain = (v03) (useRainState == empty ? oh4.d((action != null ? action.rainLimit : null) != null, composer) : useRainState);
            Object rainPositionState = composer.O();
            if (rainPositionState == empty) {
                TemperatureCondition rain;
                ComparisonOp position;
                if (action == null || (rain = action.rainLimit) == null || (position = rain.position) == null) {
                    // The rain position defaults to BELOW.
                    position = ComparisonOp.BELOW;
                }
                rainPositionState = l24.x(position);
                composer.j0(rainPositionState);
            }
            v03 rainPosition = (v03) rainPositionState;
            Object rainTextState = composer.O();
            if (rainTextState == empty) {
                TemperatureCondition rain;
                String text;
                if (action == null || (rain = action.rainLimit) == null || (text = String.valueOf(rain.amount)) == null) {
                    text = "";
                }
                rainTextState = l24.x(text);
                composer.j0(rainTextState);
            }
            v03 rainText = (v03) rainTextState;
            // Accepts a decimal comma as well as a decimal point.
            Double rainAmount = NumberParser.toDoubleOrNull(StringsKt.replace((String) rainText.getValue(), ',', '.', false));
            // The percent must parse to 1 through 100; 0 or 101 becomes null and counts as
            // unusable.
            Integer percent = StringsKt.toIntOrNull((String) percentText.getValue());
            if (percent != null) {
                int percentValue = percent.intValue();
                if (1 > percentValue || percentValue >= 101) {
                    percent = null;
                }
            } else {
                percent = null;
            }
            // The place is valid when pickPlace is set or a place is selected.
            boolean placeValid = ((Boolean) pickPlace.getValue()).booleanValue() || selectedPlace.getValue() != null;
            boolean rainValid = !(((Boolean) useRain.getValue()).booleanValue() && rainAmount == null);
            boolean percentValid = !(((Boolean) usePercent.getValue()).booleanValue() && percent == null);
            // Phase ordinals 0, 2 and 3 need no span. Ordinal 1 needs a span with a time, ordinal
            // 4 a span with both from and to, and any other ordinal calls ya2.c and returns.
            int ordinal = ((Phase) phase.getValue()).ordinal();
            boolean spanValid;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2 || ordinal == 3) {
                        spanValid = true;
                    } else {
                        if (ordinal != 4) {
                            ya2.c();
                            return;
                        }
                        ForecastSpan current = (ForecastSpan) span.getValue();
                        spanValid = current != null && current.from != null && current.to != null;
                    }
                } else {
                    ForecastSpan current = (ForecastSpan) span.getValue();
                    spanValid = current != null && current.time != null;
                }
            } else {
                spanValid = true;
            }
            // At least one check must be usable: a chosen kind, an enabled rain limit with a
            // parsed amount, or an enabled percent limit within range. For example, no kinds with
            // rain on but empty text is not enough.
            boolean anyCheck = !(((Set) kinds.getValue()).isEmpty()
                    && (!((Boolean) useRain.getValue()).booleanValue() || rainAmount == null)
                    && (!((Boolean) usePercent.getValue()).booleanValue() || percent == null));
            String title = q14.G(R.string.acond_weather_title, composer);
            String subtitle = q14.H(R.string.for_step, new Object[]{line.name}, composer);
            boolean canSave = placeValid && rainValid && percentValid && spanValid && anyCheck;
            // The save action is rebuilt when the parsed rain amount, the parsed percent, mapper
            // or action changes.
            boolean invalid = composer.f(rainAmount) | (dirty & 0x380) == 256
                    | (actionBits == 16384 || (dirty & 0x8000) != 0 && composer.h(action)) | composer.f(percent);
            Object onSave = composer.O();
            if (invalid || onSave == empty) {
                onSave = new StateBuilder(rainAmount, mapper, action, percent, pickPlace, selectedPlace, useRain, rainPosition, phase, span, kinds, usePercent);
                composer.j0(onSave);
            }
            ConditionDialogs.ConditionScaffold(toLocal, title, value, subtitle, canSave, null, (Action) onSave, onBack,
                    kj.G(-357561916, new FormSectionsLambda(initialPlace, pickPlace, selectedPlace, phase, span, kinds, usePercent,
                            percentText, useRain, rainPosition, rainText), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | 0x1c00000 & dirty << 6, 144);
        } else {
            composer.U();
        }
        var scope = composer.t();
        if (scope != null) {
            scope.d = new WeatherBlock(toLocal, line, mapper, value, action, onBack, changed, (byte) 3);
        }
    }

    /**
     * A new tick-off's page in a card's tick-rules editor (ComposeLambdaBlock kind 3): the gate's form
     * (GateEditorUi.GateEditor) for the step line. onSave takes the gate made, onWhere that gate too when it applies
     * from the start; startMode, ticked and cardMode choose the form's texts and sections, tickedBy names what ticks
     * the gate off (the card's current rule). laterRule (the current rule is not the card's first) is not read.
     */
    public static final void ConditionEditor(ComposeScope scope, Line line, ValueMapper onSave, Action onClose, WrapperNode existing,
            Action onBack, boolean startMode, ValueMapper onWhere, boolean laterRule, boolean ticked, boolean cardMode,
            String tickedBy, UiComposer composer, int changed, int defaults) {
        // Every argument is forwarded except laterRule, and 0 is passed for both ints instead of
        // changed and defaults.
        GateEditorUi.GateEditor(scope, line, onSave, onClose, existing, onBack, startMode, onWhere, ticked, cardMode, tickedBy, composer, 0, 0);
    }
}
