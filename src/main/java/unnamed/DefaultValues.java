/*
 * Holds the constant ZERO; loading the class also builds an IntHolder(0) and discards it.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int ZERO = 0;

    static {
        new IntHolder(0);
    }
}
