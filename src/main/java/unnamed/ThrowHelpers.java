/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with the given
 * message. None of them returns normally, including the one typed Void.
 */
package unnamed;

public abstract class ThrowHelpers {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void throwIllegalStateAsVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Delegates to throwIllegalArgument, so it throws the same exception.
     */
    public static final void throwInvalidArgument(String message) {
        throwIllegalArgument(message);
    }

    /** throwIllegalArgument under LayoutFunction's name (ui-text's range check). */
    public static final void fail(String message) {
        throwIllegalArgument(message);
    }
}
