package unnamed;

import java.util.List;
import java.util.Objects;

/** A stored planner conversation: its id, title, times and messages (MessageRecord), newest last. */
public final class ConversationRecord {
    public final String id;
    public final String title;
    public final long createdAtMillis;
    public final long updatedAtMillis;
    /** the time the list is ordered by, newest first (OrderComparator kind 20). */
    public final long lastMessageTime;
    public final List messages;

    public ConversationRecord(String id, String title, long createdAtMillis, long updatedAtMillis, List messages) {
        this.id = id;
        this.title = title;
        this.createdAtMillis = createdAtMillis;
        this.updatedAtMillis = updatedAtMillis;
        this.lastMessageTime = updatedAtMillis;
        this.messages = messages;
    }

    /** Kotlin copy: bits 1, 2, 4, 8 and 16 keep id, title, createdAtMillis, updatedAtMillis and messages. */
    public static ConversationRecord copy(ConversationRecord c, long updatedAtMillis, List messages, int mask) {
        return new ConversationRecord(c.id, c.title, c.createdAtMillis, (mask & 8) != 0 ? c.updatedAtMillis : updatedAtMillis,
                (mask & 16) != 0 ? c.messages : messages);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConversationRecord)) return false;
        ConversationRecord c = (ConversationRecord) o;
        return id.equals(c.id) && Objects.equals(title, c.title) && createdAtMillis == c.createdAtMillis
                && updatedAtMillis == c.updatedAtMillis && messages.equals(c.messages);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, createdAtMillis, updatedAtMillis, messages);
    }
}
