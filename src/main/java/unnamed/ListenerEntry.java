package unnamed;

/** A listener with the key MappingLambda kind 12 dispatches it under. */
public final class ListenerEntry {
    public final KeyedListener listener;
    public final Object key;

    public ListenerEntry(KeyedListener listener, Object key) {
        this.listener = listener;
        this.key = key;
    }

    /** Receives a value together with its entry's key. */
    public interface KeyedListener {
        void dispatch(Object value, Object key);
    }
}
