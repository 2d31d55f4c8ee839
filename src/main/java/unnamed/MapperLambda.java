package unnamed;

/** Kind 17: a span as its SpanTransform makes it (ActionLambda2 kind 2's update of the spans with one id). */
public final class MapperLambda implements ValueMapper {
    public final Object first;
    public final byte kind;

    public MapperLambda(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        return ((SpanTransform) first).map(value);
    }
}
