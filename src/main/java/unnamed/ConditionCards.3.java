package unnamed;

import android.content.Context;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// Summary text for each condition type, the sun event and usage target label helpers,
// and the editor cards for activity, agentic and app conditions.
public abstract class ConditionCards {
    public static final List entries;

    /**
     * Picks a localized one-line summary for a condition by checking its type. The checks run in
     * order and the first match wins, so a type that also extends a type checked later must stay
     * above it. A type with no branch reaches Preconditions.throwMissingBranch.
     */
    public static final String conditionSummary(StyleNode condition, Context context) {
        if (condition instanceof GroupNode) {
            GroupNode groupNode = (GroupNode) condition;
            ReminderTime start = groupNode.start;
            ReminderTime end = groupNode.end;
            // With no end, only the start is shown, in the at-time form. Start is always
            // dereferenced, so it must not be null.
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
        if (condition instanceof DateRuleCondition) {
            DateRuleCondition dateRuleCondition = (DateRuleCondition) condition;
            return context.getString(R.string.dow_summary,
                    AppUiHelpersKt.describeRecurrence(context, dateRuleCondition),
                    BinsIconSource.timeRangeLabel(context, dateRuleCondition.from, dateRuleCondition.to));
        }
        if (condition instanceof RowNode) {
            RowNode rowNode = (RowNode) condition;
            ReminderDateTime start = rowNode.start;
            ReminderDateTime end = rowNode.end;
            if (end != null) {
                String string = context.getString(R.string.csum_at_datetime, start.toString(), end.toString());
                if (string != null) {
                    return string;
                }
            }
            return context.getString(R.string.csum_at_time, start.toString());
        }
        if (condition instanceof OptionNode) {
            OptionNode optionNode = (OptionNode) condition;
            String placeName = optionNode.name;
            if (StringChecks.isBlank(placeName)) {
                placeName = context.getString(R.string.csum_place_fallback);
            }
            // The radius is cast to int before formatting, so 150.7 is shown as 150.
            String string = context.getString(R.string.csum_at_place, placeName, DistanceFormat.format((int) optionNode.radius));
            String detail = optionNode.detail;
            if (detail != null) {
                // A blank detail counts as absent. Only a non-blank detail is appended after an em
                // dash.
                String shownDetail = StringChecks.isBlank(detail) ? null : detail;
                if (shownDetail != null) {
                    return ComposeSlotTable.concat(string, " — ", shownDetail);
                }
            }
            return string;
        }
        if (condition instanceof PlaceQuery) {
            PlaceQuery placeQuery = (PlaceQuery) condition;
            return context.getString(R.string.csum_near_category,
                    PlaceCategories.label(context, placeQuery.category), DistanceFormat.format((int) placeQuery.radius));
        }
        if (condition instanceof Message) {
            ConcurrentHashMap labelCache = AppLabels.cache;
            return context.getString(R.string.csum_app_opens, AppLabels.label(context, ((Message) condition).packageName));
        }
        if (condition instanceof NotificationCondition) {
            NotificationCondition notificationCondition = (NotificationCondition) condition;
            String appName = notificationCondition.appName;
            // A blank stored app name falls back to the label looked up by package name.
            if (StringChecks.isBlank(appName)) {
                ConcurrentHashMap labelCache = AppLabels.cache;
                appName = AppLabels.label(context, notificationCondition.packageName);
            }
            // A text filter takes precedence. The channel name is used only when there is no text
            // filter.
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
            // Each nested condition is summarized and the results are joined with commas.
            return context.getString(R.string.csum_all_of,
                    CollectionUtils.joinToString(allOfNode.conditions, ", ", null, null, new LabelMapper(context, (byte) 2), 30));
        }
        if (condition instanceof AnyOfNode) {
            AnyOfNode anyOfNode = (AnyOfNode) condition;
            return context.getString(R.string.csum_any_of,
                    CollectionUtils.joinToString(anyOfNode.conditions, ", ", null, null, new LabelMapper(context, (byte) 3), 30));
        }
        if (condition instanceof NotNode) {
            // When a gate is found, the summary names that gate in quotes instead of describing
            // the negated condition.
            WrapperNode gate = BuildersKt.findGate(condition);
            if (gate != null) {
                String string = context.getString(R.string.cond_sum_after_gate,
                        context.getString(R.string.quoted, MathUtil.gateName(context, gate)));
                if (string != null) {
                    return string;
                }
            }
            return context.getString(R.string.csum_not, conditionSummary(((NotNode) condition).condition, context));
        }
        if (condition instanceof ContainsNode) {
            ContainsNode containsNode = (ContainsNode) condition;
            // Integer division truncates to whole minutes, so 90000 ms shows as 1 and 59999 ms
            // shows as 0.
            return context.getString(R.string.csum_timer,
                    Integer.valueOf((int) (containsNode.durationMs / 60000L)), conditionSummary(containsNode.condition, context));
        }
        if (condition instanceof MatchNode) {
            MatchNode matchNode = (MatchNode) condition;
            // Ordinal 0 is rising and 1 is falling, and any other ordinal throws. Reordering the
            // enum constants changes which text is shown.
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
        if (condition instanceof WrapperNode) {
            StyleNode inner = ((WrapperNode) condition).condition;
            // A gate with no inner condition uses the fixed "for good" text.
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
            // The place falls back from the label to the address. If both are null, it uses the
            // set-place text, or the where text when there is no destination at all.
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
            String window = ShieldIconCache.forecastWindowLabel(context, resolvedNode.windowStart, resolvedNode.windowEnd);
            String groupsText;
            // No groups gives null, which the null filter below drops from the joined text.
            if (groups.isEmpty()) {
                groupsText = null;
            } else {
                Iterable iterable = (Iterable) groups;
                String joinOr = context.getString(R.string.join_or);
                groupsText = CollectionUtils.joinToString(iterable, joinOr, null, null, new LabelMapper(context, (byte) 4), 30);
            }
            TemperatureThreshold temperature = resolvedNode.temperature;
            String temperatureText;
            if (temperature != null) {
                // Ordinal 0 reads as above and 1 as below. Any other ordinal throws.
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
                // The degrees are cast to int before formatting.
                temperatureText = context.getString(R.string.csum_w_temp, direction, Integer.valueOf((int) temperature.degrees));
            } else {
                temperatureText = null;
            }
            RainThreshold rain = resolvedNode.rain;
            String rainText = rain != null ? context.getString(R.string.csum_w_rain_chance, Integer.valueOf(rain.percent)) : null;
            Object[] objArr = new Object[3];
            // Only the parts that are present are joined with the localized "and". If none are
            // present, the first argument is an empty string.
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
            return context.getString(R.string.csum_web_says, ((CheckTarget) condition).prompt);
        }
        if (condition instanceof CalendarCondition) {
            CalendarCondition calendarCondition = (CalendarCondition) condition;
            String title = calendarCondition.title;
            // A null or blank title matches any event.
            String eventsText = (title == null || StringChecks.isBlank(title)) ? context.getString(R.string.csum_cal_any) : context.getString(R.string.csum_cal_events_titled, title);
            GrowableList timing = GeofenceTransitions.newList();
            int minutesBefore = calendarCondition.minutesBefore;
            // Only a positive lead time is listed. Zero or negative minutes add nothing.
            if (minutesBefore > 0) {
                timing.add(context.getString(R.string.csum_cal_min_before, Integer.valueOf(minutesBefore)));
            }
            if (calendarCondition.during) {
                timing.add(context.getString(R.string.csum_cal_during));
            }
            String timingText = CollectionUtils.joinToString(GeofenceTransitions.build(timing), " + ", null, null, null, 62);
            // When neither lead time nor during is set, the during text is used, so the timing
            // part is never empty.
            if (StringChecks.isBlank(timingText)) {
                timingText = context.getString(R.string.csum_cal_during);
            }
            GrowableList filters = GeofenceTransitions.newList();
            if (calendarCondition.hasLocation) {
                filters.add(context.getString(R.string.csum_cal_has_location));
            }
            if (calendarCondition.attending) {
                filters.add(context.getString(R.string.csum_cal_attending));
            }
            GrowableList builtFilters = GeofenceTransitions.build(filters);
            String tail;
            // With no filters the tail is an empty string, so the prefix format still receives
            // three arguments.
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
            // Ordinals 0 and 1 are sunrise and sunset with the offset applied. Ordinals 2 and 3
            // are daylight and dark, where the offset is ignored.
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
        if (condition instanceof LinkNode) {
            return context.getString(R.string.csum_next_alarm, Integer.valueOf(((LinkNode) condition).minutes));
        }
        if (condition instanceof DeviceStateCondition) {
            DeviceStateCondition deviceStateCondition = (DeviceStateCondition) condition;
            DeviceState state = deviceStateCondition.state;
            String deviceName = deviceStateCondition.name;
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
        if (condition instanceof DividerNode) {
            return context.getString(R.string.csum_app_usage, Integer.valueOf(((DividerNode) condition).minutes));
        }
        if (condition instanceof TaskInfo) {
            return context.getString(R.string.csum_app_unused, Integer.valueOf(((TaskInfo) condition).days));
        }
        if (condition instanceof GateStateData) {
            return MathUtil.summary(context, (GateStateData) condition);
        }
        if (condition instanceof HeaderNode) {
            return HeaderSetter.summary(context, (HeaderNode) condition);
        }
        if (condition instanceof FooterNode) {
            FooterNode footerNode = (FooterNode) condition;
            return context.getString(R.string.csum_place_unused, footerNode.place.name, footerNode.days);
        }
        if (condition instanceof TextNode) {
            TextNode textNode = (TextNode) condition;
            return context.getString(R.string.cond_sum_activity, ConditionUtil.getActivityLabel(context, textNode.activity));
        }
        Preconditions.throwMissingBranch();
        return null;
    }

    /**
     * The offset is in minutes. Zero means at the event, negative means before it, shown as a
     * positive count, and positive means after. For example, -15 gives "15 before".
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
     * Ordinal 0 is a single app, 1 a category and 2 the total. Any other ordinal throws.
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
     * Editor card for an activity condition. An existing TextNode is edited in place; with null,
     * the card starts from STILL.
     */
    public static final void activityConditionCard(ComposeScope composeScope, ValueMapper valueMapper, Action action, TextNode textNode, Action remove, Composer composer, int i) {
        composer.startRestartGroup(-104193169);
        // Each parameter contributes a changed or unchanged bit to the flags. These bits decide
        // both skipping and whether callbacks are rebuilt.
        int i2 = i | (composer.changed(composeScope) ? 4 : 2) | (composer.changedInstance(valueMapper) ? 32 : 16)
                | (composer.changedInstance(action) ? 256 : 128) | (composer.changedInstance(textNode) ? 2048 : 1024)
                | (composer.changedInstance(remove) ? 16384 : 8192);
        // The body is skipped only when every parameter reports unchanged and bit 0 is clear.
        // Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(LocalContext.instance);
            Object remembered = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.value;
            // The selection state is created only when the slot is empty. A later, different
            // textNode does not reset what the user picked.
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
            // The confirm callback is rebuilt when valueMapper or textNode changes, so it never
            // writes through an older one.
            int invalid = ((i2 & 0x70) == 32 ? 1 : 0) | ((i2 & 0x1c00) == 2048 || composer.changedInstance(textNode) ? 1 : 0);
            Object onConfirm = composer.rememberedValue();
            if (invalid != 0 || onConfirm == emptyMarker) {
                onConfirm = new ActionCoroutine(valueMapper, textNode, mutableState2, (byte) 7);
                composer.updateRememberedValue(onConfirm);
            }
            ConditionScaffold.render(composeScope, title, action, null, false, null, (Action) onConfirm, remove,
                    BuildersKt.composableLambda(-1934032, new ComposableBlock(textNode, context, mutableState2, (byte) 5), composer), composer,
                    i2 & 0xe | 0x30000000 | i2 & 0x380 | i2 << 9 & 0x1c00000, 156);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart callback reinvokes this card with the original flags so it can recompose on
        // its own.
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new RestartCallback(composeScope, valueMapper, action, textNode, remove, i, (byte) 5);
        }
    }

    /**
     * Editor card for an agentic check. The prompt starts from checkTarget, or from an empty
     * string when checkTarget is null. line must not be null because its number is used in the
     * subtitle.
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
            // Saving is allowed only once the prompt has non-blank text.
            boolean canSave = !StringChecks.isBlank((String) mutableState2.getValue());
            // The confirm callback is rebuilt when valueMapper or checkTarget changes.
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
     * Editor card for an app-opens condition. It either shows the app picker or, when the flag
     * state is set, the overlay permission prompt.
     */
    public static final void appConditionCard(ComposeScope composeScope, Line line, ValueMapper valueMapper, Action action, Message message, Action action2, Composer composer, int i) {
        composer.startRestartGroup(110814462);
        int i2 = i | (composer.changed(composeScope) ? 4 : 2) | (composer.changedInstance(line) ? 32 : 16)
                | (composer.changedInstance(valueMapper) ? 256 : 128) | (composer.changedInstance(action) ? 2048 : 1024)
                | (composer.changedInstance(message) ? 16384 : 8192) | (composer.changedInstance(action2) ? 131072 : 65536);
        ScopeUpdateRecord record;
        AppStepRestartCallback restart;
        if (composer.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            Context context = (Context) composer.consume(LocalContext.instance);
            Object remembered = composer.rememberedValue();
            String label = null;
            Object emptyMarker = ComposerEmpty.value;
            // Three remembered states are kept. The first is the chosen package, null when there
            // is no message. The second is the prompt flag, which starts false. The third starts
            // null and is shared by the settings action and the pick action.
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
            if (message != null) {
                label = message.label;
            }
            // While the overlay permission prompt is shown, it replaces the app picker card.
            if ((Boolean) mutableState22.getValue()) {
                // Each branch is wrapped in a replace group with its own key, so switching between
                // the prompt and the picker does not reuse the other branch's slots.
                composer.startReplaceGroup(-1555691729);
                String title = StringResources.get(R.string.overlay_permission_title, composer);
                String openSettings = StringResources.get(R.string.action_open_settings, composer);
                Object dismiss = composer.rememberedValue();
                if (dismiss == emptyMarker) {
                    dismiss = new ContentLambda7(mutableState22, (byte) 2);
                    composer.updateRememberedValue(dismiss);
                }
                Action action4 = (Action) dismiss;
                // The settings action is rebuilt when context, valueMapper or label changes.
                boolean invalid = composer.changedInstance(context) | (i2 & 0x380) == 256 | composer.changed(label);
                Object onOpenSettings = composer.rememberedValue();
                if (invalid || onOpenSettings == emptyMarker) {
                    onOpenSettings = new ActionTask(context, mutableState23, valueMapper, label, mutableState22);
                    composer.updateRememberedValue(onOpenSettings);
                }
                Action action5 = (Action) onOpenSettings;
                Object onClose = composer.rememberedValue();
                if (onClose == emptyMarker) {
                    onClose = new ContentLambda7(mutableState22, (byte) 8);
                    composer.updateRememberedValue(onClose);
                }
                ConditionScaffold.render(composeScope, title, action4, null, false, openSettings, action5, (Action) onClose,
                        AppUiHelpers.layoutAtCenter, composer, i2 & 0xe | 0x30c00180, 140);
                composer.endReplaceGroup(false);
                // This branch returns early, so it must close the restart group and install its
                // restart callback itself. Otherwise the group would be left unbalanced.
                record = composer.endRestartGroup();
                if (record != null) {
                    restart = new AppStepRestartCallback(composeScope, line, valueMapper, action, message, action2, i, (byte) 0);
                    record.block = restart;
                    return;
                }
                return;
            }
            // An empty replace group under its own key keeps the picker branch distinct from the
            // prompt branch.
            composer.startReplaceGroup(-1554902748);
            composer.endReplaceGroup(false);
            String title = StringResources.get(R.string.acond_app_title, composer);
            String subtitle = StringResources.format(R.string.for_step, new Object[]{line.number}, composer);
            String value = (String) mutableState2.getValue();
            // Saving requires a selected package that is neither null nor blank.
            boolean canSave = !(value == null || StringChecks.isBlank(value));
            // The pick action is rebuilt when context, valueMapper or label changes, so it never
            // uses an older one.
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
        restart = new AppStepRestartCallback(composeScope, line, valueMapper, action, message, action2, i, (byte) 1);
        record.block = restart;
    }
}
