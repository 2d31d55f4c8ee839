/*
 * Static helpers for a rule editor and its media card: they build user-facing text for gate
 * conditions from the plans currently in PlanRepository.plansFlow, lazily build and cache vector
 * icons, and copy plans or lines under fresh ids. The copy path runs in order: buildIdMap gives
 * every action a new UUID, renameCondition gives every condition node one while recording
 * old-to-new ids in a shared map, and then a KeyRenamer transform and remapAction rewrite
 * references from that completed map. updateMediaState reads the controller list that
 * bindControllers stores in controllersState, picks one controller and publishes a MediaSnapshot
 * of it. Small numeric helpers cover interpolation, clamping, ranges and a fast cube root.
 */
package unnamed;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntProgression;
import androidx.compose.ui.graphics.vector.PathNode;

import android.app.AlarmManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.text.format.DateUtils;
import android.view.View;

import com.sepamo.app.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;

public final class MathUtil {
    public static IconResource cachedIconA;
    public static IconResource cachedIconC;
    public static IconResource cachedIconH;
    public static IconResource cachedIconI;
    public static Class cachedClass;
    public static Method cachedMethod;
    /**
     * Filled lazily by getHistoryIcon, getKeyboardArrowUpIcon and getLinkIcon: each field is null
     * until its getter first runs, and every later call reuses the stored icon.
     */
    public static IconResource historyIcon;
    public static IconResource keyboardArrowUpIcon;
    public static IconResource linkIcon;

    /**
     * Picks the text that says when a gate lets its line run again, trying in order: a description
     * of the gate's child condition, a fixed back-after delay, a matching rule in the current
     * plans, and finally a "never back" string. The plan list is read from
     * PlanRepository.plansFlow on every call.
     */
    public static String gateBackText(Context context, WrapperNode gate) {
        List cardIds = (List) PlanRepository.plansFlow.getValue();
        // The getClass() calls here and throughout act as null checks: they throw
        // NullPointerException on a null argument and otherwise have no effect.
        context.getClass();
        gate.getClass();
        cardIds.getClass();
        StyleNode condition = gate.child;
        if (condition != null) {
            String string = context.getString(R.string.repeat_back_when,
                    BinsIconSource.describeWhen(context, condition, 0, Integer.MAX_VALUE));
            if (string != null) {
                return string;
            }
        }
        // Reached when the gate has no child condition.
        Number backAfter = gate.backAfterMillis;
        if (backAfter != null) {
            long millis = backAfter.longValue();
            Resources resources = context.getResources();
            // The largest whole unit wins. 172,800,000 ms divides evenly by a day and gives 2
            // days. 5,400,000 ms (90 minutes) is no whole number of days or hours, so it falls
            // through to minutes as 90. A zero delay passes the day test and yields the 0-days
            // plural.
            if (millis % DateUtils.DAY_IN_MILLIS == 0L) {
                Object[] args = new Object[1];
                // The count serves both as the plural quantity and as the single format argument.
                int days = (int) (millis / DateUtils.DAY_IN_MILLIS);
                args[0] = days;
                String quantityString = resources.getQuantityString(R.plurals.gate_back_after_days, days, args);
                quantityString.getClass();
                return quantityString;
            }
            if (millis % DateUtils.HOUR_IN_MILLIS == 0L) {
                Object[] args = new Object[1];
                int hours = (int) (millis / DateUtils.HOUR_IN_MILLIS);
                args[0] = hours;
                String quantityString = resources.getQuantityString(R.plurals.gate_back_after_hours, hours, args);
                quantityString.getClass();
                return quantityString;
            }
            Object[] args = new Object[1];
            // Minutes are truncated, not rounded: 90,500 ms gives 1 minute, and anything under a
            // minute gives 0.
            int minutes = (int) (millis / DateUtils.MINUTE_IN_MILLIS);
            args[0] = minutes;
            String quantityString = resources.getQuantityString(R.plurals.gate_back_after_minutes, minutes, args);
            quantityString.getClass();
            return quantityString;
        }
        // With neither a condition nor a delay, the gate can still return if hasMatchingRule finds
        // a rule for its id among the current plans.
        if (AppHelpers.hasMatchingRule(gate.id, cardIds)) {
            String string = context.getString(R.string.gate_back_card);
            string.getClass();
            return string;
        }
        String string = context.getString(R.string.gate_never_back);
        string.getClass();
        return string;
    }

    /**
     * Prefers the gate's own label. A null or blank label falls back to a description of the child
     * condition, then to the generic gate type string, so the result is never null.
     */
    public static final String conditionTypeLabel(Context context, WrapperNode gate) {
        context.getClass();
        gate.getClass();
        String name = gate.label;
        if (StringChecks.isNullOrBlank(name)) {
            StyleNode condition = gate.child;
            if (condition != null) {
                String description = BinsIconSource.describe(context, condition, Integer.MAX_VALUE);
                if (description != null) {
                    return description;
                }
            }
            String string = context.getString(R.string.cond_type_gate);
            string.getClass();
            return string;
        }
        return name;
    }

