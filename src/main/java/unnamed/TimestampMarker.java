package unnamed;

/** Kind 3: the gate ticked off at the timestamp; other nodes unchanged. */
public final class TimestampMarker implements ValueMapper {
    private final long timestamp;
    private final byte kind;

    public TimestampMarker(long timestamp, byte kind) {
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public Object map(Object node) {
        return node instanceof WrapperNode ? WrapperNode.copy((WrapperNode) node, null, null, null, timestamp, 7) : node;
    }
}
