/*
 * Adds nothing to NotificationSpan. Its package-private constructor forwards all four fields
 * unchanged.
 */
package unnamed;

/** Another name of NotificationSpan. */
public abstract class NotificationItem extends NotificationSpan {
    NotificationItem(String id, String title, String body, ContentBase content) {
        super(id, title, body, content);
    }
}
