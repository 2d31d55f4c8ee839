/*
 * Applies incoming sync change entries to the app's local stores (plans, plan history,
 * conversations with their messages, and the minimized id set), and reads those stores back out as
 * id sets, single JSON items and upload rows. applyRemoteChanges sends plan entities through
 * applyPlanChanges with a caller-supplied applier, merges conversations and messages into
 * ConversationStore.conversationsState with a compare-and-set retry loop, and applies only the
 * last minimized upsert. It returns the (entity, id) pairs it touched and the pairs it gave up on.
 * Every outgoing JSON object is the entity's fields plus "schemaVersion": 1. clearAll resets the
 * same static stores.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public abstract class SyncContentHelper {
    /**
     * The five entity keys; getItemJson, getLocalIds and buildEntries switch on these same
     * strings, while fileNameFor maps only four of them and returns null for "minimized".
     */
    public static final List COLLECTION_NAMES = GeofenceTransitions.listOf(new String[]{"plans", "plan_history", "conversations", "messages", "minimized"});

    /**
     * Each element of changes must be a SyncEntry. function2 is wrapped for the plan entities and,
     * on the minimized path, called with (entity, opId, JsonObject) and must return a Boolean. An
     * empty list returns two empty sets before any store is read or written.
     */
    public static SyncResult applyRemoteChanges(ArrayList changes, ComposableContent function2) {
        Set emptySet = EmptySet.INSTANCE;
        if (changes.isEmpty()) {
            return new SyncResult(emptySet, emptySet);
        }
        // Hash sets of Pair, so the same (entity, id) reported by several steps is counted once in
        // the result.
        HashSet touched = new HashSet();
        HashSet removed = new HashSet();
        // Plans are applied before plan history. Each CallbackWrapper around function2 is the
        // applier that applyPlanChanges hands the decoded plans and deleted ids to.
        applyPlanChanges("plans", changes, removed, touched, new CallbackWrapper(function2, (byte) 1));
        applyPlanChanges("plan_history", changes, removed, touched, new CallbackWrapper(function2, (byte) 2));
        // Both filters keep the input order of the entries, which the merger then receives.
        ArrayList conversationChanges = new ArrayList();
        for (Object element : changes) {
            SyncEntry entry = (SyncEntry) element;
            if (Intrinsics.areEqual(entry.entity, "conversations")) {
                conversationChanges.add(element);
            }
        }

        ArrayList messageChanges = new ArrayList();
        for (Object element : changes) {
            SyncEntry entry = (SyncEntry) element;
            if (Intrinsics.areEqual(entry.entity, "messages")) {
                messageChanges.add(element);
            }
        }

        // ConversationStore is left alone unless at least one conversation or message entry is
        // present.
        if (!conversationChanges.isEmpty() || !messageChanges.isEmpty()) {
            // ref starts as empty SyncSets and is handed to the merger; after the loop its changed
            // and removed sets are copied into the result, so whatever the last merger run left
            // there is what gets reported.
            StateBox ref = new StateBox();
            EmptyList emptyList = EmptyList.INSTANCE;
            ref.value = new SyncSets(emptyList, emptySet, emptySet, emptySet);
            CapturingFunction merger = new CapturingFunction(ref, conversationChanges, messageChanges, function2);
            MutableStateFlow conversationsState = ConversationStore.conversationsState;
            // Optimistic update. The merger is run on the current snapshot, the new list is built
            // from that snapshot, and compareAndSet succeeds only if no other writer replaced the
            // list in between. Otherwise the loop repeats on the newer value, so the merger can
            // run more than once.
            while (true) {
                Object oldValue = conversationsState.getValue();
                Pair pair = (Pair) merger.map(oldValue);
                List upserted = (List) pair.getFirst();
                Set deletedIds = (Set) pair.getSecond();
                // Nothing to upsert or delete: the state flow is not written at all, but ref is
                // still read below.
                if (upserted.isEmpty() && deletedIds.isEmpty()) {
                    break;
                }
                // Keep existing conversations that were not deleted, then overlay the upserted ones by id.
                LinkedHashMap byId = new LinkedHashMap();
                // Surviving conversations keep their old order, then upserts overlay by id. For
                // example, old [a, b, c], deleted {b} and upserted [c2, d] give a, c2 (same id as
                // c, in its slot), d. An id that is both deleted and upserted comes back, since
                // the overlay runs after the filter.
                for (Object element : (Iterable) oldValue) {
                    ConversationRecord conversation = (ConversationRecord) element;
                    if (!deletedIds.contains(conversation.id)) {
                        byId.put(conversation.id, conversation);
                    }
                }
                for (Object element : upserted) {
                    ConversationRecord conversation = (ConversationRecord) element;
                    byId.put(conversation.id, conversation);
                }
                Collection merged = byId.values();
                // The merged values are sorted before publishing, so the final order comes from
                // the comparator, not from map insertion.
                if (conversationsState.compareAndSet(oldValue, CollectionUtils.sortedWith((Iterable) merged, new OrderComparator((byte) 20)))) {
                    break;
                }
            }
            // Added only after the loop ends, so a failed compare-and-set attempt never adds pairs
            // twice.
            CollectionsKt.addAll(touched, (Iterable) ((SyncSets) ref.value).changed);
            CollectionsKt.addAll(removed, (Iterable) ((SyncSets) ref.value).removed);
        }

        // Only the most recent upsert of the minimized set matters.
        ListIterator iterator = changes.listIterator(changes.size());
        Object found;
        while (true) {
            if (!iterator.hasPrevious()) {
                found = null;
                break;
            }
            Object element = iterator.previous();
            SyncEntry entry = (SyncEntry) element;
            if (Intrinsics.areEqual(entry.entity, "minimized") && entry.kind == ChangeType.Upsert) {
                found = element;
                break;
            }
        }

        SyncEntry minimizedUpsert = (SyncEntry) found;
        if (minimizedUpsert != null) {
            Set decoded = null;
            // A null doc also lands in this catch, since calling get on a null reference throws
            // NullPointerException. decoded then stays null.
            try {
                decoded = idsFromJson(minimizedUpsert.doc);
            } catch (Exception error) {
                String entity = minimizedUpsert.entity;
                String itemId = minimizedUpsert.opId;
                Log.w("SyncContent", "skipping " + entity + "/" + itemId + " at seq " + minimizedUpsert.seq + "; cannot decode it", error);
            }

            // An undecodable minimized entry is reported as removed rather than applied.
            if (decoded == null) {
                String entity = minimizedUpsert.entity;
                String itemId = minimizedUpsert.opId;
                removed.add(new Pair(entity, itemId));
            } else {
                MinimizedStore store = MinimizedStore.INSTANCE;
                // With no MinimizedStore job, the state is not written; the entry is only reported
                // as touched.
                if (MinimizedStore.job == null) {
                    String entity = minimizedUpsert.entity;
                    String itemId = minimizedUpsert.opId;
                    touched.add(new Pair(entity, itemId));
                } else {
                    MutableStateFlow minimizedState = MinimizedStore.state;
                    // Each pass builds JSON from the current ids, not the decoded ones, and asks
                    // function2 whether to proceed. false reports the entry as touched and leaves
                    // the state as it was. true replaces the snapshot with decoded; a lost
                    // compare-and-set calls function2 again with the newer snapshot.
                    while (true) {
                        Object oldValue = minimizedState.getValue();
                        Set currentIds = (Set) oldValue;
                        String entity = minimizedUpsert.entity;
                        String itemId = minimizedUpsert.opId;
                        // idsToJson always writes an "ids" key, so fields is never empty here and
                        // the singleton branch is not taken on this path.
                        Map fields = idsToJson(currentIds);
                        Integer valueOf = Integer.valueOf(1);
                        JsonPrimitive ofValue = JsonElements.of(valueOf);
                        Map members;
                        // The version key is added after the entity fields, so it overwrites any
                        // "schemaVersion" already among them. With current ids {x}, function2
                        // receives {"ids":["x"],"schemaVersion":1}.
                        if (fields.isEmpty()) {
                            members = Collections.singletonMap("schemaVersion", ofValue);
                        } else {
                            Map copy = new LinkedHashMap(fields);
                            copy.put("schemaVersion", ofValue);
                            members = copy;
                        }

                        // The minimized state changes only when function2 returns true and the
                        // compare-and-set then succeeds.
                        boolean applied = ((Boolean) function2.invoke(entity, itemId, new JsonObject(members))).booleanValue();
                        if (!applied) {
                            String entity2 = minimizedUpsert.entity;
                            String itemId2 = minimizedUpsert.opId;
                            touched.add(new Pair(entity2, itemId2));
                            break;
                        }

                        if (minimizedState.compareAndSet(oldValue, decoded)) {
                            break;
                        }
                    }
                }
            }
        }

        // touched holds pairs the appliers reported or that were deferred; removed holds pairs
        // that could not be decoded, plus the merger's removed set.
        return new SyncResult(touched, removed);
    }

    /**
     * Handles one plan entity. Each Upsert entry is decoded into a Plan; entries that do not
     * decode become removed pairs. Delete entries give their opIds. The applier is then called
     * once with (decoded plans, deleted ids), and every id it returns becomes a touched pair.
     * Entries of any other kind are ignored.
     */
    public static void applyPlanChanges(String entity, ArrayList changes, HashSet removed, HashSet touched, Function2 applier) {
        ArrayList entityChanges = new ArrayList();
        for (Object element : changes) {
            SyncEntry entry = (SyncEntry) element;
            if (Intrinsics.areEqual(entry.entity, entity)) {
                entityChanges.add(element);
            }
        }

        // No entries for this entity means the applier is never called, so it sees no empty
        // batches.
        if (entityChanges.isEmpty()) {
            return;
        }
        ArrayList upserts = new ArrayList();
        for (Object element : entityChanges) {
            if (((SyncEntry) element).kind == ChangeType.Upsert) {
                upserts.add(element);
            }
        }

        // Entries that cannot be decoded into a plan are reported back as removed.
        ArrayList upserted = new ArrayList();
        for (Object element : upserts) {
            SyncEntry syncEntry = (SyncEntry) element;
            JsonObject json = syncEntry.doc;
            String itemId = syncEntry.opId;
            Plan decoded = null;
            if (json != null) {
                try {
                    // Decoding yields a collection and only its first element is kept. An empty
                    // result gives null, and the entry goes to removed like a failed decode.
                    decoded = (Plan) CollectionUtils.firstOrNull(RuleSerializer.runCollectingGateLinks(new DispatchTask(json, (byte) 18)));
                } catch (Exception error) {
                    String ruleType = syncEntry.entity;
                    Log.w("SyncContent", "skipping " + ruleType + "/" + itemId + " at seq " + syncEntry.seq + "; cannot decode it", error);
                    decoded = null;
                }
            }

            // A null doc skips decoding and the log and goes straight to removed.
            if (decoded == null) {
                removed.add(new Pair(entity, itemId));
            } else {
                upserted.add(decoded);
            }
        }

        ArrayList deletes = new ArrayList();
        for (Object element : entityChanges) {
            if (((SyncEntry) element).kind == ChangeType.Delete) {
                deletes.add(element);
            }
        }

        // A set, so repeated deletes of the same id reach the applier once.
        HashSet deletedIds = new HashSet();
        for (Object element : deletes) {
            deletedIds.add(((SyncEntry) element).opId);
        }

        // The applier's result is cast to an Iterable of String ids; touched gets exactly those
        // ids, which need not match the ids that were sent in.
        for (String id : (Iterable<String>) applier.invoke(upserted, deletedIds)) {
            touched.add(new Pair(entity, id));
        }
    }

    /**
     * Wipes local data: edit stamps in memory and in preferences, scheduled items for every plan
     * step, plans, history, conversations, and the minimized ids when that store has a job. The
     * cancellation loop reads plansState before savePlans empties it, so the steps are still
     * available to cancel.
     */
    public static void clearAll() {
        Set emptySet = EmptySet.INSTANCE;
        PlanRepository repository = PlanRepository.INSTANCE;
        MutableStateFlow editStampsState = PlanRepository.editStampsState;
        Map emptyMap = EmptyMapObject.INSTANCE;
        // This is cleared before the preferences check, so an uninitialized editStamps throws with
        // this map already emptied and nothing else reset.
        editStampsState.setValue(emptyMap);
        SharedPreferences sharedPreferences = PlanRepository.editStamps;
        if (sharedPreferences == null) {
            // Throws, so the following throw null is only there to end the branch for the
            // compiler.
            Intrinsics.throwUninitializedPropertyAccessException("editStamps");
            throw null;
        }
        // apply() commits the cleared preferences asynchronously.
        sharedPreferences.edit().clear().apply();
        Iterator plans = ((Iterable) PlanRepository.plansState.getValue()).iterator();
        while (plans.hasNext()) {
            Plan plan = (Plan) plans.next();
            for (Object element : (List) plan.steps) {
                Line step = (Line) element;
                ScheduledItemManager scheduledItemManager = ScheduledItemManager.instance;
                Context appContext = PlanRepository.appContext;
                // Checked only once a step exists, so with no plan steps an uninitialized
                // appContext does not throw.
                if (appContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                // Each step's spans are passed with an empty set as the third argument.
                ScheduledItemManager.cancelAll(appContext, step.spans, emptySet);
            }
        }

        EmptyList emptyList = EmptyList.INSTANCE;
        PlanRepository.savePlans(emptyList, false);
        MutableStateFlow historyState = PlanHistoryStore.historyState;
        historyState.setValue(emptyList);
        MutableStateFlow conversationsState = ConversationStore.conversationsState;
        conversationsState.setValue(emptyList);
        MinimizedStore minimizedStore = MinimizedStore.INSTANCE;
        // Same guard as in applyRemoteChanges: the minimized state is written only when a job
        // exists.
        if (MinimizedStore.job == null) {
            return;
        }
        MutableStateFlow minimizedState = MinimizedStore.state;
        minimizedState.setValue(emptySet);
    }

    /**
     * A missing "ids" key gives an empty set. JSON nulls are dropped and duplicates collapse, so
     * {"ids":["a",null,"a"]} yields {"a"}.
     */
    public static Set idsFromJson(JsonObject json) {
        JsonElement jsonElement = (JsonElement) json.get((Object) "ids");
        if (jsonElement == null) {
            return EmptySet.INSTANCE;
        }
        JsonArray array = JsonElements.asArray(jsonElement);
        ArrayList ids = new ArrayList();
        for (Object element : (List) array) {
            JsonPrimitive primitive = JsonElements.asPrimitive((JsonElement) element);
            // JsonNull is tested explicitly so a JSON null is skipped, not kept as text.
            String content = primitive instanceof JsonNull ? null : primitive.getContent();
            if (content != null) {
                ids.add(content);
            }
        }

        return CollectionUtils.toSet(ids);
    }

    /**
     * Always produces exactly one key, "ids". An empty set gives {"ids":[]}, and the array follows
     * the set's iteration order.
     */
    public static JsonObject idsToJson(Set ids) {
        Map members = new LinkedHashMap();
        ArrayList values = new ArrayList();
        Iterator iterator = CollectionUtils.toList((Iterable) ids).iterator();
        while (iterator.hasNext()) {
            JsonPrimitive value = JsonElements.ofString((String) iterator.next());
            values.add(value);
        }

        JsonElement previous = (JsonElement) members.put("ids", new JsonArray(values));
        return new JsonObject(members);
    }

    /**
     * The encoded plan fields plus "schemaVersion": 1. A plan encoding to {"id":…} becomes
     * {"id":…,"schemaVersion":1}.
     */
    public static JsonObject planToJson(Plan plan) {
        Map planFields = RuleSerializer.encodePlan(plan);
        Integer valueOf = Integer.valueOf(1);
        JsonPrimitive ofValue = JsonElements.of(valueOf);
        Map members;
        if (planFields.isEmpty()) {
            members = Collections.singletonMap("schemaVersion", ofValue);
        } else {
            Map copy = new LinkedHashMap(planFields);
            copy.put("schemaVersion", ofValue);
            members = copy;
        }

        return new JsonObject(members);
    }

    /**
     * True if any plans, history plans or conversations exist. Messages live inside conversations,
     * and the minimized set is not counted.
     */
    public static boolean hasLocalData() {
        Collection plans = (Collection) PlanRepository.plansFlow.getValue();
        if (!plans.isEmpty()) {
            return true;
        }
        Collection history = (Collection) PlanHistoryStore.historyFlow.getValue();
        if (!history.isEmpty()) {
            return true;
        }
        Collection conversations = (Collection) ConversationStore.conversationList.getValue();
        if (!conversations.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Looks up one item by entity and id and returns its JSON with schemaVersion, or null when the
     * entity is unknown or no item matches. The first match in list order wins.
     */
    public static JsonObject getItemJson(String entity, String itemId) {
        switch (entity) {
            default:
                return null;
            case "plans": {
                Object plan;
                Iterator iterator = ((Iterable) PlanRepository.plansFlow.getValue()).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        plan = null;
                        break;
                    }
                    Object element = iterator.next();
                    Plan candidate = (Plan) element;
                    if (Intrinsics.areEqual(candidate.planId, itemId)) {
                        plan = element;
                        break;
                    }
                }
                Plan found = (Plan) plan;
                return found == null ? null : planToJson(found);
            }
            case "conversations": {
                Object conversation;
                Iterator iterator = ((Iterable) ConversationStore.conversationList.getValue()).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        conversation = null;
                        break;
                    }
                    Object element = iterator.next();
                    ConversationRecord candidate = (ConversationRecord) element;
                    if (candidate.id.equals(itemId)) {
                        conversation = element;
                        break;
                    }
                }
                ConversationRecord found = (ConversationRecord) conversation;
                if (found == null) {
                    return null;
                }
                // Only the four scalar fields are written; messages are not embedded and are
                // served under their own entity. JsonObjectBuilder.put takes the value first, then
                // the key.
                JsonObjectBuilder builder = new JsonObjectBuilder();
                JsonFields.put(builder, "id", found.id);
                JsonFields.put(builder, "title", found.title);
                builder.put(JsonElements.of(Long.valueOf(found.createdAtMillis)), "createdAtMillis");
                builder.put(JsonElements.of(Long.valueOf(found.updatedAtMillis)), "updatedAtMillis");
                Map fields = builder.build();
                Integer valueOf = Integer.valueOf(1);
                JsonPrimitive ofValue = JsonElements.of(valueOf);
                Map members;
                if (fields.isEmpty()) {
                    members = Collections.singletonMap("schemaVersion", ofValue);
                } else {
                    Map copy = new LinkedHashMap(fields);
                    copy.put("schemaVersion", ofValue);
                    members = copy;
                }

                return new JsonObject(members);
            }
            case "plan_history": {
                Object historyPlan;
                Iterator iterator = ((Iterable) PlanHistoryStore.historyFlow.getValue()).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        historyPlan = null;
                        break;
                    }
                    Object element = iterator.next();
                    Plan candidate = (Plan) element;
                    if (Intrinsics.areEqual(candidate.planId, itemId)) {
                        historyPlan = element;
                        break;
                    }
                }
                Plan found = (Plan) historyPlan;
                return found == null ? null : planToJson(found);
            }
            case "minimized": {
                // The minimized set is a single item with the fixed id "self"; any other id gets
                // null.
                if (!itemId.equals("self")) {
                    return null;
                }
                Map fields = idsToJson((Set) MinimizedStore.store.state.getValue());
                Integer valueOf = Integer.valueOf(1);
                JsonPrimitive ofValue = JsonElements.of(valueOf);
                Map members;
                if (fields.isEmpty()) {
                    members = Collections.singletonMap("schemaVersion", ofValue);
                } else {
                    Map copy = new LinkedHashMap(fields);
                    copy.put("schemaVersion", ofValue);
                    members = copy;
                }

                return new JsonObject(members);
            }
            case "messages": {
                Object message;
                // A nested search: each conversation's messages are scanned in turn, and the first
                // conversation containing the id wins.
                Iterator conversations = ((Iterable) ConversationStore.conversationList.getValue()).iterator();
                while (true) {
                    if (!conversations.hasNext()) {
                        message = null;
                        break;
                    }
                    Iterator messages = ((ConversationRecord) conversations.next()).messages.iterator();
                    while (true) {
                        if (!messages.hasNext()) {
                            message = null;
                            break;
                        }
                        Object element = messages.next();
                        MessageRecord candidate = (MessageRecord) element;
                        if (Intrinsics.areEqual(candidate.getId(), itemId)) {
                            message = element;
                            break;
                        }
                    }

                    // message is reset to null for each conversation whose messages do not match,
                    // so only a hit ends the outer loop.
                    if (((MessageRecord) message) != null) {
                        break;
                    }
                }

                MessageRecord found = (MessageRecord) message;
                if (found == null) {
                    return null;
                }
                Map fields = CallHomeIconSource.toJson(found);
                Integer valueOf = Integer.valueOf(1);
                JsonPrimitive ofValue = JsonElements.of(valueOf);
                Map members;
                if (fields.isEmpty()) {
                    members = Collections.singletonMap("schemaVersion", ofValue);
                } else {
                    Map copy = new LinkedHashMap(fields);
                    copy.put("schemaVersion", ofValue);
                    members = copy;
                }

                return new JsonObject(members);
            }
        }
    }

    /**
     * Returns a new HashSet of the ids currently held for the entity. "minimized" is always
     * {"self"}, even when no ids are stored; unknown entities give an empty set.
     */
    public static Set getLocalIds(String entity) {
        switch (entity) {
            case "plans": {
                Iterable plans = (Iterable) PlanRepository.plansFlow.getValue();
                HashSet ids = new HashSet();
                for (Object element : plans) {
                    Plan plan = (Plan) element;
                    ids.add(plan.planId);
                }

                return ids;
            }
            case "plan_history": {
                Iterable history = (Iterable) PlanHistoryStore.historyFlow.getValue();
                HashSet ids = new HashSet();
                for (Object element : history) {
                    Plan plan = (Plan) element;
                    ids.add(plan.planId);
                }

                return ids;
            }
            case "conversations": {
                Iterable conversations = (Iterable) ConversationStore.conversationList.getValue();
                HashSet ids = new HashSet();
                for (Object element : conversations) {
                    ConversationRecord conversation = (ConversationRecord) element;
                    ids.add(conversation.id);
                }

                return ids;
            }
            case "messages": {
                // Message ids are flattened across all conversations into one set, so the same id
                // in two conversations appears once.
                Iterable conversations = (Iterable) ConversationStore.conversationList.getValue();
                HashSet ids = new HashSet();
                for (Object element : conversations) {
                    ConversationRecord conversation = (ConversationRecord) element;
                    Iterable messages = conversation.messages;
                    ArrayList messageIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(messages, 10));
                    for (Object item : messages) {
                        MessageRecord message = (MessageRecord) item;
                        messageIds.add(message.getId());
                    }

                    CollectionsKt.addAll(ids, messageIds);
                }

                return ids;
            }
            case "minimized":
                return SetsKt.setOf("self");
            default:
                return EmptySet.INSTANCE;
        }
    }

    /**
     * Returns the keys of localCounts whose ItemEntry.parentDigest is one of keys, in localCounts'
     * iteration order. For example, keys {d1} with entries k1→d1 and k2→d2 gives {k1}. An empty
     * keys set returns at once.
     */
    public static Set filterByKeys(Set keys, Map localCounts) {
        if (keys.isEmpty()) {
            return EmptySet.INSTANCE;
        }
        LinkedHashMap matching = new LinkedHashMap();
        for (Object element : localCounts.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            ItemEntry record = (ItemEntry) entry.getValue();
            // Each contains check is made on keys as an Iterable, once per entry of localCounts.
            if (CollectionUtils.contains((Iterable) keys, record.parentDigest)) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }

        return matching.keySet();
    }

    /**
     * Builds the upload row for one plan: entity, planId and its schemaVersion JSON, with the two
     * trailing fields null, as for every non-message row.
     */
    public static LocalRow planEntry(Plan plan, String entity) {
        String planId = plan.planId;
        Map planFields = RuleSerializer.encodePlan(plan);
        Integer valueOf = Integer.valueOf(1);
        JsonPrimitive ofValue = JsonElements.of(valueOf);
        Map members;
        if (planFields.isEmpty()) {
            members = Collections.singletonMap("schemaVersion", ofValue);
        } else {
            Map copy = new LinkedHashMap(planFields);
            copy.put("schemaVersion", ofValue);
            members = copy;
        }

        JsonObject knownVersion = new JsonObject(members);
        return new LocalRow(entity, planId, knownVersion, null, null);
    }

    /**
     * Builds one LocalRow per local item of the entity, each carrying its current JSON. Unknown
     * entities give an empty list, and "minimized" gives exactly one row, "self".
     */
    public static List buildEntries(String entity) {
        Integer valueOf = Integer.valueOf(1);
        switch (entity) {
            case "plans": {
                Iterable plans = (Iterable) PlanRepository.plansFlow.getValue();
                ArrayList rows = new ArrayList(CollectionUtils2.collectionSizeOrDefault(plans, 10));
                for (Object element : plans) {
                    Plan plan = (Plan) element;
                    rows.add(planEntry(plan, "plans"));
                }

                return rows;
            }
            case "plan_history": {
                Iterable history = (Iterable) PlanHistoryStore.historyFlow.getValue();
                ArrayList rows = new ArrayList(CollectionUtils2.collectionSizeOrDefault(history, 10));
                for (Object element : history) {
                    Plan plan = (Plan) element;
                    rows.add(planEntry(plan, "plan_history"));
                }

                return rows;
            }
            case "conversations": {
                Iterable conversations = (Iterable) ConversationStore.conversationList.getValue();
                ArrayList rows = new ArrayList(CollectionUtils2.collectionSizeOrDefault(conversations, 10));
                for (Object element : conversations) {
                    ConversationRecord conversation = (ConversationRecord) element;
                    String conversationId = conversation.id;
                    JsonObjectBuilder builder = new JsonObjectBuilder();
                    JsonFields.put(builder, "id", conversation.id);
                    JsonFields.put(builder, "title", conversation.title);
                    builder.put(JsonElements.of(Long.valueOf(conversation.createdAtMillis)), "createdAtMillis");
                    builder.put(JsonElements.of(Long.valueOf(conversation.updatedAtMillis)), "updatedAtMillis");
                    Map fields = builder.build();
                    JsonPrimitive ofValue = JsonElements.of(valueOf);
                    Map members;
                    if (fields.isEmpty()) {
                        members = Collections.singletonMap("schemaVersion", ofValue);
                    } else {
                        Map copy = new LinkedHashMap(fields);
                        copy.put("schemaVersion", ofValue);
                        members = copy;
                    }

                    JsonObject knownVersion = new JsonObject(members);
                    rows.add(new LocalRow("conversations", conversationId, knownVersion, null, null));
                }

                return rows;
            }
            case "messages": {
                Iterable conversations = (Iterable) ConversationStore.conversationList.getValue();
                // Not presized, because the total message count across conversations is not known
                // up front.
                ArrayList rows = new ArrayList();
                for (Object element : conversations) {
                    ConversationRecord conversation = (ConversationRecord) element;
                    Iterable messages = conversation.messages;
                    ArrayList conversationRows = new ArrayList(CollectionUtils2.collectionSizeOrDefault(messages, 10));
                    // The position restarts at 0 in each conversation. A conversation c1 with
                    // messages m1 and m2 yields rows (m1, c1, 0) and (m2, c1, 1), so the rows
                    // record both the parent and the order.
                    int index = 0;
                    for (Object item : messages) {
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow, past Integer.MAX_VALUE
                        // messages; throwIndexOverflow throws before a negative position is
                        // recorded.
                        if (index < 0) {
                            GeofenceTransitions.throwIndexOverflow();
                            throw null;
                        }
                        MessageRecord message = (MessageRecord) item;
                        String conversationId = conversation.id;
                        String localId = message.getId();
                        Map fields = CallHomeIconSource.toJson(message);
                        JsonPrimitive ofValue = JsonElements.of(valueOf);
                        Map members;
                        if (fields.isEmpty()) {
                            members = Collections.singletonMap("schemaVersion", ofValue);
                        } else {
                            Map copy = new LinkedHashMap(fields);
                            copy.put("schemaVersion", ofValue);
                            members = copy;
                        }

                        JsonObject knownVersion = new JsonObject(members);
                        conversationRows.add(new LocalRow("messages", localId, knownVersion, conversationId, Integer.valueOf(index)));
                        index = nextIndex;
                    }

                    CollectionsKt.addAll(rows, conversationRows);
                }

                return rows;
            }
            case "minimized": {
                Map fields = idsToJson((Set) MinimizedStore.store.state.getValue());
                JsonPrimitive ofValue = JsonElements.of(valueOf);
                Map members;
                if (fields.isEmpty()) {
                    members = Collections.singletonMap("schemaVersion", ofValue);
                } else {
                    Map copy = new LinkedHashMap(fields);
                    copy.put("schemaVersion", ofValue);
                    members = copy;
                }

                JsonObject knownVersion = new JsonObject(members);
                return GeofenceTransitions.listOf(new LocalRow("minimized", "self", knownVersion, null, null));
            }
            default:
                return EmptyList.INSTANCE;
        }
    }

    /**
     * Conversations and messages share a single file, because messages are stored inside
     * conversations. "minimized" and unknown entities return null.
     */
    public static String fileNameFor(String entity) {
        switch (entity) {
            case "plans":
                return "plans_main.json";
            case "plan_history":
                return "plans_history.json";
            case "conversations":
                return "conversations.json";
            case "messages":
                return "conversations.json";
            default:
                return null;
        }
    }
}
