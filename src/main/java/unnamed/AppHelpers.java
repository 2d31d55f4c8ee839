/*
 * Gathers condition nodes and gate items from a list of plans, walking each plan's steps and their
 * actions or content, and answers questions about them. It checks whether an id is covered by a
 * matching rule, finds which gate ids start or stop being triggered between two instants, finds
 * the earliest future fire time, and looks up a gate item by id. collectConditionNodes and
 * flattenGateItems are the two traversals the query methods build on, and each query rebuilds them
 * on every call, so nothing is cached between calls. Small mapping helpers for spans and dismiss
 * policies, thin forwards to Compose effects and a state-flow factory sit beside them. The only
 * shared state is the set of static constants, created once when the class loads.
 */
package unnamed;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AppHelpers {
    public static final c1 DEFAULT_SELECTOR = new c1((byte) 0);
    /**
     * The five MARKER fields are built with the same argument but are separate instances, so only
     * a reference comparison tells them apart.
     */
    public static final sb4 MARKER_1 = new sb4((byte) 27);
    public static final sb4 MARKER_2 = new sb4((byte) 27);
    public static final sb4 MARKER_3 = new sb4((byte) 27);
    public static final sb4 MARKER_4 = new sb4((byte) 27);
    public static final sb4 MARKER_5 = new sb4((byte) 27);
    public static final h51 EMPTY_HOLDER;
    public static final Object LOCK;
    /**
     * Being zero-length, one instance can be handed out to every caller with nothing in it to
     * change.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final vs1 SHARED_HANDLER;
    public static final f82 COMBINED_HANDLER;
    /**
     * Each sentinel is a distinct new Object, so it can match only itself under reference equality
     * and never any other value.
     */
    public static final Object SENTINEL_1;
    public static final Object SENTINEL_2;
    public static final Object SENTINEL_3;
    public static final Object SENTINEL_4;
    public static final Object SENTINEL_5;
    public static final Object SENTINEL_6;

    static {
        EMPTY_HOLDER = new h51();
        LOCK = new Object();
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        SHARED_HANDLER = new vs1((byte) 15);
        COMBINED_HANDLER = new f82(new e12((byte) 20), new pn3((byte) 25), (byte) 18);
        SENTINEL_1 = new Object();
        SENTINEL_2 = new Object();
        SENTINEL_3 = new Object();
        SENTINEL_4 = new Object();
        SENTINEL_5 = new Object();
        SENTINEL_6 = new Object();
    }

    /** Modifier.offset(x = x.dp): DialogButtonRow's back button pulled toward the start edge. */
    public static <T extends androidx.compose.ui.Modifier> T offsetStart(androidx.compose.ui.Modifier m, float x) {
        // Only the horizontal axis moves, and the vertical offset is fixed at 0; the modifier is
        // unwrapped, offset and wrapped again.
        return UiModifiers.wrap(OffsetModifiers.offsetBy(UiModifiers.unwrap(m), x, 0.0F));
    }

    /**
     * The argument is ignored, and the class has no instance fields.
     */
    public AppHelpers(Class type) {}

    public static final boolean hasMatchingRule(String id, List plans) {
        // The getClass calls on plans and id act as null checks, throwing NullPointerException
        // before any work is done.
        plans.getClass();
        id.getClass();
        List nodes = collectConditionNodes(plans);
        // An empty node list skips the scan and returns false.
        if (nodes == null || !nodes.isEmpty()) {
            ListIterator iterator = nodes.listIterator(0);
            while (true) {
                ListIterator cursor = iterator;
                if (!cursor.hasNext()) {
                    return false;
                }
                ContentBase node = (ContentBase) cursor.next();
                List rules = RuleHelpers.entriesOf(node);
                // A node with no rules moves straight on to the next node.
                if (rules != null && rules.isEmpty()) {
                    continue;
                }
                for (TaskResult rule : (List<TaskResult>) rules) {
                    // A rule counts only if it lists the id and passes hasValidCount, and it is
                    // not the pair of status REACHES with period ALL. For example, a REACHES rule
                    // with period ALL that lists the id still does not match.
                    if (rule.gateIds.contains(id) && RuleHelpers.hasValidCount(node, rule)
                            && (rule.status != TaskStatus.REACHES || rule.period != Ranking.ALL)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Compares every valid rule's trigger state at from and at to. Ids whose rule becomes
     * triggered go to the started list, and ids whose rule stops being triggered go to the stopped
     * list. The results of all nodes are merged into one ChangeSet.
     */
    public static ChangeSet collectRuleChanges(List plans, long from, long to) {
        DefaultZone zone = CurrentDate.systemDefaultZone();
        plans.getClass();
        List nodes = collectConditionNodes(plans);
        java.util.List empty = EmptyList.INSTANCE;
        // Both lists start empty, so plans with no condition nodes give back two empty lists.
        ChangeSet changeSet = new ChangeSet(empty, empty);
        ListIterator iterator = nodes.listIterator(0);
        while (true) {
            ListIterator cursor = iterator;
            if (!cursor.hasNext()) {
                return changeSet;
            }
            ContentBase node = (ContentBase) cursor.next();
            node.getClass();
            ArrayList started = new ArrayList<>();
            ArrayList stopped = new ArrayList<>();
            Iterable rules = RuleHelpers.entriesOf(node);
            ArrayList validRules = new ArrayList<>();
            for (Object rule : rules) {
                if (RuleHelpers.hasValidCount(node, (TaskResult) rule)) {
                    validRules.add(rule);
                }
            }
            int size = validRules.size();
            int index = 0;
            while (index < size) {
                TaskResult rule = (TaskResult) validRules.get(index);
                index++;
                // The same zone is used for both instants, so a change of time zone between the
                // two checks cannot count as a transition.
                boolean triggeredBefore = RuleHelpers.isTriggered(node, rule, from, zone);
                List ids = rule.gateIds;
                boolean triggeredAfter = RuleHelpers.isTriggered(node, rule, to, zone);
                if (triggeredAfter && !triggeredBefore) {
                    CollectionsKt.addAll(started, ids);
                }
                if (triggeredBefore && !triggeredAfter) {
                    CollectionsKt.addAll(stopped, ids);
                }
            }
            List startedIds = CollectionsKt.toList(CollectionsKt.toMutableSet(started));
            // Within one node, an id that both started and stopped is reported only as started.
            // Example: rule R1 lists [x, y] and becomes triggered, while R2 lists [y] and stops.
            // Then started is {x, y} and stopped is {y} minus {x, y}, which is empty.
            List stoppedIds = CollectionsKt.toList((Iterable) SetsKt.minus(CollectionsKt.toSet(stopped), (Iterable) CollectionsKt.toSet(started)));
            // This merge only removes duplicates and does not subtract between nodes, so an id
            // started by one node and stopped by another ends up in both lists.
            changeSet = new ChangeSet(CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus(changeSet.a, startedIds))),
                    CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus(changeSet.b, stoppedIds))));
        }
    }

    /**
     * The first match wins, in flattenGateItems order. An id for which StringsKt.isBlank holds returns null
     * without a scan.
     */
    public static final GateItem findGateItem(String id, List plans) {
        plans.getClass();
        id.getClass();
        if (StringsKt.isBlank(id)) {
            return null;
        }
        ArrayList items = flattenGateItems(plans);
        int size = items.size();
        int index = 0;
        while (index < size) {
            GateItem item = (GateItem) items.get(index);
            index++;
            // Intrinsics.areEqual is a null-safe equality, so a null id on an item does not throw
            // and simply fails to match.
            if (Intrinsics.areEqual(item.a.id, id)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Builds one GateItem for each wrapper of each line's content. Each item is tagged with its
     * plan's id and name and the line's name. The output keeps plan order, then line order, then
     * wrapper order.
     */
    public static final ArrayList flattenGateItems(List plans) {
        plans.getClass();
        ArrayList items = new ArrayList<>();
        for (Plan plan : (List<Plan>) plans) {
            Iterable lines = plan.steps;
            ArrayList planItems = new ArrayList<>();
            for (Line line : (Iterable<Line>) lines) {
                ArrayList conditions = ParkingIconCache.wrappersOf(line.content);
                // conditions is an ArrayList and so a Collection, so the capacity is its exact
                // size rather than the default.
                ArrayList lineItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                int size = conditions.size();
                int index = 0;
                while (index < size) {
                    WrapperNode condition = (WrapperNode) conditions.get(index);
                    index++;
                    lineItems.add(new GateItem(condition, plan.planId, plan.planName, line.name));
                }
                CollectionsKt.addAll(planItems, lineItems);
            }
            CollectionsKt.addAll(items, planItems);
        }
        return items;
    }

    /**
     * Runs mapper over the content of the three span types that carry it and copies everything
     * else from the original span.
     */
    public static final Span remapSpan(Span span, cp1 mapper) {
        span.getClass();
        if (span instanceof HomeScreenNotificationAction) {
            HomeScreenNotificationAction action = (HomeScreenNotificationAction) span;
            return HomeScreenNotificationAction.copy(action, null, (ContentBase) mapper.f(action.content), 3);
        }
        if (span instanceof OverlayAction) {
            OverlayAction action = (OverlayAction) span;
            return OverlayAction.copy(action, null, (ContentBase) mapper.f(action.content), 13);
        }
        if (span instanceof NotificationAction) {
            NotificationAction action = (NotificationAction) span;
            ContentBase condition = action.content;
            // A null content on a NotificationAction stays null and is never passed to mapper.
            return NotificationAction.copy(action, null, condition != null ? (ContentBase) mapper.f(condition) : null, 7);
        }
        // SetAlarmAction, DeviceAction and AlertAction come back as the same instance, unchanged.
        // Any other type reaches ya2.c() and gives a null result.
        if (!(span instanceof SetAlarmAction) && !(span instanceof DeviceAction)) {
            if (span instanceof AlertAction) {
                return span;
            }
            ya2.c();
            return null;
        }
        return span;
    }

    /**
     * Returns the smallest time strictly after now, taken from the condition nodes and the gate
     * items together, or null if neither has one.
     */
    public static Long earliestFireTime(List plans, long now) {
        DefaultZone zone = CurrentDate.systemDefaultZone();
        plans.getClass();
        List nodes = collectConditionNodes(plans);
        ArrayList nodeTimes = new ArrayList<>();
        ListIterator iterator = nodes.listIterator(0);
        while (true) {
            ListIterator cursor = iterator;
            if (!cursor.hasNext()) {
                break;
            }
            ContentBase node = (ContentBase) cursor.next();
            node.getClass();
            Iterable rules = RuleHelpers.entriesOf(node);
            ArrayList validRules = new ArrayList<>();
            for (Object rule : rules) {
                if (RuleHelpers.hasValidCount(node, (TaskResult) rule)) {
                    validRules.add(rule);
                }
            }
            ArrayList candidates = new ArrayList<>();
            int size = validRules.size();
            int index = 0;
            while (index < size) {
                TaskResult rule = (TaskResult) validRules.get(index);
                index++;
                Number time;
                if (node instanceof SessionContent) {
                    SessionContent timed = (SessionContent) node;
                    // A session's end time does not depend on the rule, so each valid rule adds
                    // the same value again. Taking the minimum makes the repeats harmless, but a
                    // session with no valid rules gives nothing.
                    time = timed.getEndTimeMillis();
                    if (time != null) {
                        long longValue = time.longValue();
                        // A session that has already ended, or whose end is at or before now,
                        // gives no time; an end equal to now counts as past.
                        if (timed.endedAtMillis != null || longValue <= now) {
                            time = null;
                        }
                    } else {
                        time = null;
                    }
                } else if ((node instanceof TaskListContent || node instanceof unnamed.Log) && rule.status == TaskStatus.REACHES && rule.period != Ranking.ALL
                        && RuleHelpers.isTriggered(node, rule, now, zone)) {
                    // now is turned into a local date in zone, one day is added, and the start of
                    // that day becomes the candidate. For example, any instant during day D gives
                    // the start of day D+1.
                    ReminderDate date = ZonedDateTimeFactory.toLocalDateTime(ZoneMath.fromEpochMillis(now), zone).date();
                    DayUnit dayUnit = DateUnits.DAY;
                    dayUnit.getClass();
                    time = ZonedDateTimeFactory.startOfDay(DateArithmetic.plus(date, 1L, dayUnit), zone).toEpochMillis();
                } else {
                    time = null;
                }
                if (time != null) {
                    candidates.add(time);
                }
            }
            // minOrNull returns null for an empty list, so a node with no candidates adds nothing.
            Long earliest = CollectionsKt.minOrNull((Iterable<Long>) candidates);
            if (earliest != null) {
                nodeTimes.add(earliest);
            }
        }
        ArrayList items = flattenGateItems(plans);
        ArrayList itemTimes = new ArrayList<>();
        int size = items.size();
        int index = 0;
        while (index < size) {
            GateItem item = (GateItem) items.get(index);
            index++;
            Number time = item.a.getTimestamp();
            // Gate item timestamps at or before now are dropped, just as session end times are.
            if (time == null || time.longValue() <= now) {
                time = null;
            }
            if (time != null) {
                itemTimes.add(time);
            }
        }
        // The two lists are joined before the minimum is taken, so a gate item time can win over a
        // node time and the reverse.
        return CollectionsKt.minOrNull((Iterable<Long>) CollectionsKt.plus(nodeTimes, itemTimes));
    }

    /**
     * A FallbackDismiss reports the kind of its first entry, recursing through nested fallbacks.
     * When CollectionsKt.firstOrNull yields null, the result is Button. An unrecognised policy reaches ya2.c() and
     * gives null.
     */
    public static final DismissKind dismissKindOf(DismissPolicy dismissPolicy) {
        // The four fixed policies are checked with Intrinsics.areEqual before the type checks; a
        // null policy also fails both instanceof checks and reaches ya2.c().
        boolean isButton = Intrinsics.areEqual(dismissPolicy, ButtonDismiss.a);
        DismissKind button = DismissKind.Button;
        if (isButton) {
            return button;
        }
        if (Intrinsics.areEqual(dismissPolicy, SwipeDismiss.a)) {
            return DismissKind.Swipe;
        }
        if (Intrinsics.areEqual(dismissPolicy, TapAnywhereDismiss.a)) {
            return DismissKind.TapAnywhere;
        }
        if (Intrinsics.areEqual(dismissPolicy, NoneDismiss.a)) {
            return DismissKind.None;
        }
        if (dismissPolicy instanceof TimedDuration) {
            return DismissKind.Timed;
        }
        if (dismissPolicy instanceof FallbackDismiss) {
            // Only the first entry is consulted, so later entries never change the kind. Each
            // nested fallback adds one level of recursion.
            DismissPolicy first = (DismissPolicy) CollectionsKt.firstOrNull(((FallbackDismiss) dismissPolicy).a);
            if (first != null) {
                return dismissKindOf(first);
            }
            return button;
        }
        ya2.c();
        return null;
    }

    /**
     * Walks plans, then lines, then actions, in order. Actions for which ParkingIconCache.contentOf returns null
     * contribute nothing.
     */
    public static final List collectConditionNodes(List plans) {
        plans.getClass();
        List nodes = CollectionsKt.createListBuilder();
        Iterator planIterator = plans.iterator();
        while (planIterator.hasNext()) {
            Iterator lineIterator = ((Plan) planIterator.next()).steps.iterator();
            while (lineIterator.hasNext()) {
                Iterator actionIterator = ((Line) lineIterator.next()).actions.iterator();
                while (actionIterator.hasNext()) {
                    ContentBase condition = ParkingIconCache.contentOf((Span) actionIterator.next());
                    if (condition != null) {
                        // Every node the visitor passes to the callback is added in the order it
                        // arrives, so one action's content can add several nodes.
                        CallHomeIconSource.visit(condition, card -> nodes.add(card));
                    }
                }
            }
        }
        // build turns the builder into the list that is returned, and nothing is added after this
        // point.
        return CollectionsKt.build(nodes);
    }

    /** Compose runtime effects (runtime part); see Effects. */
    public static kotlinx.coroutines.CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) {
        return Effects.rememberScope(composer);
    }

    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        // Forwards the key, effect and composer unchanged.
        Effects.disposableEffect(key, effect, composer);
    }

    public static void sideEffect(kotlin.jvm.functions.Function0 effect, androidx.compose.runtime.Composer composer) {
        Effects.sideEffect(effect, composer);
    }

    public static void launchEffect(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        // The argument order matches Effects.launchedEffect: block, then composer, then key.
        Effects.launchedEffect(block, composer, key);
    }

    /** A new MutableStateFlow holding value (kotlinx StateFlowKt.MutableStateFlow). */
    public static MutableFlowState newState(Object value) {
        // Each call creates its own flow, so two states made from the same value share nothing.
        return new MutableFlowState(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value));
    }
}
