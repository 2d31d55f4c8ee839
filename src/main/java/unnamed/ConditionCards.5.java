package unnamed;

import android.content.Context;

import com.sepamo.app.R;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * These are composable condition cards. Each one seeds its editable state from an optional
 * existing condition and builds a new condition from that state. It hands the result to the
 * scaffold together with a validity flag and a confirm action.
 */
public abstract class ConditionCards {

	public static final List cardTypes;

	/**
	 * Shows a dialog hosting one step's condition content; the tint, sections, subtitle and
	 * initial values are optional.
	 */
	public static final void showStepLayout(ConditionRequest request, ResultHandler onConfirm, Action onDismiss, IconTint iconColor, ContentSlot formSections, Action subTitle, ExtraContentSlot initialValues, UiComposer composer, int i2, int i3) {
		IconTint tint = iconColor;
		// getClass() throws a NullPointerException early when a required argument is null.
		request.getClass();
		onConfirm.getClass();
		onDismiss.getClass();
		// The group key identifies this call site to the composer and must stay unique and
		// unchanged between compositions.
		composer.startGroup(-1141629036);
		// bit flags recording which arguments changed since the last composition
		int flags = (composer.changedInstance(request) ? 4 : 2) | i2 | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
		// Each set bit in i3 marks a parameter the caller left at its default: 8 for tint, 0x10
		// for sections, 0x20 for subTitle and 0x40 for values. A defaulted slot is flagged as
		// static and is replaced by null only when the body runs.
		int tintDefault = i3 & 8;
		int flagsWithTint;
		if (tintDefault != 0) {
			flagsWithTint = flags | 0xc00;
		} else {
			// Bit 0x1000 of i2 selects instance comparison for the tint instead of equality
			// comparison.
			flagsWithTint = flags | (((i2 & 0x1000) == 0 ? composer.changed(iconColor) : composer.changedInstance(iconColor)) ? 2048 : 1024);
		}
		int sectionsDefault = i3 & 0x10;
		int flagsWithSections;
		ContentSlot sections;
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
		ExtraContentSlot values;
		if (valuesDefault != 0) {
			allFlags = flagsWithSubTitle | 0x180000;
			values = initialValues;
		} else {
			values = initialValues;
			allFlags = flagsWithSubTitle | (composer.changedInstance(initialValues) ? 1048576 : 524288);
		}
		// The body is skipped only when every tracked argument slot matches the unchanged pattern;
		// any changed or non-static argument forces it to run.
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
			// Shifting right by 6 moves onDismiss's change bits (0x1c0) into the first argument
			// slot of showDialog; for example, 256 >> 6 = 4. 0x30 fills the content lambda's slot.
			ArrayUtil.showDialog(onDismiss, Flows.composableLambda(685209014, new MultiContentLambda(request, onConfirm, onDismiss, tint, sections, subTitleAction, values), composer), composer, allFlags >> 6 & 0xe | 0x30);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endGroup();
		if (scope != null) {
			// The restart block re-invokes this method with the original i2 and i3, so defaulted
			// parameters are nulled again on recomposition.
			scope.updateBlock = new StepComposable(request, onConfirm, onDismiss, tint, sections, subTitleAction, values, i2, i3);
		}
	}

