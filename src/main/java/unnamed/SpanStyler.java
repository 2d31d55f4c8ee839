package unnamed;

/** Kind 0: a step's action (span) that shows newContent where it showed old (CallbackLambda kind 1's update of the spans with one id). */
public final class SpanStyler implements ValueMapper {
    public final ContentBase old;
    public final ContentBase newContent;
    public final byte kind;

    public SpanStyler(ContentBase old, ContentBase newContent, byte kind) {
        this.old = old;
        this.newContent = newContent;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        Span span = (Span) value;
        return old.equals(ParkingIconCache.contentOf(span)) ? ParkingIconCache.mapSpan(span, card -> newContent) : span;
    }
}
