/*
 * Builds a quick-add form: a text field with a send button, optional schedule pickers and a status
 * line for the last result. AddForm keeps the typed text in state and, whenever it changes, reads
 * the clock again and parses the text into CaptureHints: a title, a start, a duration and a
 * number. Picks made through ScheduleFields are held in override states that win over the parsed
 * hints, but these states are rebuilt empty on every text change. A remembered submit action is
 * built from the effective values and the result state, and that state's value chooses what the
 * status row shows.
 */
package unnamed;
import kotlin.text.MatchResult;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.sepamo.app.R;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Locale;

public abstract class ReminderFieldKt {
    /**
     * Snooze choices in minutes: nine ascending values from 5 up to 120.
     */
    public static final List snoozeOptionsMinutes = GeofenceTransitions.listOf(new Integer[]{5, 10, 15, 20, 30, 45, 60, 90, 120});

    /**
     * The int i carries the caller's change bits for each parameter. item, str and function2 each
     * get a two-bit slot, where the higher value means changed and the lower means unchanged. A
     * slot is filled here only when the caller left it at zero. A null function2 disables typing,
     * submitting and the schedule fields. For a CARD target, a null str does the same.
     */
    public static final void AddForm(AddContentRequest item, String str, Function2 function2, ComposeModifier composeModifier, Composer composer, int i) {
        ReminderType reminderType = item.target;
        composer.startRestartGroup(1981092754);
        int dirty;
        // When bit 8 is set, item is compared by instance; otherwise it is compared with
        // changed(). Either way the low slot ends up as 4 or 2.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        // The function2 slot sits in bits 0x180, where 256 means changed and 128 unchanged. 0xc00
        // is OR-ed in unconditionally for the modifier slot.
        int flags = ((i & 0x180) == 0 ? dirty | (composer.changedInstance(function2) ? 256 : 128) : dirty) | 0xc00;
        ComposeModifier modifier;
        // When shouldExecute returns false, the else branch skips to the group end and keeps the
        // earlier output. Only the restart scope is set again.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            AppNavigator appNavigator = Extensions.of(composer.consume(LocalNavigator.current));
            Object[] noInputs = new Object[0];
            Object rememberedText = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (rememberedText == empty) {
                rememberedText = new StateFactoryLambda((byte) 3);
                composer.updateRememberedValue(rememberedText);
            }
            // Holds the typed text. The clock, the hints and the three override states below all
            // key off its value.
            MutableState2 textState = (MutableState2) SaveableHelpers.rememberSaveable(noInputs, (Action) rememberedText, composer, 48);
            Object rememberedResult = composer.rememberedValue();
            if (rememberedResult == empty) {
                // Holds the last submission result. It starts null, which renders no status row.
                rememberedResult = UiUtilKt.newMutableState(null);
                composer.updateRememberedValue(rememberedResult);
            }
            MutableState2 resultState = (MutableState2) rememberedResult;
            ReminderType cardType = ReminderType.CARD;
            boolean missingCard;
            // A card target with no card name can't be used: the field is disabled and submitting
            // is refused until str is non-null.
            if (reminderType == cardType && str == null) {
                missingCard = true;
            } else {
                missingCard = false;
            }
            composer.startReplaceableGroup(1159641497);
            String placeholder = item.label;
            // A blank label falls back to a placeholder chosen by the target's ordinal. Ordinal 0
            // gets the card text formatted with str, or with an empty string when str is null.
            // Ordinals 1 to 4 get the reminder, calendar, timer and alarm strings. Any other
            // ordinal throws.
            if (StringChecks.isBlank(placeholder)) {
                int ordinal = reminderType.ordinal();
                if (ordinal != 0) {
                    int groupKey;
                    int resId;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw d03.h(1697429162, composer, false);
                                }
                                groupKey = 1697441056;
                                resId = R.string.add_ph_alarm;
                            } else {
                                groupKey = 1697438720;
                                resId = R.string.add_ph_timer;
                            }
                        } else {
                            groupKey = 1697436291;
                            resId = R.string.add_ph_calendar;
                        }
                    } else {
                        groupKey = 1697433763;
                        resId = R.string.add_ph_reminder;
                    }
                    // Each type has its own group key, so each string lookup sits in a separate
                    // slot.
                    placeholder = CanvasUtils.stringResourceInGroup(composer, groupKey, resId, composer, false);
                } else {
                    composer.startReplaceableGroup(1697430646);
                    placeholder = StringResources.getString(R.string.add_ph_card, new Object[]{str == null ? "" : str}, composer);
                    composer.end(false);
                }
            }
            composer.end(false);
            // The clock is read only when the text changes or on first composition. Relative
            // phrases therefore resolve against the moment of the last edit, not of each
            // recomposition.
            boolean textChanged = composer.changed((String) textState.getValue());
            Object rememberedNow = composer.rememberedValue();
            if (textChanged || rememberedNow == empty) {
                SystemZone nowTimestamp = ResponseUtils.fromMillis(System.currentTimeMillis());
                rememberedNow = DateTimes.fromTimestamp(nowTimestamp, CurrentDate.systemDefaultZone());
                composer.updateRememberedValue(rememberedNow);
            }
            ReminderDateTime now = (ReminderDateTime) rememberedNow;
            boolean hintsChanged = composer.changed((String) textState.getValue());
            Object rememberedHints = composer.rememberedValue();
            // The text is parsed again only when it changes. The parsed CaptureHints stays
            // remembered across recompositions.
            if (hintsChanged || rememberedHints == empty) {
                String value = (String) textState.getValue();
                LocalDateTime nowDateTime = now.localDateTime;
                // Parsing works on the trimmed text. Each phrase it recognises is cut out of
                // remaining, so whatever is left becomes the title.
                String remaining = StringChecks.trim(value).toString();
                // A relative offset wins outright. When it matches, no day, date, time or duration
                // phrase is looked for, and the hints carry no duration.
                MatchResult relativeMatch = TextRegex.find(CaptureHints.IN_DURATION_PATTERN, remaining);
                CaptureHints parsed;
                if (relativeMatch != null) {
                    // "in N min/h": shift the current time by the given offset
                    int amount = Integer.parseInt((String) ((List) relativeMatch.getGroupValues()).get(1));
                    String unit = ((String) ((List) relativeMatch.getGroupValues()).get(2)).toLowerCase(Locale.ROOT);
                    // A unit starting with h counts as hours; any other unit counts as minutes.
                    int offsetMinutes = NumberParser.startsWith(unit, "h", false) ? amount * 60 : amount;
                    int hourMinutes = nowDateTime.getHour() * 60;
                    int totalMinutes = nowDateTime.getMinute() + hourMinutes + offsetMinutes;
                    // floorDiv and floorMod split the total into whole days and the minute within
                    // the day. For example, at 23:50 an offset of 20 minutes gives 1430 + 20 =
                    // 1450, so dayOffset is 1 and minuteOfDay is 10, which is 00:10 tomorrow. At
                    // 10:15 an offset of 2 hours gives 615 + 120 = 735, which is 12:15 the same
                    // day.
                    int dayOffset = Math.floorDiv(totalMinutes, 1440);
                    int minuteOfDay = Math.floorMod(totalMinutes, 1440);
                    ReminderDate today = now.date();
                    ReminderDate targetDate = DateArithmetic.plus(today, dayOffset, DateUnits.DAY);
                    int hour = minuteOfDay / 60;
                    int minute = minuteOfDay % 60;
                    ReminderTime targetTime = new ReminderTime(hour, minute, 0, 0);
                    ReminderDateTime target = new ReminderDateTime(targetDate, targetTime);
                    // The title is the text with the offset phrase removed and spaces normalised.
                    // The number is then pulled from that title.
                    String title = SharedHelpers.normalizeSpaces(StringChecks.removeRange(remaining, relativeMatch.getRange()).toString());
                    Double number = SharedHelpers.extractNumber(title);
                    parsed = new CaptureHints(title, target, null, number);
                } else {
                    // Without an offset, the start date comes from a day word first. An explicit
                    // day and month are tried only when no day word matched.
                    MatchResult dayMatch = TextRegex.find(CaptureHints.RELATIVE_DAY_PATTERN, remaining);
                    ReminderDate startDate;
                    if (dayMatch != null) {
                        String day = ((String) ((List) dayMatch.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
                        resolveDay: {
                            if (day.equals("today")) {
                                startDate = now.date();
                            } else if (!day.equals("tomorrow")) {
                                // next occurrence of the named weekday, a week ahead if it is today
                                ReminderDate today = now.date();
                                EnumLike weekDay = (EnumLike) EnumLookup.getValue(day, CaptureHints.WEEKDAYS);
                                startDate = today;
                                // The loop looks at today, which is excluded, and then at today+1
                                // through today+6. If none of them matches, the line after the
                                // loop sets today+7. For example, on a Monday, friday gives +4
                                // days, while monday falls through to +7.
                                for (int step = 0; step < 7; step++) {
                                    if (startDate.dayOfWeek() == weekDay && !startDate.equals(today)) {
                                        break resolveDay;
                                    }
                                    startDate = DateArithmetic.plus(startDate, 1L, DateUnits.DAY);
                                }
                                startDate = DateArithmetic.plus(today, 7L, DateUnits.DAY);
                            } else {
                                ReminderDate today = now.date();
                                startDate = DateArithmetic.plus(today, 1L, DateUnits.DAY);
                            }
                        }
                        // The day word is cut from the title only after a start date was found.
                        remaining = SharedHelpers.normalizeSpaces(StringChecks.removeRange(remaining, dayMatch.getRange()).toString());
                    } else {
                        startDate = null;
                    }
                    // The explicit date phrase is only searched when no day word matched.
                    if (startDate == null) {
                        MatchResult dateMatch = TextRegex.find(CaptureHints.DATE_PATTERN, remaining);
                        if (dateMatch != null) {
                            // Group 1 is the day and group 2 the month, so 10/3 means 10 March.
                            int dayOfMonth = Integer.parseInt((String) ((List) dateMatch.getGroupValues()).get(1));
                            int month = Integer.parseInt((String) ((List) dateMatch.getGroupValues()).get(2));
                            Object attempt;
                            try {
                                int year = nowDateTime.getYear();
                                attempt = new ReminderDate(year, month, dayOfMonth);
                            } catch (Throwable error) {
                                attempt = new Failure(error);
                            }
                            // attempt holds either the date or a Failure wrapping the error the
                            // constructor threw. Only a real date is kept; otherwise the phrase
                            // stays in the title and there is no date.
                            ReminderDate explicitDate = (ReminderDate) (attempt instanceof Failure ? null : attempt);
                            if (explicitDate != null) {
                                ReminderDate today = now.date();
                                // a date already past this year means next year
                                if (explicitDate.localDate.compareTo(today.localDate) < 0) {
                                    int nextYear = nowDateTime.getYear() + 1;
                                    // Example: on 15 March, "10/3" becomes 10 March next year. A
                                    // date equal to today stays this year.
                                    // A day that does not exist next year is treated as "no date".
                                    try {
                                        startDate = new ReminderDate(nextYear, month, dayOfMonth);
                                    } catch (Throwable error) {
                                        startDate = null;
                                    }
                                } else {
                                    startDate = explicitDate;
                                }
                                // The date phrase is removed only when a date was actually kept,
                                // whether this year or next.
                                if (startDate != null) {
                                    remaining = SharedHelpers.normalizeSpaces(StringChecks.removeRange(remaining, dateMatch.getRange()).toString());
                                }
                            }
                        }
                    }
                    // Time groups: 1 to 3 are the start hour, minute and suffix, and 4 to 6 are
                    // the optional end hour, minute and suffix.
                    MatchResult timeMatch = TextRegex.find(CaptureHints.TIME_RANGE_PATTERN, remaining);
                    ReminderTime startTime;
                    Integer durationMinutes;
                    // A time match counts only if it has minutes or a suffix, or if a date was
                    // already found. A match with neither is taken as a time only after a date.
                    // parseTime must also return non-null; otherwise the text stays untouched and
                    // there is no start time.
                    if (timeMatch != null && (((CharSequence) ((List) timeMatch.getGroupValues()).get(2)).length() > 0
                            || ((CharSequence) ((List) timeMatch.getGroupValues()).get(3)).length() > 0 || startDate != null)
                            && (startTime = SharedHelpers.parseTime((String) ((List) timeMatch.getGroupValues()).get(1), (String) ((List) timeMatch.getGroupValues()).get(2),
                            (String) ((List) timeMatch.getGroupValues()).get(3))) != null) {
                        if (((CharSequence) ((List) timeMatch.getGroupValues()).get(4)).length() > 0) {
                            String endHour = (String) ((List) timeMatch.getGroupValues()).get(4);
                            String endMinute = (String) ((List) timeMatch.getGroupValues()).get(5);
                            CharSequence endSuffix = (CharSequence) ((List) timeMatch.getGroupValues()).get(6);
                            ReminderTime endTime = SharedHelpers.parseTime(endHour, endMinute,
                                    (String) (endSuffix.length() == 0 ? (String) ((List) timeMatch.getGroupValues()).get(3) : endSuffix));
                            if (endTime != null) {
                                LocalTime end = endTime.localTime;
                                int endHourMinutes = end.getHour() * 60;
                                int endMinutes = end.getMinute() + endHourMinutes;
                                LocalTime start = startTime.localTime;
                                int startHourMinutes = start.getHour() * 60;
                                int difference = endMinutes - (start.getMinute() + startHourMinutes);
                                // Duration is the end minus the start in minutes, kept only when
                                // positive. For example, a range from 9:00 to 10:30 gives 630 -
                                // 540 = 90. A range ending at or before its start, such as one
                                // crossing midnight, gives no duration.
                                if (difference > 0) {
                                    durationMinutes = difference;
                                } else {
                                    durationMinutes = null;
                                }
                            } else {
                                durationMinutes = null;
                            }
                        } else {
                            durationMinutes = null;
                        }
                        // The whole matched range, end included, is cut from the title.
                        remaining = SharedHelpers.normalizeSpaces(StringChecks.removeRange(remaining, timeMatch.getRange()).toString());
                    } else {
                        startTime = null;
                        durationMinutes = null;
                    }
                    // A standalone duration phrase is tried whenever the range gave no duration.
                    // That includes a range whose end came before its start.
                    if (durationMinutes == null) {
                        MatchResult durationMatch = TextRegex.find(CaptureHints.MINUTES_PATTERN, remaining);
                        if (durationMatch != null) {
                            int amount = Integer.parseInt((String) ((List) durationMatch.getGroupValues()).get(1));
                            String unit = ((String) ((List) durationMatch.getGroupValues()).get(2)).toLowerCase(Locale.ROOT);
                            // As with offsets, a unit starting with h multiplies the amount by 60.
                            // For example, 2 h gives 120.
                            durationMinutes = NumberParser.startsWith(unit, "h", false) ? amount * 60 : amount;
                            remaining = SharedHelpers.normalizeSpaces(StringChecks.removeRange(remaining, durationMatch.getRange()).toString());
                        }
                    }
                    ReminderDateTime startDateTime;
                    if (startTime != null) {
                        if (startDate == null) {
                            // a time already past today means tomorrow
                            if (startTime.compareTo(now.time()) > 0) {
                                startDate = now.date();
                            } else {
                                // A time equal to now also lands tomorrow, because only a strictly
                                // later time stays today.
                                ReminderDate today = now.date();
                                startDate = DateArithmetic.plus(today, 1L, DateUnits.DAY);
                            }
                        }
                        startDateTime = new ReminderDateTime(startDate, startTime);
                    } else if (startDate != null) {
                        // A date found without a time gets 09:00.
                        ReminderTime defaultTime = new ReminderTime(9, 0, 0, 0);
                        startDateTime = new ReminderDateTime(startDate, defaultTime);
                    } else {
                        // With neither a date nor a time, the hints have no start, so time and
                        // date stay null unless the user picks them.
                        startDateTime = null;
                    }
                    // The number is read from the title that is left after every recognised phrase
                    // has been cut.
                    Double number = SharedHelpers.extractNumber(remaining);
                    parsed = new CaptureHints(remaining, startDateTime, durationMinutes, number);
                }
                rememberedHints = parsed;
                composer.updateRememberedValue(rememberedHints);
            }
            CaptureHints hints = (CaptureHints) rememberedHints;
            // The time, date and duration override states are created again whenever the text
            // changes. A value picked in ScheduleFields is therefore dropped on the next edit, and
            // the parsed hints apply again.
            boolean timeKeyChanged = composer.changed((String) textState.getValue());
            Object rememberedTime = composer.rememberedValue();
            if (timeKeyChanged || rememberedTime == empty) {
                MutableState2 timeOverride = UiUtilKt.newMutableState(null);
                composer.updateRememberedValue(timeOverride);
                rememberedTime = timeOverride;
            }
            MutableState2 timeState = (MutableState2) rememberedTime;
            boolean dateKeyChanged = composer.changed((String) textState.getValue());
            Object rememberedDate = composer.rememberedValue();
            if (dateKeyChanged || rememberedDate == empty) {
                MutableState2 dateOverride = UiUtilKt.newMutableState(null);
                composer.updateRememberedValue(dateOverride);
                rememberedDate = dateOverride;
            }
            MutableState2 dateState = (MutableState2) rememberedDate;
            boolean durationKeyChanged = composer.changed((String) textState.getValue());
            Object rememberedDuration = composer.rememberedValue();
            if (durationKeyChanged || rememberedDuration == empty) {
                rememberedDuration = UiUtilKt.newMutableState(null);
                composer.updateRememberedValue(rememberedDuration);
            }
            MutableState2 durationState = (MutableState2) rememberedDuration;
            // A manual override wins. Otherwise the value comes from the parsed start or duration,
            // and it may stay null.
            ReminderTime time = (ReminderTime) timeState.getValue();
            if (time == null) {
                ReminderDateTime start = hints.start;
                if (start != null) {
                    time = start.time();
                } else {
                    time = null;
                }
            }
            ReminderDate date = (ReminderDate) dateState.getValue();
            if (date == null) {
                ReminderDateTime start = hints.start;
                if (start != null) {
                    date = start.date();
                } else {
                    date = null;
                }
            }
            Integer duration = (Integer) durationState.getValue();
            if (duration == null) {
                duration = hints.durationMinutes;
            }
            boolean canSubmit;
            checkSubmit: {
                // Submitting needs a callback, no missing card and non-blank text. On top of that,
                // ordinal 0 needs nothing more, ordinal 3 needs a duration above zero, and
                // ordinals 1, 2 and 4 need a time. The date is not checked here.
                if (function2 != null && (!missingCard && !StringChecks.isBlank((String) textState.getValue()))) {
                    int ordinal = reminderType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal == 3) {
                                // A null duration counts as 0 and so fails the check.
                                if ((duration != null ? duration.intValue() : 0) > 0) {
                                    canSubmit = true;
                                    break checkSubmit;
                                }
                                canSubmit = false;
                                break checkSubmit;
                            }
                            if (ordinal != 4) {
                                Unreachable.fail();
                                return;
                            }
                        }
                        if (time == null) {
                            canSubmit = false;
                        } else {
                            canSubmit = true;
                        }
                    } else {
                        canSubmit = true;
                    }
                } else {
                    canSubmit = false;
                }
            }
            // The submit action takes all these values when it is built. It is rebuilt when any of
            // them changes, so it never keeps values from an earlier composition. For function2
            // the change test is its slot reading 256; for item it is the slot reading 4, or an
            // instance check when bit 8 is set.
            boolean submitChanged = (flags & 0x380) == 256 | (composer.changedBoolean(canSubmit) | composer.changedInstance(appNavigator)) | composer.changed(textState)
                    | ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.changedInstance(item)) | composer.changedInstance(time) | composer.changedInstance(date) | composer.changedInstance(now) | composer.changedInstance(hints)
                    | composer.changed(duration);
            Object rememberedSubmit = composer.rememberedValue();
            if (submitChanged || rememberedSubmit == empty) {
                rememberedSubmit = new StateActionTask(canSubmit, appNavigator, function2, textState, item, time, hints, duration, date, now, resultState);
                composer.updateRememberedValue(rememberedSubmit);
            }
            Action submit = (Action) rememberedSubmit;
            ResultMarker result = (ResultMarker) resultState.getValue();
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new ReminderLambda(resultState, null, (byte) 0);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on the current result value, so it restarts each time that value
            // changes. Its lambda is created only once and receives resultState.
            ComposeHelpers2.launchedEffect((Function2) rememberedEffect, composer, result);
            UiModifiers baseModifier = DefaultPadding.INSTANCE;
            // The outer column fills the width and is padded by 4.
            ComposeModifier columnModifier = ModifierExtensions.padding(ModifierWeight.fillMaxWidth(baseModifier, 1.0F), 4.0F, 0.0F, 2);
            ColumnMeasure columnMeasure = ColumnPolicy.measurePolicy(LayoutDefaults.columnArrangement, TextStyles.alignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComputeScope localMap = composer.currentCompositionLocalMap();
            ComposeModifier columnMaterialized = ComposeLayout.applyModifier(composer, columnModifier);
            // Every layout node is emitted in the same order. First the reusable node starts, then
            // a node is created when inserting or the existing one is reused. Next the measure
            // policy, composition locals, key hash and modifier are set. end(true) closes the
            // node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeDefaults.ROOT_NODE;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUiHelpers2.set(setMeasurePolicy, composer, columnMeasure);
            ComposeSetter setLocals = NodeSetters.setCompositionLocals;
            ComposeUiHelpers2.set(setLocals, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeUiHelpers2.set(setKeyHash, composer, boxedKeyHash);
            ComposeUiHelpers2.finishKeyHash(composer);
            ComposeSetter setModifier = NodeSetters.setModifier;
            ComposeUiHelpers2.set(setModifier, composer, columnMaterialized);
            ButtonShape rowAlignment = TextStyles.rowAlignment;
            UiHorizontalArrangement rowArrangement = InsetsDefaults.rowArrangement;
            // This row holds the text field and the send button. It closes with the end(true) just
            // before the schedule fields.
            RowMeasure rowMeasure = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComputeScope rowLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier rowMaterialized = ComposeLayout.applyModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers2.set(setMeasurePolicy, composer, rowMeasure);
            ComposeUiHelpers2.set(setLocals, composer, rowLocalMap);
            ComposeSlotTable.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeUiHelpers2.set(setModifier, composer, rowMaterialized);
            String text = (String) textState.getValue();
            jf2 fieldWeight = new jf2(1.0F, true);
            boolean enabled;
            // Typing stays possible while canSubmit is false. Only a missing callback or a missing
            // card name disables the field.
            if (function2 != null && !missingCard) {
                enabled = true;
            } else {
                enabled = false;
            }
            TextPadding keyboardOptions = new TextPadding(0, 0, 4, 119);
            // The keyboard action is rebuilt whenever submit changes. It therefore always receives
            // the same submit action the send button uses.
            boolean submitActionChanged = composer.changed(submit);
            Object rememberedKeyboardAction = composer.rememberedValue();
            if (submitActionChanged || rememberedKeyboardAction == empty) {
                rememberedKeyboardAction = new KeyboardActionLambda(submit, (byte) 0);
                composer.updateRememberedValue(rememberedKeyboardAction);
            }
            Function1 onKeyboardAction = (Function1) rememberedKeyboardAction;
            androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(null, null, null, null, null, onKeyboardAction);
            boolean textStateChanged = composer.changed(textState);
            Object rememberedOnTextChange = composer.rememberedValue();
            if (textStateChanged || rememberedOnTextChange == empty) {
                // The text change handler receives textState. A new text value resets the clock,
                // hints and override states that are keyed on it above.
                rememberedOnTextChange = new StateSetter(textState, (byte) 22);
                composer.updateRememberedValue(rememberedOnTextChange);
            }
            // The placeholder content receives both the placeholder string and missingCard.
            TextFields.textField(text, (Function1) rememberedOnTextChange, fieldWeight, enabled, null, null, SharedHelpers.composableLambda(-38535905, new PlaceholderContent(placeholder, missingCard), composer), null, null, null, null,
                    false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 12582912, 12779520, 8159088);
            // The send button triggers submit and is enabled only when canSubmit holds.
            LayoutDefaults.iconButton(submit, null, canSubmit, null, null, ReminderFieldContent.sendIcon, composer, 1572864, 58);
            composer.end(true);
            // The schedule fields appear only for non-card targets that have a callback. The empty
            // else group keeps the group structure the same when they are hidden.
            if (reminderType != cardType && function2 != null) {
                composer.startReplaceableGroup(-62466788);
                ReminderType currentType = item.target;
                boolean timeStateChanged = composer.changed(timeState);
                Object rememberedOnTime = composer.rememberedValue();
                if (timeStateChanged || rememberedOnTime == empty) {
                    rememberedOnTime = new StateSetter(timeState, (byte) 23);
                    composer.updateRememberedValue(rememberedOnTime);
                }
                Function1 onTimeChange = (Function1) rememberedOnTime;
                boolean dateStateChanged = composer.changed(dateState);
                Object rememberedOnDate = composer.rememberedValue();
                if (dateStateChanged || rememberedOnDate == empty) {
                    rememberedOnDate = new StateSetter(dateState, (byte) 24);
                    composer.updateRememberedValue(rememberedOnDate);
                }
                Function1 onDateChange = (Function1) rememberedOnDate;
                boolean durationStateChanged = composer.changed(durationState);
                Object rememberedOnDuration = composer.rememberedValue();
                if (durationStateChanged || rememberedOnDuration == empty) {
                    rememberedOnDuration = new StateSetter(durationState, (byte) 25);
                    composer.updateRememberedValue(rememberedOnDuration);
                }
                // ScheduleFields receives the effective values, so it shows the parsed time and
                // date when no override exists. Its three setters write only to the override
                // states.
                ScheduleFields(currentType, time, date, duration, onTimeChange, onDateChange, (Function1) rememberedOnDuration, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-62180410);
                composer.end(false);
            }
            ResultMarker currentResult = (ResultMarker) resultState.getValue();
            // The status row depends on the result. AddedResult shows the target name in the
            // accent colour. UnresolvedResult and UnchangedResult show an alert message. Null
            // shows nothing, and any other result type throws.
            if (currentResult instanceof AddedResult) {
                composer.startReplaceableGroup(-279097275);
                RowMeasure resultRowMeasure = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                int resultKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComputeScope resultLocalMap = composer.currentCompositionLocalMap();
                ComposeModifier resultMaterialized = ComposeLayout.applyModifier(composer, baseModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUiHelpers2.set(setMeasurePolicy, composer, resultRowMeasure);
                ComposeUiHelpers2.set(setLocals, composer, resultLocalMap);
                ComposeSlotTable.updateCompositeKeyHash(resultKeyHash, composer, setKeyHash, composer);
                ComposeUiHelpers2.set(setModifier, composer, resultMaterialized);
                Object[] formatArgs = new Object[1];
                AddedResult added = (AddedResult) currentResult;
                formatArgs[0] = added.targetName;
                String addedText = StringResources.getString(R.string.add_added_to, formatArgs, composer);
                TextAppearance labelStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).labelMedium;
                long accentColor = ((ColorPalette) composer.consume(PaletteLocals.localPalette)).accentColor;
                SnackbarHost.text(addedText, new jf2(1.0F, true), accentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0,
                        0, 131064);
                // A follow-up button with the undo label appears only when the result carries a
                // follow-up. Its action receives the result and resultState, and it is rebuilt
                // when the result instance changes.
                if (added.followUp != null) {
                    composer.startReplaceableGroup(1041566249);
                    boolean resultChanged = composer.changedInstance(currentResult);
                    Object rememberedFollowUp = composer.rememberedValue();
                    if (resultChanged || rememberedFollowUp == empty) {
                        rememberedFollowUp = new ResultActionLambda(added, resultState, (byte) 9);
                        composer.updateRememberedValue(rememberedFollowUp);
                    }
                    Action followUpAction = (Action) rememberedFollowUp;
                    ComposableContent buttonContent = ReminderFieldContent.undoLabel;
                    modifier = baseModifier;
                    ComposeLayout.ActionButton(followUpAction, null, false, null, null, null, null, buttonContent, composer, 805306368, 510);
                    composer.end(false);
                } else {
                    modifier = baseModifier;
                    composer.startReplaceableGroup(1041744034);
                    composer.end(false);
                }
                composer.end(true);
                composer.end(false);
            } else {
                modifier = baseModifier;
                // null falls into the empty group below, while an unknown result type throws.
                if (!(currentResult instanceof UnchangedResult) && !(currentResult instanceof UnresolvedResult)) {
                    if (currentResult != null) {
                        throw d03.h(-279099052, composer, false);
                    }
                    composer.startReplaceableGroup(-279065024);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-61422119);
                    // UnresolvedResult shows add_unresolved and UnchangedResult shows add_failed.
                    String message = StringResources.getStringOnly(currentResult instanceof UnresolvedResult ? R.string.add_unresolved : R.string.add_failed, composer);
                    TextAppearance labelStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).labelMedium;
                    long alertColor = ((ColorPalette) composer.consume(PaletteLocals.localPalette)).alertColor;
                    SnackbarHost.text(message, ModifierExtensions.padding(modifier, 0.0F, 4.0F, 1), alertColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            labelStyle, composer, 48, 0, 131064);
                    composer.end(false);
                }
            }
            // This closes the outer column node started above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On skip, the caller's modifier is kept. The executed path instead hands the default
            // modifier to the restart lambda.
            modifier = composeModifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the original change bits and arguments. This lets the
            // composer run AddForm again by itself.
            restartScope.updateScope = new ContentLambda7((byte) 1, i, item, str, function2, modifier);
        }
    }

    /**
     * Shows a card of schedule controls for one item type, plus a time picker dialog and a date
     * picker dialog. AddForm passes time, date and duration setters as function1, function12 and
     * function13. The card receives only function13, while the time dialog gets function1 and the
     * date dialog gets function12.
     */
    public static final void ScheduleFields(ReminderType reminderType, ReminderTime reminderTime, ReminderDate reminderDate, Integer num, Function1 function1, Function1 function12, Function1 function13, Composer composer, int i) {
        composer.startRestartGroup(1583695018);
        // Each parameter gets a two-bit change slot, and each slot is three bits above the last.
        // The slots hold 4/2 for the type ordinal, 32/16 for the time, 256/128 for the date and
        // 2048/1024 for num, then the three callbacks. The type is compared by ordinal, num by
        // equality and the rest by instance.
        int flags = i | (composer.changedInt(reminderType.ordinal()) ? 4 : 2) | (composer.changedInstance(reminderTime) ? 32 : 16) | (composer.changedInstance(reminderDate) ? 256 : 128)
                | (composer.changed(num) ? 2048 : 1024) | (composer.changedInstance(function1) ? 16384 : 8192) | (composer.changedInstance(function12) ? 131072 : 65536)
                | (composer.changedInstance(function13) ? 1048576 : 524288);
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // The three dialog-open flags are remembered once and start false. They are passed to
            // the card content and to the dialog actions.
            Object rememberedTimeDialog = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (rememberedTimeDialog == empty) {
                rememberedTimeDialog = UiUtilKt.newMutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTimeDialog);
            }
            MutableState2 timeDialogOpen = (MutableState2) rememberedTimeDialog;
            Object rememberedDateDialog = composer.rememberedValue();
            if (rememberedDateDialog == empty) {
                rememberedDateDialog = UiUtilKt.newMutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDateDialog);
            }
            MutableState2 dateDialogOpen = (MutableState2) rememberedDateDialog;
            Object rememberedDurationDialog = composer.rememberedValue();
            if (rememberedDurationDialog == empty) {
                rememberedDurationDialog = UiUtilKt.newMutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDurationDialog);
            }
            MutableState2 durationDialogOpen = (MutableState2) rememberedDurationDialog;
            ReminderType timerType = ReminderType.TIMER;
            // Flags derived from the type and passed to the card content: not a timer, reminder or
            // calendar, and calendar or timer.
            boolean isNotTimer = reminderType != timerType;
            ReminderType reminderOnlyType = ReminderType.REMINDER;
            ReminderType calendarType = ReminderType.CALENDAR;
            boolean isReminderOrCalendar;
            if (reminderType != reminderOnlyType && reminderType != calendarType) {
                isReminderOrCalendar = false;
            } else {
                isReminderOrCalendar = true;
            }
            boolean isCalendarOrTimer;
            if (reminderType != calendarType && reminderType != timerType) {
                isCalendarOrTimer = false;
            } else {
                isCalendarOrTimer = true;
            }
            ComposeLayout.Card(null, new SpacedArrangement(6.0F, new Check((byte) 2)), null, null, 0, 0,
                    SharedHelpers.composableLambda(-996577713, new DialogContent(isNotTimer, isReminderOrCalendar, isCalendarOrTimer, timeDialogOpen, reminderTime, dateDialogOpen, reminderDate, context, durationDialogOpen, num, function13), composer), composer, 1572912,
                    61);
            // The time picker starts at the given time, or at 09:00 when there is none. That
            // matches the default time the parser gives a date-only entry.
            if ((Boolean) timeDialogOpen.getValue()) {
                composer.startReplaceableGroup(-355373285);
                androidx.compose.material3.TimePickerState timeSelection = TimePickers.rememberTimePickerState(reminderTime != null ? reminderTime.localTime.getHour() : 9, reminderTime != null ? reminderTime.localTime.getMinute() : 0, composer);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // The dismiss action is created once and receives the open flag it resets.
                    rememberedDismiss = new ResetStateAction(timeDialogOpen, (byte) 8);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // The confirm content receives function1, the picker state and the open flag. The
                // body renders the same picker state.
                Dialogs.alertDialog((Action) rememberedDismiss, SharedHelpers.composableLambda(1282157693, new PickerContent(function1, timeSelection, timeDialogOpen, (byte) 5), composer), null,
                        SharedHelpers.composableLambda(1887932475, new DateSelectAction(timeDialogOpen, (byte) 1), composer), null, null,
                        SharedHelpers.composableLambda(-1498372648, new PickerBody(timeSelection, (byte) 6), composer), null, 0L, 0L, 0L, 0L, null, composer, 1575990, 16308);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-354791880);
                composer.end(false);
            }
            if ((Boolean) dateDialogOpen.getValue()) {
                composer.startReplaceableGroup(-354747705);
                ReminderDate initialDate;
                // When there is no date, the picker starts on today's date, read from the system
                // clock in the system default zone.
                if (reminderDate == null) {
                    SystemZone nowTimestamp = ResponseUtils.fromMillis(System.currentTimeMillis());
                    initialDate = DateTimes.fromTimestamp(nowTimestamp, CurrentDate.systemDefaultZone()).date();
                } else {
                    initialDate = reminderDate;
                }
                // The picker is seeded with epoch millis: the start date at 00:00, converted using
                // DefaultZone.zone.
                androidx.compose.material3.DatePickerState fieldSource = DatePickers.rememberState(DateTimes.toTimestamp(new ReminderDateTime(initialDate, new ReminderTime(0, 0, 0, 0)), DefaultZone.zone).toEpochMillis(), composer);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ResetStateAction(dateDialogOpen, (byte) 10);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Dialogs.alertDialog((Action) rememberedDismiss, SharedHelpers.composableLambda(-126389836, new PickerContent(fieldSource, function12, dateDialogOpen, (byte) 6), composer), null,
                        SharedHelpers.composableLambda(-2092376590, new DateSelectAction(dateDialogOpen, (byte) 2), composer), null, null,
                        SharedHelpers.composableLambda(-746389425, new PickerBody(fieldSource, (byte) 7), composer), null, 0L, 0L, 0L, 0L, null, composer, 1575990, 16308);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-354054824);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures every argument and the original change bits, so the
            // composer can run ScheduleFields again by itself.
            restartScope.updateScope = new DateTimeBlock(reminderType, reminderTime, reminderDate, num, function1, function12, function13, i);
        }
    }
}