	/**
	 * This is the contact-event card: name, phone, event type, day offset and an enabled switch.
	 */
	public static final void showContactEventCondition(ConditionCardScope onCreate, ResultHandler onRequestResult, Action onComplete, ContactEventCondition existing, Action onDismiss, UiComposer composer, int i2) {
		composer.startGroup(1413100933);
		int flags = i2 | (composer.changed(onCreate) ? 4 : 2) | (composer.changedInstance(onRequestResult) ? 32 : 16) | (composer.changedInstance(onComplete) ? 256 : 128) | (composer.changedInstance(existing) ? 2048 : 1024)
				| (composer.changedInstance(onDismiss) ? 16384 : 8192);
		boolean isValid = true;
		if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
			// Each remembered state is seeded from existing only on first composition. A later
			// change to existing does not reset what the user typed, and the read order of the
			// remembered slots must stay fixed.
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
					// A new contact-event card starts with BIRTHDAY, offset text "0" and enabled
					// set to true.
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
			// The id comes from existing when present, otherwise from a random UUID.
			if (existing == null || (id = existing.id) == null) {
				id = ComposeErrors.randomUuid();
			}
			String name = (String) nameState.getValue();
			String phone = (String) phoneState.getValue();
			EventType type = (EventType) typeState.getValue();
			// Offset text that does not parse as an integer is treated as 0.
			Integer parsedOffset = StringParsing.toIntOrNull((String) offsetState.getValue());
			int offset;
			if (parsedOffset != null) {
				offset = parsedOffset;
			} else {
				offset = 0;
			}
			boolean enabled = (Boolean) enabledState.getValue();
			ContactEventCondition condition = new ContactEventCondition(id, name, phone, type, offset, enabled);
			String header = StringResources.stringResource(R.string.cond_type_contact_event, composer);
			// The offset must be in 0..60, and an offset of 0 is only accepted while enabled. For
			// example, unparsable text becomes 0, so it fails if the switch is off; 61 always
			// fails and 60 passes.
			if (offset < 0 || offset >= 61 || offset <= 0 && !enabled) {
				isValid = false;
			}
			// A value of 32 in the onRequestResult slot means that callback changed. Together with
			// a changed condition, this rebuilds the confirm action, so a stale action never
			// captures an old condition or callback.
			boolean callbackChanged = (flags & 0x70) == 32;
			boolean changed = composer.changedInstance(condition) | callbackChanged;
			Object confirm = composer.rememberedValue();
			if (changed || confirm == emptyMarker) {
				confirm = new ResultActionLambda(onRequestResult, condition, (byte) 12);
				composer.updateRememberedValue(confirm);
			}
			ConditionScaffold.render(onCreate, header, onComplete, null, isValid, null, (Action) confirm, onDismiss,
					Flows.composableLambda(1417756230, new ContactEventContent(nameState, phoneState, typeState, offsetState, enabledState, (byte) 0), composer),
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
	 * This is the date-rule card. The rule type picks which of the day, interval, nth and weekday
	 * fields apply; optional start and end times are added on top.
	 */
	public static final void showDateRuleCondition(ConditionCardScope onCreate, ConditionRequest request, ResultHandler onRequestResult, Action onComplete, DateRuleCondition existing, Action onDismiss, UiComposer composer, int i2) {
		// These four arguments are required and fail fast when null.
		onCreate.getClass();
		request.getClass();
		onRequestResult.getClass();
		onComplete.getClass();
		composer.startGroup(-971889087);
		int flags = i2 | (composer.changed(onCreate) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16) | (composer.changedInstance(onRequestResult) ? 256 : 128) | (composer.changedInstance(onComplete) ? 2048 : 1024)
				| (composer.changedInstance(existing) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
		if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
			Context stringResolverContext = (Context) composer.consume(ContextLocals.localContext);
			Object obj = composer.rememberedValue();
			DateRuleType dayOfMonthRule = DateRuleType.DAY_OF_MONTH;
			Object emptyMarker = ComposerEmpty.empty;
			if (obj == emptyMarker) {
				DateRuleType rule;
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
				// Text fields start as strings: day 1 for day-of-month and 3 for the interval,
				// while nth starts as the integer 1 and the weekday as MONDAY.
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
			// The start day is remembered once. Without an existing value it is today's epoch day
			// in the current time zone, so reopening the card in a later recomposition keeps the
			// original day.
			Object obj7 = composer.rememberedValue();
			if (obj7 == emptyMarker) {
				Long start;
				long epochDay;
				if (existing != null && (start = existing.startEpochDay) != null) {
					epochDay = start;
				} else {
					TimeInstant now = CompatHolder.clock.now();
					TimeZoneInfo zone = TimeZones.systemDefault;
					epochDay = ZonedDateTimeFactory.toLocalDateTime(now, CurrentDate.currentTimeZone()).getDate().localDate.toEpochDay();
				}
				obj7 = epochDay;
				composer.updateRememberedValue(obj7);
			}
			long startEpochDay = ((Number) obj7).longValue();
			Object obj9 = composer.rememberedValue();
			// A new date-rule card starts as all-day, since there is no start time.
			MutableState2 allDayState = (MutableState2) (obj9 == emptyMarker ? CanvasUtils.rememberFlag(existing == null || existing.startTime == null, composer) : obj9);
			Object obj10 = composer.rememberedValue();
			MutableState2 hasEndState = (MutableState2) (obj10 == emptyMarker ? CanvasUtils.rememberFlag((existing != null ? existing.endTime : null) != null, composer) : obj10);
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
			// Picker defaults are 08:00 for the start and 09:00 for the end when existing has no
			// times.
			Dimension time = TimePickers.rememberTimePickerState(hour, minute, composer);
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
			Dimension endTime = TimePickers.rememberTimePickerState(endHour, endMinute, composer);
			Object obj11 = composer.rememberedValue();
			if (obj11 == emptyMarker) {
				obj11 = UiUtilKt.mutableStateOf(ScrollEdge.Start);
				composer.updateRememberedValue(obj11);
			}
			MutableState2 times = (MutableState2) obj11;
			String id;
			if (existing == null || (id = existing.id) == null) {
				id = ComposeErrors.randomUuid();
			}
			DateRuleType type = (DateRuleType) ruleState.getValue();
			Integer dayOfMonth;
			// Only the fields belonging to the selected rule are filled in; the others stay null,
			// so switching rules drops stale values from the built condition.
			if ((DateRuleType) ruleState.getValue() == dayOfMonthRule) {
				dayOfMonth = StringParsing.toIntOrNull((String) dayOfMonthState.getValue());
			} else {
				dayOfMonth = null;
			}
			DateRuleType everyNDays = DateRuleType.EVERY_N_DAYS;
			Integer interval;
			if ((DateRuleType) ruleState.getValue() == everyNDays) {
				interval = StringParsing.toIntOrNull((String) intervalState.getValue());
			} else {
				interval = null;
			}
			Long baseDate;
			if ((DateRuleType) ruleState.getValue() == everyNDays) {
				baseDate = startEpochDay;
			} else {
				baseDate = null;
			}
			DateRuleType nthWeekday = DateRuleType.NTH_WEEKDAY;
			Integer nth;
			if ((DateRuleType) ruleState.getValue() == nthWeekday) {
				nth = ((Number) nthState.getValue()).intValue();
			} else {
				nth = null;
			}
			EnumLike weekday;
			if ((DateRuleType) ruleState.getValue() == nthWeekday) {
				weekday = (EnumLike) weekdayState.getValue();
			} else {
				weekday = null;
			}
			ReminderTime customTime;
			// All-day means no start time and no end time. The end time is kept only when all-day
			// is off and the end switch is on.
			if ((Boolean) allDayState.getValue()) {
				customTime = null;
			} else {
				customTime = new ReminderTime(time.hour.intValue(), time.minute.intValue(), 0, 0);
			}
			ReminderTime customEndTime;
			if (!(Boolean) allDayState.getValue() && (Boolean) hasEndState.getValue()) {
				customEndTime = new ReminderTime(endTime.hour.intValue(), endTime.minute.intValue(), 0, 0);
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
					// Checks by rule ordinal. Ordinal 0 needs a day from 1 to 31. Ordinal 1 needs
					// no rule field. Ordinal 2 needs an interval from 2 to 365 and a base date.
					// Ordinal 3 needs a weekday and nth from 1 to 4 or -1.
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
						if (1 > dayValue || dayValue >= 32) {
							break invalid;
						}
					}
					// The time rule rejects an end time without a start time and an end time equal
					// to the start time. For example, 08:00 to 08:00 is invalid, while 08:00 to
					// 09:00 passes.
					if ((customTime != null || customEndTime == null) && (customEndTime == null || customTime == null || !customTime.equals(customEndTime))) {
						isValid = true;
						break validation;
					}
				}
				isValid = false;
			}
			// 256 in the 0x380 slot means onRequestResult changed since the last composition.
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
	 * This is the weekday card: a set of days with optional start and end times.
	 */
	public static final void showWeekdayCondition(ConditionCardScope onCreate, ConditionRequest request, ResultHandler onRequestResult, Action onComplete, BadgeNode existing, Action onDismiss, UiComposer composer, int i2) {
		onCreate.getClass();
		request.getClass();
		onRequestResult.getClass();
		onComplete.getClass();
		composer.startGroup(-1555471925);
		int flags = i2 | (composer.changed(onCreate) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16) | (composer.changedInstance(onRequestResult) ? 256 : 128) | (composer.changedInstance(onComplete) ? 2048 : 1024)
				| (composer.changedInstance(existing) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
		if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
			Object obj = composer.rememberedValue();
			Object emptyMarker = ComposerEmpty.empty;
			if (obj == emptyMarker) {
				Set days;
				// A missing days set starts as the shared empty set.
				if (existing == null || (days = existing.days) == null) {
					days = EmptySetHolder.instance;
				}
				obj = UiUtilKt.mutableStateOf(days);
				composer.updateRememberedValue(obj);
			}
			MutableState2 daysState = (MutableState2) obj;
			Object obj1 = composer.rememberedValue();
			// Unlike the date-rule card, a new weekday card starts with all-day off. It becomes
			// all-day only when an existing condition has no start time.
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
			Dimension time = TimePickers.rememberTimePickerState(hour, minute, composer);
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
			Dimension endTime = TimePickers.rememberTimePickerState(endHour, endMinute, composer);
			Object obj3 = composer.rememberedValue();
			if (obj3 == emptyMarker) {
				obj3 = UiUtilKt.mutableStateOf(ScrollEdge.Start);
				composer.updateRememberedValue(obj3);
			}
			MutableState2 times = (MutableState2) obj3;
			String header = StringResources.stringResource(R.string.cond_type_day_of_week, composer);
			String subtitle = StringResources.stringResourceFormatted(R.string.for_step, new Object[]{request.stepTitle}, composer);
			// The card can be confirmed only when at least one weekday is selected; the initial
			// empty set keeps a new card unconfirmable.
			boolean isValid = !((Collection) daysState.getValue()).isEmpty();
			// The confirm task reads the day, time and switch states when it runs, so it is
			// rebuilt when the callback, existing or either time-picker state object changes.
			boolean changed = (flags & 0x380) == 256 | ((0xe000 & flags) == 16384 || composer.changedInstance(existing)) | composer.changedInstance(time) | composer.changedInstance(endTime);
			Object confirm = composer.rememberedValue();
			if (changed || confirm == emptyMarker) {
				confirm = new StateTask(onRequestResult, existing, time, endTime, daysState, allDayState, hasEndState);
				composer.updateRememberedValue(confirm);
			}
			ConditionScaffold.render(onCreate, header, onComplete, subtitle, isValid, null, (Action) confirm, onDismiss,
					Flows.composableLambda(-1416774422, new WeekdayFormContent(time, endTime, daysState, allDayState, hasEndState, times), composer),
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
	 * This is the device-state card: a power state kind, a level kept as text and a name.
	 */
	public static final void showDeviceStateCondition(ConditionCardScope onCreate, ResultHandler onRequestResult, Action onComplete, DeviceStateCondition existing, Action onDismiss, UiComposer composer, int i2) {
		composer.startGroup(-739041767);
		int flags = i2 | (composer.changed(onCreate) ? 4 : 2) | (composer.changedInstance(onRequestResult) ? 32 : 16) | (composer.changedInstance(onComplete) ? 256 : 128) | (composer.changedInstance(existing) ? 2048 : 1024)
				| (composer.changedInstance(onDismiss) ? 16384 : 8192);
		if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
			Object obj = composer.rememberedValue();
			Object emptyMarker = ComposerEmpty.empty;
			if (obj == emptyMarker) {
				PowerState kind;
				if (existing == null || (kind = existing.kind) == null) {
					// A new device-state card defaults to CHARGING, a level text of "20" and an
					// empty name.
					kind = PowerState.CHARGING;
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
			// The confirm task is rebuilt when onRequestResult changed (32 in 0x70) or existing
			// changed, per its slot bits or an instance check.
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

}
