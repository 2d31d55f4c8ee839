/*
 * Exposes NONE as zero; loading the class also constructs a Placeholder(0).
 */
package unnamed;

public abstract class Defaults2 {
    public static final int NONE;

    static {
        NONE = 0;
        new Placeholder(0);
    }
}
