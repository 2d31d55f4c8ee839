/*
 * Value wrapper around one IteratorHolder. equals and hashCode delegate entirely to that key, so
 * two holders with equal keys are interchangeable in sets and maps, and getBoundsRect returns the
 * same key.
 */
package unnamed;

public final class KeyHolder extends PlanUiHelpers {
    public final IteratorHolder key;

    public KeyHolder(IteratorHolder iteratorHolder) {
        this.key = iteratorHolder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyHolder)) {
            return false;
        }
        return this.key.equals(((KeyHolder) obj).key);
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final IteratorHolder getBoundsRect() {
        return this.key;
    }
}
