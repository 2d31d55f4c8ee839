package unnamed;

/** Compose runtime's ValueHolder (internal there): how a composition local's value is read from the local map. */
public interface LocalValueHolder {
    Object a(th3 scope);
}
