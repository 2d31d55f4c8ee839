/*
 * Keeps the app's plans and the last-edit time of each plan as process-wide state, and applies
 * every edit to them. The plan list lives in plansState and is replaced only through savePlans,
 * which sorts it by Plan.ORDER and tells DataStoreHost which plan ids left or joined the list. The
 * edit stamps live in editStampsState and are mirrored to SharedPreferences by stampEdit. init
 * must run first, because it sets the context, the preferences and the plan store and loads both
 * states. Content edits run recordXChange, then recordChange, then updateAll, then savePlans, and
 * then applyChanges with a diff, which can call removeItems and clearItem. mergePlan reconciles an
 * incoming copy of a plan with the stored one: it matches entries, spans and wrapper nodes, keeps
 * the old ids, and writes dropped tracked content to PlanHistoryStore.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.SharedPreferences;


import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PlanRepository {
    /**
     * Set only by init; stampEdit writes through it, so a stampEdit call before init fails on
     * null.
     */
    public static SharedPreferences editStamps;
    /**
     * Stays null until init creates the plan store; purgeExpiredPlans treats null as "not
     * initialised" and does nothing.
     */
    public static DataStoreHost plansFile;
    public static Context appContext;
    /**
     * Makes init run once; the first call sets it before doing any work.
     */
    public static volatile boolean initialized;
    public static final PlanRepository INSTANCE = new PlanRepository();
    /**
     * Holds a List of Plan, starting empty; the only setValue calls are in savePlans, so the list
     * is always in Plan.ORDER.
     */
    public static final MutableStateFlow plansState = MutableStateFlowFactory.create(EmptyList.INSTANCE);
    public static final StateFlow plansFlow = StateFlowFactory.asStateFlow(PlanRepository.plansState);
    /**
     * Maps plan id to the millisecond time of its last recorded edit; starts empty and is filled
     * by init from preferences.
     */
    public static final MutableStateFlow editStampsState = MutableStateFlowFactory.create(EmptyMapObject.INSTANCE);
    public static final StateFlow editStampsFlow = StateFlowFactory.asStateFlow(PlanRepository.editStampsState);
    public static final kotlinx.coroutines.CoroutineScope scope;
    public static final String TAG;

    static {
        Object defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher ioScheduler = IoScheduler.INSTANCE;
        kotlinx.coroutines.CompletableJob job = Jobs.supervisor();
        // Background work launched by init runs on IoScheduler under a supervisor job.
        scope = StateFlowFactory.createScope(ContextOps.plus(ioScheduler, job));
        TAG = "PlanRepository";
    }

    /**
     * itemId serves twice: getTaskList uses it to find the task list, and the loops below use it
     * to find the TaskItem. entryId is compared against span ids. OutcomeKind ordinal 0 moves the
     * item into the done list with the current time, ordinal 1 drops it without a done record, and
     * any other ordinal ends in throwMissingBranch.
     */
    public static void updateEntryStep(String planId, String entryId, String itemId, OutcomeKind action) {
        long timestamp = System.currentTimeMillis();

        Plan plan = null;
        // Reads the current snapshot of plansState; the first plan whose id equals planId is used.
        for (Object item : (Iterable) plansState.getValue()) {
            if (FreezerIconSource.areEqual(((Plan) item).id, planId)) {
                plan = (Plan) item;
                break;
            }
        }

        TaskListContent taskList = plan != null ? getTaskList(plan, entryId, itemId) : null;
        // A missing plan, span or task list ends the call silently, with no state change.
        if (taskList == null) return;

        List items = taskList.items;
        int ordinal = action.ordinal();
        TaskListContent updatedContent;

        // Ordinal 0: the matched item is removed from items and a DoneTask with its text and this
        // call's timestamp is appended to done.
        if (ordinal == 0) {
            TaskItem doneItem = null;
            for (Object itemObj : items) {
                if (((TaskItem) itemObj).id.equals(itemId)) {
                    doneItem = (TaskItem) itemObj;
                    break;
                }
            }

            // When no item has itemId, control falls through to the unchanged-list path at the
            // end.
            if (doneItem != null) {
                ArrayList remainingItems = new ArrayList<>();

                for (Object itemObj : items) {
                    if (!((TaskItem) itemObj).id.equals(itemId)) {
                        remainingItems.add(itemObj);
                    }
                }

                DoneTask completedItem = new DoneTask(doneItem.text, timestamp);
                // The done list is capped at its newest 200 entries.
                List limitedDone = ListUtils.takeLast(CollectionUtils.plus(taskList.done, completedItem), 200);
                // Only items and done are replaced; the other fields of the list are kept from
                // taskList.
                updatedContent = TaskListContent.copy(taskList, remainingItems, limitedDone, null, 9);
                INSTANCE.recordListChange(planId, entryId, taskList, updatedContent);
                return;
            }
        } else {
            // Ordinal 1 is the only other supported action.
            if (ordinal != 1) {
                ComposeFallback.throwMissingBranch();
                return;
            }

            // An empty list falls through to the unchanged-list path.
            if (!items.isEmpty()) {
                boolean found = false;

                for (Object itemObj : items) {
                    if (((TaskItem) itemObj).id.equals(itemId)) {
                        found = true;
                        break;
                    }
                }

                // The item is absent, so the list is passed as both old and new; recordListChange
                // then stops at its equality check and nothing is written.
                if (!found) {
                    INSTANCE.recordListChange(planId, entryId, taskList, taskList);
                    return;
                }

                ArrayList filtered = new ArrayList<>();

                for (Object itemObj : items) {
                    if (!((TaskItem) itemObj).id.equals(itemId)) {
                        filtered.add(itemObj);
                    }
                }

                // Only items is replaced here; done is left as it was, so the dropped item leaves
                // no done record.
                updatedContent = TaskListContent.copy(taskList, filtered, null, null, 13);
                INSTANCE.recordListChange(planId, entryId, taskList, updatedContent);
                return;
            }
        }

        // Reached when ordinal 0 finds no item or ordinal 1 sees an empty list; old and new are
        // the same object, so recordListChange makes no change.
        updatedContent = taskList;
        INSTANCE.recordListChange(planId, entryId, taskList, updatedContent);
    }

    // Removes plans whose content has expired after their last edit, unless another plan still references their items.
    public static void purgeExpiredPlans(long now) {
        // plansFile is set only by init, so before init this is a no-op.
        if (plansFile != null) {
            List plans = (List) plansState.getValue();
            ArrayList expired = new ArrayList<>();
            Iterator iterator = plans.iterator();

            planLoop:
            while (iterator.hasNext()) {
                Plan plan = (Plan) iterator.next();
                // A lookup over the whole plan list is built for each plan and passed to
                // ExpiryRules.
                MergeHelper lookup = new MergeHelper(plans, (byte) 1);
                String planId = plan.id;
                List entries = plan.entries;
                Long expiry;

                expiryKnown:
                {
                    expiryUnknown:
                    {
                        // A plan with no entries reaches expiry = null and is kept.
                        if (!entries.isEmpty()) {
                            long latest = Long.MIN_VALUE;

                            for (Line entry : (List<Line>) entries) {
                                StyleNode content = entry.content;
                                if (content != null) {
                                    // The plan's expiry is the latest expiry among its entries; an
                                    // entry with no content or no expiry makes the whole plan's
                                    // expiry unknown.
                                    Long entryExpiry = ExpiryRules.expiryTime(content, now, lookup);
                                    if (entryExpiry != null) {
                                        latest = Math.max(latest, entryExpiry.longValue());
                                        continue;
                                    }
                                }
                                // Leaves both labelled blocks early, so expiry becomes null and
                                // the plan is never a candidate.
                                break expiryUnknown;
                            }

                            // Example: entry expiries 4000 and 7000 give an expiry of 7000.
                            expiry = latest;
                            break expiryKnown;
                        }
                    }
                    expiry = null;
                }

                if (expiry != null) {
                    long expiryTime = expiry;
                    long createdAt = plan.createdAt;
                    Long stamp = (Long) ((Map) editStampsState.getValue()).get(planId);

                    // The plan is a candidate only when its expiry is later than both createdAt
                    // and its edit stamp, a missing stamp counting as 0. Example: createdAt 1000,
                    // stamp 5000, expiry 7000 gives 7000 > 5000, so it is a candidate; with a
                    // stamp of 8000 it is kept.
                    if (expiryTime > Math.max(createdAt, stamp != null ? stamp.longValue() : 0L)) {
                        HashSet itemIds = new HashSet<>();

                        // Gathers the ids of every wrapper node in this plan's entry contents.
                        for (Line entry : (List<Line>) entries) {
                            ArrayList wrappers = ParkingIconCache.wrappersOf(entry.content);
                            ArrayList ids = new ArrayList<>(MathUtils.sizeOrDefault(wrappers, 10));
                            for (Object wrapper : wrappers) {
                                ids.add(((WrapperNode) wrapper).id);
                            }
                            CollectionOps.addAll(itemIds, ids);
                        }

                        // With no wrapper ids or no plans, the reference scan is skipped and the
                        // candidate is removed.
                        if (!itemIds.isEmpty() && !plans.isEmpty()) {
                            for (Plan other : (List<Plan>) plans) {
                                if (!FreezerIconSource.areEqual(other.id, planId)) {
                                    List otherEntries = other.entries;
                                    // Other plans with an empty entry list cannot hold a
                                    // reference.
                                    if (otherEntries != null && otherEntries.isEmpty()) {
                                        continue;
                                    }

                                    for (Line otherEntry : (List<Line>) otherEntries) {
                                        StyleNode content = otherEntry.content;
                                        Collection children = content != null ? content.children() : null;
                                        if (children == null) {
                                            children = EmptyList.INSTANCE;
                                        }
                                        if (children.isEmpty()) {
                                            continue;
                                        }

                                        for (StyleNode child : (Collection<StyleNode>) children) {
                                            GateStateData reference = child instanceof GateStateData ? (GateStateData) child : null;
                                            // A GateStateData child whose gateId is one of this
                                            // plan's wrapper ids keeps the plan alive; other
                                            // children give null and never match.
                                            if (CollectionUtils.contains(itemIds, reference != null ? reference.gateId : null)) {
                                                // Skips to the next plan without adding this one to
                                                // expired.
                                                continue planLoop;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Only plans that pass every check above reach this point.
                        expired.add(plan);
                    }
                }
            }

            // Removal waits until the scan is done, so every check ran against the same snapshot;
            // each removePlan saves the list separately.
            for (Object expiredPlan : expired) {
                PlanRepository.INSTANCE.removePlan((Plan) expiredPlan);
            }
        }
    }

    /**
     * Publishes list, sorted by Plan.ORDER, as the new plan state. When recordPendingDeletes is
     * true, the ids of plans that left the list are sent to recordPendingDelete before publishing,
     * and the ids of plans that joined it are sent to updatePendingDeletes after.
     */
    public static void savePlans(List list, boolean recordPendingDeletes) {
        java.util.Comparator order = Plan.ORDER;
        MutableStateFlow stateFlow = PlanRepository.plansState;

        if (!recordPendingDeletes) {
            // Without pending-delete tracking, the list is only sorted and published.
            List copied = CollectionUtils.sortedWith(list, order);
            stateFlow.setValue(copied);
            return;
        }

        // The previous list is read before setValue replaces it, so the before and after id sets
        // can be compared.
        Iterable currentPlans = (List) stateFlow.getValue();

        HashSet beforeIds = new HashSet<>();
        for (Plan item : (Iterable<Plan>) currentPlans) {
            beforeIds.add(item.id);
        }

        HashSet afterIds = new HashSet<>();
        for (Object itemObj : list) {
            afterIds.add(((Plan) itemObj).id);
        }

        // Example: before {a, b} and after {b, c} give removedIds {a} and addedIds {c}.
        Set removedIds = SetOperations.minus(beforeIds, afterIds);
        Set addedIds = SetOperations.minus(afterIds, beforeIds);

        // The removal is reported before the new list is published, and the additions after it.
        DataStoreHost.recordPendingDelete("plans", (Collection) removedIds);
        stateFlow.setValue(CollectionUtils.sortedWith(list, order));
        DataStoreHost.updatePendingDeletes("plans", EmptyList.INSTANCE, (Collection) addedIds);
    }

    /**
     * Sets planId's edit stamp to the current time, both in editStampsState and in
     * SharedPreferences. Needs init to have set editStamps.
     */
    public static void stampEdit(String planId) {
        long timestamp = System.currentTimeMillis();

        MutableStateFlow stateFlow = PlanRepository.editStampsState;
        Map map = (Map) stateFlow.getValue();
        Long stamp = timestamp;

        Map updated;

        // An empty map is replaced by a one-entry map; later calls copy it into a LinkedHashMap,
        // so the published map itself is never mutated.
        if (map.isEmpty()) {
            updated = Collections.singletonMap(planId, stamp);
        } else {
            AbstractMap copied = new LinkedHashMap<>(map);
            copied.put(planId, stamp);
            updated = copied;
        }

        // Every call publishes a new map object, even when only the time value changed.
        stateFlow.setValue(updated);

        SharedPreferences prefs = PlanRepository.editStamps;
        // apply() queues the preference write asynchronously, so the in-memory state is updated
        // before the write reaches disk.
        prefs.edit().putLong(planId, timestamp).apply();
    }

    /**
     * Returns plan unchanged when createdAt is already non-zero. Otherwise the plan gets
     * fallbackTimestamp, or the current time when the fallback is 0 as well. Example: createdAt 0
     * with fallback 1500 gives 1500; createdAt 0 with fallback 0 gives System.currentTimeMillis().
     */
    public static Plan withTimestamp(Plan plan, long fallbackTimestamp) {
        if (plan.createdAt != 0L) return plan;
        return fallbackTimestamp != 0L
                ? Plan.copy(plan, null, null, null, fallbackTimestamp, 23)
                : Plan.copy(plan, null, null, null, System.currentTimeMillis(), 23);
    }

    /**
     * Adds to the entry only those spans that are wrapper nodes and whose wrapper id no entry of
     * any plan already contains. Nothing is written when none qualify.
     */
    public final void addMissingItems(String planId, String entryId, List spans) {
        ArrayList toAdd = new ArrayList<>();

        spanLoop:
        for (Object spanObj : spans) {
            WrapperNode wrapper = ParkingIconCache.asWrapper((StyleNode) spanObj);
            if (wrapper == null) continue;

            for (Plan plan : (Iterable<Plan>) plansState.getValue()) {
                List entries = plan.entries;

                // Plans with an empty entry list are skipped.
                if (entries != null && entries.isEmpty()) {
                    continue;
                }

                for (Line entry : (Iterable<Line>) entries) {
                    // The wrapper id already exists in some plan, so the span is dropped and the
                    // outer loop moves on.
                    if (entry.containsItem(wrapper.id)) {
                        continue spanLoop;
                    }
                }
            }

            toAdd.add(spanObj);
        }

        if (toAdd.isEmpty()) return;
        // The spans are applied to the target plan through StepListTransform in a single
        // updateAll.
        updateAll(planId, new StepListTransform(toAdd, entryId));
    }

    /**
     * Appends highlight to the delta's entries, records the result as the entry's new content, and
     * then applies the id diff between the two logs.
     */
    public final void applyDelta(String planId, String entryId, Log delta, LogEntry highlight) {
        // A blank planId makes this a no-op.
        if (StringChecks.isBlank(planId)) return;

        // Only the newest 2000 entries are kept: a delta with 2000 entries plus highlight drops
        // its oldest one.
        List limitedHighlights = ListUtils.takeLast(CollectionUtils.plus(delta.entries, highlight), 2000);
        Log updated = Log.copy$default(delta, limitedHighlights, null, 47);
        recordChange(planId, entryId, delta, updated);
        // The diff is taken after the plan state is updated, so applyChanges looks ids up in the
        // new content.
        applyChanges(RuleHelpers.diff(updated, delta));
    }

    /**
     * Adds plan unless a plan with the same id already exists, in which case the call does
     * nothing.
     */
    public final void addPlan(Plan plan) {
        MutableStateFlow stateFlow = PlanRepository.plansState;

        for (Object item : (Iterable) stateFlow.getValue()) {
            if (FreezerIconSource.areEqual(((Plan) item).id, plan.id)) {
                return;
            }
        }

        // A new plan with no createdAt gets the current time, and the plan's id is reported as
        // added through savePlans.
        savePlans(CollectionUtils.plus((Collection) stateFlow.getValue(), withTimestamp(plan, 0L)), true);
    }

    /**
     * Applies an id diff: the removed ids are timestamped by removeItems, and changed ids whose
     * gate node is no longer active are cleared. Returns early when both lists are empty.
     */
    public final void applyChanges(ChangeSet changeSet) {
        List changedIds = changeSet.changedIds;
        List removedIds = changeSet.removedIds;

        if (removedIds.isEmpty() && changedIds.isEmpty()) return;
        if (!removedIds.isEmpty()) {
            // Removals run first, so the plan list read next already contains their timestamp
            // updates.
            removeItems(removedIds);
        }

        List currentPlans = (List) PlanRepository.plansState.getValue();
        // A changed id listed more than once is checked only once.
        Iterable uniqueIds = CollectionUtils.toList(CollectionUtils.toMutableSet(changedIds));

        ArrayList toClear = new ArrayList<>();

        for (Object idObj : uniqueIds) {
            GateItem item = AppHelpers.findGateItem((String) idObj, currentPlans);
            if (item != null) {
                WrapperNode node = item.node;
                // Only items whose node exists and reports inactive are cleared; items that are
                // not found are ignored.
                if (node != null && !node.isActive()) {
                    toClear.add(idObj);
                }
            }
        }

        // Clearing waits until the scan is done, because each clearItem replaces plansState and
        // the scan read one snapshot.
        for (Object itemId : toClear) {
            PlanRepository.INSTANCE.clearItem((String) itemId);
        }
    }

    public final void updatePlan(Plan plan, Function1 transform) {
        mapPlan(plan.id, transform);
    }

    /** updatePlan by the plan's id (DispatchLambda kind 21: a graded flashcard's plan). */
    public final void mapPlan(String planId, Function1 transform) {
        MutableStateFlow stateFlow = PlanRepository.plansState;
        // The list is captured before updateAll, so the comparison below tells whether the
        // transform changed anything.
        List originalPlans = (List) stateFlow.getValue();
        updateAll(planId, transform);

        // The edit stamp moves only when the plan list actually changed, so a transform that
        // returns the plan unchanged leaves the stamp alone.
        if (!FreezerIconSource.areEqual(stateFlow.getValue(), originalPlans)) {
            stampEdit(planId);
        }
    }

    /** Appends the step to the plan's steps (PlanEditActions: the editor's add step, a new plan's first step). */
    public final void addStep(Plan plan, Line step) {
        // The lambda appends to the steps of the plan it receives, which is the stored version
        // with that id, not necessarily the plan argument.
        updatePlan(plan, value -> Plan.copy((Plan) value, null, null, CollectionUtils.plus((Collection) ((Plan) value).steps, step), 0L, 11));
    }

    /** updateEntry under the name the plan editor's dialog callbacks (PlanCallbacks) call. */
    public final void updateLine(Plan plan, Line line, Function1 transform) {
        updateEntry(plan, line, transform);
    }

    public final void updateEntry(Plan plan, Line entry, Function1 transform) {
        // The entry-level transform is wrapped into a plan-level one, and the edit stamp is set
        // only if the result differs.
        updatePlan(plan, new PlanFunction(entry, transform, (byte) 7));
    }

    /**
     * Sets up the repository once per process: stores the context and the ScheduledItemManager
     * listener, loads edit stamps and plans, and starts background work that receives onStarted.
     * Later calls return at once.
     */
    public final void init(android.app.Application application, TriggerCallback listener, TriggerCallback onStarted) {
        // The flag is set before any work, so a second call made while the first is still running
        // also returns early.
        if (initialized) return;
        initialized = true;

        Context applicationContext = application.getApplicationContext();
        PlanRepository.appContext = applicationContext;
        ScheduledItemManager.listener = listener;

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = PlanRepository.appContext.getSharedPreferences("plando_plan_edits", 0);
        editStamps = prefs;
        MutableStateFlow stampsState = PlanRepository.editStampsState;
        Map<String, ?> all = prefs.getAll();
        ArrayList stamps = new ArrayList<>();

        for (Map.Entry entry : all.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Only Long preference values become stamps; entries of any other type are ignored.
            Number number = value instanceof Long ? (Long) value : null;
            Pair pair = number != null ? new Pair(key, Long.valueOf(number.longValue())) : null;
            if (pair != null) {
                stamps.add(pair);
            }
        }

        // Stamps are published before the plans are loaded, so editStampsState is ready before
        // plansState is.
        Map map = kotlin.collections.MapsKt.toMap(stamps);
        stampsState.setValue(map);

        StoreLocation serializer = new StoreLocation(PlanDirectory.PLANS, "plans_main.json");
        plansFile = DataStoreHost.create(serializer, new PlanDefaults((byte) 3));
        // The plans are read synchronously through RuleHelpers.guardedRead before init returns.
        List loadedPlans = (List) RuleHelpers.INSTANCE.guardedRead(plansFile, "plans_main.json");
        List sanitizedPlans = sanitizePlanTimestamps(loadedPlans);
        // The plans loaded from disk are sent through savePlans, so the state is sorted and their
        // ids are reported to DataStoreHost as added.
        savePlans(sanitizedPlans, true);
        // sanitizePlanTimestamps returns the same list object when nothing was changed, so a
        // reference comparison is enough to detect that timestamps were filled in; only then is
        // ListTask launched with the saved list.
        if (sanitizedPlans != loadedPlans) {
            List newPlans = (List) plansState.getValue();
            BuildersKt.launch(PlanRepository.scope, null, null, new ListTask(newPlans, null, (byte) 21), 3);
        }

        kotlinx.coroutines.CoroutineScope workScope = PlanRepository.scope;
        // Both tasks are launched on the IO-backed scope after the plans are published.
        BuildersKt.launch(workScope, null, null, new CountTask(2, null, (byte) 7), 3);
        BuildersKt.launch(workScope, null, null, new CallbackTask(onStarted, null, (byte) 7), 3);
    }

    /**
     * Gives plans with createdAt 0 increasing values that follow the largest timestamp seen so far
     * in list order. Returns the input list object itself when no plan needs a value.
     */
    private static List sanitizePlanTimestamps(List list) {
        if (!list.isEmpty()) {
            boolean shouldAssignOrder = false;

            // Check if any plan is missing its timestamp
            for (Object item : list) {
                // A single zero timestamp is enough to rebuild the list.
                if (((Plan) item).createdAt == 0L) {
                    shouldAssignOrder = true;
                    break;
                }
            }

            if (shouldAssignOrder) {
                ArrayList result = new ArrayList<>(MathUtils.sizeOrDefault(list, 10));
                long sequence = 0L;

                for (Object item : list) {
                    Plan plan = (Plan) item;
                    long age = plan.createdAt;

                    // Example: createdAt values [0, 500, 0, 0] become [1, 500, 501, 502]; a
                    // non-zero value raises the running sequence, and each zero takes the next
                    // number after it.
                    if (age != 0L) {
                        sequence = Math.max(sequence, age);
                    } else {
                        sequence += 1L;
                        plan = Plan.copy(plan, null, null, null, sequence, 23);
                    }

                    result.add(plan);
                }

                return result;
            }
        }

        return list;
    }

    /**
     * Replaces every plan whose id equals targetPlanId with transform's result and saves the whole
     * list. When no id matches, the list is saved unchanged.
     */
    public final void updateAll(String targetPlanId, Function1 transform) {
        Iterable currentPlans = (Iterable) plansState.getValue();
        ArrayList updated = new ArrayList<>(MathUtils.sizeOrDefault(currentPlans, 10));

        for (Plan plan : (Iterable<Plan>) currentPlans) {
            if (FreezerIconSource.areEqual(plan.id, targetPlanId)) {
                plan = (Plan) transform.invoke(plan);
            }
            updated.add(plan);
        }

        // The save always goes through the pending-delete path; since only the transform can
        // change ids, usually nothing is reported.
        savePlans(updated, true);
    }

    /**
     * Tracked content is written to plan history before the span is granted (an earlier take-back
     * of its id no longer holds it back) and added to the entry.
     */
    public final void addItem(Plan plan, Line entry, Span span) {
        // Adds span to entry in plan. Before that, tracked content is written to plan history and
        // the span's id is removed from ScheduledItemManager.store.
        ContentBase newContent = ParkingIconCache.contentOf(span);

        if (newContent != null && ParkingIconCache.isTracked(newContent)) {
            MutableStateFlow historyState = PlanHistoryStore.state;
            PlanHistoryStore.recordSpan(plan.id, plan.name, entry, span);
        }

        // Removing the id from the store before the entry is updated means no stale stored record
        // for the id remains when the span is added.
        ScheduledItemManager.store.remove(span.id());
        updateEntry(plan, entry, new IconSourceNode(span, (byte) 1));
    }

    /**
     * Deletes plan: cancels the scheduled work of every span in its entries, removes it from
     * PlanHistoryStore, and saves the list without it.
     */
    public final void removePlan(Plan plan) {
        for (Line entry : (List<Line>) plan.entries) {
                        // An empty keep set means no span of the plan is kept from cancelling.
                        ScheduledItemManager.cancelAll(PlanRepository.appContext, entry.spans, EmptySet.INSTANCE);
        }

        PlanHistoryStore.removePlan(plan);
        // minus removes by equality, so plan must equal the stored instance; otherwise the list is
        // saved unchanged.
        savePlans(CollectionUtils.minus((Iterable) plansState.getValue(), plan), true);
    }

    /**
     * Clears spanId in two passes: first every entry content that contains it is updated through
     * ReplaceByName, then every span of every entry is mapped through SpanCleaner for that id.
     * Saves only when the result differs from the current list.
     */
    public final void clearItem(String spanId) {
        MutableStateFlow stateFlow = PlanRepository.plansState;
        Iterable currentPlans = (List) stateFlow.getValue();

        ArrayList collected = new ArrayList<>(MathUtils.sizeOrDefault(currentPlans, 10));

        for (Plan plan : (Iterable<Plan>) currentPlans) {
            Iterable entries = plan.entries;
            ArrayList updatedLines = new ArrayList<>(MathUtils.sizeOrDefault(entries, 10));

            // Entries without the id are kept as they are in this pass.
            for (Line entry : (Iterable<Line>) entries) {
                if (entry.containsItem(spanId)) {
                    StyleNode data = entry.content;
                    entry = Line.copy(entry, null, null,
                            data != null ? data.update(spanId, new ReplaceByName((byte) 1)) : null, null, 11);
                }
                updatedLines.add(entry);
            }

            collected.add(Plan.copy(plan, null, null, updatedLines, 0L, 27));
        }

        ArrayList updated = new ArrayList<>(MathUtils.sizeOrDefault(collected, 10));

        // The second pass works on the results of the first pass, not on the original plans.
        for (Object planObj : collected) {
            Plan plan = (Plan) planObj;
            Iterable entries = plan.entries;
            ArrayList updatedLines = new ArrayList<>(MathUtils.sizeOrDefault(entries, 10));

            for (Line entry : (Iterable<Line>) entries) {
                Iterable spans = entry.spans;
                ArrayList updatedSpans = new ArrayList<>(MathUtils.sizeOrDefault(spans, 10));
                for (Span span : (Iterable<Span>) spans) {
                    updatedSpans.add(ParkingIconCache.mapSpan(span, new SpanCleaner(spanId, (byte) 11)));
                }
                updatedLines.add(Line.copy(entry, null, null, null, updatedSpans, 7));
            }

            updated.add(Plan.copy(plan, null, null, updatedLines, 0L, 27));
        }

        // Skipping the save when nothing changed avoids publishing an equal list and a needless
        // pending-delete report.
        if (!updated.equals(stateFlow.getValue())) {
            savePlans(updated, true);
        }
    }

    /**
     * Replaces entryId's old content with newContent in planId's plan through CallbackLambda;
     * callers first check that planId is not blank and that the contents differ.
     */
    public final void recordChange(String planId, String entryId, ContentBase old, ContentBase newContent) {
        updateAll(planId, new CallbackLambda(entryId, old, newContent, (byte) 1));
    }

    /**
     * Stores updatedPlan, merging it with the stored plan of the same id if there is one. With
     * populateNew, its entries, spans and wrapper nodes are first matched to the old ones so that
     * old ids survive, and tracked content with no match is written to PlanHistoryStore. Scheduled
     * spans that disappear are cancelled, and the edit stamp moves when the plan changed. A plan
     * with a new id is appended with a timestamp.
     */
    public final void mergePlan(Plan updatedPlan, boolean populateNew) {
        Plan resolved = updatedPlan;
        MutableStateFlow stateFlow = PlanRepository.plansState;

        Plan existingPlan = null;

        for (Object itemObj : (Iterable) stateFlow.getValue()) {
            if (FreezerIconSource.areEqual(((Plan) itemObj).id, updatedPlan.id)) {
                existingPlan = (Plan) itemObj;
                break;
            }
        }

        // Only an existing plan needs merging; otherwise the code jumps to the append at the end.
        if (existingPlan != null) {
            String planName = existingPlan.name;
            String planId = existingPlan.id;
            List oldLines = existingPlan.entries;
            MergeResult mergeResult;

            if (populateNew) {
                HashMap<String, String> idMap = new HashMap<>();
                List newLines = updatedPlan.entries;
                HashSet<String> usedOldIds = new HashSet<>();
                HashMap<String, Line> entryMatches = new HashMap<>();

                // Match entries by id first
                for (Line currentLine : (List<Line>) newLines) {
                    // Each old entry can be matched at most once; usedOldIds enforces this through
                    // all three matching steps.
                    Line match = null;

                    for (Object oldLineObj : oldLines) {
                        Line oldLine = (Line) oldLineObj;
                        if (FreezerIconSource.areEqual(oldLine.id, currentLine.id) && !usedOldIds.contains(oldLine.id)) {
                            match = oldLine;
                            break;
                        }
                    }

                    if (match != null) {
                        entryMatches.put(currentLine.id, match);
                        usedOldIds.add(match.id);
                    }
                }

                ArrayList newUnmatched = new ArrayList<>();

                for (Object line : newLines) {
                    if (!entryMatches.containsKey(((Line) line).id)) {
                        newUnmatched.add(line);
                    }
                }

                // Then by a unique, case-insensitive name
                for (Object lineObj : newUnmatched) {
                    Line newLine = (Line) lineObj;
                    // Names are compared after trimming and lower-casing with Locale.ROOT.
                    String key = StringChecks.trim(newLine.name).toString().toLowerCase(Locale.ROOT);

                    ArrayList matches = new ArrayList<>();

                    for (Object otherLineObj : oldLines) {
                        Line otherLine = (Line) otherLineObj;
                        if (!usedOldIds.contains(otherLine.id)) {
                            String otherKey = StringChecks.trim(otherLine.name).toString().toLowerCase(Locale.ROOT);
                            if (otherKey.equals(key)) {
                                matches.add(otherLineObj);
                            }
                        }
                    }

                    // A name match needs a non-empty key, exactly one unused old entry with that
                    // key, and exactly one new entry with that key. Example: new entries "milk"
                    // and "Milk " both have key "milk", so sameNameCount is 2 and neither is
                    // matched by name.
                    if (key.length() > 0 && matches.size() == 1) {
                        int sameNameCount;
                        if (newLines.isEmpty()) {
                            sameNameCount = 0;
                        } else {
                            sameNameCount = 0;
                            for (Object o : newLines) {
                                String otherKey = StringChecks.trim(((Line) o).name).toString().toLowerCase(Locale.ROOT);
                                if (otherKey.equals(key) && ++sameNameCount < 0) {
                                    ArrayUtil.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }

                        if (sameNameCount == 1) {
                            Line matchedLine = (Line) CollectionUtils.single(matches);
                            entryMatches.put(newLine.id, matchedLine);
                            usedOldIds.add(matchedLine.id);
                        }
                    }
                }

                // Finally by position when both lists have the same size
                if (oldLines.size() == newLines.size()) {
                    int index = 0;

                    for (Object itemObj : newLines) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ArrayUtil.throwIndexOverflow();
                            throw null;
                        }

                        Line newLine = (Line) itemObj;
                        // Example: old [A, B] and new [X, Y], where X already matched A by name;
                        // at index 1, Y pairs with B because B is still unused.
                        if (!entryMatches.containsKey(newLine.id) && !usedOldIds.contains(((Line) oldLines.get(index)).id)) {
                            Line matchedOldLine = (Line) oldLines.get(index);
                            entryMatches.put(newLine.id, matchedOldLine);
                            usedOldIds.add(matchedOldLine.id);
                        }

                        index = nextIndex;
                    }
                }

                // Every new entry is paired with its matched old entry, or with null when
                // unmatched; this order becomes the order of the merged entries.
                ArrayList renamedItems = new ArrayList<>(MathUtils.sizeOrDefault(newLines, 10));

                for (Line newLine : (List<Line>) newLines) {
                    Object oldLine = entryMatches.get(newLine.id);
                    renamedItems.add(new Pair(newLine, oldLine));
                }

                HashSet<String> renamedFromIds = new HashSet<>();
                HashMap<String, Span> matchedOldById = new HashMap<>();

                for (Object pairObj : renamedItems) {
                    Pair pair = (Pair) pairObj;
                    Line newLine = (Line) pair.getFirst();
                    Line oldLine = (Line) pair.getSecond();
                    if (oldLine != null) {
                        // Spans of paired entries are matched first; the call fills renamedFromIds
                        // with used old span ids and matchedOldById with new span id to old span.
                        ParkingIconCache.matchSpans(oldLine.spans, newLine.spans, renamedFromIds, matchedOldById, true);
                    }
                }

                ArrayList newDuplicateSpans = new ArrayList<>();

                for (Object lineObj : newLines) {
                    CollectionOps.addAll(newDuplicateSpans, ((Line) lineObj).spans);
                }

                // New spans not yet matched are collected from every entry, so a span that moved
                // to another entry can still find its old version.
                ArrayList unmatchedNewDuplicates = new ArrayList<>();

                for (Object spanObj : newDuplicateSpans) {
                    if (!matchedOldById.containsKey(((Span) spanObj).id())) {
                        unmatchedNewDuplicates.add(spanObj);
                    }
                }

                ArrayList oldDuplicateSpans = new ArrayList<>();

                for (Object lineObj : oldLines) {
                    CollectionOps.addAll(oldDuplicateSpans, ((Line) lineObj).spans);
                }

                ArrayList unmatchedOldDuplicates = new ArrayList<>();

                // Old spans already used are excluded from the second, cross-entry matching round.
                for (Object spanObj : oldDuplicateSpans) {
                    if (!renamedFromIds.contains(((Span) spanObj).id())) {
                        unmatchedOldDuplicates.add(spanObj);
                    }
                }

                // The last argument differs from the per-entry call above.
                ParkingIconCache.matchSpans(unmatchedOldDuplicates, unmatchedNewDuplicates, renamedFromIds, matchedOldById, false);

                // idMap goes from a new span id to the id of the old span it replaces.
                for (Map.Entry<String, Span> entry : matchedOldById.entrySet()) {
                    idMap.put(entry.getKey(), entry.getValue().id());
                }

                HashMap<String, WrapperNode> collectionIdMap = new HashMap<>();

                for (Object pairObj : renamedItems) {
                    Pair pair = (Pair) pairObj;
                    Line newLine = (Line) pair.getFirst();
                    Line oldLine = (Line) pair.getSecond();

                    if (oldLine != null) {
                        ArrayList oldStyleNodes = ParkingIconCache.wrappersOf(oldLine.content);
                        ArrayList newStyleNodes = ParkingIconCache.wrappersOf(newLine.content);
                        ArrayList collectionMatches = new ArrayList<>();
                        HashSet usedOldCollectionIds = new HashSet<>();
                        HashSet usedNewCollectionIds = new HashSet<>();

                        // Wrapper nodes of paired entries are matched by id first, then by a
                        // unique trimmed, lower-cased label, and finally by pairing the single
                        // leftover on each side.
                        for (Object newNodeObj : newStyleNodes) {
                            WrapperNode newNode = (WrapperNode) newNodeObj;
                            WrapperNode matchedOldNode = null;

                            for (Object oldNodeObj : oldStyleNodes) {
                                WrapperNode oldNode = (WrapperNode) oldNodeObj;
                                if (FreezerIconSource.areEqual(oldNode.id, newNode.id) && !usedOldCollectionIds.contains(oldNode.id)) {
                                    matchedOldNode = oldNode;
                                    break;
                                }
                            }

                            if (matchedOldNode != null) {
                                ParkingIconCache.pairNodes(collectionMatches, usedOldCollectionIds, usedNewCollectionIds, newNode, matchedOldNode);
                            }
                        }

                        ArrayList newUnmatchedCollections = new ArrayList<>();

                        for (Object nodeObj : newStyleNodes) {
                            if (!usedNewCollectionIds.contains(((WrapperNode) nodeObj).id)) {
                                newUnmatchedCollections.add(nodeObj);
                            }
                        }

                        // Nodes with a blank label are skipped by the label step.
                        for (Object nodeObj : newUnmatchedCollections) {
                            WrapperNode newNode = (WrapperNode) nodeObj;
                            String key = StringChecks.trim(newNode.label).toString().toLowerCase(Locale.ROOT);

                            if (key.length() != 0) {
                                ArrayList nameMatches = new ArrayList<>();

                                for (Object oldNodeObj : oldStyleNodes) {
                                    WrapperNode oldNode = (WrapperNode) oldNodeObj;
                                    if (!usedOldCollectionIds.contains(oldNode.id)) {
                                        String otherKey = StringChecks.trim(oldNode.label).toString().toLowerCase(Locale.ROOT);
                                        if (otherKey.equals(key)) {
                                            nameMatches.add(oldNodeObj);
                                        }
                                    }
                                }

                                // singleOrNull yields a match only when exactly one unused old
                                // node has that label.
                                WrapperNode matchedOldNode = (WrapperNode) CollectionUtils.singleOrNull(nameMatches);
                                if (matchedOldNode != null) {
                                    ParkingIconCache.pairNodes(collectionMatches, usedOldCollectionIds, usedNewCollectionIds, newNode, matchedOldNode);
                                }
                            }
                        }

                        ArrayList newUnmatchedCollections2 = new ArrayList<>();
                        for (Object nodeObj : newStyleNodes) {
                            if (!usedNewCollectionIds.contains(((WrapperNode) nodeObj).id)) {
                                newUnmatchedCollections2.add(nodeObj);
                            }
                        }

                        ArrayList oldUnmatchedCollections = new ArrayList<>();

                        for (Object oldNodeObj : oldStyleNodes) {
                            if (!usedOldCollectionIds.contains(((WrapperNode) oldNodeObj).id)) {
                                oldUnmatchedCollections.add(oldNodeObj);
                            }
                        }

                        // Example: after id and label matching, one new node and one old node
                        // remain, so they are paired even though both id and label differ.
                        if (newUnmatchedCollections2.size() == 1 && oldUnmatchedCollections.size() == 1) {
                            ParkingIconCache.pairNodes(collectionMatches, usedOldCollectionIds, usedNewCollectionIds,
                                    (WrapperNode) CollectionUtils.single(newUnmatchedCollections2),
                                    (WrapperNode) CollectionUtils.single(oldUnmatchedCollections));
                        }

                        // Matched new node ids map to the old node both for content rewriting and,
                        // through idMap, for remapping span references.
                        for (Object pairObj2 : collectionMatches) {
                            Pair pair2 = (Pair) pairObj2;
                            WrapperNode newCollection = (WrapperNode) pair2.getFirst();
                            WrapperNode oldCollection = (WrapperNode) pair2.getSecond();
                            collectionIdMap.put(newCollection.id, oldCollection);
                            idMap.put(newCollection.id, oldCollection.id);
                        }
                    }
                }

                // Collects the direct children of every old entry's content, an entry without
                // content contributing none.
                ArrayList styleNodes = new ArrayList<>();
                for (Line oldLine : (Iterable<Line>) oldLines) {
                    StyleNode content = oldLine.content;
                    Iterable children = content != null ? content.children() : null;
                    if (children == null) {
                        children = EmptyList.INSTANCE;
                    }
                    CollectionOps.addAll(styleNodes, children);
                }

                ArrayList imageNodes = new ArrayList<>();
                for (Object styleNodeObj : styleNodes) {
                    // Only image nodes that have a non-null image go into the icon map.
                    if (styleNodeObj instanceof ImageNode) {
                        imageNodes.add(styleNodeObj);
                    }
                }

                ArrayList customColorCollectionNodes = new ArrayList<>();
                for (Object styleNodeObj : imageNodes) {
                    if (((ImageNode) styleNodeObj).image != null) {
                        customColorCollectionNodes.add(styleNodeObj);
                    }
                }

                // The map capacity is never below 16.
                int arrayCapacity = MapSizing.capacity(MathUtils.sizeOrDefault(customColorCollectionNodes, 10));
                int mapCapacity = arrayCapacity < 16 ? 16 : arrayCapacity;

                Map iconMap = new LinkedHashMap<>(mapCapacity);

                // Keys are trimmed lower-cased names; when two old image nodes share a name, the
                // later one replaces the earlier.
                for (Object styleNodeObj : customColorCollectionNodes) {
                    String key = StringChecks.trim(((ImageNode) styleNodeObj).name).toString().toLowerCase(Locale.ROOT);
                    iconMap.put(key, styleNodeObj);
                }

                ArrayList mergedLines = new ArrayList<>(MathUtils.sizeOrDefault(renamedItems, 10));

                for (Object pairObj : renamedItems) {
                    Pair pair = (Pair) pairObj;
                    Line currentLine = (Line) pair.getFirst();
                    Line oldLine = (Line) pair.getSecond();
                    String lineId;
                    // A matched entry keeps its old id; an unmatched one keeps its new id.
                    if (oldLine == null || (lineId = oldLine.id) == null) {
                        lineId = currentLine.id;
                    }

                    StyleNode content = currentLine.content;
                    // The new content is rewritten with the node, icon and id maps built above.
                    StyleNode mergedStyleNode = content != null
                            ? content.transform(new DispatchLambda(collectionIdMap, iconMap, idMap, (byte) 29))
                            : null;

                    Iterable spans = currentLine.spans;
                    ArrayList mergedSpans = new ArrayList<>(MathUtils.sizeOrDefault(spans, 10));

                    for (Span span : (Iterable<Span>) spans) {
                        // A new span matched to an old span is first mapped with that old span
                        // through IconSourceNode.
                        Span duplicateSpan = matchedOldById.get(span.id());
                        Span newSpan = duplicateSpan == null
                                ? span
                                : ParkingIconCache.mapSpan(span, new IconSourceNode(duplicateSpan, (byte) 0));
                        String oldId;
                        // The span keeps its old id when matched, so references and scheduled work
                        // keyed by that id stay valid.
                        if (duplicateSpan == null || (oldId = duplicateSpan.id()) == null) {
                            oldId = span.id();
                        }
                        Span oldSpanWithNewId;

                        // Each known action type needs its own copy call to replace the id.
                        if (newSpan instanceof HomeScreenNotificationAction) {
                            oldSpanWithNewId = HomeScreenNotificationAction.copy((HomeScreenNotificationAction) newSpan, oldId, null, 6);
                        } else if (newSpan instanceof OverlayAction) {
                            oldSpanWithNewId = OverlayAction.copy((OverlayAction) newSpan, oldId, null, 14);
                        } else if (newSpan instanceof NotificationAction) {
                            oldSpanWithNewId = NotificationAction.copy((NotificationAction) newSpan, oldId, null, 14);
                        } else if (newSpan instanceof SetAlarmAction) {
                            oldSpanWithNewId = SetAlarmAction.copy((SetAlarmAction) newSpan, oldId);
                        } else if (newSpan instanceof DeviceAction) {
                            oldSpanWithNewId = DeviceAction.copy((DeviceAction) newSpan, oldId);
                        } else {
                            // Any other span type ends the whole merge here, before the plan list
                            // is saved.
                            if (!(newSpan instanceof AlertAction)) {
                                ComposeFallback.throwMissingBranch();
                                return;
                            }
                            oldSpanWithNewId = AlertAction.copy((AlertAction) newSpan, oldId, 254);
                        }

                        // After the id is restored, the references inside the span are rewritten
                        // through idMap.
                        mergedSpans.add(ParkingIconCache.mapSpan(oldSpanWithNewId, new IdRemapper(idMap, (byte) 0)));
                    }

                    mergedLines.add(Line.copy(currentLine, lineId, null, mergedStyleNode, mergedSpans, 2));
                }

                resolved = updatedPlan;
                // Only the entries are taken from the merge; all other fields come from
                // updatedPlan.
                Plan mergedPlan = Plan.copy(updatedPlan, null, null, mergedLines, 0L, 27);

                ArrayList matchedOldIdList = new ArrayList<>();
                for (Object pairObj : renamedItems) {
                    Line oldItem = (Line) ((Pair) pairObj).getSecond();
                    String oldItemId = oldItem != null ? oldItem.id : null;
                    if (oldItemId != null) {
                        matchedOldIdList.add(oldItemId);
                    }
                }

                // These are the old entry ids that some new entry took over.
                Set existingOldIds = CollectionUtils.toSet(matchedOldIdList);

                ArrayList droppedEntries = new ArrayList<>();
                for (Object lineObj : oldLines) {
                    Line line = (Line) lineObj;
                    // Old entries with no successor are recorded in history only when they hold
                    // tracked content.
                    if (!existingOldIds.contains(line.id) && ParkingIconCache.hasTrackedContent(line)) {
                        droppedEntries.add(lineObj);
                    }
                }

                ArrayList keptEntries = new ArrayList<>();
                for (Object lineObj : oldLines) {
                    if (existingOldIds.contains(((Line) lineObj).id)) {
                        keptEntries.add(lineObj);
                    }
                }

                ArrayList droppedSpans = new ArrayList<>();
                // Within kept entries, tracked spans whose id no new span took over count as
                // dropped.
                for (Object lineObj : keptEntries) {
                    Line line = (Line) lineObj;
                    ArrayList trackedSpans = new ArrayList<>();
                    for (Object spanObj : line.spans) {
                        Span span = (Span) spanObj;
                        // renamedFromIds holds every old span id matched in either round of
                        // matchSpans.
                        if (!renamedFromIds.contains(span.id())) {
                            ContentBase spanContent = ParkingIconCache.contentOf(span);
                            if (spanContent != null && ParkingIconCache.isTracked(spanContent)) {
                                trackedSpans.add(spanObj);
                            }
                        }
                    }
                    ArrayList pairs = new ArrayList<>(MathUtils.sizeOrDefault(trackedSpans, 10));
                    for (Object spanObj : trackedSpans) {
                        pairs.add(new Pair(line, (Span) spanObj));
                    }
                    CollectionOps.addAll(droppedSpans, pairs);
                }

                mergeResult = new MergeResult(mergedPlan, droppedSpans, droppedEntries);
            } else {
                mergeResult = null;
            }

            // Dropped spans are recorded in history before dropped entries, under the stored
            // plan's id and name.
            if (mergeResult != null) {
                ArrayList dropped = mergeResult.droppedSpans;
                for (int i = 0; i < dropped.size(); i++) {
                    Pair pair = (Pair) dropped.get(i);
                    PlanHistoryStore.recordSpan(planId, planName, (Line) pair.getFirst(), (Span) pair.getSecond());
                }
            }

            if (mergeResult != null) {
                ArrayList droppedLines = mergeResult.droppedEntries;
                for (int i = 0; i < droppedLines.size(); i++) {
                    PlanHistoryStore.recordEntry(planId, planName, (Line) droppedLines.get(i));
                }
            }

            // Without populateNew, updatedPlan is merged as given.
            if (mergeResult != null) {
                resolved = mergeResult.plan;
            }

            String resolvedId = resolved.id;
            // Plan.merge combines the stored and resolved plans; if the result has no createdAt,
            // it takes the stored plan's.
            Plan stamped = withTimestamp(Plan.merge(existingPlan, resolved), existingPlan.createdAt);
            // Span ids still present after the merge are kept from cancelling below.
            Set keepIds = stamped.itemIds();

            for (Line entry : (Iterable<Line>) oldLines) {
                // Every old span whose id is not in keepIds has its scheduled work cancelled.
                ScheduledItemManager.cancelAll(PlanRepository.appContext, entry.spans, keepIds);
            }

            // The list is read again here rather than reused, and the plan with the resolved id is
            // replaced in place.
            Iterable currentPlans = (Iterable) stateFlow.getValue();
            ArrayList updated = new ArrayList<>(MathUtils.sizeOrDefault(currentPlans, 10));
            for (Plan plan : (Iterable<Plan>) currentPlans) {
                if (FreezerIconSource.areEqual(plan.id, resolvedId)) {
                    plan = stamped;
                }
                updated.add(plan);
            }

            savePlans(updated, true);
            // The stamp moves only when the stored plan actually changed.
            if (!stamped.equals(existingPlan)) {
                stampEdit(resolvedId);
            }
            return;
        }

        // No stored plan has this id, so it is appended; a createdAt of 0 becomes the current
        // time.
        savePlans(CollectionUtils.plus((Collection) stateFlow.getValue(), withTimestamp(updatedPlan, 0L)), true);
    }

    /**
     * Marks each removed span id with one shared current timestamp, through TimestampMarker, in
     * every entry content that contains it. Ids that findGateItem cannot find in the current plans
     * are ignored, and nothing is saved when none remain.
     */
    public final void removeItems(List removedSpans) {
        List currentPlans = (List) plansState.getValue();
        long timestamp = System.currentTimeMillis();

        ArrayList liveIds = new ArrayList<>();

        // Example: removedSpans [s1, s2] where only s1 exists leaves spanIds {s1}.
        for (Object spanIdObj : removedSpans) {
            if (AppHelpers.findGateItem((String) spanIdObj, currentPlans) != null) {
                liveIds.add(spanIdObj);
            }
        }

        Set spanIds = CollectionUtils.toSet(liveIds);
        ArrayList updated = null;

        if (!spanIds.isEmpty()) {
            updated = new ArrayList<>(MathUtils.sizeOrDefault(currentPlans, 10));

            for (Plan plan : (List<Plan>) currentPlans) {
                Iterable entries = plan.entries;
                ArrayList updatedLines = new ArrayList<>(MathUtils.sizeOrDefault(entries, 10));

                for (Line entry : (Iterable<Line>) entries) {
                    for (Object spanIdObj : spanIds) {
                        String spanId = (String) spanIdObj;
                        // An entry with several of the ids is updated once for each, each update
                        // building on the previous copy.
                        if (entry.containsItem(spanId)) {
                            StyleNode data = entry.content;
                            StyleNode newData = data != null
                                    ? data.update(spanId, new TimestampMarker(timestamp, (byte) 3))
                                    : null;
                            entry = Line.copy(entry, null, null, newData, null, 11);
                        }
                    }

                    updatedLines.add(entry);
                }

                updated.add(Plan.copy(plan, null, null, updatedLines, 0L, 27));
            }
        }

        // updated stays null only when no id was live.
        if (updated == null) return;
        savePlans(updated, true);
    }

    /**
     * Records the new content, then applies its id diff; nothing happens for a blank planId or
     * equal contents.
     */
    public final void recordNoteChange(String planId, String entryId, SessionContent oldContent, SessionContent newContent) {
        if (!StringChecks.isBlank(planId) && !oldContent.equals(newContent)) {
            recordChange(planId, entryId, oldContent, newContent);
            // The diff's first argument is the new content and its second the old, the same order
            // as in the other record methods.
            applyChanges(RuleHelpers.diff(newContent, oldContent));
        }
    }

    public final void recordSettingChange(String planId, String entryId, ChecklistContent oldContent, ChecklistContent newContent) {
        if (!StringChecks.isBlank(planId) && !oldContent.equals(newContent)) {
            recordChange(planId, entryId, oldContent, newContent);
            applyChanges(RuleHelpers.diff(newContent, oldContent));
        }
    }

    public final void recordTagChange(String planId, String entryId, Snapshot oldContent, Snapshot newContent) {
        if (!StringChecks.isBlank(planId) && !oldContent.equals(newContent)) {
            // Tag snapshots are only recorded; no id diff is applied for them.
            recordChange(planId, entryId, oldContent, newContent);
        }
    }

    public final void recordListChange(String planId, String entryId, TaskListContent old, TaskListContent newContent) {
        // Equal lists are ignored, which is what makes updateEntryStep's unchanged calls no-ops.
        if (!StringChecks.isBlank(planId) && !old.equals(newContent)) {
            recordChange(planId, entryId, old, newContent);
            applyChanges(RuleHelpers.diff(newContent, old));
        }
    }

    /**
     * Finds, across all lines of plan, the span whose id equals entryId, takes its content if it
     * is one of the three action types that carry content, and visits that content to find the
     * task list matching listId. Returns null at any step that finds nothing.
     */
    private static TaskListContent getTaskList(Plan plan, String entryId, String listId) {
        List lines = plan.entries;
        if (lines == null) return null;

        // The lines are flattened lazily into their spans, so the search stops at the first span
        // whose id matches.
        ByteOrIterableSource source = new ByteOrIterableSource(lines, (byte) 1);
        DispatchFunction mapper = new DispatchFunction((byte) 19);
        // FlatteningSequence is kotlin's internal flatMap sequence, which the public flatMapIterable builds.
        Sequence spanSequence = SequencesKt.flatMapIterable(source, mapper);
        Iterator spans = spanSequence.iterator();

        Span span = null;
        while (spans.hasNext()) {
            Object spanObj = spans.next();
            if (FreezerIconSource.areEqual(((Span) spanObj).id(), entryId)) {
                span = (Span) spanObj;
                break;
            }
        }

        if (span == null) return null;

        ContentBase entryContentBase;

        // Other span types have no content here and give null.
        if (span instanceof HomeScreenNotificationAction) {
            entryContentBase = ((HomeScreenNotificationAction) span).content;
        } else if (span instanceof NotificationAction) {
            entryContentBase = ((NotificationAction) span).content;
        } else if (span instanceof OverlayAction) {
            entryContentBase = ((OverlayAction) span).content;
        } else {
            entryContentBase = null;
        }

        if (entryContentBase == null) return null;

        StateBox box = new StateBox();
        // The visitor writes the matching list into box; the result is whatever box holds after
        // the visit, cast to TaskListContent.
        CallHomeIconSource.visit(entryContentBase, new PlanFunction(box, listId, (byte) 8));
        return (TaskListContent) box.value;
    }
}
