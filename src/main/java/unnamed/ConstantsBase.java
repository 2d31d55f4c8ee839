package unnamed;

public abstract class ConstantsBase extends okhttp3.internal.platform.Platform { // first commit: SingletonBase (a copy of this public okhttp class)
    /**
     * Always 0. It is assigned in the static initializer.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }
}
