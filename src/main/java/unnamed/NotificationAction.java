/*
 * Notification step action whose equals, hashCode and toString all use the same four fields (id,
 * title, body, content). copy builds a new instance from an existing one, field by field, as a bit
 * mask decides.
 */
package unnamed;

import java.util.Objects;

/** The notification step action (type "Notification"): title, body and optional content. */
public final class NotificationAction extends NotificationItem {
    public NotificationAction(String id, String title, String body, ContentBase content) {
        super(id, title, body, content);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationAction)) return false;
        NotificationAction o = (NotificationAction) other;
        return Objects.equals(id, o.id) && Objects.equals(title, o.title) && Objects.equals(body, o.body)
                && Objects.equals(content, o.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, body, content);
    }

    @Override
    public String toString() {
        return "Notification(id=" + id + ", title=" + title + ", body=" + body + ", content=" + content + ")";
    }

    /** Bits 1, 2, 4 and 8 keep id, title, body and content. */
    public static NotificationAction copy(NotificationAction n, String id, ContentBase content, int mask) {
        // A set bit keeps the source field. A clear bit takes id or content from the arguments but
        // leaves title or body null. For example, mask 9 (1 + 8) keeps id and content and gives a
        // null title and body.
        return new NotificationAction((mask & 1) != 0 ? n.id : id, (mask & 2) != 0 ? n.title : null,
                (mask & 4) != 0 ? n.body : null, (mask & 8) != 0 ? n.content : content);
    }
}
