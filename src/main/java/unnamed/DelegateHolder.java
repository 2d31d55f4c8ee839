/*
 * Holds one required Delegate; a null argument throws NullPointerException at construction.
 */
package unnamed;

public final class DelegateHolder {
    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }
}
