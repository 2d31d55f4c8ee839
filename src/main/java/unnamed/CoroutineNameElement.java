/*
 * Coroutine context element that carries a name. It is registered under its own Key, so a context
 * holds at most one of them. Equality and hashing depend on the name string alone.
 */
package unnamed;

public final class CoroutineNameElement extends AbstractKeyedElement {
    public static final kotlin.coroutines.CoroutineContext.Key Key = new kotlin.coroutines.CoroutineContext.Key() {
    };
    public final String name;

    public CoroutineNameElement(String name) {
        super(Key);
        // name must not be null, because equals and hashCode dereference it.
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CoroutineNameElement) && this.name.equals(((CoroutineNameElement) other).name);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "CoroutineName(" + this.name + ")";
    }
}
