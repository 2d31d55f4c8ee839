/*
 * Keeps one Registration reference, set at construction.
 */
package unnamed;

public final class RegistrationHolder {
    public final Registration delegate;

    public RegistrationHolder(Registration delegate) {
        this.delegate = delegate;
    }
}
