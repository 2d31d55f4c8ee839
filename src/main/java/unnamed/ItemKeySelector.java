package unnamed;

/** The key of one item of a lazy list (ExpressionRewriter mode 8's plan list section: kind 8, a plan by its id). */
public final class ItemKeySelector implements ValueMapper {
    public final byte kind;

    public ItemKeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object item) {
        return ((Plan) item).id;
    }
}
