package unnamed;

/** Compose runtime's ValueHolder: how a composition local's value is read from the local map. */
public interface d55 {
    Object a(th3 scope);
}
