/*
 * Works out and draws a plan's next-fire label during composition. NextPlanLabel remembers the
 * next alarm-clock time once. Then, whenever plan, line or the current time change, it asks
 * FireCalculator.nextFire for each line's fire and keeps one (fire, condition) pair: the best one
 * across the plan, or the given line's own. If a relevant line with a condition is in the active
 * set, the label says it is on now. Otherwise the text depends on the kind of fire: due now,
 * never, a date and time, or a waiting gate's description. Two remembered slots are read in a
 * fixed order: the alarm first, then the fire pair.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.text.format.DateUtils;
import com.sepamo.app.R;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Pair;

import static unnamed.MathUtil.*;

/** The "when it next fires" label of a plan or of one of its steps (moved from MathUtilUi). */
public final class NextFireLabel {
    private NextFireLabel() {
    }

    /**
     * One-line label saying when the plan next fires, or when one line of it fires if line is not
     * null. Nothing is shown when the plan is empty or the chosen fire is AlwaysOn.
     */
    public static final void NextPlanLabel(Plan plan, Line line, UiModifier modifier, UiComposer composer, int changed) {
        // A null plan throws a NullPointerException here, before any group is started.
        plan.getClass();
        List lines = plan.lines;
        composer.startRestartGroup(-357378276);
        // The plan slot sits in bits 1-3 (4 changed, 2 same). The line slot in bits 4-6 is
        // compared only when the caller left bits 4-5 of changed clear, using changedInstance when
        // bit 6 is set. 0x180 fills bits 7-8, the modifier slot.
        int planDirty = (composer.changedInstance(plan) ? 4 : 2) | changed;
        int dirty = ((changed & 0x30) == 0
                ? planDirty | (((changed & 0x40) == 0 ? composer.changed(line) : composer.changedInstance(line)) ? 32 : 16)
                : planDirty) | 0x180;
        UiModifier resultModifier;
        // Because bit 7 is always set, only plan, line and bit 0 decide skipping. With changed at
        // 0 and plan and line unchanged, dirty is 2|16|0x180 = 402, and 402 & 0x93 = 146, so the
        // body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // An empty plan ends the group here without drawing any text.
            if (lines.isEmpty()) {
                // Ending the group here means nothing below is composed, but the kind 0 restart
                // block still lets this call rerun with the same arguments.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new PlanLabelRestart(plan, line, changed, (byte) 0);
                    return;
                }
                return;
            }
            // The context is needed for the alarm service and for the gate and condition texts.
            Context context = (Context) composer.consume(AndroidLocals.context);
            // This is read fresh on each composition. It serves both as a key below and as "now"
            // for the fire calculation and the day difference.
            long currentTimeMillis = System.currentTimeMillis();
            Object alarmValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The next alarm-clock time is read once and remembered. A missing service, no alarm
            // set, or any failure gives null.
            if (alarmValue == empty) {
                Object result;
                try {
                    // "alarm" is the alarm service name, and the instanceof test also rejects a
                    // null result.
                    Object systemService = context.getSystemService("alarm");
                    AlarmManager alarmManager;
                    if (systemService instanceof AlarmManager) {
                        alarmManager = (AlarmManager) systemService;
                    } else {
                        alarmManager = null;
                    }
                    if (alarmManager != null) {
                        AlarmManager.AlarmClockInfo nextAlarmClock = alarmManager.getNextAlarmClock();
                        if (nextAlarmClock != null) {
                            result = nextAlarmClock.getTriggerTime();
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                alarmValue = (Long) (result instanceof kotlin.Result.Failure ? null : result);
                // A stored null is a real remembered value, unlike the empty marker, so a failed
                // or empty lookup is not retried on later passes.
                composer.updateRememberedValue(alarmValue);
            }
            Long nextAlarm = (Long) alarmValue;
            // currentTimeMillis is one of the keys, so a recomposition at a later millisecond
            // recomputes the choice.
            // Each key is compared on every pass (no short-circuit), so a restart, whose changed flags differ from
            // the parent's, reads the same slots as the pass before it.
            boolean inputsChanged = composer.changed(plan) | composer.changed(line) | composer.changedLong(currentTimeMillis);
            // This is the second remembered slot: the chosen (fire, condition) pair.
            Object nextValue = composer.rememberedValue();
            AlwaysOn alwaysOn = AlwaysOn.INSTANCE;
            WaitingGate waitingGate = WaitingGate.INSTANCE;
            if (inputsChanged || nextValue == empty) {
                if (line == null) {
                    // The bringsBack reference is bound to the plans list as it is at this moment,
                    // and nextFire receives it as the cardBringsBack check.
                    FunctionRef bringsBack = new FunctionRef(1, PlanRepository.plansFlow.getValue(), AppHelpers.class,
                            "cardBringsBack", "cardBringsBack(Ljava/util/List;Ljava/lang/String;)Z", 1, (byte) 19);
                    ArrayList fires = new ArrayList<>(CollectionUtils2.sizeOrDefault(lines, 10));
                    for (Line planLine : (List<Line>) lines) {
                        StyleNode condition = planLine.condition;
                        // A line with no condition counts as AlwaysOn without calling nextFire.
                        // Each pair keeps the line's condition so that a waiting gate can be
                        // described later.
                        NextFire fire = condition == null ? alwaysOn
                                : FireCalculator.nextFire(condition, currentTimeMillis, nextAlarm, bringsBack);
                        StyleNode lineCondition = planLine.condition;
                        fires.add(new Pair(fire, lineCondition));
                    }
                    int size = fires.size();
                    int index = 0;
                    Object found;
                    // The plan-wide choice follows this priority: the first due-now line, then the
                    // earliest timed fire, then the first waiting gate, then always-on, then
                    // never. If none of these is found, a waiting gate with no condition is used.
                    do {
                        // This finds the first DueNow; found is null when the scan runs past the
                        // end.
                        if (index >= size) {
                            found = null;
                            break;
                        }
                        found = fires.get(index);
                        index++;
                    } while (!(((Pair) found).getFirst() instanceof DueNow));
                    Pair chosen = (Pair) found;
                    if (chosen == null) {
                        // Example: fires [FireAt 9:00, WaitingGate, FireAt 8:00] hold no DueNow,
                        // so timed becomes [9:00, 8:00] and the loop below picks the third line's
                        // 8:00. The WaitingGate is only considered when there is no FireAt at all.
                        ArrayList timed = new ArrayList<>();
                        int timedSize = fires.size();
                        int timedIndex = 0;
                        while (timedIndex < timedSize) {
                            Object item = fires.get(timedIndex);
                            timedIndex++;
                            if (((Pair) item).getFirst() instanceof FireAt) {
                                timed.add(item);
                            }
                        }
                        // The first timed pair seeds the minimum, so a single timed fire is chosen
                        // without any comparison.
                        Iterator iterator = timed.iterator();
                        Object earliest;
                        if (!iterator.hasNext()) {
                            earliest = null;
                        } else {
                            earliest = iterator.next();
                            if (iterator.hasNext()) {
                                Object first = ((Pair) earliest).getFirst();
                                first.getClass();
                                long earliestTime = ((FireAt) first).time;
                                do {
                                    Object candidate = iterator.next();
                                    Object candidateFire = ((Pair) candidate).getFirst();
                                    candidateFire.getClass();
                                    long candidateTime = ((FireAt) candidateFire).time;
                                    // The strict comparison keeps the earlier line when two lines
                                    // fire at the same time.
                                    if (earliestTime > candidateTime) {
                                        earliestTime = candidateTime;
                                        earliest = candidate;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        chosen = (Pair) earliest;
                        if (chosen == null) {
                            int waitingSize = fires.size();
                            int waitingIndex = 0;
                            Object waiting;
                            do {
                                if (waitingIndex >= waitingSize) {
                                    waiting = null;
                                    break;
                                }
                                waiting = fires.get(waitingIndex);
                                waitingIndex++;
                            } while (!(((Pair) waiting).getFirst() instanceof WaitingGate));
                            chosen = (Pair) waiting;
                            if (chosen == null) {
                                int alwaysSize = fires.size();
                                int alwaysIndex = 0;
                                Object always;
                                do {
                                    if (alwaysIndex >= alwaysSize) {
                                        always = null;
                                        break;
                                    }
                                    always = fires.get(alwaysIndex);
                                    alwaysIndex++;
                                } while (!(((Pair) always).getFirst() instanceof AlwaysOn));
                                chosen = (Pair) always;
                                if (chosen == null) {
                                    int neverSize = fires.size();
                                    int neverIndex = 0;
                                    Object never;
                                    do {
                                        if (neverIndex >= neverSize) {
                                            never = null;
                                            break;
                                        }
                                        never = fires.get(neverIndex);
                                        neverIndex++;
                                    } while (!(((Pair) never).getFirst() instanceof Never));
                                    chosen = (Pair) never;
                                    if (chosen == null) {
                                        // This pair has no condition, so the display below ends in
                                        // the "always" text inside the next-fire format.
                                        chosen = new Pair(waitingGate, null);
                                    }
                                }
                            }
                        }
                    }
                    nextValue = chosen;
                } else {
                    // A single line skips the priority search: its own fire becomes the pair, or
                    // AlwaysOn if it has no condition.
                    StyleNode condition = line.condition;
                    FunctionRef bringsBack = new FunctionRef(1, PlanRepository.plansFlow.getValue(), AppHelpers.class,
                            "cardBringsBack", "cardBringsBack(Ljava/util/List;Ljava/lang/String;)Z", 1, (byte) 18);
                    NextFire fire = condition == null ? alwaysOn
                            : FireCalculator.nextFire(condition, currentTimeMillis, nextAlarm, bringsBack);
                    nextValue = new Pair(fire, condition);
                }
                // The pair is stored whenever it was recomputed, and later passes reuse it only
                // while plan, line and time are all unchanged.
                composer.updateRememberedValue(nextValue);
            }
            Pair next = (Pair) nextValue;
            NextFire fire = (NextFire) next.getFirst();
            StyleNode fireCondition = (StyleNode) next.getSecond();
            // AlwaysOn shows no label at all.
            if (ObjectChecks.areEqual(fire, alwaysOn)) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new PlanLabelRestart(plan, line, changed, (byte) 1);
                }
                return;
            }
            // This is collected on every pass that gets this far, and its value is read as a Set
            // of line ids.
            AnimatedState activeIds = FlowStates.collect(ActiveLines.FLOW, composer);
            if (line != null) {
                // When a line is given, the on-now check below looks only at that line, not at the
                // whole plan.
                lines = ComposeMisc.listOf(line);
            }
            String label;
            // The nested labels give two exits. break resolved, taken once the on-now text is set,
            // skips the fire-based text. break notActive, or an empty list, falls through to the
            // fire-based choice.
            resolved: {
                notActive: {
                    // Any line that has a condition and whose id is in the active set shows "on
                    // now", whatever the fire says. Lines without a condition never count here.
                    if (!lines.isEmpty()) {
                        Iterator iterator = lines.iterator();
                        Line candidate;
                        do {
                            if (!iterator.hasNext()) {
                                break notActive;
                            }
                            candidate = (Line) iterator.next();
                        } while (candidate.condition == null || !((Set) activeIds.getValue()).contains(candidate.id));
                        label = CanvasUtils.groupedString(composer, 156907909, R.string.plan_next_on_now, composer, false);
                        break resolved;
                    }
                }
                // The replace group wraps the fire-based branch, so the groups inside it may
                // differ from pass to pass as the kind of fire changes.
                composer.startReplaceGroup(569248193);
                int groupKey;
                int resourceId;
                if (ObjectChecks.areEqual(fire, alwaysOn)) {
                    groupKey = 156911109;
                    resourceId = R.string.plan_next_always;
                    label = CanvasUtils.groupedString(composer, groupKey, resourceId, composer, false);
                } else if (ObjectChecks.areEqual(fire, DueNow.INSTANCE)) {
                    // DueNow shows its fixed text only when the on-now check above found no active
                    // line.
                    groupKey = 156913574;
                    resourceId = R.string.plan_next_due_now;
                    label = CanvasUtils.groupedString(composer, groupKey, resourceId, composer, false);
                } else if (!ObjectChecks.areEqual(fire, Never.INSTANCE)) {
                    if (fire instanceof FireAt) {
                        composer.startReplaceGroup(156918864);
                        // The fire time and now are both turned into local date-times in the
                        // device's current zone before they are compared.
                        long fireTime = ((FireAt) fire).time;
                        DefaultZone zone = DateTimeHelper.currentZone();
                        ReminderDateTime fireDateTime = ZoneConversions.toLocalDateTime(ResponseUtils.toInstant(fireTime), zone);
                        ReminderDate today = ZoneConversions.toLocalDateTime(ResponseUtils.toInstant(currentTimeMillis), zone).date();
                        // The day difference uses local calendar dates, not elapsed hours, so
                        // 23:00 to 01:00 the next day counts as 1.
                        long daysAhead = fireDateTime.date().value.toEpochDay() - today.value.toEpochDay();
                        String when;
                        // 0 or 1 day ahead shows a day-level relative phrase plus the time. 2 to 6
                        // days ahead shows the short weekday plus the time. Anything else, past
                        // times included, shows the full date and time.
                        if (daysAhead != 0L && daysAhead != 1L) {
                            // Example: with now on a Monday at 10:00 and a fire on Thursday at
                            // 09:00, daysAhead is 3, so the label shows the short weekday and the
                            // formatted time. A fire 8 days ahead, or one in the past, gets the
                            // full date and time. The ordinal is shifted by one because
                            // DayOfWeek.of takes 1 for Monday.
                            when = 2L <= daysAhead && daysAhead < 7L
                                    ? ComposeSlotTable.concat(DayOfWeek.of(fireDateTime.date().dayOfWeek().ordinal() + 1)
                                    .getDisplayName(TextStyle.SHORT, Locale.getDefault()), " ",
                                    TimeFormats.formatTime(fireDateTime.time()))
                                    : TimeFormats.formatDateTime(fireDateTime);
                        } else {
                            // A minimum resolution of one day (86400000 ms) with no flags keeps
                            // the relative part at day level, such as today or tomorrow, and the
                            // exact time is added after a comma.
                            CharSequence relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(fireTime,
                                    currentTimeMillis, 86400000L, 0);
                            String time = TimeFormats.formatTime(fireDateTime.time());
                            when = relativeTimeSpanString + ", " + time;
                        }
                        // The chosen phrase is placed into the plan_next_fire_at string.
                        label = StringFormats.format(R.string.plan_next_fire_at, new Object[]{when}, composer);
                        composer.endReplaceGroup(false);
                    } else {
                        if (!ObjectChecks.areEqual(fire, waitingGate)) {
                            // Any other fire kind is not expected here and throws.
                            throw FragmentStateUtil.newLayerConfig(156910177, composer, false);
                        }
                        composer.startReplaceGroup(569744844);
                        // Only a WaitingGate pair whose condition holds a visible gate gets the
                        // gate's own text from gateBackText. A null condition, no gate, or a
                        // hidden gate all leave label null.
                        if (fireCondition != null) {
                            WrapperNode gate = Lambdas.findGate(fireCondition);
                            if (gate != null) {
                                // A hidden gate gives no gate text, and the condition description
                                // is used instead.
                                if (gate.isHidden()) {
                                    gate = null;
                                }
                                if (gate != null) {
                                    label = gateBackText(context, gate);
                                } else {
                                    label = null;
                                }
                            } else {
                                label = null;
                            }
                        } else {
                            label = null;
                        }
                        if (label == null) {
                            composer.startReplaceGroup(156929670);
                            String conditionText;
                            if (fireCondition != null) {
                                // describeCondition may return null, which is handled just below.
                                conditionText = UiHelpers.describeCondition(fireCondition, context);
                            } else {
                                conditionText = null;
                            }
                            if (conditionText == null) {
                                // With no description, the "always" text is placed into the same
                                // next-fire format.
                                conditionText = CanvasUtils.groupedString(composer, 156933189, R.string.condition_always,
                                        composer, false);
                            } else {
                                // This empty group keeps a group at this position on both
                                // branches.
                                composer.startReplaceGroup(156932011);
                                composer.endReplaceGroup(false);
                            }
                            label = StringFormats.format(R.string.plan_next_fire_at, new Object[]{conditionText}, composer);
                            composer.endReplaceGroup(false);
                        } else {
                            // This empty group gives the gate-text branch a group at the same spot
                            // where the fallback opens one.
                            composer.startReplaceGroup(156926198);
                            composer.endReplaceGroup(false);
                        }
                        composer.endReplaceGroup(false);
                    }
                } else {
                    groupKey = 156916036;
                    resourceId = R.string.plan_next_never;
                    label = CanvasUtils.groupedString(composer, groupKey, resourceId, composer, false);
                }
                composer.endReplaceGroup(false);
            }
            // The text is drawn with BaseModifier.INSTANCE, the value that is also passed to the
            // restart block below.
            TextStyle2 style = ((TypeScale) composer.consume(TypeScaleLocals.CURRENT)).bodySmall;
            long textColor = ((Palette) composer.consume(PaletteLocals.CURRENT)).onSurfaceVariant;
            resultModifier = BaseModifier.INSTANCE;
            Texts.text(label, resultModifier, textColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, style, composer,
                    48, 24960, 110584);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's modifier goes unchanged to the restart block.
            resultModifier = modifier;
        }
        // The kind 2 restart block carries plan, line, the modifier in use and changed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlanLabelRestartFull(plan, line, resultModifier, changed, (byte) 2);
        }
    }
}
