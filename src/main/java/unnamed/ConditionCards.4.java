package unnamed;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

import com.sepamo.app.R;
import java.util.Iterator;
import java.util.List;

/**
 * Editor cards for conditions. rememberedValue takes no key, so each card reads its remembered
 * slots strictly in call order. Adding, removing or reordering a remember step shifts every later
 * slot and mixes up the stored values.
 */
public abstract class ConditionCards {
    public static final List entries;

    public static final void calendarCard(ColumnScope background, Line trigger, Transformer rename, ActionCallback toolbar, CalendarCondition draft, ActionCallback onAdd, Composer translator, int mutableStateHolder) {
        // A null in any of these four throws at once, before the restart group opens. Draft and
        // onAdd may be null.
        background.getClass();
        trigger.getClass();
        rename.getClass();
        toolbar.getClass();
        translator.startRestartGroup(-1288909631);
        // Each parameter owns three flag bits, starting at bit 1. The higher value means changed
        // and the lower means unchanged. Example: a changed trigger sets 32, an unchanged one 16.
        int dirty = mutableStateHolder | (translator.changed(background) ? 4 : 2) | (translator.changedInstance(trigger) ? 32 : 16)
                | (translator.changedInstance(rename) ? 256 : 128) | (translator.changedInstance(toolbar) ? 2048 : 1024)
                | (translator.changedInstance(draft) ? 16384 : 8192) | (translator.changedInstance(onAdd) ? 131072 : 65536);
        boolean noChange = false;
        // 0x12493 keeps bit 0 and the low bit of every slot. The body is skipped only when that
        // equals 74898, that is, every parameter is reported unchanged and bit 0 is clear.
        if (translator.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            SessionHost session = App.rememberSessionHost(translator);
            // Initial values come from the draft only on first composition. A different draft
            // later does not reset these states; only the effect and the save action below are
            // rebuilt.
            Object cachedCalendarId = translator.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedCalendarId == empty) {
                String calendarId;
                // A new condition without a draft starts with an empty calendar id, during-event
                // on, a lead of 0 minutes, and no all-day or busy filter.
                if (draft == null || (calendarId = draft.calendarId) == null) {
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
                    ? CanvasUtils.rememberBooleanState(draft != null ? draft.allDayOnly : false, translator) : cachedAllDay);
            Object cachedBusy = translator.rememberedValue();
            MutableState busyState = (MutableState) (cachedBusy == empty
                    ? CanvasUtils.rememberBooleanState(draft != null ? draft.busyOnly : false, translator) : cachedBusy);
            List sessionItems = (List) session.items;
            int draftBits = 0xe000 & dirty;
            // The non-short-circuiting | makes the session comparison run on every pass.
            boolean effectKeysChanged = (draftBits == 16384 || translator.changedInstance(draft)) | translator.changedInstance(session);
            Object cachedEffect = translator.rememberedValue();
            if (effectKeysChanged || cachedEffect == empty) {
                ToolCoroutine effect = new ToolCoroutine(draft, session, selectedCalendarState, null, (byte) 0);
                translator.updateRememberedValue(effect);
                cachedEffect = effect;
            }
            // The effect is relaunched whenever the session's item list changes, and rebuilt when
            // draft or session changes.
            MutableStateFlowFactory.launchedEffect((Function2) cachedEffect, translator, sessionItems);
            // Text that is not an integer counts as 0 minutes. Example: "abc" gives 0, so the card
            // is valid only with during-event on; "-5" is likewise invalid without it.
            Integer parsedMinutes = NumberParser.toIntOrNull((String) minutesState.getValue());
            int minutes;
            if (parsedMinutes != null) {
                minutes = parsedMinutes;
            } else {
                minutes = 0;
            }
            // A lead time or a running event is required
            boolean valid;
            if (minutes <= 0 && !(Boolean) duringEventState.getValue()) {
                valid = false;
            } else {
                valid = true;
            }
            String title = StringResources.stringResource(R.string.acond_cal_title, translator);
            String subtitle = StringResources.formattedStringResource(R.string.for_step, new Object[]{trigger.title}, translator);
            // Minutes go into the save action as a plain int. The action is therefore rebuilt when
            // the parsed value changes, as well as when rename or draft does.
            boolean saveKeysChanged = (dirty & 0x380) == 256 | (draftBits == 16384 || translator.changedInstance(draft) ? true : noChange)
                    | translator.changedInt(minutes);
            Object cachedSave = translator.rememberedValue();
            if (saveKeysChanged || cachedSave == empty) {
                CalendarAction save = new CalendarAction(rename, draft, minutes, selectedCalendarState, calendarIdState, allDayState,
                        busyState, duringEventState);
                translator.updateRememberedValue(save);
                cachedSave = save;
            }
            // The flags move the caller's slots for background, toolbar and onAdd to the positions
            // those arguments take in the card call. Example: a changed toolbar sets 2048 here,
            // which >> 3 turns into 256.
            ConditionScaffold.card(background, title, toolbar, subtitle, valid, null, (ActionCallback) cachedSave, onAdd,
                    BuildersKt.composableLambda(-457481312, new CalendarContent(session, valid, selectedCalendarState, calendarIdState,
                            duringEventState, minutesState, allDayState, busyState), translator),
                    translator, dirty << 6 & 0x1c00000 | (dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380), 144);
        } else {
            translator.skipToGroupEnd();
        }
        // When a scope is returned, it gets a block holding the same arguments and flags for a
        // later rerun.
        RestartScope scope = translator.endRestartGroup();
        if (scope != null) {
            scope.block = new CalendarCardUpdate(background, trigger, rename, toolbar, draft, onAdd, mutableStateHolder, (byte) 0);
        }
    }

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
            // Only a caller-reported change of rule counts. The search is not redone when the
            // repository's rule list changes on its own.
            int ruleBits = dirty & 0x380;
            int ruleChanged = ruleBits == 256 ? 1 : 0;
            Object cached = translator.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (ruleChanged != 0 || cached == empty) {
                // The first entry with this id decides: its plan and collected condition, or nothing
                Iterator plans = ((Iterable) RuleRepository.INSTANCE.rules.getValue()).iterator();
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
                                } while (!FreezerIconSource.areEqual(((Entry) candidate).getId(), rule));
                                Entry entry = (Entry) candidate;
                                // Only the first entry with the id in each line is looked at. If
                                // its condition lookup gives null, the search goes on with the
                                // next line. Once a condition is found, the search stops, with a
                                // result only when the walk collected a node.
                                if (entry != null) {
                                    ConditionTree tree = ParkingIconCache.findCondition(entry);
                                    if (tree != null) {
                                        StateBox collected = new StateBox();
                                        KotlinDefault.walk(tree, new NodeCollector(collected, (byte) 0));
                                        ConditionTree found = (ConditionTree) collected.value;
                                        if (found != null) {
                                            String planId = plan.planId;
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
            // With no match the card body is not shown. An effect built from toolbar is launched
            // once, keyed on Unit, and the function returns early after closing its groups itself.
            if (match == null) {
                translator.startReplaceGroup(1695020440);
                // The effect is rebuilt only when the caller reports a changed toolbar.
                int toolbarChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                Object cachedEffect = translator.rememberedValue();
                if (toolbarChanged != 0 || cachedEffect == empty) {
                    cachedEffect = new DismissEffect(toolbar, null, (byte) 0);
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
            // This empty group, with its own key, stands in for the no-match branch, so the slots
            // that follow never line up with that branch's remembered effect.
            translator.startReplaceGroup(1695084827);
            translator.endGroup(false);
            String planId = (String) match.first;
            ConditionTree tree = (ConditionTree) match.second;
            boolean treeChanged = translator.changed(tree);
            Object cachedList = translator.rememberedValue();
            if (treeChanged || cachedList == empty) {
                cachedList = ConditionFlattener.flatten(tree);
                translator.updateRememberedValue(cachedList);
            }
            List conditions = (List) cachedList;
            // changed() is called again rather than reusing treeChanged because each call reads
            // its own slot. Merging the two would shift every slot after it.
            boolean treeChangedForSummary = translator.changed(tree);
            Object cachedSummary = translator.rememberedValue();
            if (treeChangedForSummary || cachedSummary == empty) {
                cachedSummary = Iterators.summarize(tree);
                translator.updateRememberedValue(cachedSummary);
            }
            TickWords summary = (TickWords) cachedSummary;
            Object cachedTask = translator.rememberedValue();
            // The task is built once from the first flattened condition, or from null when the
            // list is empty. Later tree changes do not rebuild it.
            if (cachedTask == empty) {
                cachedTask = new TaskNode(null, (TaskStatus) CollectionUtils.firstOrNull(conditions));
                translator.updateRememberedValue(cachedTask);
            }
            TaskNode task = (TaskNode) cachedTask;
            Object cachedExpanded = translator.rememberedValue();
            if (cachedExpanded == empty) {
                cachedExpanded = UiUtilKt.mutableStateOf(Boolean.TRUE);
                translator.updateRememberedValue(cachedExpanded);
            }
            MutableState expandedState = (MutableState) cachedExpanded;
            Object[] titleArgs = new Object[1];
            String description = ConditionText.describe(tree, context);
            titleArgs[0] = description;
            // The title is formatted through the Context, with the tree description as its only
            // argument.
            String title = context.getString(R.string.card_rule_title, titleArgs);
            title.getClass();
            String subtitle = StringResources.formattedStringResource(R.string.for_step, new Object[]{trigger.title}, translator);
            boolean valid = task.isValid();
            // Bits 0x1c00 are rename's slot here, so 2048 means the caller reported a new rename.
            boolean saveKeysChanged = translator.changed(description) | translator.changed(planId) | ruleBits == 256
                    | translator.changedInstance(tree) | ((dirty & 0x1c00) == 2048 ? true : noChange);
            Object cachedSave = translator.rememberedValue();
            if (saveKeysChanged || cachedSave == empty) {
                StateTask save = new StateTask(task, description, planId, rule, tree, rename, expandedState);
                translator.updateRememberedValue(save);
                cachedSave = save;
            }
            // Toolbar sits two slots higher here than in calendarCard, so it moves by >> 6.
            // onAdd's slot moves by << 6 to bits 22-24.
            ConditionScaffold.card(background, title, toolbar, subtitle, valid, null, (ActionCallback) cachedSave, onAdd,
                    BuildersKt.composableLambda(-1032366360, new CardContent(task, conditions, summary, expandedState, (byte) 6), translator),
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

    public static final void appUsageCard(ColumnScope background, Transformer rename, ActionCallback toolbar, DividerNode divider, ActionCallback onAdd, Composer translator, int mutableStateHolder) {
        translator.startRestartGroup(-505331247);
        int dirty = mutableStateHolder | (translator.changed(background) ? 4 : 2) | (translator.changedInstance(rename) ? 32 : 16)
                | (translator.changedInstance(toolbar) ? 256 : 128) | (translator.changedInstance(divider) ? 2048 : 1024)
                | (translator.changedInstance(onAdd) ? 16384 : 8192);
        int none = 0;
        // There are five parameter slots here, so the mask is 0x2493 and the all-unchanged pattern
        // is 9362.
        if (translator.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) translator.consume(AndroidLocals.localContext);
            Object cachedTarget = translator.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // With no divider every setting starts at a default: category target, social category,
            // foreground minutes, today, a 24-hour window, an at-least comparison and a threshold
            // of 120. These states are set only once; a later divider only rebuilds the save
            // action.
            if (cachedTarget == empty) {
                UsageTarget target;
                if (divider == null || (target = divider.target) == null) {
                    target = UsageTarget.CATEGORY;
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
                AppCategory category;
                if (divider == null || (category = divider.category) == null) {
                    category = AppCategory.SOCIAL;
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
                ComparisonOperator comparison;
                if (divider == null || (comparison = divider.comparison) == null) {
                    comparison = ComparisonOperator.AT_LEAST;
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
                    && ((UsageTarget) targetState.getValue() != UsageTarget.SPECIFIC_APP || !StringUtils.isBlank((String) packageState.getValue()))
                    && ((UsageMetric) metricState.getValue() != UsageMetric.UNLOCK_COUNT || (UsageTarget) targetState.getValue() == UsageTarget.TOTAL_SCREEN);
            String title = StringResources.stringResource(R.string.cond_type_app_usage, translator);
            // The save action is rebuilt when rename's slot (0x70) or divider's slot (0x1c00)
            // reports a change, or when comparing the divider finds one.
            int keysChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 || translator.changedInstance(divider) ? 1 : none);
            Object cachedSave = translator.rememberedValue();
            if (keysChanged != 0 || cachedSave == empty) {
                FilterStateCollector save = new FilterStateCollector(rename, divider, targetState, packageState, categoryState, metricState,
                        periodState, windowState, comparisonState, thresholdState);
                translator.updateRememberedValue(save);
                cachedSave = save;
            }
            ConditionScaffold.card(background, title, toolbar, null, valid, null, (ActionCallback) cachedSave, onAdd,
                    BuildersKt.composableLambda(-403072110, new ScreenRenderer(context, targetState, packageState, categoryState, metricState,
                            comparisonState, thresholdState, periodState, windowState), translator), translator,
                    dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty << 9 & 0x1c00000, 148);
        } else {
            translator.skipToGroupEnd();
        }
        RestartScope scope = translator.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda3(background, rename, toolbar, divider, onAdd, mutableStateHolder, (byte) 7);
        }
    }

    public static final void appUnusedCard(ColumnScope background, Transformer rename, ActionCallback toolbar, ButtonNode button, ActionCallback onAdd, Composer translator, int line) {
        translator.startRestartGroup(1372310361);
        int dirty = line | (translator.changed(background) ? 4 : 2) | (translator.changedInstance(rename) ? 32 : 16)
                | (translator.changedInstance(toolbar) ? 256 : 128) | (translator.changedInstance(button) ? 2048 : 1024)
                | (translator.changedInstance(onAdd) ? 16384 : 8192);
        int none = 0;
        if (translator.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) translator.consume(AndroidLocals.localContext);
            Object cachedTarget = translator.rememberedValue();
            // The same default target drives the validity check below. Changing the default also
            // changes which target needs a package name.
            UsageTarget defaultTarget = UsageTarget.SPECIFIC_APP;
            Object empty = ComposerEmpty.EMPTY;
            if (cachedTarget == empty) {
                UsageTarget target;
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
                AppCategory category;
                if (button == null || (category = button.category) == null) {
                    category = AppCategory.SOCIAL;
                }
                cachedCategory = UiUtilKt.mutableStateOf(category);
                translator.updateRememberedValue(cachedCategory);
            }
            MutableState categoryState = (MutableState) cachedCategory;
            Object cachedThreshold = translator.rememberedValue();
            if (cachedThreshold == empty) {
                // The threshold defaults to 48 when there is no button.
                cachedThreshold = UiUtilKt.mutableStateOf(String.valueOf(button != null ? button.threshold : 48));
                translator.updateRememberedValue(cachedThreshold);
            }
            MutableState thresholdState = (MutableState) cachedThreshold;
            // An unparsable threshold counts as 0, and anything below 1 makes the card invalid.
            // Example: "0" and "x" are invalid, while "1" is valid.
            Integer threshold = NumberParser.toIntOrNull((String) thresholdState.getValue());
            // A specific app needs a package name
            boolean valid = (threshold != null ? threshold.intValue() : 0) >= 1
                    && ((UsageTarget) targetState.getValue() != defaultTarget || !StringUtils.isBlank((String) packageState.getValue()));
            String title = StringResources.stringResource(R.string.cond_type_app_unused, translator);
            int keysChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 || translator.changedInstance(button) ? 1 : none);
            Object cachedSave = translator.rememberedValue();
            if (keysChanged != 0 || cachedSave == empty) {
                ActionRunner save = new ActionRunner(rename, button, targetState, packageState, categoryState, thresholdState, (byte) 0);
                translator.updateRememberedValue(save);
                cachedSave = save;
            }
            ConditionScaffold.card(background, title, toolbar, null, valid, null, (ActionCallback) cachedSave, onAdd,
                    BuildersKt.composableLambda(859093210, new ScreenContentLambda3(context, targetState, packageState, categoryState,
                            thresholdState), translator), translator,
                    dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty << 9 & 0x1c00000, 148);
        } else {
            translator.skipToGroupEnd();
        }
        RestartScope scope = translator.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda3(background, rename, toolbar, button, onAdd, line, (byte) 2);
        }
    }

    public static final void groupCard(ColumnScope background, Line trigger, ConditionType atom, Transformer rename, ActionCallback toolbar, List drafts, String bodyFooter, ActionCallback onAdd, Composer translator, int mutableStateHolder) {
        background.getClass();
        trigger.getClass();
        rename.getClass();
        toolbar.getClass();
        translator.startRestartGroup(-1304143757);
        int dirty = mutableStateHolder | (translator.changed(background) ? 4 : 2) | (translator.changedInstance(trigger) ? 32 : 16)
                | (translator.changedInstance(rename) ? 2048 : 1024) | (translator.changedInstance(toolbar) ? 16384 : 8192)
                | (translator.changed(drafts) ? 131072 : 65536) | (translator.changed(bodyFooter) ? 1048576 : 524288)
                | (translator.changedInstance(onAdd) ? 8388608 : 4194304);
        RestartScope scope;
        InvokerRestart restart;
        // The mask 0x492493 leaves out bits 7-9, the atom's slot, which is never compared. A new
        // atom alone does not rerun the card, and the atom state keeps its first value.
        if (translator.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object cachedItems = translator.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Items are copied once from the drafts, starting empty when drafts is null. Later
            // draft lists do not refill them.
            if (cachedItems == empty) {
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
                // Adding is checked before editing, so when both are set, adding wins. The
                // new-condition editor replaces the whole card and the function returns early,
                // closing its groups itself. Its callbacks capture only remembered objects, so
                // they are created once.
                translator.startReplaceGroup(528125867);
                Object cachedCreate = translator.rememberedValue();
                if (cachedCreate == empty) {
                    cachedCreate = new ListCallback(items, addingState, (byte) 0);
                    translator.updateRememberedValue(cachedCreate);
                }
                Transformer createCallback = (Transformer) cachedCreate;
                Object cachedCancel = translator.rememberedValue();
                if (cachedCancel == empty) {
                    cachedCancel = new StateCallback(addingState, (byte) 16);
                    translator.updateRememberedValue(cachedCancel);
                }
                ActionCallback cancelCallback = (ActionCallback) cachedCancel;
                Object cachedClose = translator.rememberedValue();
                if (cachedClose == empty) {
                    cachedClose = new StateCallback(addingState, (byte) 17);
                    translator.updateRememberedValue(cachedClose);
                }
                ConditionNode(background, trigger, createCallback, cancelCallback, null, null, null, (ActionCallback) cachedClose, null, null,
                        null, translator, dirty & 0xe | 0xc00dc0 | dirty & 0x70, 952);
                translator.endGroup(false);
                scope = translator.endRestartGroup();
                if (scope != null) {
                    restart = new InvokerRestart(background, trigger, atom, rename, toolbar, drafts, bodyFooter, onAdd, mutableStateHolder, (byte) 1);
                    scope.block = restart;
                    return;
                }
                return;
            }
            int none = 0;
            // This empty group keeps the slots after it apart from the adding branch's callbacks.
            translator.startReplaceGroup(528560239);
            translator.endGroup(false);
            // Editing an existing condition of the group
            Number editingIndex = (Integer) editingState.getValue();
            if (editingIndex != null) {
                translator.startReplaceGroup(528589038);
                // The editing index must be a position in items.
                int index = editingIndex.intValue();
                ConditionDraft editedDraft = (ConditionDraft) items.get(index);
                // The replace callback captures the index, so it is rebuilt when the index
                // changes. Cancel and close need only the editing state and are made once.
                boolean indexChanged = translator.changedInt(index);
                Object cachedReplace = translator.rememberedValue();
                if (indexChanged || cachedReplace == empty) {
                    cachedReplace = new SelectionCallback(items, index, editingState, (byte) 1);
                    translator.updateRememberedValue(cachedReplace);
                }
                Transformer replaceCallback = (Transformer) cachedReplace;
                Object cachedCancel = translator.rememberedValue();
                if (cachedCancel == empty) {
                    cachedCancel = new StateCallback(editingState, (byte) 19);
                    translator.updateRememberedValue(cachedCancel);
                }
                ActionCallback cancelCallback = (ActionCallback) cachedCancel;
                Object cachedClose = translator.rememberedValue();
                if (cachedClose == empty) {
                    cachedClose = new StateCallback(editingState, (byte) 20);
                    translator.updateRememberedValue(cachedClose);
                }
                ConditionNode(background, trigger, replaceCallback, cancelCallback, editedDraft, null, null, (ActionCallback) cachedClose, null,
                        null, null, translator, dirty & 0xe | 0xc00c40 | dirty & 0x70 | 0x8000, 944);
                translator.endGroup(false);
                scope = translator.endRestartGroup();
                if (scope != null) {
                    restart = new InvokerRestart(background, trigger, atom, rename, toolbar, drafts, bodyFooter, onAdd, mutableStateHolder, (byte) 2);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // Key 528589037 differs from the editing branch's 528589038, which keeps the card's
            // slots apart from that editor's.
            translator.startReplaceGroup(528589037);
            translator.endGroup(false);
            String title = StringResources.stringResource(R.string.acond_group_title, translator);
            String subtitle = StringResources.formattedStringResource(R.string.for_step, new Object[]{trigger.title}, translator);
            // An empty group cannot be saved.
            boolean valid = !items.isEmpty();
            // Bits 0x380000 hold bodyFooter's slot and 0x1c00 hold rename's. The atom is not a
            // key; the action holds its state instead.
            int keysChanged = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : none);
            Object cachedSave = translator.rememberedValue();
            if (keysChanged != 0 || cachedSave == empty) {
                cachedSave = new GroupSaveAction(bodyFooter, rename, items, atomState);
                translator.updateRememberedValue(cachedSave);
            }
            // Toolbar moves down from bits 13-15 by >> 6, while onAdd already sits at 0x1c00000.
            ConditionScaffold.card(background, title, toolbar, subtitle, valid, null, (ActionCallback) cachedSave, onAdd,
                    BuildersKt.composableLambda(884477044, new CardContent(items, atomState, editingState, addingState, (byte) 4), translator),
                    translator, dirty & 0xe | 0x30000000 | dirty >> 6 & 0x380 | dirty & 0x1c00000, 144);
        } else {
            translator.skipToGroupEnd();
        }
        scope = translator.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new InvokerRestart(background, trigger, atom, rename, toolbar, drafts, bodyFooter, onAdd, mutableStateHolder, (byte) 0);
        scope.block = restart;
    }
}
