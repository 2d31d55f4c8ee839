/*
 * Builds the weather condition's form pieces as composables that drive the Composer by hand. Each
 * composable opens a restart group, combines the caller's changed flags with its own comparisons
 * into a dirty mask, then either composes or skips to the group end. On closing it gives the scope
 * a restart block from WeatherFormLambdas that calls the same function again with its arguments.
 * ForecastWindowRow remembers default times, picker states, a date state and the field being
 * edited, and runs an effect that reports the "between" window through onChange.
 * forecastWindowLabel is the plain-text counterpart, turning a Phase and ForecastSpan into a
 * string from Context resources.
 */
package unnamed;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.text.TextLayoutInput;
import kotlin.Pair;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.sepamo.app.R;

import java.io.IOException;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * The weather condition's form pieces (FormSectionsLambda's weather variant, ConditionCards'
 * summary), moved out of ShieldIconCache: the use-my-location switch, the forecast window with its
 * from/until times and date, the weather categories, above/below, and the window's label; the weather
 * card's detail choice and its updated-ago label.
 */
public final class WeatherFormParts {
    /**
     * Only static members; never instantiated.
     */
    private WeatherFormParts() {
    }

    /**
     * The editor for the "between" window defaults to 18:00 to 19:00 when the span has no start or
     * end. Skipping needs 128 from the caller, since onChange is not compared here.
     */
    public static final void ForecastWindowRow(Phase option, ForecastSpan span, TwoArgFunction onChange, Composer composer, int changed) {
        // Read before the restart group opens; it becomes the AlignedModifier of whichever time
        // picker is shown.
        UiHorizontal pickerAlign = TextStyles.centerHorizontally;
        // Every path below reaches endRestartGroup, so this group is closed whether the body
        // composes or skips.
        composer.startRestartGroup(309640467);
        // Each argument owns a three-bit slot: option is compared by ordinal (4 changed, 2 same)
        // and span by instance (32 changed, 16 same). With an unchanged option and the same span
        // object this adds 2|16 = 18 to the caller's bits.
        int dirty = changed | (composer.changedInt(option.ordinal()) ? 4 : 2) | (composer.changedInstance(span) ? 32 : 16);
        // 147 masks the force bit plus the "same" bits of all three slots (1|2|16|128). Example:
        // caller passes 128, option and span are unchanged, so dirty & 147 is 146 and the body is
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Remembered slots are read in a fixed order on every composition: start default, end
            // default, date state, edited field, then the effect object. Reordering these reads
            // would hand each one another slot's value.
            Object rememberedStart = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (rememberedStart == empty) {
                rememberedStart = new ReminderTime(18, 0, 0, 0);
                composer.updateRememberedValue(rememberedStart);
            }
            ReminderTime defaultStart = (ReminderTime) rememberedStart;
            Object rememberedEnd = composer.rememberedValue();
            if (rememberedEnd == empty) {
                rememberedEnd = new ReminderTime(19, 0, 0, 0);
                composer.updateRememberedValue(rememberedEnd);
            }
            ReminderTime defaultEnd = (ReminderTime) rememberedEnd;
            ReminderTime start;
            LocalTime startHourTime;
            // A null span or a span without a start both fall back to the 18:00 default; hour and
            // minute are looked up separately but from the same source.
            if (span != null && (start = span.start) != null) {
                startHourTime = start.time;
            } else {
                startHourTime = defaultStart.time;
            }
            int startHour = startHourTime.getHour();
            ReminderTime start1;
            LocalTime startMinuteTime;
            if (span != null && (start1 = span.start) != null) {
                startMinuteTime = start1.time;
            } else {
                startMinuteTime = defaultStart.time;
            }
            // The picker is seeded with the span's start, or 18:00 when it has none.
            androidx.compose.material3.TimePickerState startSelection = TimePickers.rememberTimePickerState(startHour, startMinuteTime.getMinute(), composer);
            ReminderTime end;
            LocalTime endHourTime;
            // Same fallback for the end, to 19:00.
            if (span != null && (end = span.end) != null) {
                endHourTime = end.time;
            } else {
                endHourTime = defaultEnd.time;
            }
            int endHour = endHourTime.getHour();
            ReminderTime end1;
            LocalTime endMinuteTime;
            if (span != null && (end1 = span.end) != null) {
                endMinuteTime = end1.time;
            } else {
                endMinuteTime = defaultEnd.time;
            }
            androidx.compose.material3.TimePickerState endSelection = TimePickers.rememberTimePickerState(endHour, endMinuteTime.getMinute(), composer);
            Object rememberedDate = composer.rememberedValue();
            if (rememberedDate == empty) {
                // Seeded from span.date only on first composition; a later span with another date
                // does not reset it.
                rememberedDate = StateHelpers.mutableStateOf(span != null ? span.date : null);
                composer.updateRememberedValue(rememberedDate);
            }
            MutableValue dateState = (MutableValue) rememberedDate;
            // The field being edited starts on Start; the local phase keeps WindowField.Start for
            // the from chip's selected check further down.
            Object rememberedPhase = composer.rememberedValue();
            WindowField phase = WindowField.Start;
            if (rememberedPhase == empty) {
                rememberedPhase = StateHelpers.mutableStateOf(phase);
                composer.updateRememberedValue(rememberedPhase);
            }
            MutableValue phaseState = (MutableValue) rememberedPhase;
            // Effect keys: the effect restarts when the option, any of the four time fields or the
            // date changes.
            Object[] objArr = new Object[6];
            objArr[0] = option;
            objArr[1] = startSelection.getHour();
            objArr[2] = startSelection.getMinute();
            objArr[3] = endSelection.getHour();
            objArr[4] = endSelection.getMinute();
            objArr[5] = (ReminderDate) dateState.getValue();
            // (dirty & 14) == 4 means option was reported changed. The sync object is then rebuilt
            // with the current option and selections.
            boolean effectChanged = (dirty & 14) == 4 | composer.changedInstance(startSelection) | composer.changedInstance(endSelection);
            // The TimeWindowSync object keeps the onChange it was built with. It is rebuilt only
            // when option was reported changed or either picker state is a new instance, and
            // reused otherwise.
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new TimeWindowSync(option, onChange, startSelection, endSelection, dateState, null, (byte) 3);
                composer.updateRememberedValue(rememberedEffect);
            }
            // With six keys, any change to option, a picker hour or minute, or the date relaunches
            // the effect. While option is BETWEEN it hands on ForecastSpan(null, start, end,
            // date); for other options it does nothing.
            Effects.launchedEffectKeys(objArr, (TwoArgFunction) rememberedEffect, composer);
            // Chip order follows the Phase ordinals 0 to 4, the same order the branch below and
            // forecastWindowLabel rely on.
            Pair[] matchPairArr = new Pair[5];
            String strG = StringResources.string(R.string.forecast_window_now, composer);
            matchPairArr[0] = new Pair(Phase.NOW, strG);
            String strG2 = StringResources.string(R.string.forecast_window_next_hours, composer);
            matchPairArr[1] = new Pair(Phase.NEXT_HOURS, strG2);
            String strG3 = StringResources.string(R.string.cal_header_today, composer);
            matchPairArr[2] = new Pair(Phase.TODAY, strG3);
            String strG4 = StringResources.string(R.string.cal_header_tomorrow, composer);
            matchPairArr[3] = new Pair(Phase.TOMORROW, strG4);
            String strG5 = StringResources.string(R.string.forecast_window_between, composer);
            matchPairArr[4] = new Pair(Phase.BETWEEN, strG5);
            List options = ArrayUtil.listOf(matchPairArr);
            // The outer column spaces its children 10 apart.
            ColumnPolicy columnRules = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, null), TextStyles.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComputeScope localMap = composer.currentCompositionLocalMap();
            UiModifiers baseModifier = DefaultPadding.INSTANCE;
            ComposeModifier materialized = ComposeLayout.materialize(composer, baseModifier);
            // Manual layout node: create it while inserting, reuse it otherwise, then set measure
            // policy, local map, key hash and modifier. The column stays open until the final
            // endGroup(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            UiNodeFactory rootFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            UiSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnRules);
            UiSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            UiSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeUpdater.applyKeyHash(composer);
            UiSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // Picking a chip calls onChange with the phase and spanFor's span. Example: BETWEEN
            // with pickers at 18:00 and 19:00 and no date passes ForecastSpan(null, 18:00, 19:00,
            // null); NEXT_HOURS with no span hours passes ForecastSpan(3, null, null, null).
            ComposeLayout.flowRow(null, new SpacedArrangement(8.0F, null), new SpacedArrangement(8.0F, null), null, 0, 0,
                    ComposableLambdas.rememberLambda(1408545176,
                            new ForecastWindowChips(options, option, onChange, span, startSelection, endSelection, dateState, (byte) 5), composer),
                    composer, 1573296, 57);
            // Ordinal 1 adds a row built from span and onChange. Ordinals 0, 2 and 3 add an empty
            // group, and 4 adds the time and date editor. Any other value throws.
            int ordinal = option.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // The next-hours row (PairedContent kind 24) shows one chip per
                    // ForecastSpan.hourOptions entry. A chip is selected when span.hours equals
                    // its count, and tapping it hands on NEXT_HOURS with only that count.
                    composer.startReplaceGroup(-595837666);
                    ComposeLayout.flowRow(null, new SpacedArrangement(8.0F, null), new SpacedArrangement(8.0F, null), null, 0, 0,
                            ComposableLambdas.rememberLambda(-32888672, new PairedContent(span, onChange, (byte) 24), composer),
                            composer, 1573296, 57);
                    composer.endGroup(false);
                } else if (ordinal != 2 && ordinal != 3) {
                    if (ordinal != 4) {
                        // Reached only by an ordinal above 4.
                        throw BranchErrors.invalidBranch(-595835409, composer, false);
                    }
                    // The between editor: a row of from and until chips, an optional overnight
                    // note, the date tabs, then one picker chosen by the edited field.
                    composer.startReplaceGroup(-1290351112);
                    // This row uses the same 10 spacing as the column.
                    RowPolicy rowRules = RowLayout.measurePolicy(new SpacedArrangement(10.0F, null), TextStyles.rowAlignment, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComputeScope rowLocalMap = composer.currentCompositionLocalMap();
                    ComposeModifier rowModifier = ComposeLayout.materialize(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rootFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowRules);
                    NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                    // The row's key hash goes through InlineHelpers rather than the separate set
                    // and apply calls used for the column.
                    InlineHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    String strG6 = StringResources.string(R.string.label_from, composer);
                    String startText = InlineHelpers.concat(TimeFields.twoDigits(startSelection.getHour()), ":",
                            TimeFields.twoDigits(startSelection.getMinute()));
                    // The from chip is highlighted while the edited field is Start.
                    boolean z3 = (WindowField) phaseState.getValue() == phase;
                    Object objRememberedValue6 = composer.rememberedValue();
                    if (objRememberedValue6 == empty) {
                        // Built once. It only captures phaseState, which is itself remembered, so
                        // the same action stays valid; kind 10 selects Start and kind 11 selects
                        // End.
                        objRememberedValue6 = new PhaseSelectAction(phaseState, (byte) 10);
                        composer.updateRememberedValue(objRememberedValue6);
                    }
                    // Both time chips take weight 1, so they split the row evenly.
                    TimeFields.timeChip(strG6, startText, z3, (ActionCallback) objRememberedValue6, new WeightModifier(1.0F, true), composer, 3072);
                    String strG7 = StringResources.string(R.string.label_until, composer);
                    String endText = InlineHelpers.concat(TimeFields.twoDigits(endSelection.getHour()), ":",
                            TimeFields.twoDigits(endSelection.getMinute()));
                    boolean z4 = (WindowField) phaseState.getValue() == WindowField.End;
                    Object objRememberedValue7 = composer.rememberedValue();
                    if (objRememberedValue7 == empty) {
                        objRememberedValue7 = new PhaseSelectAction(phaseState, (byte) 11);
                        composer.updateRememberedValue(objRememberedValue7);
                    }
                    TimeFields.timeChip(strG7, endText, z4, (ActionCallback) objRememberedValue7, new WeightModifier(1.0F, true), composer, 3072);
                    // Closes the row node opened by startReusableNode for the from and until
                    // chips.
                    composer.endGroup(true);
                    // Minutes since midnight. An end of 06:00 is 360 and a start of 22:30 is 1350,
                    // so that window shows the overnight note. Equal start and end times show it
                    // as well.
                    int endMinutes = endSelection.getMinute() + endSelection.getHour() * 60;
                    int startHourMinutes = startSelection.getHour() * 60;
                    // an end time not after the start time wraps over midnight
                    if (endMinutes <= startSelection.getMinute() + startHourMinutes) {
                        composer.startReplaceGroup(-1289302506);
                        // The note uses the small body style in the secondary text colour.
                        String strG8 = StringResources.string(R.string.forecast_overnight, composer);
                        TypeStyle smallBody = ((TypeScale) composer.consume(TypeScaleLocal.current)).smallBody;
                        TextViews.text(strG8, null, ((LocalDimens) composer.consume(LocalSpacing.local)).secondaryTextColor, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, smallBody, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        // An empty group under its own key keeps the group structure stable when
                        // the note disappears.
                        composer.startReplaceGroup(-1289054971);
                        composer.endGroup(false);
                    }
                    // PhaseTabs shows the date chip, labelled day.month. once a date is set. With
                    // a date it also shows "any day", which clears the date and sends the edited
                    // field back to Start.
                    ComposeLayout.flowRow(null, new SpacedArrangement(8.0F, null), new SpacedArrangement(8.0F, null), null, 0, 0,
                            ComposableLambdas.rememberLambda(1995964183, new PhaseTabs(dateState, phaseState, (byte) 8), composer),
                            composer, 1573296, 57);
                    // Phase ordinal 0 shows the start picker, 1 the end picker and 2 the date
                    // picker; anything else throws.
                    int phaseOrdinal = ((WindowField) InlineHelpers.spacerThenValue(baseModifier, 2.0F, composer, phaseState)).ordinal();
                    if (phaseOrdinal != 0) {
                        if (phaseOrdinal != 1) {
                            if (phaseOrdinal != 2) {
                                throw BranchErrors.invalidBranch(-595738335, composer, false);
                            }
                            composer.startReplaceGroup(-1287718964);
                            ReminderDate chosenDate = (ReminderDate) dateState.getValue();
                            // A chosen date is passed as epoch day times DAY_IN_MILLIS, midnight
                            // UTC; epoch day 1 gives 86,400,000. DateSelectionSync converts the
                            // pick back through UTC, so the round trip keeps the same LocalDate.
                            // With no date the picker starts at the current time.
                            androidx.compose.material3.DatePickerState dateSelection = DatePickers.rememberDateSelection(
                                    chosenDate != null ? chosenDate.date.toEpochDay() * DateUtils.DAY_IN_MILLIS : System.currentTimeMillis(), composer);
                            // The selected millis are read as the effect's key, so each new pick
                            // relaunches DateSelectionSync and writes the date into dateState.
                            Long selectedMillis = dateSelection.getSelectedDateMillis();
                            // The sync object is rebuilt only when a different DatePickerState
                            // instance arrives.
                            boolean selectionChanged = composer.changed(dateSelection);
                            Object objRememberedValue8 = composer.rememberedValue();
                            if (selectionChanged || objRememberedValue8 == empty) {
                                objRememberedValue8 = new DateSelectionSync(dateSelection, dateState, null, (byte) 21);
                                composer.updateRememberedValue(objRememberedValue8);
                            }
                            Effects.launchedEffect((TwoArgFunction) objRememberedValue8, composer, selectedMillis);
                            // The picker fills the full width.
                            DatePickers.datePicker(dateSelection, SizeModifiers.fillWidth(baseModifier, 1.0F), null, null, null, null, false, null,
                                    composer, 48, 252);
                            // Read again after the picker, so the warning reflects what dateState
                            // holds at this point.
                            ReminderDate selectedDate = (ReminderDate) dateState.getValue();
                            withinHorizon: {
                                // No date chosen shows no warning. The in-range and null branches
                                // use the same group key, so both compose as the same empty group.
                                if (selectedDate != null) {
                                    LocalDate date = selectedDate.date;
                                    // Today comes from the system default zone, while the picked
                                    // date was turned into a LocalDate via UTC.
                                    SystemZone now = ResponseUtils.fromMillis(System.currentTimeMillis());
                                    ReminderDate today = DateTimes.fromTimestamp(now, CurrentDate.systemDefaultZone()).getDate();
                                    // the forecast only covers today and the following six days
                                    if (date.compareTo(today.date) >= 0) {
                                        DayUnit day = DateUnits.DAY;
                                        // Both ends are inclusive: with today a Monday, dates
                                        // through next Sunday pass.
                                        if (date.compareTo(DateArithmetic.plus(today, 6L, day).date) <= 0) {
                                            composer.startReplaceGroup(-1286609691);
                                            composer.endGroup(false);
                                            break withinHorizon;
                                        }
                                    }
                                    // Reached for dates before today and dates after today plus
                                    // six. With today the 10th, the 9th and the 17th warn and the
                                    // 16th does not.
                                    composer.startReplaceGroup(-1286890148);
                                    String strG9 = StringResources.string(R.string.forecast_beyond_horizon, composer);
                                    TypeStyle smallBody = ((TypeScale) composer.consume(TypeScaleLocal.current)).smallBody;
                                    // The warning uses the alert colour, unlike the overnight
                                    // note.
                                    TextViews.text(strG9, null, ((LocalDimens) composer.consume(LocalSpacing.local)).alertTextColor, null, 0L, null, null,
                                            0L, null, null, 0L, 0, false, 0, 0, smallBody, composer, 0, 0, 131066);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(-1286609691);
                                    composer.endGroup(false);
                                }
                            }
                            // Closes the date-picker branch's replace group.
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-595733774);
                            // Field ordinal 1: the end time picker, aligned like the start picker.
                            TimePickers.picker(0, 0, 12, composer, new AlignedModifier(pickerAlign), null, endSelection);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-595737868);
                        // Field ordinal 0: the start time picker.
                        TimePickers.picker(0, 0, 12, composer, new AlignedModifier(pickerAlign), null, startSelection);
                        composer.endGroup(false);
                    }
                    // Closes the between editor's replace group.
                    composer.endGroup(false);
                } else {
                    // Today and tomorrow (ordinals 2 and 3) need no extra controls; they share
                    // this empty group key with "now".
                    composer.startReplaceGroup(-595688479);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-595688479);
                composer.endGroup(false);
            }
            // Closes the column node opened with startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block gets the caller's original changed value, not dirty. ScopedUpdate ORs
        // in 1 before updateChangedFlags, so the rerun forces execution.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopedUpdate(option, span, onChange, changed, (byte) 11);
        }
    }

    /**
     * Skipping needs 18 = 2|16: checked reported unchanged and transformer's slot marked 16 by the
     * caller, since transformer is not compared here. SelectionChipGroup,
     * TemperatureThresholdPicker and WeatherDetailPicker follow the same rule.
     */
    public static final void ToggleSection(boolean checked, Transformer transformer, Composer composer, int changed) {
        composer.startRestartGroup(-1668924786);
        // The boolean is compared directly: 4 when changed, 2 when the same.
        int dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // ToggleContent shows "current location", selected when checked, and "choose place",
            // selected otherwise. Their taps hand true and false to transformer.
            ComposeLayout.flowRow(null, new PaddingSpec(8.0F, new Check((byte) 2)), new PaddingSpec(8.0F, new Check((byte) 2)), null, 0, 0,
                    ComposableLambdas.rememberLambda(-1212856439, new ToggleContent(transformer, checked), composer), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ToggleUpdate(checked, transformer, changed, (byte) 5);
        }
    }

    /**
     * Offers below and above as two chips through ChoiceRowContent, which hands the tapped
     * ComparisonOp to transformer. The mode is compared by ordinal. The flow row's defaults mask
     * is 61 rather than 57: the extra bit 4 marks the third argument, which is passed as null
     * here, as defaulted.
     */
    public static final void TemperatureThresholdPicker(ComparisonOp pickerMode, Transformer transformer, Composer composer, int changed) {
        composer.startRestartGroup(-1483123617);
        int dirty = (composer.changedInt(pickerMode.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Pair[] matchPairArr = new Pair[2];
            String strG = StringResources.string(R.string.temp_below, composer);
            matchPairArr[0] = new Pair(ComparisonOp.BELOW, strG);
            String strG2 = StringResources.string(R.string.temp_above, composer);
            matchPairArr[1] = new Pair(ComparisonOp.ABOVE, strG2);
            List choices = ArrayUtil.listOf(matchPairArr);
            ComposeLayout.flowRow(null, new PaddingSpec(8.0F, new Check((byte) 2)), null, null, 0, 0,
                    ComposableLambdas.rememberLambda(-1882989308, new ChoiceRowContent(choices, pickerMode, transformer, (byte) 28), composer),
                    composer, 1572912, 61);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ValueUpdate(pickerMode, transformer, changed, (byte) 8);
        }
    }

    public static final void SelectionChipGroup(Set set, Transformer transformer, Composer composer, int changed) {
        composer.startRestartGroup(1288616392);
        // The set is compared with changed rather than by instance, so an equal set counts as
        // unchanged.
        int dirty = (composer.changed(set) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // PairedContent with kind 23 does not draw the hour chips; its invoke hands off to
            // ComposeContentLambda with the same set and transformer.
            ComposeLayout.flowRow(null, new PaddingSpec(8.0F, new Check((byte) 2)), new PaddingSpec(8.0F, new Check((byte) 2)), null, 0, 0,
                    ComposableLambdas.rememberLambda(-57915731, new PairedContent(set, transformer, (byte) 23), composer), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SelectionUpdate(set, transformer, changed, (byte) 1);
        }
    }

    /**
     * Also keyed by ordinal: 0 now, 1 next hours, 2 today, 3 tomorrow, 4 between.
     * ForecastWindowRow branches on the same ordinals, so the enum order must hold for both.
     */
    public static final String forecastWindowLabel(Context context, Phase m, ForecastSpan hm) {
        // The nested checks return as soon as the ordinal matches; a fifth ordinal falls to
        // throwNoBranch.
        int iOrdinal = m.ordinal();
        if (iOrdinal != 0) {
            // Used only by the next-hours branch.
            int hours = 1;
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    if (iOrdinal != 3) {
                        ReminderDate reminderDate = null;
                        if (iOrdinal == 4) {
                            ReminderTime start;
                            String str;
                            // A start of 22:30 becomes "22:30"; each part is padded to two digits,
                            // so 7:05 gives "07:05".
                            if (hm != null && (start = hm.start) != null) {
                                LocalTime time = start.time;
                                str = InlineHelpers.concat(TimeFields.twoDigits(time.getHour()), ":", TimeFields.twoDigits(time.getMinute()));
                            } else {
                                str = null;
                            }
                            // Missing start or end times print as empty strings rather than
                            // failing.
                            String endText = "";
                            if (str == null) {
                                str = "";
                            }
                            ReminderTime end;
                            String str2;
                            if (hm != null && (end = hm.end) != null) {
                                LocalTime time = end.time;
                                str2 = InlineHelpers.concat(TimeFields.twoDigits(time.getHour()), ":", TimeFields.twoDigits(time.getMinute()));
                            } else {
                                str2 = null;
                            }
                            if (str2 != null) {
                                endText = str2;
                            }
                            if (hm != null) {
                                reminderDate = hm.date;
                            }
                            String string;
                            if (reminderDate == null) {
                                // Without a date only the two times are filled in. Example: start
                                // 22:30 and no end gives "22:30" and "".
                                string = context.getString(R.string.forecast_between, str, endText);
                            } else {
                                // The date is written day first, both parts two digits, each
                                // followed by a dot: 5 March gives "05.03.".
                                string = context.getString(R.string.forecast_between_on, str, endText,
                                        TimeFields.twoDigits(reminderDate.date.getDayOfMonth()) + "."
                                                + TimeFields.twoDigits(reminderDate.date.getMonthValue()) + ".");
                            }
                            return string;
                        }
                        WhenErrors.throwNoBranch();
                        return null;
                    }
                    // Tomorrow and today take fixed strings and ignore the span.
                    return context.getString(R.string.forecast_tomorrow);
                }
                return context.getString(R.string.forecast_today);
            }
            // A missing span or hours count falls back to 1 for both the plural choice and the
            // number shown.
            if (hm != null) {
                Integer spanHours = hm.hours;
                if (spanHours != null) {
                    hours = spanHours;
                }
            }
            // The count chooses the plural form and is also the shown number. Example: hours 6
            // gives the plural form for 6 with 6 filled in.
            return context.getResources().getQuantityString(R.plurals.forecast_next_hours, hours, Integer.valueOf(hours));
        }
        // Ordinal 0, "right now", takes no span data.
        return context.getString(R.string.forecast_right_now);
    }

    /**
     * Shows how long ago l was, in the small secondary style, and draws nothing for a null l. On
     * the composing path the text uses BaseModifier.INSTANCE; the given modifier is only handed
     * back to the restart block when the body skips.
     */
    public static final void UpdatedAgoLabel(Long l, ComposeModifier composeModifier, Composer composer, int changed) {
        composer.startRestartGroup(-1611947111);
        // OR-ing 48 fills the modifier's slot, so (dirty & 19) != 18 depends only on whether l is
        // unchanged and on the force bit.
        int dirty = (composer.changed(l) ? 4 : 2) | changed | 48;
        ScopeUpdate scopeUpdate;
        TwoArgFunction updateBlock;
        ComposeModifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.startReplaceGroup(-2002289345);
            String relativeTimeSpanString = null;
            // A null timestamp draws nothing and ends with its own restart block.
            if (l != null) {
                // The clock holder starts at the time of first composition and is kept across
                // recompositions.
                Object objRememberedValue = composer.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                if (objRememberedValue == empty) {
                    long currentTimeMillis = System.currentTimeMillis();
                    objRememberedValue = new Timestamp(currentTimeMillis);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Timestamp clockHolder = (Timestamp) objRememberedValue;
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == empty) {
                    // TickerLoop receives the holder and runs as an effect keyed on l, so a new
                    // timestamp relaunches it.
                    objRememberedValue2 = new TickerLoop(clockHolder, null, (byte) 2);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Effects.launchedEffect((kotlin.jvm.functions.Function2) objRememberedValue2, composer, l);
                // Under a minute shows "just now". A timestamp 90 seconds old goes to DateUtils
                // with a one-minute minimum resolution.
                if (clockHolder.millis() - l < 60000L) {
                    relativeTimeSpanString = InlineHelpers.groupedString(composer, -1695645686, R.string.updated_just_now, composer, false);
                } else {
                    composer.startReplaceGroup(-1695578013);
                    // The relative span is measured from the holder's time, not from a fresh clock
                    // read.
                    relativeTimeSpanString = StringResources.formatted(R.string.updated_ago,
                            new Object[]{DateUtils.getRelativeTimeSpanString(l.longValue(), clockHolder.millis(), 60000L, 262144)
                                    .toString()}, composer);
                    composer.endGroup(false);
                }
            }
            composer.endGroup(false);
            // For a null l the function returns here with a TimestampContent block that reruns it
            // with l and a null modifier; the text below is never reached.
            if (relativeTimeSpanString == null) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    updateBlock = new TimestampContent(l, changed, (byte) 1);
                    scopeUpdate.block = updateBlock;
                    return;
                }
                return;
            }
            TypeStyle smallBody = ((TypeScale) composer.consume(TypeScaleLocal.current)).smallBody;
            long textColor = ((LocalDimens) composer.consume(LocalSpacing.local)).secondaryTextColor;
            usedModifier = BaseModifier.INSTANCE;
            TextViews.text(relativeTimeSpanString, usedModifier, textColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    smallBody, composer, 48, 24960, 110584);
        } else {
            composer.skipToGroupEnd();
            usedModifier = composeModifier;
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        updateBlock = new ValueUpdate(l, usedModifier, changed, (byte) 6);
        scopeUpdate.block = updateBlock;
    }

    /**
     * Offers four detail modes (auto, glance, hourly, daily) as chips through ChoiceRowContent,
     * which hands the tapped Bounds to transformer. The current mode is compared by ordinal, so a
     * change of mode recomposes the chips with the new selection highlighted.
     */
    public static final void WeatherDetailPicker(Bounds forecastDisplayMode, Transformer transformer, Composer composer, int changed) {
        composer.startRestartGroup(2097975279);
        int dirty = (composer.changedInt(forecastDisplayMode.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Pair[] matchPairArr = new Pair[4];
            String strG = StringResources.string(R.string.weather_detail_auto, composer);
            matchPairArr[0] = new Pair(Bounds.AUTO, strG);
            String strG2 = StringResources.string(R.string.weather_detail_glance, composer);
            matchPairArr[1] = new Pair(Bounds.GLANCE, strG2);
            String strG3 = StringResources.string(R.string.weather_detail_hourly, composer);
            matchPairArr[2] = new Pair(Bounds.HOURLY, strG3);
            String strG4 = StringResources.string(R.string.weather_detail_daily, composer);
            matchPairArr[3] = new Pair(Bounds.DAILY, strG4);
            List choices = ArrayUtil.listOf(matchPairArr);
            ComposeLayout.flowRow(null, new PaddingSpec(8.0F, new Check((byte) 2)), new PaddingSpec(8.0F, new Check((byte) 2)), null, 0, 0,
                    ComposableLambdas.rememberLambda(-1495334252, new ChoiceRowContent(choices, forecastDisplayMode, transformer, (byte) 29), composer),
                    composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block is ValueUpdate kind 9, which calls this function again with the
            // same mode and transformer.
            scopeUpdate.block = new ValueUpdate(forecastDisplayMode, transformer, changed, (byte) 9);
        }
    }
}
