package unnamed;

/** A step action that posts a notification; NotificationItem and NotificationAction are its other names. */
public abstract class NotificationSpan extends Span {
    public final String id;
    public final String title;
    public final String body;
    public final ContentBase content;

    NotificationSpan(String id, String title, String body, ContentBase content) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.content = content;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
