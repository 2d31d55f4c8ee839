package unnamed;

import java.util.Comparator;

/** Conversations newest first, by lastMessageTime (moved here from OrderComparator's kind 20). */
public final class ConversationOrder implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Long.valueOf(((ConversationRecord)b).lastMessageTime).compareTo(((ConversationRecord)a).lastMessageTime);
    }
}
