package unnamed;

/** Kind 1: the gate opened again (not ticked); other nodes unchanged. */
public final class ReplaceByName implements ValueMapper {
    private final byte kind;

    public ReplaceByName(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object node) {
        return node instanceof WrapperNode ? WrapperNode.copy((WrapperNode) node, null, null, null, null, 7) : node;
    }
}
