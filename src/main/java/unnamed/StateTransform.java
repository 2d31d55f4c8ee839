/*
 * Two-method contract: reduce takes a StateStore and a value, transform takes one value, and both
 * return Object.
 */
package unnamed;

public interface StateTransform {
    Object reduce(final StateStore p0, final Object p1);

    Object transform(final Object p0);
}
