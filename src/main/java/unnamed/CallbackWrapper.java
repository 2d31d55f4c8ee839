/*
 * Groups three sync callbacks behind one two-argument invoke. Kinds 1 and 2 take a list of
 * incoming plans and a set of deleted ids. They rebuild the repository list or the history list
 * from a snapshot, and ask content whether each plan may be written, passing the stored plan as
 * JSON or null. They publish with compareAndSet, retry from a fresh snapshot when another writer
 * got there first, and return the ids content refused. The remaining kind turns a conversation
 * record into a JSON object with a schemaVersion entry and returns content's answer.
 */
package unnamed;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// kind selects which of the bundled bodies invoke runs.
public final class CallbackWrapper implements BiCallback {

    /**
     * Selects which body invoke runs: 1 syncs plans, 2 syncs plan history,
     * and any other value sends a conversation record.
     */
    public final byte kind;
    /**
     * Called as (collection name, id, stored JSON or null) and cast to boolean. In kinds 1 and 2 a
     * false answer leaves that plan unapplied.
     */
    public final ComposableContent content;

    public CallbackWrapper(ComposableContent content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 1: {
                final List plans = (List) arg0;
                final Set deletedIds = (Set) arg1;
                PlanRepository repository = PlanRepository.INSTANCE;
                MutableStateFlow planState = PlanRepository.plansState;
                // With nothing to add or delete the state is not touched and an empty set is
                // returned.
                if (!plans.isEmpty() || !deletedIds.isEmpty()) {
                    List curList;
                    List actions;
                    List buffer;
                    Set rejectedIds;
                    // Optimistic update loop: each pass restarts from the current value and
                    // recreates rejectedIds, actions and buffer. A failed compareAndSet throws
                    // them away and rebuilds against the newer list, so no stale action survives a
                    // retry.
                    do {
                        curList = (List) planState.getValue();
                        rejectedIds = new HashSet<>();
                        actions = new ArrayList<>();
                        buffer = curList;
                        // Deletions go first. A plan that is both deleted and present in plans
                        // therefore finds no stored copy below and is appended as new once content
                        // accepts it.
                        for (Object deleted : deletedIds) {
                            String deletedId = (String) deleted;
                            Plan removed = null;
                            for (Object candidate : buffer) {
                                if (Equality.areEqual(((Plan) candidate).id, deletedId)) {
                                    removed = (Plan) candidate;
                                    break;
                                }
                            }
                            // Only ids present in the list produce a deletion action. Unknown ids
                            // are ignored, and content is never asked about deletions.
                            if (removed != null) {
                                actions.add(new PlanEventTask(removed, (byte) 1));
                                List remaining = new ArrayList<>();
                                for (Object elem : buffer) {
                                    if (!Equality.areEqual(((Plan) elem).id, deletedId)) {
                                        remaining.add(elem);
                                    }
                                }
                                buffer = remaining;
                            }
                        }
                        for (Object planx : plans) {
                            Plan plan = (Plan) planx;
                            Plan curPlan = null;
                            for (Object candidate : buffer) {
                                if (Equality.areEqual(((Plan) candidate).id, plan.id)) {
                                    curPlan = (Plan) candidate;
                                    break;
                                }
                            }
                            String planId = plan.id;
                            // content receives the stored plan's JSON, not the incoming plan's. A
                            // false answer leaves the buffer unchanged for this id and reports the
                            // id back.
                            boolean synced = (boolean) content.invoke("plans", planId, curPlan != null ? SyncContentHelper.planToJson(curPlan) : null);
                            if (!synced) {
                                rejectedIds.add(planId);
                            } else if (curPlan != null) {
                                // An existing plan is merged with the incoming one, and the merged
                                // plan keeps the stored plan's createdAt through withTimestamp.
                                Plan merged = PlanRepository.withTimestamp(Plan.merge(curPlan, plan), curPlan.createdAt);
                                Set changes = merged.itemIds();
                                actions.add(new PlanChangeTask(curPlan, merged, plan, changes, (byte) 23));
                                List replaced = new ArrayList<>(CollectionUtils2.sizeOrDefault(buffer, 10));
                                for (Object elem : buffer) {
                                    replaced.add(Equality.areEqual(((Plan) elem).id, planId) ? merged : elem);
                                }
                                buffer = replaced;
                            } else {
                                // A plan with no stored copy is appended after withTimestamp(plan,
                                // 0L). The sort below then gives it its place.
                                buffer = CollectionUtils.plus(buffer, PlanRepository.withTimestamp(plan, 0L));
                            }
                        }
                    } while (!planState.compareAndSet(curList, CollectionUtils.sortedWith(buffer, Plan.ORDER)));
                    // Actions run only after the swap succeeds, and once, so events match the list
                    // that was actually published.
                    for (Object action : actions) {
                        ((Action) action).run();
                    }
                    // Returns the refused ids, which is empty when content accepted every incoming
                    // plan.
                    return rejectedIds;
                }
                return EmptySet.INSTANCE;
            }
            case 2: {
                final List plans = (List) arg0;
                final Set deletedIds = (Set) arg1;
                // Same retry loop as kind 1, applied to the history list. Here deletions are one
                // filter pass, a stored plan is replaced whole by the incoming one instead of
                // merged, and no timestamps are set. No actions run and the list is not sorted.
                MutableStateFlow historyState = PlanHistoryStore.state;
                if (!plans.isEmpty() || !deletedIds.isEmpty()) {
                    List curList;
                    Set mutatedIds;
                    List buffer;
                    do {
                        curList = (List) historyState.getValue();
                        mutatedIds = new HashSet();
                        buffer = new ArrayList<>();
                        for (Object field : curList) {
                            if (!deletedIds.contains(((Plan) field).id)) {
                                buffer.add(field);
                            }
                        }
                        for (Object planx : plans) {
                            Plan curPlan = null;
                            for (Object candidate : buffer) {
                                if (Equality.areEqual(((Plan) candidate).id, ((Plan) planx).id)) {
                                    curPlan = (Plan) candidate;
                                    break;
                                }
                            }
                            boolean synced = (boolean) content.invoke("plan_history", ((Plan) planx).id, curPlan != null ? SyncContentHelper.planToJson(curPlan) : null);
                            if (!synced) {
                                // Ids whose write content refused are collected here and returned
                                // after the swap.
                                mutatedIds.add(((Plan) planx).id);
                            } else if (curPlan != null) {
                                List al = new ArrayList<>(CollectionUtils2.sizeOrDefault(buffer, 10));
                                for (Object elem : buffer) {
                                    al.add(Equality.areEqual(((Plan) elem).id, ((Plan) planx).id) ? (Plan) planx : elem);
                                }
                                buffer = al;
                            } else {
                                buffer = CollectionUtils.plus(buffer, (Plan) planx);
                            }
                        }
                    } while (!historyState.compareAndSet(curList, buffer));
                    return mutatedIds;
                }
                return EmptySet.INSTANCE;
            }
            // Any other kind: arg0 is the id and arg1 a record or null. A null record is sent to
            // content as null JSON.
            default: {
                final String planId = (String) arg0;
                final ConversationRecord record = (ConversationRecord) arg1;
                JsonObject json;
                if (record == null) {
                    json = null;
                } else {
                    JsonObjectBuilder builder = new JsonObjectBuilder();
                    JsonFields.putString(builder, "id", record.id);
                    JsonFields.putString(builder, "title", record.title);
                    builder.put(JsonElements.primitive(record.createdAtMillis), "createdAtMillis");
                    builder.put(JsonElements.primitive(record.updatedAtMillis), "updatedAtMillis");
                    Map fields = builder.build();
                    JsonPrimitive schemaVersion = JsonElements.primitive(1);
                    Map versioned;
                    // schemaVersion 1 goes after the record's fields. If the builder produced no
                    // fields, a one-entry map is used instead of a copy.
                    if (fields.isEmpty()) {
                        versioned = Collections.singletonMap("schemaVersion", schemaVersion);
                    } else {
                        // Copying into a LinkedHashMap keeps the built field order and adds
                        // schemaVersion last without touching the built map.
                        AbstractMap copy = new LinkedHashMap<>(fields);
                        copy.put("schemaVersion", schemaVersion);
                        versioned = copy;
                    }
                    json = new JsonObject(versioned);
                }
                // Unlike kinds 1 and 2, content's boolean is returned directly as the result.
                boolean synced = (boolean) content.invoke("conversations", planId, json);
                return synced;
            }
        }
    }
}
