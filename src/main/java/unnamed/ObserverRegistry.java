/*
 * Holds a volatile registry snapshot and a copy-on-write set of observers.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ObserverRegistry {
    public volatile RegistrySnapshot state;
    public final CopyOnWriteArraySet observers = new CopyOnWriteArraySet();
}
