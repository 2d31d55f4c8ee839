package unnamed;

/** ui's InlineClassHelper under its R8 name: a throws IllegalArgumentException (see ThrowHelpers). */
public final class h52 {
    private h52() {
    }

    public static void a(String message) {
        ThrowHelpers.throwIllegalArgument(message);
    }
}
