/*
 * A dismiss policy value that compares, hashes and prints by its options list alone, keeping that
 * list through FallbackDismiss's constructor.
 */
package unnamed;

import java.util.List;

/** The "AnyOf" overlay dismiss policy. */
public final class AnyOfDismiss extends FallbackDismiss {
    public AnyOfDismiss(List options) {
        super(options);
    }

    @Override
    public boolean equals(Object other) {
        // Another FallbackDismiss subclass with equal options is not equal, because the instanceof
        // check requires AnyOfDismiss.
        return this == other || (other instanceof AnyOfDismiss && options.equals(((AnyOfDismiss) other).options));
    }

    @Override
    public int hashCode() {
        return options.hashCode();
    }

    @Override
    public String toString() {
        return "AnyOf(options=" + options + ")";
    }
}
