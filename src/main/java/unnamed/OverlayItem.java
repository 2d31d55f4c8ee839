package unnamed;

/** Another name of ContentSpan. */
public abstract class OverlayItem extends ContentSpan {
    OverlayItem(String id, ContentBase content) {
        super(id, content);
    }
}
