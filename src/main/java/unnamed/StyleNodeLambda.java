package unnamed;

/** Kinds 0 and 1: the condition node a step's tree takes in place of the one it replaces (ActionLambda2 kinds 6 and 9). */
public final class StyleNodeLambda implements ValueMapper {
    public final StyleNode node;
    public final byte kind;

    public StyleNodeLambda(StyleNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object map(Object replaced) {
        return node;
    }
}