    /**
     * Finds the gate that a gate-state condition points at, by id, among all gate items flattened
     * from the current plans, and returns that gate's label in quotes. If no gate item has that
     * id, a "missing" string is returned instead of failing.
     */
    public static final String gateStateLabel(Context context, GateStateData gateState) {
        context.getClass();
        PlanRepository repository = PlanRepository.INSTANCE;
        ArrayList gates = AppHelpers.flattenGateItems((List) PlanRepository.plansFlow.getValue());
        int size = gates.size();
        int index = 0;
        Object found;
        // The first item whose gate id matches wins. With an empty list the index check ends the
        // loop at once and found stays null.
        do {
            if (index >= size) {
                found = null;
                break;
            }
            found = gates.get(index);
            index++;
        } while (!Equality.areEqual(((GateItem) found).gate.id, gateState.gateId));
        GateItem gateItem = (GateItem) found;
        if (gateItem != null) {
            WrapperNode gate = gateItem.gate;
            if (gate != null) {
                String string = context.getString(R.string.quoted, conditionTypeLabel(context, gate));
                string.getClass();
                return string;
            }
        }
        String string = context.getString(R.string.gate_state_missing);
        string.getClass();
        return string;
    }

    /**
     * Wraps the gate label in an open or closed summary chosen by the state enum's ordinal: 0
     * gives the open text, 1 the closed text, and any other ordinal reaches Check.unreachable.
     * Reordering the enum constants would swap these texts.
     */
    public static final String gateStateSummary(Context context, GateStateData gateState) {
        context.getClass();
        String label = gateStateLabel(context, gateState);
        int ordinal = gateState.state.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                String string = context.getString(R.string.csum_gate_state_closed, label);
                string.getClass();
                return string;
            }
            Check.unreachable();
            return null;
        }
        String string = context.getString(R.string.csum_gate_state_open, label);
        string.getClass();
        return string;
    }

    /**
     * Builds a 24 by 24 filled vector named Filled.History from fixed path commands on the first
     * call and stores it in historyIcon. Later calls return the stored instance without rebuilding
     * it.
     */
    public static final IconResource getHistoryIcon() {
        IconResource iconResource = historyIcon;
        if (iconResource != null) {
            return iconResource;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        int defaultFillType = VectorDefaults.defaultFillType;
        Shape fill = new Shape(ColorValues.DEFAULT_BRUSH);
        // The path mixes absolute and relative commands. Each relative command is measured from
        // the end point of the one before it, so reordering commands changes the drawn shape.
        PathData pathData = ComposeSlotTable.startPath(13.0F, 3.0F);
        pathData.curveTo(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
        pathData.lineTo(1.0F, 12.0F);
        pathData.relativeLineTo(3.89F, 3.89F);
        pathData.relativeLineTo(0.07F, 0.14F);
        pathData.lineTo(9.0F, 12.0F);
        pathData.lineTo(6.0F, 12.0F);
        pathData.curveTo(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
        pathData.smoothCurveTo(7.0F, 3.13F, 7.0F, 7.0F);
        pathData.smoothCurveTo(-3.13F, 7.0F, -7.0F, 7.0F);
        pathData.curveTo(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
        pathData.relativeLineTo(-1.42F, 1.42F);
        pathData.cubicTo(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
        pathData.curveTo(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
        pathData.smoothCurveTo(-4.03F, -9.0F, -9.0F, -9.0F);
        pathData.close();
        pathData.moveTo(12.0F, 8.0F);
        pathData.verticalLineTo(5.0F);
        pathData.relativeLineTo(4.28F, 2.54F);
        pathData.relativeLineTo(0.72F, -1.21F);
        pathData.relativeLineTo(-3.5F, -2.08F);
        CanvasUtils.addCubicSegment(pathData, 13.5F, 8.0F, 12.0F, 8.0F);
        // The assignment also returns the built icon, so the first caller gets the same instance
        // that later calls read from the field.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathData.nodes, 0, fill, 1.0F, 2, 1.0F);
        return historyIcon = imageVectorBuilder.build();
    }

    /**
     * Same caching pattern as getHistoryIcon, except the nodes are listed directly as PathNode
     * objects rather than through a PathData builder: seven nodes, from the MoveTo to the closing
     * Close.
     */
    public static final IconResource getKeyboardArrowUpIcon() {
        IconResource iconResource = keyboardArrowUpIcon;
        if (iconResource != null) {
            return iconResource;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F,
                0L, 0, false, 96);
        int defaultFillType = VectorDefaults.defaultFillType;
        Shape fill = new Shape(ColorValues.DEFAULT_BRUSH);
        // The capacity of 32 only presizes the list; only seven nodes are added.
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new PathNode.MoveTo(7.41F, 15.41F));
        arrayList.add(new PathNode.LineTo(12.0F, 10.83F));
        arrayList.add(new PathNode.RelativeLineTo(4.59F, 4.58F));
        arrayList.add(new PathNode.LineTo(18.0F, 14.0F));
        arrayList.add(new PathNode.RelativeLineTo(-6.0F, -6.0F));
        arrayList.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
        arrayList.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, fill, 1.0F, 2, 1.0F);
        return keyboardArrowUpIcon = imageVectorBuilder.build();
    }

    /**
     * Same caching pattern as getHistoryIcon: the path is built with PathData into three closed
     * subpaths, then stored in linkIcon.
     */
    public static final IconResource getLinkIcon() {
        IconResource iconResource = linkIcon;
        if (iconResource != null) {
            return iconResource;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        int defaultFillType = VectorDefaults.defaultFillType;
        Shape fill = new Shape(ColorValues.DEFAULT_BRUSH);
        PathData pathData = ComposeSlotTable.startPath(3.9F, 12.0F);
        pathData.curveTo(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
        pathData.relativeHorizontalTo(4.0F);
        pathData.lineTo(11.0F, 7.0F);
        pathData.lineTo(7.0F, 7.0F);
        pathData.curveTo(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
        pathData.smoothCurveTo(2.24F, 5.0F, 5.0F, 5.0F);
        pathData.relativeHorizontalTo(4.0F);
        pathData.verticalLineTo(-1.9F);
        pathData.lineTo(7.0F, 15.1F);
        pathData.curveTo(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
        pathData.close();
        pathData.moveTo(8.0F, 13.0F);
        pathData.relativeHorizontalTo(8.0F);
        pathData.verticalLineTo(-2.0F);
        pathData.lineTo(8.0F, 11.0F);
        pathData.verticalLineTo(2.0F);
        pathData.close();
        ComposeSlotTable.arcTo(pathData, 17.0F, 7.0F, -4.0F, 1.9F);
        pathData.relativeHorizontalTo(4.0F);
        pathData.curveTo(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
        pathData.smoothCurveTo(-1.39F, 3.1F, -3.1F, 3.1F);
        pathData.relativeHorizontalTo(-4.0F);
        pathData.lineTo(13.0F, 17.0F);
        pathData.relativeHorizontalTo(4.0F);
        pathData.curveTo(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
        pathData.smoothCurveTo(-2.24F, -5.0F, -5.0F, -5.0F);
        pathData.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathData.nodes, 0, fill, 1.0F, 2, 1.0F);
        return linkIcon = imageVectorBuilder.build();
    }

    /**
     * Linear interpolation weighted on both ends: fraction 0 gives start and 1 gives stop, and
     * start 2, stop 6, fraction 0.5 gives 4. Fractions outside 0..1 extrapolate rather than clamp.
     */
    public static final float lerpFloat(float start, float stop, float fraction) {
        return fraction * stop + (1.0F - fraction) * start;
    }

    /**
     * Scales the difference and rounds it with Math.round, so halves round up: start 10, stop 20,
     * fraction 0.25 gives 10 + round(2.5) = 13. The fraction comes first here, unlike in
     * lerpFloat.
     */
    public static final int lerpInt(float fraction, int start, int stop) {
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Returns a copy of the plan in which the plan, every line, every condition node and every
     * action get fresh UUIDs, with references between them rewritten to match. It works in three
     * passes: it builds rename maps per line, then a cross-line table of gate ids, then rebuilds
     * the lines.
     */
    public static Plan resolvePlanNames(Plan plan) {
        List lines = plan.steps;
        // Action ids from all lines share one map, so an action keeps a single new id wherever it
        // is referenced.
        LinkedHashMap idMap = buildIdMap(lines);
        ArrayList contexts = new ArrayList<>(CollectionUtils2.sizeOrDefault(lines, 10));
        for (Line line : (List<Line>) lines) {
            // Each line gets its own copy of the action map, which renameCondition then extends
            // with that line's condition-node ids. Copying keeps one line's condition renames out
            // of the other lines' maps.
            LinkedHashMap map = new LinkedHashMap<>(idMap);
            StyleNode condition = line.condition;
            StyleNode renamed = condition != null ? renameCondition(condition, map) : null;
            contexts.add(new LineContext(line, renamed, map));
        }
        ArrayList gatePairs = new ArrayList<>();
        int size = contexts.size();
        int index = 0;
        while (index < size) {
            Object item = contexts.get(index);
            index++;
            LineContext lineContext = (LineContext) item;
            StyleNode condition = lineContext.line.condition;
            Iterable children;
            if (condition != null) {
                children = condition.children();
            } else {
                children = null;
            }
            // A line without a condition contributes no gates.
            if (children == null) {
                children = EmptyList.INSTANCE;
            }
            // Only WrapperNode children count as gates. Their ids come from the original
            // condition, so they are the old ids that act as keys in the line's map.
            ArrayList gates = new ArrayList<>();
            for (Object child : children) {
                if (child instanceof WrapperNode) {
                    gates.add(child);
                }
            }
            ArrayList gateIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(gates, 10));
            int gateCount = gates.size();
            int gateIndex = 0;
            while (gateIndex < gateCount) {
                Object gate = gates.get(gateIndex);
                gateIndex++;
                gateIds.add(((WrapperNode) gate).id);
            }
            // Duplicate gate ids within one line collapse into one, so each line adds at most one
            // pair per gate id.
            Iterable distinctIds = CollectionUtils.distinct(CollectionUtils.toMutableSet(gateIds));
            ArrayList pairs = new ArrayList<>();
            for (String id : (Iterable<String>) distinctIds) {
                // A gate id missing from this line's map yields no pair and is dropped.
                String renamedId = (String) lineContext.idMap.get(id);
                Pair pair;
                if (renamedId != null) {
                    pair = new Pair(id, renamedId);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            CollectionOps.addAll(gatePairs, pairs);
        }
        // Groups new ids by old gate id. Each line renamed its gates with its own random UUIDs, so
        // a gate id found in two lines collects two different new ids here.
        LinkedHashMap grouped = new LinkedHashMap<>();
        int pairCount = gatePairs.size();
        int pairIndex = 0;
        while (pairIndex < pairCount) {
            Object item = gatePairs.get(pairIndex);
            pairIndex++;
            Pair pair = (Pair) item;
            String key = (String) pair.getFirst();
            Object values = grouped.get(key);
            if (values == null) {
                values = new ArrayList<>();
                grouped.put(key, values);
            }
            ((List) values).add((String) pair.getSecond());
        }
        LinkedHashMap unique = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            // Only gate ids seen in exactly one line are kept. Those have a single new id to use;
            // ids seen in several lines have no single target and are left out of the table.
            if (((List) entry.getValue()).size() == 1) {
                unique.put(entry.getKey(), entry.getValue());
            }
        }
        Map renamedGates = new LinkedHashMap<>(MathUtils.mapCapacity(unique.size()));
        for (Map.Entry entry : (Set<Map.Entry>) unique.entrySet()) {
            renamedGates.put(entry.getKey(), (String) CollectionUtils.single((List) entry.getValue()));
        }
        // The plan itself gets a new id too.
        String planId = FragmentStateUtil.randomUuid();
        ArrayList newLines = new ArrayList<>(CollectionUtils2.sizeOrDefault(contexts, 10));
        int contextCount = contexts.size();
        int contextIndex = 0;
        while (contextIndex < contextCount) {
            Object item = contexts.get(contextIndex);
            contextIndex++;
            LineContext lineContext = (LineContext) item;
            Line line = lineContext.line;
            LinkedHashMap lineMap = lineContext.idMap;
            String lineId = FragmentStateUtil.randomUuid();
            StyleNode condition = lineContext.condition;
            StyleNode transformed;
            if (condition != null) {
                // MapsKt.plus lets entries of the right-hand map win, so this line's own renames
                // override the cross-line table. The table only adds gate ids renamed in another
                // line, so references to those gates follow the gates' new ids.
                LinkedHashMap merged = (LinkedHashMap) MapsKt.plus(renamedGates, lineMap);
                transformed = condition.transform(new KeyRenamer(merged, (byte) 0));
            } else {
                transformed = null;
            }
            Iterable actions = lineContext.line.actions;
            ArrayList newActions = new ArrayList<>(CollectionUtils2.sizeOrDefault(actions, 10));
            for (Span action : (Iterable<Span>) actions) {
                // Actions are remapped with the same merged map, so an action that points at a
                // gate or at another action gets the new id.
                newActions.add(remapAction(action, (LinkedHashMap) MapsKt.plus(renamedGates, lineMap)));
            }
            newLines.add(Line.copy(line, lineId, null, transformed, newActions, 2));
        }
        return Plan.copy(plan, planId, null, newLines, 0L, 26);
    }

    /** copyPlanWithNewIds under the name the step duplicate (ActionLambda2 kind 4) calls. */
    public static Line copyLine(Line line) {
        return copyPlanWithNewIds(line);
    }

    /**
     * Copies a single line under fresh ids. buildIdMap gives its actions new ids, renameCondition
     * adds a new id for every condition node to the same map, and then the KeyRenamer transform
     * rewrites references inside the renamed tree. The transform has to run after renaming,
     * because the map is complete only once the whole tree has been visited. No cross-line gate
     * table is involved here.
     */
    public static Line copyPlanWithNewIds(Line line) {
        line.getClass();
        LinkedHashMap idMap = buildIdMap(CollectionsKt.listOf(line));
        // This copy is the map that renameCondition fills and that the transform and remapAction
        // then read.
        LinkedHashMap map = new LinkedHashMap<>(idMap);
        StyleNode condition = line.condition;
        StyleNode transformed = condition != null ? renameCondition(condition, map).transform(new KeyRenamer(map, (byte) 0)) : null;
        String lineId = FragmentStateUtil.randomUuid();
        Iterable actions = line.actions;
        ArrayList newActions = new ArrayList<>(CollectionUtils2.sizeOrDefault(actions, 10));
        for (Span action : (Iterable<Span>) actions) {
            newActions.add(remapAction(action, map));
        }
        return Line.copy(line, lineId, null, transformed, newActions, 2);
    }

    /**
     * Rebuilds an action with its id replaced by the mapped new id; for the kinds that carry
     * content, the content also goes through a KeyRenamer built with (byte) 1. MapsKt.getValue
     * throws NoSuchElementException when the id is absent, so every action id must already be in
     * the map, which buildIdMap provides for the lines it was given. Any other action type reaches
     * Check.unreachable.
     */
    public static Span remapAction(Span action, LinkedHashMap map) {
        if (action instanceof HomeScreenNotificationAction) {
            HomeScreenNotificationAction notice = (HomeScreenNotificationAction) action;
            return HomeScreenNotificationAction.copy(notice, (String) MapsKt.getValue(map, notice.id),
                    CallHomeIconSource.remapContent(notice.content, new KeyRenamer(map, (byte) 1)), 2);
        }
        boolean isNotice = action instanceof NotificationAction;
        ContentBase none = null;
        if (isNotice) {
            NotificationAction notice = (NotificationAction) action;
            String targetId = (String) MapsKt.getValue(map, notice.id);
            ContentBase content = notice.content;
            // A NotificationAction may have no content; then null is kept instead of being
            // remapped.
            return NotificationAction.copy(notice, targetId,
                    content != null ? CallHomeIconSource.remapContent(content, new KeyRenamer(map, (byte) 1)) : none, 6);
        }
        if (action instanceof OverlayAction) {
            OverlayAction match = (OverlayAction) action;
            return OverlayAction.copy(match, (String) MapsKt.getValue(map, match.id),
                    CallHomeIconSource.remapContent(match.content, new KeyRenamer(map, (byte) 1)), 12);
        }
        if (action instanceof SetAlarmAction) {
            SetAlarmAction label = (SetAlarmAction) action;
            return SetAlarmAction.copy(label, (String) MapsKt.getValue(map, label.id));
        }
        if (action instanceof DeviceAction) {
            DeviceAction url = (DeviceAction) action;
            return DeviceAction.copy(url, (String) MapsKt.getValue(map, url.id));
        }
        if (action instanceof AlertAction) {
            AlertAction tag = (AlertAction) action;
            return AlertAction.copy(tag, (String) MapsKt.getValue(map, tag.id), 254);
        }
        Check.unreachable();
        return null;
    }

    /**
     * Gives the node a fresh UUID, records the old id to new id in the caller's map and returns a
     * new node with the same fields under the new id. The map entry is written before children are
     * visited, so parents are recorded ahead of their descendants, and a node id seen twice ends
     * up mapped to the later UUID. Fields that point at other nodes, such as GateStateData.gateId,
     * are copied unchanged here.
     */
    public static StyleNode renameCondition(StyleNode condition, LinkedHashMap map) {
        String newId = FragmentStateUtil.randomUuid();
        map.put(condition.getId(), newId);
        if (condition instanceof GroupNode) {
            GroupNode node = (GroupNode) condition;
            ReminderTime from = node.from;
            ReminderTime until = node.until;
            // The getClass() calls on required fields throw NullPointerException before a node is
            // built from a null field.
            from.getClass();
            return new GroupNode(newId, from, until);
        }
        if (condition instanceof BadgeNode) {
            BadgeNode node = (BadgeNode) condition;
            Set days = node.days;
            ReminderTime from = node.startTime;
            ReminderTime until = node.endTime;
            days.getClass();
            return new BadgeNode(newId, days, from, until);
        }
        if (condition instanceof DateRuleCondition) {
            DateRuleCondition node = (DateRuleCondition) condition;
            DateRuleKind rule = node.kind;
            Integer day = node.day;
            Integer month = node.every;
            Long date = node.anchorEpochDay;
            Integer weekday = node.nth;
            EnumLike recurrence = node.weekday;
            ReminderTime from = node.startTime;
            ReminderTime until = node.endTime;
            rule.getClass();
            return new DateRuleCondition(newId, rule, day, month, date, weekday, recurrence, from, until);
        }
        if (condition instanceof RowNode) {
            RowNode node = (RowNode) condition;
            ReminderDateTime start = node.startDateTime;
            ReminderDateTime end = node.endDateTime;
            start.getClass();
            return new RowNode(newId, start, end);
        }
        if (condition instanceof OptionNode) {
            OptionNode node = (OptionNode) condition;
            String name = node.name;
            String address = node.address;
            double latitude = node.latitude;
            double longitude = node.longitude;
            double radius = node.radiusMeters;
            name.getClass();
            return new OptionNode(newId, name, address, latitude, longitude, radius);
        }
        if (condition instanceof LinkNode) {
            String target = ((LinkNode) condition).appId;
            target.getClass();
            return new LinkNode(target, newId);
        }
        if (condition instanceof NotificationCondition) {
            NotificationCondition node = (NotificationCondition) condition;
            String key = node.packageName;
            String label = node.appLabel;
            String detail = node.textContains;
            NotificationTextField channelFilter = node.textField;
            TextMatchMode matchFilter = node.textMatch;
            String titlePattern = node.channelId;
            String textPattern = node.channelName;
            key.getClass();
            label.getClass();
            channelFilter.getClass();
            matchFilter.getClass();
            return new NotificationCondition(newId, key, label, detail, channelFilter, matchFilter, titlePattern, textPattern);
        }
        boolean isContains = condition instanceof ContainsNode;
        StyleNode noCondition = null;
        if (isContains) {
            // ContainsNode has no child to rename, so the copy replaces only its id.
            return ContainsNode.copy((ContainsNode) condition, newId, null, 6);
        }
        if (condition instanceof MatchNode) {
            MatchNode node = (MatchNode) condition;
            return MatchNode.copy(node, newId, renameCondition(node.inner, map), 12);
        }
        if (condition instanceof WrapperNode) {
            WrapperNode node = (WrapperNode) condition;
            StyleNode inner = node.child;
            // A WrapperNode without a child stays childless; otherwise its child is renamed into
            // the same map.
            return WrapperNode.copy(node, newId, null, inner != null ? renameCondition(inner, map) : noCondition, null, 26);
        }
        if (condition instanceof ResolvedNode) {
            ResolvedNode node = (ResolvedNode) condition;
            DestinationInfo location = node.location;
            Phase phase = node.window;
            ForecastSpan forecast = node.span;
            Set categories = node.categories;
            TemperatureCondition qualifier = node.temperature;
            PrecipitationCondition checkMode = node.precipitation;
            phase.getClass();
            categories.getClass();
            return new ResolvedNode(newId, location, phase, forecast, categories, qualifier, checkMode);
        }
        if (condition instanceof GateStateData) {
            return new GateStateData(newId, ((GateStateData) condition).gateId, ((GateStateData) condition).test);
        }
        if (condition instanceof HeaderNode) {
            HeaderNode node = (HeaderNode) condition;
            Integer value = node.nthOfDay;
            int position = node.holdMinutes;
            return new HeaderNode(newId, value, position);
        }
        if (condition instanceof FooterNode) {
            FooterNode node = (FooterNode) condition;
            // The place is itself an OptionNode, so its renamed copy keeps that type and gets its
            // own new id in the map.
            OptionNode option = (OptionNode) renameCondition(node.place, map);
            int position = node.unusedForDays;
            return new FooterNode(newId, option, position);
        }
        if (condition instanceof AllOfNode) {
            Iterable children = ((AllOfNode) condition).children;
            ArrayList renamed = new ArrayList<>(CollectionUtils2.sizeOrDefault(children, 10));
            for (StyleNode child : (Iterable<StyleNode>) children) {
                renamed.add(renameCondition(child, map));
            }
            return new AllOfNode(newId, renamed);
        }
        if (condition instanceof AnyOfNode) {
            Iterable children = ((AnyOfNode) condition).children;
            ArrayList renamed = new ArrayList<>(CollectionUtils2.sizeOrDefault(children, 10));
            for (StyleNode child : (Iterable<StyleNode>) children) {
                renamed.add(renameCondition(child, map));
            }
            return new AnyOfNode(newId, renamed);
        }
        if (condition instanceof NotNode) {
            StyleNode inner = renameCondition(((NotNode) condition).inner, map);
            return new NotNode(inner, newId);
        }
        if (condition instanceof ScreenOpenCondition) {
            boolean value = ((ScreenOpenCondition) condition).isOpen;
            return new ScreenOpenCondition(newId, value);
        }
        if (condition instanceof LeafNode) {
            return new LeafNode(newId, ((LeafNode) condition).state, ((LeafNode) condition).dueAtMillis);
        }
        if (condition instanceof CheckTarget) {
            return new CheckTarget(newId, ((CheckTarget) condition).query, ((CheckTarget) condition).lastResult);
        }
        if (condition instanceof CalendarCondition) {
            CalendarCondition node = (CalendarCondition) condition;
            Long calendarId = node.calendarId;
            String keyword = node.titleKeyword;
            boolean allDay = node.requireLocation;
            boolean busyOnly = node.onlyAccepted;
            int offset = node.leadMinutes;
            boolean invert = node.duringEvent;
            return new CalendarCondition(newId, calendarId, keyword, allDay, busyOnly, offset, invert);
        }
        if (condition instanceof ContactEventCondition) {
            ContactEventCondition node = (ContactEventCondition) condition;
            String contactKey = node.contactUri;
            String contactName = node.displayName;
            EventType eventType = node.eventType;
            int daysBefore = node.leadDays;
            boolean repeat = node.onTheDay;
            eventType.getClass();
            return new ContactEventCondition(newId, contactKey, contactName, eventType, daysBefore, repeat);
        }
        if (condition instanceof Arguments) {
            Arguments a = (Arguments) condition;
            return new Arguments(newId, a.event, a.latitude, a.longitude, a.offsetMinutes, a.activeMinutes);
        }
        if (condition instanceof InputNode) {
            return new InputNode(newId, ((InputNode) condition).leadMinutes);
        }
        if (condition instanceof DeviceStateCondition) {
            DeviceStateCondition node = (DeviceStateCondition) condition;
            DeviceSignal state = node.signal;
            Integer level = node.thresholdPercent;
            String value = node.match;
            state.getClass();
            return new DeviceStateCondition(newId, state, level, value);
        }
        if (condition instanceof TextNode) {
            ActivityType zone = ((TextNode) condition).activity;
            zone.getClass();
            return new TextNode(newId, zone);
        }
        if (condition instanceof PlaceQuery) {
            return PlaceQuery.copy((PlaceQuery) condition, newId, null, 0.0, 0.0, 14);
        }
        if (condition instanceof ButtonNode) {
            ButtonNode node = (ButtonNode) condition;
            AppScope scope = node.target;
            String label = node.packageName;
            Category category = node.category;
            int position = node.unusedForHours;
            scope.getClass();
            return new ButtonNode(newId, scope, label, category, position);
        }
        if (condition instanceof DividerNode) {
            DividerNode node = (DividerNode) condition;
            AppScope scope = node.target;
            String label = node.packageName;
            Category category = node.category;
            UsageMetric placement = node.metric;
            UsageRange range = node.window;
            Integer limit = node.windowHours;
            UsageComparison alignment = node.comparison;
            int position = node.threshold;
            scope.getClass();
            placement.getClass();
            range.getClass();
            alignment.getClass();
            return new DividerNode(newId, scope, label, category, placement, range, limit, alignment, position);
        }
        // Condition types with no branch above reach Check.unreachable, so a new condition type
        // needs a branch here before lines that use it can be copied.
        Check.unreachable();
        return null;
    }

    /** The active media sessions into controllersState (none where they can't be read), then the shown one picked. */
    public static final void bindControllers(MediaSession2 session, SessionAccess access, MutableState2 controllersState) {
        List controllers = access.activeSessions();
        // The list is stored even when empty, so readers of controllersState see that no sessions
        // are available.
        controllersState.setValue(controllers);
        if (!controllers.isEmpty()) {
            updateMediaState(session, access, controllersState);
        } else {
            // With no sessions, both the chosen controller and the snapshot are cleared rather
            // than left holding old values.
            session.controller.setValue(null);
            session.snapshot.setValue(null);
        }
    }

    /**
     * Chooses which controller to show and publishes a MediaSnapshot of it. The order of
     * preference is: a playing controller with the previous controller's session token, any
     * playing controller, the previous controller if still listed, the first controller with
     * metadata, and then the last in the list. While several sessions play, the one already shown
     * therefore stays selected.
     */
    public static final void updateMediaState(MediaSession2 session, SessionAccess access, MutableState2 controllersState) {
        List controllers = (List) controllersState.getValue();
        MutableValue controllerState = session.controller;
        MutableValue selectedState = session.controller;
        MediaController previousController = (MediaController) controllerState.getValue();
        access.getClass();
        controllers.getClass();
        ArrayList playing = new ArrayList<>();
        Iterator iterator = controllers.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            PlaybackState playbackState = ((MediaController) candidate).getPlaybackState();
            // State value 3 is what this code counts as playing; a null playback state never
            // counts.
            if (playbackState != null && playbackState.getState() == 3) {
                playing.add(candidate);
            }
        }
        boolean empty = playing.isEmpty();
        boolean notPlaying = false;
        Bitmap bitmap = null;
        Object snapshot = null;
        MediaController controller;
        select: {
            if (!empty) {
                int size = playing.size();
                int index = 0;
                Object found;
                do {
                    if (index >= size) {
                        found = null;
                        break;
                    }
                    found = playing.get(index);
                    index++;
                } while (!Equality.areEqual(((MediaController) found).getSessionToken(),
                        previousController != null ? previousController.getSessionToken() : null));
                controller = (MediaController) found;
                if (controller == null) {
                    // If the previous controller is not among the playing ones, or there was none,
                    // the first playing controller is taken.
                    controller = (MediaController) CollectionUtils.first(playing);
                }
            } else {
                if (previousController != null) {
                    Iterator all = controllers.iterator();
                    Object found;
                    do {
                        if (!all.hasNext()) {
                            found = null;
                            break;
                        }
                        found = all.next();
                    } while (!Equality.areEqual(((MediaController) found).getSessionToken(),
                            previousController.getSessionToken()));
                    controller = (MediaController) found;
                    if (controller != null) {
                        // break select skips the metadata and last-element fallbacks once the
                        // previous controller is found among all sessions.
                        break select;
                    }
                }
                Iterator all = controllers.iterator();
                Object found;
                do {
                    if (!all.hasNext()) {
                        found = null;
                        break;
                    }
                    found = all.next();
                } while (((MediaController) found).getMetadata() == null);
                controller = (MediaController) found;
                if (controller == null) {
                    controller = (MediaController) CollectionUtils.last(controllers);
                }
            }
        }
        selectedState.setValue(controller);
        // The controller is read back from the state holder, so the snapshot describes whatever
        // the holder now stores.
        MediaController current = (MediaController) selectedState.getValue();
        if (current != null) {
            MediaMetadata metadata = current.getMetadata();
            PlaybackState playbackState = current.getPlaybackState();
            String title = metadata != null ? metadata.getString("android.media.metadata.TITLE") : null;
            String artist;
            // The artist falls back to the album artist when the ARTIST key has no value; both are
            // null without metadata.
            if (metadata == null || (artist = metadata.getString("android.media.metadata.ARTIST")) == null) {
                if (metadata != null) {
                    artist = metadata.getString("android.media.metadata.ALBUM_ARTIST");
                } else {
                    artist = null;
                }
            }
            Bitmap art;
            // Artwork is tried in the order ALBUM_ART, ART, DISPLAY_ICON, and the first non-null
            // bitmap is used.
            if (metadata == null || (art = metadata.getBitmap("android.media.metadata.ALBUM_ART")) == null) {
                if (metadata != null) {
                    art = metadata.getBitmap("android.media.metadata.ART");
                } else {
                    art = null;
                }
                if (art == null) {
                    if (metadata != null) {
                        bitmap = metadata.getBitmap("android.media.metadata.DISPLAY_ICON");
                        snapshot = bitmap;
                    }
                    art = bitmap;
                }
            }
            boolean isPlaying = playbackState != null && playbackState.getState() == 3 ? true : notPlaying;
            // Without a playback state the position is 0; without metadata the duration is 0.
            long position = playbackState != null ? playbackState.getPosition() : 0L;
            long duration = metadata != null ? metadata.getLong("android.media.metadata.DURATION") : 0L;
            snapshot = new MediaSnapshot(title, artist, art, isPlaying, position, duration);
        }
        // When no controller was chosen, snapshot is still null here, so the shown snapshot is
        // cleared.
        session.snapshot.setValue(snapshot);
    }

    /**
     * Builds a short identity text: the simple class name (the full name for anonymous classes,
     * whose simple name is empty), then "@", then the identity hash in lowercase hex padded to at
     * least 7 digits. An identity hash of 255 gives "Foo@00000ff".
     */
    public static final String identityString(Object obj) {
        return ComposeSlotTable.concatThree(obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName(),
                "@", String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1)));
    }

    /**
     * Returns a progression over the same bounds with a new step size, keeping the range's
     * direction, which comes from the sign of range.step. For 1..10 with step 3 it yields 1, 4, 7,
     * 10; for a range whose step is 0 or less the step becomes -3. fromClosedRange sets the last
     * element to the last value the step reaches, so 1..9 with step 3 ends at 7.
     */
    public static IntProgression stepOf(IntRangeValue range, int step) {
        range.getClass();
        int positive = step > 0 ? 1 : 0;
        Integer boxedStep = step;
        if (positive != 0) {
            int first = range.first;
            int last = range.last;
            int signedStep = range.step <= 0 ? -step : step;
            return IntProgression.Companion.fromClosedRange(first, last, signedStep);
        }
        // A zero or negative step goes to failArgument, with the step in the message.
        Preconditions.failArgument(boxedStep, "Step must be positive, was: ");
        return null;
    }

    /**
     * Turns start until endExclusive into the closed range start..endExclusive-1. An endExclusive
     * of Integer.MIN_VALUE would wrap to Integer.MAX_VALUE when decremented, so the empty range is
     * returned instead. For example, (0, 5) gives 0..4 and (5, 5) gives 5..4, which is empty.
     */
    public static IntRangeValue rangeUntil(int start, int endExclusive) {
        if (endExclusive <= Integer.MIN_VALUE) {
            IntRangeValue empty = IntRangeValue.EMPTY;
            return IntRangeValue.EMPTY;
        }
        return new IntRangeValue(start, endExclusive - 1, 1);
    }

    /**
     * Collects the actions of all given lines in order and maps each action id to a new random
     * UUID string. An empty list gives an empty map. If two actions share an id, the later put
     * replaces the earlier UUID, so the map holds one new id per distinct old id.
     */
    public static LinkedHashMap buildIdMap(List lines) {
        ArrayList actions = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            CollectionOps.addAll(actions, ((Line) iterator.next()).actions);
        }
        int capacity = MathUtils.mapCapacity(CollectionUtils2.sizeOrDefault(actions, 10));
        // The capacity never drops below 16, the default initial capacity of a hash map.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        int size = actions.size();
        int index = 0;
        while (index < size) {
            Object action = actions.get(index);
            index++;
            String key = ((Span) action).id();
            String newId = UUID.randomUUID().toString();
            newId.getClass();
            map.put(key, newId);
        }
        return map;
    }

    /**
     * Clamps the value to [minimum, maximum], and a reversed range throws
     * IllegalArgumentException. For example, 15.0 in 0..10 gives 10.0. A NaN value fails both
     * comparisons and is returned unchanged.
     */
    public static double coerceIn(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Float form of the same clamp with the same checks, including NaN passing through unchanged.
     */
    public static float coerceIn(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Int form of the same clamp; for example, -3 in 0..10 gives 0.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Long form of the same clamp. The error message is built through buildLongString, but the
     * check order is unchanged.
     */
    public static long coerceIn(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException(FragmentStateUtil.buildLongString(maximum, "Cannot coerce value to an empty range: maximum ",
                    " is less than minimum ").append(minimum).append('.').toString());
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Clamps against a LongRange. An empty range, one whose first is above its last, goes to
     * failArgument instead of being used for clamping. The Long.valueOf calls box and unbox the
     * bounds without changing them.
     */
    public static long coerceIn(long value, kotlin.ranges.LongRange range) {
        long last = range.getLast();
        long first = range.getFirst();
        if (!range.isEmpty()) {
            if (value < Long.valueOf(first).longValue()) {
                return Long.valueOf(first).longValue();
            }
            return value > Long.valueOf(last).longValue() ? Long.valueOf(last).longValue() : value;
        }
        Preconditions.failArgument(range, "Cannot coerce value to an empty range: ");
        return 0L;
    }

    /**
     * Generic form that uses compareTo, so the clamp follows the values' natural order, and all
     * three must be comparable with each other.
     */
    public static Comparable coerceIn(Comparable value, Comparable minimum, Comparable maximum) {
        if (minimum.compareTo(maximum) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value.compareTo(minimum) < 0) {
            return minimum;
        }
        if (value.compareTo(maximum) > 0) {
            return maximum;
        }
        return value;
    }

    /**
     * Clamps using the range's own lessThanOrEquals rather than compareTo. A value moves to start
     * only when it is at most start and start is not at most it, that is, strictly below start in
     * the range's order; endInclusive works the same way from above. Values equal to a bound, and
     * values the ordering cannot place on either side, are returned unchanged.
     */
    public static Comparable coerceIn(Comparable value, ClosedFloatingPointRange range) {
        range.getClass();
        Comparable endInclusive = range.getEndInclusive();
        Comparable start = range.getStart();
        if (!range.isEmpty()) {
            if (range.lessThanOrEquals(value, start) && !range.lessThanOrEquals(start, value)) {
                return start;
            }
            return range.lessThanOrEquals(endInclusive, value)
                    && !range.lessThanOrEquals(value, endInclusive) ? endInclusive
                    : value;
        }
        Preconditions.failArgument(range, "Cannot coerce value to an empty range: ");
        return null;
    }

    /**
     * True only when the gate has no child condition and has either a back-after delay or a
     * matching rule in the current plans. These are the cases that gateBackText words as a delay
     * or as the card text.
     */
    public static boolean gateCanReturn(WrapperNode gate) {
        List cardIds = (List) PlanRepository.plansFlow.getValue();
        cardIds.getClass();
        return gate.child == null && (gate.backAfterMillis != null || AppHelpers.hasMatchingRule(gate.id, cardIds));
    }

    /**
     * Approximates the cube root. An initial estimate is formed from the float's raw bits, then
     * two Newton steps for x³ = value refine it, each computing x - (x - value/x²)/3.
     */
    public static final float cubeRootApprox(float value) {
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Returns null when the Java matcher finds nothing from position from. Otherwise it compiles a
     * new Kotlin Regex from the matcher's pattern and searches input from the same position, so
     * the result is a Kotlin MatchResult; the Regex is rebuilt on every call that finds a match.
     */
    public static final kotlin.text.MatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }


    /** foundation's Modifier.alpha under this holder's name. */
    public static <T extends androidx.compose.ui.Modifier> T alpha(androidx.compose.ui.Modifier modifier, float alpha) {
        return UiModifiers.wrap(androidx.compose.ui.draw.AlphaKt.alpha(UiModifiers.unwrap(modifier), alpha));
    }

    /** Kotlin's coerceIn(value, min, max). */
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's coerceIn(value, min, max) for ints. */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn for ints under StateTask's name. */
    public static int o(int value, int min, int max) {
        // Delegates to clamp, so a min above max throws IllegalArgumentException, as Kotlin's
        // coerceIn does.
        return clamp(value, min, max);
    }

    /** Kotlin's from until to (an IntRange without to). */
    public static kotlin.ranges.IntRange until(int from, int to) {
        // The range is empty when to is at or below from, for example until(5, 5).
        return kotlin.ranges.RangesKt.until(from, to);
    }

    /** Kotlin's throw for an exhaustive when that matched no branch. */
    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** kotlinx serialization's "only with Json format" failure: message followed by the class found. */
    public static void e(kotlin.reflect.KClass<?> found, String message) {
        // The KClass's string form is appended straight after the message, with no separator.
        throw new IllegalStateException(message + found);
    }

    /** A dialog that asks to confirm the title (PlannerCalendarLambda kind 18 is its restart block). */
    public static void prompt(String title, ap1 onConfirm, ap1 onDismiss, qx2 modifier, Object composer, int changed) {
        // Forwards the title and both callbacks. The second argument is passed as null, and the
        // composer arrives as Object and is cast to Compose's Composer.
        PlannerCalendarPieces.ConfirmDialog(title, null, onConfirm, onDismiss, modifier, (androidx.compose.runtime.Composer) composer, 0);
    }
}
