package unnamed;

/** ui's InlineClassHelper under its R8 name: b = throwIllegalStateException(message) (see Check.failCheck; h52 is the IllegalArgumentException one). */
public final class f52 {
    private f52() {
    }

    public static void b(String message) {
        Check.failCheck(message);
    }
}
