/*
 * The composable body of a condition editor. It reads the chosen ConditionType from selectedDay
 * and renders the matching card, passing the shared theme, state, callbacks and the current
 * condition held in trailingIcon. While no type is chosen (null), it shows ConditionPicker with
 * remembered lambdas that capture selectedDay and errorText. Each typed branch narrows
 * trailingIcon with instanceof to the card's expected class, so a condition of another class, or
 * none, reaches the card as null. A few types render no card; they only pass a remembered
 * SuspendBlock or SuspendAction to gy0.m.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class ScreenContentFunction implements Function2 {
    public final ComposeScope theme; // EditorContext: the build's ComposeScope
    public final Line state; // EditorState: the step Line
    public final Action modifier; // Callback: an Action (the build's Callback is a Function1)
    public final Action content; // Callback: Action
    /**
     * title and subtitle are read only by the ConditionPicker branch.
     */
    public final String title;
    public final String subtitle;
    /**
     * Passed as the mapper to the time-range, weekday, date-rule, threshold, calendar, sun, alarm
     * and contact-event cards.
     */
    public final ValueMapper uiState;
    public final StyleNode trailingIcon; // Condition: the build's StyleNode
    public final Action colors; // Callback: Action
    /**
     * Used only by placeCondition, unusedPlaceCondition and nearCategoryCondition.
     */
    public final ValueMapper onAction;
    /**
     * The mapper for most other cards. It is also a change key for the remembered lambdas in
     * branches 15 and 17, so a new tint instance rebuilds them.
     */
    public final ValueMapper tint;
    /**
     * Read only by the activityConditionCard branch.
     */
    public final ValueMapper onDismiss;
    /**
     * Holds the chosen ConditionType or null. Null selects the picker branch, whose remembered
     * setter captures this state.
     */
    public final MutableState2 selectedDay;
    /**
     * Holds an optional String. Branch 15 shows a ruleCard when it is non-null, branch 28 passes
     * it to GateStateCard, and the picker's reset lambda captures it.
     */
    public final MutableState2 errorText;

    public ScreenContentFunction(ComposeScope theme, Line state, Action modifier, Action content, String title, String subtitle, ValueMapper uiState, StyleNode trailingIcon, Action colors, ValueMapper onAction, ValueMapper tint, ValueMapper onDismiss, MutableState2 selectedDay, MutableState2 errorText) { // types as the fields above
        this.theme = theme;
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.uiState = uiState;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.onAction = onAction;
        this.tint = tint;
        this.onDismiss = onDismiss;
        this.selectedDay = selectedDay;
        this.errorText = errorText;
    }

    /**
     * Each branch that returns opens exactly one outer replace group and closes it before
     * returning, so the composer's group stack stays balanced whatever type is chosen. The default
     * branch throws instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1; // Composer: UiComposer, which the cards take
        int changed = (Integer) p2;
        // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2. If
        // it returns false, the switch is skipped and skipToGroupEnd closes the group.
        boolean shouldRender = composer.shouldExecute(changed & 1, (changed & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            MutableState2 selectedDay = this.selectedDay;
            ConditionType value = (ConditionType) selectedDay.getValue();
            // Maps the enum through ConditionTypeMappings' table, indexed by ordinal, to the case
            // numbers below; null becomes -1 so it can share the switch. The case numbers are the
            // table's values, not the ordinals.
            int index = value == null ? -1 : ConditionTypeMappings.$SwitchMap$unnamed$ConditionType[value.ordinal()];
            ComposeScope theme = this.theme; // EditorContext: ComposeScope
            Line state = this.state; // EditorState: Line
            Action modifier = this.modifier; // Callback: Action
            ValueMapper uiState = this.uiState;
            StyleNode trailingIcon = this.trailingIcon; // Condition: StyleNode
            Action colors = this.colors; // Callback: Action
            ValueMapper onAction = this.onAction;
            ValueMapper tint = this.tint;
            MutableState2 errorText = this.errorText;
            // Marks a slot with nothing remembered yet; each rememberedValue result is compared
            // with it by identity.
            Object empty = ComposerEmpty.EMPTY;
            switch (index) {
                case -1:
                    {
                        // No condition type chosen yet: show the type picker
                        composer.startReplaceGroup(-471014004);
                        // rememberedValue reads slots in call order, so these two remember blocks
                        // must keep this order. Swapping them would hand each block its sibling's
                        // stored lambda.
                        Object typeSetter = composer.rememberedValue();
                        if (typeSetter == empty) {
                            // With no change check, the lambda is built only when the slot is
                            // empty, capturing the selectedDay of that first composition.
                            typeSetter = new SnapshotStateLambda(selectedDay, (byte) 9);
                            composer.updateRememberedValue(typeSetter);
                        }
                        ValueMapper onTypeSelected = (ValueMapper) typeSetter;
                        Object reset = composer.rememberedValue();
                        if (reset == empty) {
                            // The reset lambda captures both errorText and selectedDay.
                            reset = new PairedStateLambda(errorText, selectedDay, (byte) 4);
                            composer.updateRememberedValue(reset);
                        }
                        ConditionCards.ConditionPicker(theme, state, onTypeSelected, (ValueMapper) reset, modifier, content, this.title, subtitle, composer, 3520); // ConditionTypePicker: the build's picker
                        composer.end(false);
                        return unit;
                    }
                case 1:
                    composer.startReplaceGroup(-471002369);
                    // From here, each typed card gets theme, state, a mapper, modifier, the
                    // narrowed condition and colors. Only the mapper and the condition class
                    // change between branches.
                    ConditionCards.TimeRangeCondition(theme, state, uiState, modifier, trailingIcon instanceof GroupNode ? (GroupNode) trailingIcon : null, colors, composer, 32832); // DailyWindow: TimeRangeCondition over GroupNode
                    composer.end(false);
                    return unit;
                case 2:
                    composer.startReplaceGroup(-470998076);
                    ConditionCards.showWeekdayCondition(theme, state, uiState, modifier, trailingIcon instanceof BadgeNode ? (BadgeNode) trailingIcon : null, colors, composer, 32832); // DayOfWeek: weekday card over BadgeNode
                    composer.end(false);
                    return unit;
                case 3:
                    composer.startReplaceGroup(-470993630);
                    ConditionCards.showDateRuleCondition(theme, state, uiState, modifier, trailingIcon instanceof DateRuleCondition ? (DateRuleCondition) trailingIcon : null, colors, composer, 32832); // DateRule: day-of-the-month card
                    composer.end(false);
                    return unit;
                case 4:
                    // This editor comes from ThresholdEditors rather than ConditionCards, but
                    // takes the same inputs as the neighbouring cards.
                    composer.startReplaceGroup(-470989302);
                    ThresholdEditors.ThresholdConditionEditor(theme, state, uiState, modifier, trailingIcon instanceof RowNode ? (RowNode) trailingIcon : null, colors, composer, 32832); // AtDateTime: its RowNode
                    composer.end(false);
                    return unit;
                case 5:
                    composer.startReplaceGroup(-470984723);
                    // The place cards take onAction where the earlier cards take uiState.
                    ConditionCards.placeCondition(theme, state, onAction, modifier, trailingIcon instanceof OptionNode ? (OptionNode) trailingIcon : null, colors, composer, 32832); // Place: place card over OptionNode
                    composer.end(false);
                    return unit;
                case 6:
                    composer.startReplaceGroup(-470980039);
                    ConditionCards.unusedPlaceCondition(theme, state, onAction, modifier, trailingIcon instanceof FooterNode ? (FooterNode) trailingIcon : null, colors, composer, 32832); // PlaceUnused: FooterNode
                    composer.end(false);
                    return unit;
                case 7:
                    {
                        composer.startReplaceGroup(-470974987);
                        PlaceQuery presence; // PresenceCondition: PlaceQuery
                        if (trailingIcon instanceof PlaceQuery) { // PresenceCondition: PlaceQuery
                            presence = (PlaceQuery) trailingIcon; // PresenceCondition: PlaceQuery
                        } else {
                            presence = null;
                        }
                        // nearCategoryCondition takes no state argument, unlike the other place
                        // cards.
                        ConditionCards.nearCategoryCondition(theme, onAction, modifier, presence, colors, composer, 4096); // NearCategory card
                        composer.end(false);
                        return unit;
                    }
                case 8:
                    composer.startReplaceGroup(-470969830);
                    // From this branch on, most cards take tint in the mapper slot.
                    ConditionCards.appConditionCard(theme, state, tint, modifier, trailingIcon instanceof LinkNode ? (LinkNode) trailingIcon : null, colors, composer, 32832); // AppInForeground: app card over LinkNode
                    composer.end(false);
                    return unit;
                case 9:
                    composer.startReplaceGroup(-470965487);
                    // This editor comes from NumberEditors and has the same argument shape as the
                    // ConditionCards cards.
                    NumberEditors.NumberConditionEditor(theme, state, tint, modifier, trailingIcon instanceof NotificationCondition ? (NotificationCondition) trailingIcon : null, colors, composer, 32832); // NotificationArriving: NotificationCondition
                    composer.end(false);
                    return unit;
                case 10:
                    {
                        composer.startReplaceGroup(-470960644);
                        // The same instanceof result feeds both the children lookup and the id
                        // lookup. When the condition is not an AllOfNode, for example before any
                        // group exists, both arrive at groupCard as null.
                        boolean isAnd = trailingIcon instanceof AllOfNode; // AndCondition: AllOfNode
                        AllOfNode andForChildren; // AndCondition: AllOfNode
                        if (isAnd) {
                            andForChildren = (AllOfNode) trailingIcon; // AndCondition: AllOfNode
                        } else {
                            andForChildren = null;
                        }
                        List children;
                        if (andForChildren != null) {
                            children = andForChildren.children;
                        } else {
                            children = null;
                        }
                        AllOfNode andForName; // AndCondition: AllOfNode
                        if (isAnd) {
                            andForName = (AllOfNode) trailingIcon; // AndCondition: AllOfNode
                        } else {
                            andForName = null;
                        }
                        String name;
                        if (andForName != null) {
                            name = andForName.id; // name: the group's id (AllOfNode.getName)
                        } else {
                            name = null;
                        }
                        // groupCard takes theme wrapped by ConditionFormUi.columnOf, and requires
                        // modifier and colors to be ActionCallback instances, because of the
                        // casts.
                        ConditionCards.groupCard(ConditionFormUi.columnOf(theme), state, ConditionType.And, tint, (ActionCallback) modifier, children, name, (ActionCallback) colors, composer, 448); // group card
                        composer.end(false);
                        return unit;
                    }
                case 11:
                    {
                        composer.startReplaceGroup(-470954471);
                        // Mirrors the AND branch with AnyOfNode and ConditionType.Or; only the
                        // node class and the type argument differ.
                        boolean isOr = trailingIcon instanceof AnyOfNode; // OrCondition: AnyOfNode
                        AnyOfNode orForChildren; // OrCondition: AnyOfNode
                        if (isOr) {
                            orForChildren = (AnyOfNode) trailingIcon; // OrCondition: AnyOfNode
                        } else {
                            orForChildren = null;
                        }
                        List children;
                        if (orForChildren != null) {
                            children = orForChildren.children;
                        } else {
                            children = null;
                        }
                        AnyOfNode orForName; // OrCondition: AnyOfNode
                        if (isOr) {
                            orForName = (AnyOfNode) trailingIcon; // OrCondition: AnyOfNode
                        } else {
                            orForName = null;
                        }
                        String name;
                        if (orForName != null) {
                            name = orForName.id; // name: AnyOfNode's id
                        } else {
                            name = null;
                        }
                        ConditionCards.groupCard(ConditionFormUi.columnOf(theme), state, ConditionType.Or, tint, (ActionCallback) modifier, children, name, (ActionCallback) colors, composer, 448); // group card
                        composer.end(false);
                        return unit;
                    }
                case 12:
                    composer.startReplaceGroup(-470948457);
                    ConditionCards.notCondition(theme, state, tint, modifier, trailingIcon instanceof NotNode ? (NotNode) trailingIcon : null, colors, composer, 32832); // Not: NotNode
                    composer.end(false);
                    return unit;
                case 13:
                    composer.startReplaceGroup(-470944261);
                    ConditionCards.SustainedCondition(theme, state, tint, modifier, trailingIcon instanceof ContainsNode ? (ContainsNode) trailingIcon : null, colors, composer, 32832); // SustainedFor: ContainsNode
                    composer.end(false);
                    return unit;
                case 14:
                    composer.startReplaceGroup(-470940165);
                    ConditionCards.latchedCondition(theme, state, tint, modifier, trailingIcon instanceof MatchNode ? (MatchNode) trailingIcon : null, colors, composer, 32832); // Latched: MatchNode
                    composer.end(false);
                    return unit;
                case 15:
                    {
                        composer.startReplaceGroup(-1714091232);
                        // A non-null string from errorText selects ruleCard; null selects the
                        // generic ConditionEditor.
                        String namedValue = (String) errorText.getValue();
                        Unit shown;
                        // Both paths open an inner group, even an empty one, so this decision
                        // always records a group whichever way it goes.
                        if (namedValue == null) {
                            composer.startReplaceGroup(-1714108717);
                            composer.end(false);
                            shown = null;
                        } else {
                            composer.startReplaceGroup(-1714108716);
                            ConditionCards.ruleCard(ConditionFormUi.columnOf(theme), state, namedValue, tint, (ActionCallback) modifier, (ActionCallback) colors, composer, 64); // the card's rule card
                            composer.end(false);
                            shown = unit;
                        }
                        // Without a named value, fall back to the custom condition editor
                        if (shown == null) {
                            composer.startReplaceGroup(-1713995132);
                            WrapperNode converted; // CustomCondition: the gate WrapperNode
                            // gateOf converts any present condition into a WrapperNode; with no
                            // condition, converted stays null.
                            if (trailingIcon != null) {
                                converted = WrapperNode.gateOf(trailingIcon); // toCustomCondition: gateOf
                            } else {
                                converted = null;
                            }
                            // The onChange lambda is rebuilt whenever tint changes, so it always
                            // wraps the current mapper.
                            boolean tintChanged = composer.changed(tint);
                            Object changeMapper = composer.rememberedValue();
                            if (tintChanged || changeMapper == empty) {
                                changeMapper = new MapperLambda(tint, (byte) 1);
                                composer.updateRememberedValue(changeMapper);
                            }
                            ValueMapper onChange = (ValueMapper) changeMapper;
                            // Uses converted when present; otherwise it falls back to trailingIcon
                            // if that is already a WrapperNode, and null if not.
                            WrapperNode current = converted == null ? trailingIcon instanceof WrapperNode ? (WrapperNode) trailingIcon : null : converted; // CustomCondition: WrapperNode
                            // Non-short-circuit | runs all three change checks on every pass. With
                            // ||, an early true would skip the later checks and shift which slots
                            // the following reads see.
                            boolean inputsChanged = composer.changedInstance(trailingIcon) | composer.changedInstance(converted) | composer.changed(tint);
                            Object update = composer.rememberedValue();
                            if (inputsChanged || update == empty) {
                                update = new ConditionUpdateLambda(trailingIcon, tint, converted, (byte) 3);
                                composer.updateRememberedValue(update);
                            }
                            // converted != null tells the editor whether a converted condition
                            // exists; the other literals are passed unchanged.
                            ConditionCards.ConditionEditor(theme, state, onChange, modifier, current, colors, false, (ValueMapper) update, converted != null, true, false, null, composer, 805339200, // the gate's form
                                    1568);
                            composer.end(false);
                        } else {
                            // This empty group keeps the slot structure the same shape when
                            // ruleCard was shown.
                            composer.startReplaceGroup(-470935262);
                            composer.end(false);
                        }
                        composer.end(false);
                        return unit;
                    }
                case 16:
                    composer.startReplaceGroup(-470906305);
                    // The weather card passes a different trailing flag value than its neighbours.
                    ConditionCards.WeatherCondition(theme, state, tint, modifier, trailingIcon instanceof ResolvedNode ? (ResolvedNode) trailingIcon : null, colors, composer, 0x40); // Weather: ResolvedNode (no $stable: stable, 0)
                    composer.end(false);
                    return unit;
                case 17:
                    {
                        composer.startReplaceGroup(-1713060699);
                        // Both keys are checked with non-short-circuit |, so each records its
                        // slot. A change in tint or trailingIcon rebuilds the SuspendBlock.
                        boolean effectInputsChanged = composer.changed(tint) | composer.changedInstance(trailingIcon);
                        Object effect = composer.rememberedValue();
                        if (effectInputsChanged || effect == empty) {
                            effect = new SuspendBlock(tint, trailingIcon, null, (byte) 0);
                            composer.updateRememberedValue(effect);
                        }
                        // This branch draws no card; it only hands the remembered SuspendBlock and
                        // unit to gy0.m.
                        gy0.m((Function2) effect, composer, unit);
                        composer.end(false);
                        return unit;
                    }
                case 18:
                    {
                        composer.startReplaceGroup(-470894234);
                        // Keyed only on modifier; this SuspendAction uses variant byte 2, and
                        // branches 26 and 27 use byte 3.
                        boolean callbackChanged = composer.changed(modifier);
                        Object effect = composer.rememberedValue();
                        if (callbackChanged || effect == empty) {
                            effect = new SuspendAction(modifier, null, (byte) 2); // CallbackEffect is SuspendAction (runs the action once)
                            composer.updateRememberedValue(effect);
                        }
                        gy0.m((Function2) effect, composer, unit);
                        composer.end(false);
                        return unit;
                    }
                case 19:
                    composer.startReplaceGroup(-470889921);
                    ConditionCards.agenticConditionCard(theme, state, tint, modifier, trailingIcon instanceof CheckTarget ? (CheckTarget) trailingIcon : null, colors, composer, 32832); // Agentic: CheckTarget
                    composer.end(false);
                    return unit;
                case 20:
                    composer.startReplaceGroup(-470885822);
                    // calendarCard, like groupCard and ruleCard, takes the column-wrapped theme
                    // and the ActionCallback casts.
                    ConditionCards.calendarCard(ConditionFormUi.columnOf(theme), state, uiState, (ActionCallback) modifier, trailingIcon instanceof CalendarCondition ? (CalendarCondition) trailingIcon : null, (ActionCallback) colors, composer, 32832); // Calendar: calendar card (a ColumnScope, ActionCallbacks)
                    composer.end(false);
                    return unit;
                case 21:
                    {
                        composer.startReplaceGroup(-470881806);
                        Arguments text; // TextCondition: Arguments
                        if (trailingIcon instanceof Arguments) { // TextCondition: Arguments
                            text = (Arguments) trailingIcon; // TextCondition: Arguments
                        } else {
                            text = null;
                        }
                        // The card receives whatever ConditionFormUi.sunOrDefault returns for the
                        // narrowed Arguments or null, not the raw narrowed value.
                        ConditionCards.SunCondition(theme, uiState, modifier, ConditionFormUi.sunOrDefault(text, composer, 0), colors, composer, 4096); // Sun card (a new one at the last place)
                        composer.end(false);
                        return unit;
                    }
                case 22:
                    {
                        composer.startReplaceGroup(-470878082);
                        InputNode nameCondition; // NameCondition: InputNode
                        if (trailingIcon instanceof InputNode) { // NameCondition: InputNode
                            nameCondition = (InputNode) trailingIcon; // NameCondition: InputNode
                        } else {
                            nameCondition = null;
                        }
                        // The alarm card takes uiState and no state argument.
                        ConditionCards.alarmCondition(theme, uiState, modifier, nameCondition, colors, composer, 4096); // NextAlarm card
                        composer.end(false);
                        return unit;
                    }
                case 23:
                    {
                        composer.startReplaceGroup(-470873919);
                        DeviceStateCondition valueCondition; // ValueCondition: DeviceStateCondition
                        if (trailingIcon instanceof DeviceStateCondition) { // ValueCondition: DeviceStateCondition
                            valueCondition = (DeviceStateCondition) trailingIcon; // ValueCondition: DeviceStateCondition
                        } else {
                            valueCondition = null;
                        }
                        // The device-state, app-usage and app-unused cards take tint and no state
                        // argument.
                        ConditionCards.deviceStateCondition(theme, tint, modifier, valueCondition, colors, composer, 4096); // DeviceState card
                        composer.end(false);
                        return unit;
                    }
                case 24:
                    {
                        composer.startReplaceGroup(-470869765);
                        DividerNode flag; // FlagCondition: DividerNode
                        if (trailingIcon instanceof DividerNode) { // FlagCondition: DividerNode
                            flag = (DividerNode) trailingIcon; // FlagCondition: DividerNode
                        } else {
                            flag = null;
                        }
                        ConditionCards.appUsageCard(theme, tint, modifier, flag, colors, composer, 4096); // AppUsage card
                        composer.end(false);
                        return unit;
                    }
                case 25:
                    composer.startReplaceGroup(-470865763);
                    ConditionCards.appUnusedCard(theme, tint, modifier, trailingIcon instanceof ButtonNode ? (ButtonNode) trailingIcon : null, colors, composer, 4096); // AppUnused: ButtonNode
                    composer.end(false);
                    return unit;
                case 26:
                // Branches 26 and 27 share one body: each draws no card and only passes a
                // SuspendAction, keyed on modifier, to gy0.m.
                case 27:
                    {
                        composer.startReplaceGroup(-470858266);
                        boolean callbackChanged = composer.changed(modifier);
                        Object effect = composer.rememberedValue();
                        if (callbackChanged || effect == empty) {
                            effect = new SuspendAction(modifier, null, (byte) 3); // CallbackEffect is SuspendAction (runs the action once)
                            composer.updateRememberedValue(effect);
                        }
                        gy0.m((Function2) effect, composer, unit);
                        composer.end(false);
                        return unit;
                    }
                case 28:
                    {
                        composer.startReplaceGroup(-470855899);
                        GateStateData input; // InputCondition: GateStateData
                        if (trailingIcon instanceof GateStateData) { // InputCondition: GateStateData
                            input = (GateStateData) trailingIcon; // InputCondition: GateStateData
                        } else {
                            input = null;
                        }
                        // The only branch other than 15 that reads errorText's value;
                        // GateStateCard receives the current string or null.
                        GateEditorUi.GateStateCard(theme, tint, modifier, input, colors, (String) errorText.getValue(), composer, 4096); // GateState card
                        composer.end(false);
                        return unit;
                    }
                case 29:
                    {
                        composer.startReplaceGroup(-470851689);
                        HeaderNode key; // KeyCondition: HeaderNode
                        if (trailingIcon instanceof HeaderNode) { // KeyCondition: HeaderNode
                            key = (HeaderNode) trailingIcon; // KeyCondition: HeaderNode
                        } else {
                            key = null;
                        }
                        // Like the surrounding cards, UnlockCondition takes no state argument.
                        ConditionCards.UnlockCondition(theme, tint, modifier, key, colors, composer, 4096); // Unlock card
                        composer.end(false);
                        return unit;
                    }
                case 30:
                    {
                        composer.startReplaceGroup(-470847708);
                        ContactEventCondition contentCondition; // ContentCondition: ContactEventCondition
                        if (trailingIcon instanceof ContactEventCondition) { // ContentCondition: ContactEventCondition
                            contentCondition = (ContactEventCondition) trailingIcon; // ContentCondition: ContactEventCondition
                        } else {
                            contentCondition = null;
                        }
                        // The contact-event card takes uiState rather than tint.
                        ConditionCards.contactEventCondition(theme, uiState, modifier, contentCondition, colors, composer, 4096); // ContactEvent card
                        composer.end(false);
                        return unit;
                    }
                case 31:
                    {
                        composer.startReplaceGroup(-470843105);
                        TextNode action = trailingIcon instanceof TextNode ? (TextNode) trailingIcon : null; // ActionCondition: TextNode
                        // The only use of onDismiss, passed where other cards take their mapper.
                        ConditionCards.activityConditionCard(theme, this.onDismiss, modifier, action, colors, composer, 4096); // ActivityRecognition card
                        composer.end(false);
                        return unit;
                    }
                default:
                    // Any case number not handled above throws the error returned by
                    // BranchErrors.invalidBranch.
                    throw BranchErrors.invalidBranch(-471010623, composer, false);
            }
        }
        // Reached only when shouldExecute returned false, since every executed branch returns or
        // throws inside the switch.
        composer.skipToGroupEnd();
        return unit;
    }
}
