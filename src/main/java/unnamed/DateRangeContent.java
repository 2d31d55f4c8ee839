/*
 * Builds one of two condition forms as a composable lambda whose invoke emits Compose layout nodes
 * straight onto the composer it is given. The constructor used fixes stateKind. Kind 0 keeps a
 * SessionHost and composes a calendar form: a calendar picker, a title field, three toggles and a
 * minutes field. Kind 1 keeps a DateRangeState and composes date and time chips, an optional end
 * section and one Material3 date or time picker. The generic fields hold different state objects
 * per kind, so invoke casts them back by stateKind, and every edit goes through callbacks
 * remembered in the composer's slots that write into the caller's MutableState2 objects.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;

import com.sepamo.app.R;

import java.util.List;

public final class DateRangeContent implements ComposableContent {
    /**
     * Set to 0 by both session constructors and to 1 by the date-range constructor; invoke treats
     * any value other than 0 as kind 1.
     */
    public final byte stateKind;
    /**
     * A SessionHost for kind 0 and a DateRangeState for kind 1, cast back in invoke according to
     * stateKind.
     */
    public final Object state;
    /**
     * Kind 0: the Boolean state behind the R.string.acond_only_location toggle. Kind 1: the start
     * TimePickerState.
     */
    public final Object startSource;
    /**
     * Kind 0: the Boolean state behind the R.string.acond_only_accepted toggle. Kind 1: the end
     * TimePickerState.
     */
    public final Object endSource;
    /**
     * Kind 0: the Boolean state behind the R.string.acond_while_event toggle. Kind 1: the start
     * DatePickerState.
     */
    public final Object startTime;
    /**
     * Kind 0: the String state of the minutes text field. Kind 1: the end DatePickerState.
     */
    public final Object endTime;
    /**
     * When false, invoke appends an error hint at the bottom of the form. It is final, so only a
     * new instance can change whether the hint shows.
     */
    public final boolean isRangeValid;
    /**
     * Kind 0 holds the selected CalendarInfo, and kind 1 holds the DateRangeState that decides
     * which chip is highlighted. Remembered callbacks in invoke write into it.
     */
    public final MutableState2 startDateState;
    /**
     * Kind 0 holds the calendar title String. Kind 1 holds the Boolean that decides whether the
     * end date and time row is composed.
     */
    public final MutableState2 endDateState;

    /** Kind 0 as the calendar card (ConditionCards.calendarCard) calls it: its states as MutableState, the same state objects. */
    public DateRangeContent(SessionHost session, boolean isRangeValid, MutableState startDateState, MutableState endDateState,
            MutableState startTime, MutableState endTime, MutableState startSource, MutableState endSource) {
        // Each cast throws ClassCastException when an argument is not also a MutableState2, and
        // this happens before any field is assigned. The arguments are passed on in the same
        // order.
        this(session, isRangeValid, (MutableState2) startDateState, (MutableState2) endDateState, (MutableState2) startTime,
                (MutableState2) endTime, (MutableState2) startSource, (MutableState2) endSource);
    }

    /**
     * Stores each state reference as given, with no checks. A null state would only fail later,
     * when invoke calls getValue on it.
     */
    public DateRangeContent(SessionHost session,
            boolean isRangeValid,
            MutableState2 startDateState,
            MutableState2 endDateState,
            MutableState2 startTime,
            MutableState2 endTime,
            MutableState2 startSource,
            MutableState2 endSource) {
        this.stateKind = 0;
        this.state = session;
        this.isRangeValid = isRangeValid;
        this.startDateState = startDateState;
        this.endDateState = endDateState;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startSource = startSource;
        this.endSource = endSource;
    }

    /**
     * The picker states are stored crosswise: the date pickers go into startTime and endTime, and
     * the time pickers into startSource and endSource. The kind 1 branch of invoke reads them back
     * in this same arrangement.
     */
    public DateRangeContent(DateRangeState rangeState,
            androidx.compose.material3.DatePickerState startDate,
            androidx.compose.material3.DatePickerState endDate,
            androidx.compose.material3.TimePickerState startTimeRange,
            androidx.compose.material3.TimePickerState endTimeRange,
            boolean isRangeValid,
            MutableState2 startDateState,
            MutableState2 endDateState) {
        this.stateKind = 1;
        this.state = rangeState;
        this.startTime = startDate;
        this.endTime = endDate;
        this.startSource = startTimeRange;
        this.endSource = endTimeRange;
        this.isRangeValid = isRangeValid;
        this.startDateState = startDateState;
        this.endDateState = endDateState;
    }

    // stateKind 0 composes the calendar condition form, 1 the start/end date and time form.
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        // Reads the kind once. The locals below (empty marker, node factory, base modifier) are
        // shared by both branches.
        byte kind = stateKind;
        Unit unit = Unit.INSTANCE;
        // The value remembered() returns for a slot that was never written. Each comparison
        // against it decides whether a callback must be built on this pass.
        Object emptyMarker = ComposerEmpty.EMPTY;
        DefaultValueFactory2 f2 = ComposeDefaults.nodeFactory;
        // The base modifier passed to every materialize, fillWidth and height call below.
        DefaultPadding padding = DefaultPadding.INSTANCE;
        Object state = this.state;
        // Only 0 has its own case; 1 and every other value go to default.
        switch ((int) kind) {
            case 0: {
                SessionHost host = (SessionHost) state;
                MutableState2 calState = (MutableState2) startTime;
                MutableState2 labelState = (MutableState2) endTime;
                MutableState2 timeSrcState = (MutableState2) startSource;
                MutableState2 accSrcState = (MutableState2) endSource;
                // The three arguments arrive untyped: the scope, the Composer, and an Integer of
                // change flags. A non-Integer third argument throws ClassCastException, and a null
                // one throws NullPointerException on unboxing.
                ComposeScope scope = ComposeScope.of(scopeObj);
                Composer composer = (Composer) composerObj;
                int changed = (Integer) flagsObj;
                scope.getClass();
                int e2 = changed & 1;
                // Passes bit 0 of changed, and whether changed & 0x11 differs from 16, to
                // shouldRun. For example, changed = 16 gives e2 = 0 and false, the one case where
                // shouldRun may decline and skipGroup runs instead. changed = 17 gives e2 = 1 and
                // true.
                if (composer.shouldRun(e2, (changed & 0x11) != 16)) {
                    int spacingDp = 14;
                    // Outer column with a spacing of 14 and start alignment. Every element
                    // composed in this branch ends up inside it.
                    SpacedAlignment spacedArrangement = new SpacedAlignment((float) spacingDp, new Check((byte) 2));
                    HorizontalAlignment style = TextStyles.start;
                    int byteCode = 6;
                    ColumnMeasure columnMeasure = ColumnPolicy.create(spacedArrangement, style, composer, byteCode);
                    // Long.hashCode folds the 64-bit compound key into an int as (int)(v ^ (v >>>
                    // 32)). For example, 0x100000002 gives 1 ^ 2 = 3. The node stores this int
                    // through setCompoundHash.
                    int hash = Long.hashCode(composer.compoundHash);
                    final int final1 = 0;
                    ComputeScope coordinates = composer.currentLocals();
                    ComposeModifier base = ComposeLayout.materialize(composer, padding);
                    Constants.instance.getClass();
                    // Every layout node here is emitted in a fixed order. First startNode, then
                    // createNode with the node factory when inserting or reuseNode otherwise. Then
                    // the measure policy, locals, compound hash and modifier are set, and the node
                    // is closed later with end(true).
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(f2);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeSetter setVoid = ComposeSetters.setMeasurePolicy;
                    ComposeUiHelpers2.set(setVoid, composer, columnMeasure);
                    ComposeSetter setCoordinates = ComposeSetters.setLocals;
                    ComposeUiHelpers2.set(setCoordinates, composer, coordinates);
                    Integer boxed = hash;
                    ComposeSetter setHash = ComposeSetters.setCompoundHash;
                    ComposeUiHelpers2.set(setHash, composer, boxed);
                    ComposeUiHelpers2.commitHash(composer);
                    ComposeSetter setModifier = ComposeSetters.setModifier;
                    ComposeUiHelpers2.set(setModifier, composer, base);
                    // Each branch opens and closes a group with its own key. When host.enabled
                    // changes between compositions, the prompt is swapped in or out without
                    // shifting the slots of the nodes after it.
                    if (!host.enabled) {
                        composer.startGroup(-1549006124);
                        // Shown only when host.enabled is false; host.action is handed to the
                        // prompt as its callback.
                        CalendarWidgets.permissionPrompt((ActionCallback) host.action, composer, final1);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1548910024);
                        composer.end(false);
                    }
                    byteCode = 0;
                    // Inner column using the InsetsDefaults arrangement. It holds the heading, a
                    // spacer and the calendar picker, and is closed by end(true) right after the
                    // picker.
                    ColumnMeasure columnMeasure2 = ColumnPolicy.create(InsetsDefaults.columnArrangement, style, composer, byteCode);
                    hash = Long.hashCode(composer.compoundHash);
                    ComputeScope coordinates2 = composer.currentLocals();
                    ComposeModifier base2 = ComposeLayout.materialize(composer, padding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(f2);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeUiHelpers2.set(setVoid, composer, columnMeasure2);
                    ComposeUiHelpers2.set(setCoordinates, composer, coordinates2);
                    ComposeSlotTable.updateHash(hash, composer, setHash, composer);
                    ComposeUiHelpers2.set(setModifier, composer, base2);

                    // Heading text in the theme's secondary color with the label style, followed
                    // by a spacer of height 8.
                    String acondWhichCal = StringResources.getString(R.string.acond_which_cal, composer);
                    TextStyle2 labelMediumStyle = ComposeSetters.typography(composer).labelStyle;
                    TextField.show(acondWhichCal, null, ComposeSetters.colors(composer).secondaryColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelMediumStyle, composer, 0, 0, 131066);
                    float padMultiplier = 8;
                    FrameSender.addSpacer(composer, ModifierWeight.height(padding, padMultiplier));
                    // host.items is cast to a raw List with no check on its element type and
                    // passed to the picker as it is.
                    List flats = (List) host.items;
                    CalendarInfo selectedDate = (CalendarInfo) startDateState.getValue();
                    // remembered() and remember() pair up by slot order. On first composition the
                    // slot is empty, so a StateSetter (tag 22) that writes startDateState is built
                    // and stored, and later passes get the same instance back. Every
                    // remembered/remember pair in this method must run in the same order on each
                    // pass, or a call would read another call's slot.
                    Object memo = composer.remembered();
                    if (memo == emptyMarker) {
                        memo = new StateSetter(startDateState, (byte) 22);
                        composer.remember(memo);
                    }
                    // host.enabled is passed again here, as the picker's fourth argument.
                    boolean use24 = host.enabled;
                    CalendarWidgets.calendarPicker(flats, selectedDate, (ValueMapper) memo, use24, null, composer, 384);
                    // Closes the inner column. The title field and the rows below are direct
                    // children of the outer column.
                    composer.end(true);
                    // Full-width title field bound to the String in endDateState, with the
                    // calendar title label and hint. Its remembered StateSetter (tag 23) writes
                    // edits back.
                    String selectedDateStr = (String) endDateState.getValue();
                    f14 baseColors = ComposeSetters.shapes(composer).small;

                    ComposeModifier fillMod = ModifierWeight.fillWidth(padding, 1.0F);
                    Object ov = composer.remembered();
                    if (ov == emptyMarker) {
                        ov = new StateSetter(endDateState, (byte) 23);
                        composer.remember(ov);
                    }
                    ComposeHelpers2.textField(selectedDateStr, (ValueMapper) ov, fillMod, false, null, ConditionFieldLabels.calendarTitleLabel, ConditionFieldLabels.calendarTitleHint, null, null, null, null, false, null, null, null, true, 0, 0, baseColors, null, composer, 14156208, 12582912, 6160184);
                    RowArrangement spacedArrangement3 = InsetsDefaults.rowArrangement;
                    ButtonShape shape = TextStyles.centerRowAlign;
                    // Row measure policy: a row arrangement with centered alignment. Each of the
                    // three toggle rows below pairs a body-style label, shown with
                    // TextFieldConfig(1, true), with a toggle.
                    MeasurePolicy measurePolicy = ColumnLayout.create(spacedArrangement3, shape, composer, 48);
                    int hash1 = Long.hashCode(composer.compoundHash);
                    ComputeScope coordinates3 = composer.currentLocals();
                    ComposeModifier base3 = ComposeLayout.materialize(composer, padding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(f2);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeUiHelpers2.set(setVoid, composer, measurePolicy);
                    ComposeUiHelpers2.set(setCoordinates, composer, coordinates3);
                    ComposeSlotTable.updateHash(hash1, composer, setHash, composer);
                    ComposeUiHelpers2.set(setModifier, composer, base3);
                    String acondWhileEvent = StringResources.getString(R.string.acond_while_event, composer);
                    TextStyle2 bodySmallStyle = ComposeSetters.typography(composer).bodyStyle;
                    int config = 1;
                    TextField.show(acondWhileEvent, new TextFieldConfig(config, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmallStyle, composer, 0, 0, 131068);
                    // The toggle shows the Boolean held in the startTime field, and its
                    // StateSetter (tag 24) writes it. The cast throws if that state holds any
                    // other type.
                    boolean checked = (Boolean) calState.getValue();
                    Object checkChanged = composer.remembered();
                    if (checkChanged == emptyMarker) {
                        checkChanged = new StateSetter(calState, (byte) 24);
                        composer.remember(checkChanged);
                    }
                    BudgetDialogKt.toggle(checked, (ValueMapper) checkChanged, null, false, null, composer, 48, 124);
                    composer.end(true);
                    // Minutes field bound to the String in the endTime field, using
                    // calendarMinutesLabel and TextPadding(0, 3, 0, 123). Unlike the title field,
                    // no hint is passed. StateSetter tag 25 writes edits back.
                    String value = (String) labelState.getValue();
                    TextPadding padding2 = new TextPadding(0, 3, 0, 123);
                    f14 c = ComposeSetters.shapes(composer).small;

                    ComposeModifier padding3 = ModifierWeight.fillWidth(padding, 1.0F);
                    Object accChanged = composer.remembered();
                    if (accChanged == emptyMarker) {
                        accChanged = new StateSetter(labelState, (byte) 25);
                        composer.remember(accChanged);
                    }
                    ComposeHelpers2.textField(value, (ValueMapper) accChanged, padding3, false, null, ConditionFieldLabels.calendarMinutesLabel, null, null, null, null, null, false, null, padding2, null, true, 0, 0, c, null, composer, 1573296, 12779520, 6127544);
                    // The last two toggle rows reuse this arrangement and alignment, but each
                    // builds its own measure policy and node.
                    RowArrangement spacedArrangement4 = InsetsDefaults.rowArrangement;
                    ButtonShape shape2 = TextStyles.centerRowAlign;
                    MeasurePolicy measurePolicy5 = ColumnLayout.create(spacedArrangement4, shape2, composer, 48);
                    int hash2 = Long.hashCode(composer.compoundHash);
                    ComputeScope coordinates4 = composer.currentLocals();
                    ComposeModifier base4 = ComposeLayout.materialize(composer, padding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(f2);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeUiHelpers2.set(setVoid, composer, measurePolicy5);
                    ComposeUiHelpers2.set(setCoordinates, composer, coordinates4);
                    ComposeSlotTable.updateHash(hash2, composer, setHash, composer);
                    ComposeUiHelpers2.set(setModifier, composer, base4);
                    String acondOnlyLocation = StringResources.getString(R.string.acond_only_location, composer);
                    TextStyle2 bodySmallStyle2 = ComposeSetters.typography(composer).bodyStyle;
                    int config2 = 1;
                    TextField.show(acondOnlyLocation, new TextFieldConfig(config2, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmallStyle2, composer, 0, 0, 131068);
                    // Toggle bound to the Boolean in the startSource field, written by StateSetter
                    // tag 26.
                    boolean checkLoc = (Boolean) timeSrcState.getValue();
                    Object checkLocChanged = composer.remembered();
                    if (checkLocChanged == emptyMarker) {
                        checkLocChanged = new StateSetter(timeSrcState, (byte) 26);
                        composer.remember(checkLocChanged);
                    }
                    BudgetDialogKt.toggle(checkLoc, (ValueMapper) checkLocChanged, null, false, null, composer, 48, 124);
                    composer.end(true);
                    MeasurePolicy measurePolicy6 = ColumnLayout.create(spacedArrangement4, shape2, composer, 48);
                    int hash3 = Long.hashCode(composer.compoundHash);
                    ComputeScope coordinates5 = composer.currentLocals();
                    ComposeModifier base5 = ComposeLayout.materialize(composer, padding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(f2);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeUiHelpers2.set(setVoid, composer, measurePolicy6);
                    ComposeUiHelpers2.set(setCoordinates, composer, coordinates5);
                    ComposeSlotTable.updateHash(hash3, composer, setHash, composer);
                    ComposeUiHelpers2.set(setModifier, composer, base5);
                    String acondOnlyAccepted = StringResources.getString(R.string.acond_only_accepted, composer);
                    TextStyle2 bodySmallStyle3 = ComposeSetters.typography(composer).bodyStyle;
                    int config3 = 1;
                    TextField.show(acondOnlyAccepted, new TextFieldConfig(config3, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmallStyle3, composer, 0, 0, 131068);
                    // Toggle bound to the Boolean in the endSource field, written by StateSetter
                    // tag 27.
                    boolean checkAcc = (Boolean) accSrcState.getValue();
                    Object checkAccChanged = composer.remembered();
                    if (checkAccChanged == emptyMarker) {
                        checkAccChanged = new StateSetter(accSrcState, (byte) 27);
                        composer.remember(checkAccChanged);
                    }
                    BudgetDialogKt.toggle(checkAcc, (ValueMapper) checkAccChanged, null, false, null, composer, 48, 124);
                    composer.end(true);
                    // The acond_cal_hint text appears in the error color only when the range given
                    // at construction is invalid. The else branch opens an empty group with its
                    // own key, like the prompt branch above.
                    if (!isRangeValid) {
                        composer.startGroup(-1545827880);
                        String hintText = StringResources.getString(R.string.acond_cal_hint, composer);
                        TextStyle2 bodySmallStyle4 = ComposeSetters.typography(composer).smallStyle;
                        TextField.show(hintText, null, ComposeSetters.colors(composer).errorColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmallStyle4, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1545594760);
                        composer.end(false);
                    }
                    // Closes the outer column opened at the top of this branch.
                    composer.end(true);
                } else {
                    // Runs when shouldRun declines. None of the states are read on this path.
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                // Every stateKind other than 0 lands here, and the constructors set only 0 or 1.
                // So these casts follow the kind 1 constructor's crosswise arrangement of the
                // picker states.
                DateRangeState rangeState = (DateRangeState) state;
                androidx.compose.material3.DatePickerState startDate = (androidx.compose.material3.DatePickerState) startTime;
                androidx.compose.material3.DatePickerState endDate = (androidx.compose.material3.DatePickerState) endTime;
                androidx.compose.material3.TimePickerState startTimeRange = (androidx.compose.material3.TimePickerState) startSource;
                androidx.compose.material3.TimePickerState endTimeRange = (androidx.compose.material3.TimePickerState) endSource;
                ComposeScope scope = ComposeScope.of(scopeObj);
                Composer composer = (Composer) composerObj;
                int changed = (Integer) flagsObj;
                // Horizontal centering used to align both time pickers in the picker switch below.
                HorizontalAlignment shape = TextStyles.centerHorizontally;
                scope.getClass();
                int e3 = changed & 1;
                // Same change-flag check as in kind 0; when it fails, skipGroup runs at the end of
                // this branch.
                if (composer.shouldRun(e3, (changed & 0x11) != 16)) {
                    // Outer column with a spacing of 12 and start alignment.
                    ColumnMeasure measureColumn = ColumnPolicy.create(new SpacedAlignment(12.0F, new Check((byte) 2)), TextStyles.start, composer, 6);
                    int hashPos = Long.hashCode(composer.compoundHash);
                    ComputeScope parentContext = composer.currentLocals();
                    ComposeModifier padded = ComposeLayout.materialize(composer, padding);
                    Constants.instance.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(f2);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeSetter setVoidLam = ComposeSetters.setMeasurePolicy;
                    ComposeUiHelpers2.set(setVoidLam, composer, measureColumn);
                    ComposeSetter setContextLam2 = ComposeSetters.setLocals;
                    ComposeUiHelpers2.set(setContextLam2, composer, parentContext);
                    Integer boxedPos = hashPos;
                    ComposeSetter setHashRef = ComposeSetters.setCompoundHash;
                    ComposeUiHelpers2.set(setHashRef, composer, boxedPos);
                    ComposeUiHelpers2.commitHash(composer);
                    ComposeSetter setModRef2 = ComposeSetters.setModifier;
                    ComposeUiHelpers2.set(setModRef2, composer, padded);
                    // First row, with a spacing of 10: the start date chip followed by the start
                    // time chip.
                    SpacedAlignment rowArr = new SpacedAlignment(10.0F, new Check((byte) 2));
                    ButtonShape bodyShape = TextStyles.rowAlign;
                    MeasurePolicy rowPol = ColumnLayout.create(rowArr, bodyShape, composer, 6);
                    int hashRow = Long.hashCode(composer.compoundHash);
                    ComputeScope rowCtx = composer.currentLocals();
                    ComposeModifier rowMod = ComposeLayout.materialize(composer, padding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(f2);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeUiHelpers2.set(setVoidLam, composer, rowPol);
                    ComposeUiHelpers2.set(setContextLam2, composer, rowCtx);
                    ComposeSlotTable.updateHash(hashRow, composer, setHashRef, composer);
                    ComposeUiHelpers2.set(setModRef2, composer, rowMod);
                    String startDateLabel = StringResources.getString(R.string.label_start_date, composer);
                    // The chip text is the formatted start date state. The chip is highlighted
                    // while startDateState holds DateRangeState.StartDate, and it is handed a
                    // remembered ActionDispatcher (tag 0) that acts on startDateState.
                    String startDateText = UndispatchedLauncher.format(startDate);
                    DateRangeState currentState = (DateRangeState) startDateState.getValue();
                    boolean selectedStart = currentState == DateRangeState.StartDate;
                    Object actionStart = composer.remembered();
                    if (actionStart == emptyMarker) {
                        actionStart = new ActionDispatcher(startDateState, (byte) 0);
                        composer.remember(actionStart);
                    }
                    TextFieldConfig fieldCfg = new TextFieldConfig(1, true);
                    int arg1 = 3072;
                    TimeFields.timeChip(startDateLabel, startDateText, selectedStart, (ActionCallback) actionStart, fieldCfg, composer, arg1);
                    String timeLabel = StringResources.getString(R.string.label_start_time, composer);
                    // The time text is the start picker's hour and minute, each passed through
                    // TimeFields.twoDigits and joined with ':' by concat.
                    String start = TimeFields.twoDigits(startTimeRange.getHour());
                    String end = TimeFields.twoDigits(startTimeRange.getMinute());
                    String timeText = ComposeSlotTable.concat(start, ":", end);
                    // Highlighted while startDateState holds StartTime; its dispatcher uses tag 1.
                    DateRangeState timeState = (DateRangeState) startDateState.getValue();
                    boolean selectedTime = timeState == DateRangeState.StartTime;
                    Object actionTime = composer.remembered();
                    if (actionTime == emptyMarker) {
                        actionTime = new ActionDispatcher(startDateState, (byte) 1);
                        composer.remember(actionTime);
                    }
                    TextFieldConfig timeCfg = new TextFieldConfig(1, true);
                    int arg2 = 3072;
                    TimeFields.timeChip(timeLabel, timeText, selectedTime, (ActionCallback) actionTime, timeCfg, composer, arg2);
                    composer.end(true);
                    // Full-width row with a space-between arrangement: the add-end label at one
                    // end and its toggle at the other.
                    ComposeModifier filledMod = ModifierWeight.fillWidth(padding, 1.0F);
                    ButtonShape backShape = TextStyles.centerRowAlign;
                    MeasurePolicy backPol = ColumnLayout.create(InsetsDefaults.spaceBetween, backShape, composer, 54);
                    int backHash = Long.hashCode(composer.compoundHash);
                    ComputeScope backCtx = composer.currentLocals();
                    ComposeModifier backMod = ComposeLayout.materialize(composer, filledMod);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(f2);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeUiHelpers2.set(setVoidLam, composer, backPol);
                    ComposeUiHelpers2.set(setContextLam2, composer, backCtx);
                    ComposeSlotTable.updateHash(backHash, composer, setHashRef, composer);
                    ComposeUiHelpers2.set(setModRef2, composer, backMod);
                    String endTimeLabel = StringResources.getString(R.string.spectime_add_end, composer);
                    ProvidableCompositionLocal provTypo = LocalColors.local;
                    // Typography is read with consume from LocalColors.local and cast; the cast
                    // throws if that local provides another type. The same local is read again for
                    // the error hint.
                    TextStyle2 bodyMediumStyle = ((Typography) composer.consume(provTypo)).bodyMedium;
                    TextField.show(endTimeLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMediumStyle, composer, 0, 0, 131070);
                    // The toggle shows the Boolean in endDateState. Its remembered
                    // StateSetterLambda (tag 6) is given both endDateState and startDateState.
                    boolean isAdding = (Boolean) endDateState.getValue();
                    Object addingAction = composer.remembered();
                    if (addingAction == emptyMarker) {
                        addingAction = new StateSetterLambda(endDateState, startDateState, (byte) 6);
                        composer.remember(addingAction);
                    }
                    BudgetDialogKt.toggle(isAdding, (ValueMapper) addingAction, null, false, null, composer, 48, 124);
                    composer.end(true);
                    // Read again after the toggle is emitted. This value decides whether the end
                    // row is composed on this pass.
                    boolean adding = (Boolean) endDateState.getValue();
                    // Distinct group keys per branch let the end row's slots be inserted or
                    // removed as a unit when the flag flips.
                    if (adding) {
                        composer.startGroup(2146996173);
                        SpacedAlignment endArr = new SpacedAlignment(10.0F, new Check((byte) 2));
                        MeasurePolicy endPol = ColumnLayout.create(endArr, bodyShape, composer, 6);
                        int endHash = Long.hashCode(composer.compoundHash);
                        ComputeScope endCtx = composer.currentLocals();
                        ComposeModifier endMod = ComposeLayout.materialize(composer, padding);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(f2);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeUiHelpers2.set(setVoidLam, composer, endPol);
                        ComposeUiHelpers2.set(setContextLam2, composer, endCtx);
                        ComposeSlotTable.updateHash(endHash, composer, setHashRef, composer);
                        ComposeUiHelpers2.set(setModRef2, composer, endMod);
                        String endLabel = StringResources.getString(R.string.label_end_date, composer);
                        String endValue = UndispatchedLauncher.format(endDate);
                        // The end date chip is highlighted for DateRangeState.EndDate and the end
                        // time chip for EndTime. Their dispatchers use tags 2 and 3, mirroring
                        // tags 0 and 1 in the start row.
                        DateRangeState endState = (DateRangeState) startDateState.getValue();
                        boolean endSelected = endState == DateRangeState.EndDate;
                        Object endAction = composer.remembered();
                        if (endAction == emptyMarker) {
                            endAction = new ActionDispatcher(startDateState, (byte) 2);
                            composer.remember(endAction);
                        }
                        TextFieldConfig endCfg = new TextFieldConfig(1, true);
                        int endArg = 3072;
                        TimeFields.timeChip(endLabel, endValue, endSelected, (ActionCallback) endAction, endCfg, composer, endArg);
                        String endTimeLbl = StringResources.getString(R.string.label_end_time, composer);
                        String es = TimeFields.twoDigits(endTimeRange.getHour());
                        String ee = TimeFields.twoDigits(endTimeRange.getMinute());
                        String endTimeText = ComposeSlotTable.concat(es, ":", ee);
                        DateRangeState endTimeState = (DateRangeState) startDateState.getValue();
                        boolean endTimeSelected = endTimeState == DateRangeState.EndTime;
                        Object endTimeAction = composer.remembered();
                        if (endTimeAction == emptyMarker) {
                            endTimeAction = new ActionDispatcher(startDateState, (byte) 3);
                            composer.remember(endTimeAction);
                        }
                        TextFieldConfig endTimeCfg = new TextFieldConfig(1, true);
                        int endTimeArg = 3072;
                        TimeFields.timeChip(endTimeLbl, endTimeText, endTimeSelected, (ActionCallback) endTimeAction, endTimeCfg, composer, endTimeArg);
                        // end(true) closes the end row node, and end(false) the conditional group
                        // around it.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startGroup(-2147048563);
                        composer.end(false);
                    }
                    // Spacer of height 4 between the chips and the picker.
                    float gap = 4.0F;
                    FrameSender.addSpacer(composer, ModifierWeight.height(padding, gap));
                    // Shows the picker for the field being edited.
                    int modeIdx = rangeState.ordinal();
                    // The picker follows the ordinal of the DateRangeState given at construction,
                    // not the value in startDateState that drives chip highlighting. Ordinal 0
                    // shows the start date picker, 1 the start time picker, 2 the end date picker
                    // and 3 the end time picker, each in its own keyed group.
                    switch ((int) modeIdx) {
                        case 0: {
                            composer.startGroup(69292079);
                            DatePickers.datePicker(startDate, null, null, null, null, null, false, null, composer, 1572864, 190);
                            composer.end(false);
                            break;
                        }
                        case 1: {
                            composer.startGroup(69298832);
                            // Both time pickers get the same leading arguments and are centered
                            // with the alignment read at the top of this branch.
                            TimePickers.picker(0, 0, 12, composer, new AlignedModifier(shape), null, startTimeRange);
                            composer.end(false);
                            break;
                        }
                        case 2: {
                            composer.startGroup(69295469);
                            DatePickers.datePicker(endDate, null, null, null, null, null, false, null, composer, 1572864, 190);
                            composer.end(false);
                            break;
                        }
                        case 3: {
                            composer.startGroup(69303278);
                            TimePickers.picker(0, 0, 12, composer, new AlignedModifier(shape), null, endTimeRange);
                            composer.end(false);
                            break;
                        }
                        default: {
                            // An ordinal outside 0 to 3 reaches this throw of the exception built
                            // by FragmentStateUtil.newLayerConfig.
                            throw FragmentStateUtil.newLayerConfig(69290307, composer, false);
                        }
                    }
                    // The error hint uses bodySmall from the typography local and errorColor from
                    // LocalSpacing.local, cast to LocalDimens.
                    if (!isRangeValid) {
                        composer.startGroup(-2146398617);
                        String hintText = StringResources.getString(R.string.spectime_range_error, composer);
                        TextStyle2 labelModStyle = ((Typography) composer.consume(provTypo)).bodySmall;
                        long hintColors = ((LocalDimens) composer.consume(LocalSpacing.local)).errorColor;
                        TextField.show(hintText, null, hintColors, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelModStyle, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startGroup(-2146159731);
                        composer.end(false);
                    }
                    // Closes the outer column opened at the top of this branch.
                    composer.end(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
