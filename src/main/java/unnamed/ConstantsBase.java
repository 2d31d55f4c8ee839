/*
 * A Platform subclass base that adds one static int constant, NONE, set to 0.
 */
package unnamed;

public abstract class ConstantsBase extends okhttp3.internal.platform.Platform {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
