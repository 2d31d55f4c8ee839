/*
 * Keeps the conversation list in a StateFlow, loads it once from the conversations.json data store
 * in init, and publishes every change through persistConversations. Writers build a new list from
 * the current state value and pass it to persistConversations. That method compares the new list
 * with the previous snapshot to find dropped and added conversation ids and message ids, records
 * them with DataStoreHost, and publishes the list. The scope runs on the IO scheduler under a
 * supervisor job, and init launches one coroutine on it.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;


import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Persists conversation records to conversations.json and exposes them as state.
 */
public abstract class ConversationStore {
    /**
     * Assigned by init; null before that.
     */
    public static DataStoreHost conversationFile;
    /**
     * Set by the first init call, so any later call returns at once.
     */
    public static volatile boolean initialized;

    /**
     * Holds an empty list until init reads the stored file; conversationList is its read-only
     * view.
     */
    public static final MutableStateFlow conversationsState = MutableStateFlowFactory.create(EmptyList.INSTANCE);
    public static final StateFlow conversationList =
            StateFlowFactory.asReadOnly(conversationsState);

    public static final CoroutineScope scope;

    static {
        // Under a supervisor job, one failing child coroutine does not cancel the others on this
        // scope.
        scope = StateFlowFactory.createScope(ContextOps.plus(IoScheduler.INSTANCE, Jobs.supervisor()));
    }

    public static void init(android.app.Application application) {
        if (initialized) return;
        initialized = true;

        StoreLocation serializer = new StoreLocation(ConversationListSerializer.INSTANCE, "conversations.json");
        conversationFile = DataStoreHost.create(serializer, new ApplicationLambda(application, (byte) 1));
        // The state shows the stored list as soon as init returns, before the launched coroutine
        // runs.
        conversationsState.setValue(RuleHelpers.INSTANCE.guardedRead(conversationFile, "conversations.json"));

        BuildersKt.launch(scope, null, null, new StoreCoroutine(2, null, (byte) 3), 3);
    }

    /** Stores the conversation first, replacing any stored conversation with the same id. */
    public static void removeConversation(ConversationRecord conversation) {
        // Example: state [A, B, C] with a new B' gives [B', A, C].
        List removedConversationList = GeofenceTransitions.listOf(conversation);
        Iterable currentConversations = (Iterable) conversationsState.getValue();
        ArrayList remainingConversations = new ArrayList();
        for (Object element : currentConversations) {
            if (!((ConversationRecord) element).id.equals(conversation.id)) {
                remainingConversations.add(element);
            }
        }
        persistConversations(CollectionUtils.plus(removedConversationList, remainingConversations));
    }

    /** Deletes the stored conversation [id]; the others keep their order. */
    public static void deleteConversation(String id) {
        ArrayList remainingConversations = new ArrayList();
        for (Object element : (Iterable) conversationsState.getValue()) {
            if (!((ConversationRecord) element).id.equals(id)) {
                remainingConversations.add(element);
            }
        }
        persistConversations(remainingConversations);
    }

    /**
     * Example: old [A(m1, m2), B] and new [A(m2, m3), C(m4)] give dropped ids {B}, added ids {C},
     * dropped messages {m1} and added messages {m3, m4}. Messages of a dropped conversation such
     * as B are not put in the dropped message set, because the diff loop visits only conversations
     * present in both lists.
     */
    public static void persistConversations(ArrayList updated) {
        MutableStateFlow mutableState = conversationsState;
        List oldSnapshot = (List) mutableState.getValue();
        oldSnapshot.getClass();
        Set oldIds = new HashSet();
        for (ConversationRecord conversationRecord2 : (List<ConversationRecord>) oldSnapshot) {
            conversationRecord2.getClass();
            oldIds.add(conversationRecord2.id);
        }
        Set newIds = new HashSet();
        int size = updated.size();
        int i = 0;
        int i2 = 0;
        while (i2 < size) {
            Object oi = updated.get(i2);
            i2++;
            ConversationRecord conversationRecord = (ConversationRecord) oi;
            conversationRecord.getClass();
            newIds.add(conversationRecord.id);
        }
        Set droppedIds = SetOperations.minus((Set) oldIds, (Iterable) newIds);
        Set addedIds = SetOperations.minus((Set) newIds, (Iterable) oldIds);
        Set droppedIds2 = (Set) droppedIds;
        Set addedIds2 = (Set) addedIds;
        // Sized from the list size, with a floor of 16.
        int capacity = MathUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(updated, 10));
        int i3 = capacity < 16 ? 16 : capacity;
        LinkedHashMap newMap = new LinkedHashMap(i3);
        int size2 = updated.size();
        int i4 = 0;
        while (i4 < size2) {
            Object oi = updated.get(i4);
            i4++;
            ConversationRecord conversationRecord = (ConversationRecord) oi;
            conversationRecord.getClass();
            newMap.put(conversationRecord.id, oi);
        }
        Set droppedMessageIds = new HashSet();
        Set addedMessageIds = new HashSet();
        // Message ids are compared only for conversations present in both lists; a conversation
        // whose messages did not change adds nothing.
        for (Object oi : oldSnapshot) {
            ConversationRecord oldConversation = (ConversationRecord) oi;
            oldConversation.getClass();
            Object newConversation = newMap.get(oldConversation.id);
            if (newConversation == null) {
                continue;
            }
            ConversationRecord newConversationRecord = (ConversationRecord) newConversation;
            Iterable oldMessages = ((ConversationRecord) oi).messages;
            Iterable newMessages = newConversationRecord.messages;
            Set oldMessageIds = new HashSet();
            for (MessageRecord msg : (Iterable<MessageRecord>) oldMessages) {
                msg.getClass();
                oldMessageIds.add(msg.getId());
            }
            Set newMessageIds = new HashSet();
            for (MessageRecord msg : (Iterable<MessageRecord>) newMessages) {
                msg.getClass();
                newMessageIds.add(msg.getId());
            }
            Set droppedMessageIds2 = SetOperations.minus((Set) oldMessageIds, (Iterable) newMessageIds);
            Set addedMessageIds2 = SetOperations.minus((Set) newMessageIds, (Iterable) oldMessageIds);
            Set droppedMessageIds3 = (Set) droppedMessageIds2;
            Set addedMessageIds3 = (Set) addedMessageIds2;
            CollectionOps.addAll(droppedMessageIds, (Iterable) droppedMessageIds3);
            CollectionOps.addAll(addedMessageIds, (Iterable) addedMessageIds3);
        }
        // Every message of a newly added conversation counts as added, since there is no old
        // message set to compare it against.
        int size3 = updated.size();
        while (i < size3) {
            Object oi = updated.get(i);
            i++;
            ConversationRecord conversationRecord = (ConversationRecord) oi;
            conversationRecord.getClass();
            if (addedIds2.contains(conversationRecord.id)) {
                for (MessageRecord msg : (List<MessageRecord>) ((ConversationRecord) oi).messages) {
                    msg.getClass();
                    addedMessageIds.add(msg.getId());
                }
            }
        }
        // Dropped ids are recorded before the new list is published; added ids go to
        // updatePendingDeletes only after it.
        DataStoreHost.recordPendingDelete("conversations", (Collection) droppedIds2);
        DataStoreHost.recordPendingDelete("messages", droppedMessageIds);
        mutableState.setValue(updated);
        DataStoreHost.updatePendingDeletes("conversations", EmptyList.INSTANCE, (Collection) addedIds2);
        DataStoreHost.updatePendingDeletes("messages", EmptyList.INSTANCE, addedMessageIds);
    }
}
