package unnamed;

/** A step action that shows content over the screen; OverlayItem and OverlayAction are its other names. */
public abstract class ContentSpan extends Span {
    public final String id;
    public final ContentBase content;

    ContentSpan(String id, ContentBase content) {
        this.id = id;
        this.content = content;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
