/*
 * Pairs a change source with a changed flag, initially false, and its own listener list.
 */
package unnamed;

public final class ChangeTracker {
    public final ChangeSource source;
    public boolean changed = false;
    public final ObserverList listeners = new ObserverList();

    public ChangeTracker(ChangeSource source) {
        this.source = source;
    }
}
